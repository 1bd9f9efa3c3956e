/*
 * Declares the nested ContractDtosBean, one contract entry with a title, a type code, an end time
 * and an image, all stored as strings.
 */
package com.galritor.supplier.view.entity.offer;

/**
 * 合同列表（results.contractDtos）
 */
public class ContractListEntity {

    /**
     * type："0" 已签署，其他为已过期
     */
    public static class ContractDtosBean {

        private String title;
        /**
         * type is compared as text, so only the exact string "0" counts as signed. Values such as
         * null, "" or " 0" fall into the other branch.
         */
        private String type;
        private String endTime;
        private String image;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
