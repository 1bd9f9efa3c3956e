/*
 * Wraps an ID-card recognition result: the outer object holds a nested DataBean with the
 * recognised name and ID number as strings.
 */
package com.galritor.supplier.view.entity.mine;

/**
 * 身份证识别结果（personal/IDOCR）
 */
public class IdCardEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Callers reach the name and number only through getData(), which stays null until setData is
     * called.
     */
    public static class DataBean {

        private String name;
        private String idNo;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdNo() {
            return idNo;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }
    }
}
