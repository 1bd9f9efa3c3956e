/*
 * Holds a business-licence recognition response; the payload sits under data as four strings:
 * name, address, certificate number and legal representative.
 */
package com.galritor.supplier.view.entity;

/**
 * 营业执照识别结果（personal/OCR）
 */
public class OCREntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static so a parser can create it without an outer instance; any field left unfilled stays
     * null.
     */
    public static class DataBean {

        private String name;
        private String address;
        private String certNo;
        private String legalRepName;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCertNo() {
            return certNo;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public String getLegalRepName() {
            return legalRepName;
        }

        public void setLegalRepName(String legalRepName) {
            this.legalRepName = legalRepName;
        }
    }
}
