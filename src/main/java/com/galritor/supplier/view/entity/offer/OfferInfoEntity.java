/*
 * Plain serializable data holder for an offer: a list of MillListBean groups, each with a material
 * name, a description and its own list of ListBean price rows, plus one OfferDetailInfoDtoBean
 * with company, address, phone and supplier fields. All state sits in fields filled through
 * setters, and nothing here calls anything else except three getters that reshape values on read:
 * the MaterialListBean execution time and the detail record's creation date go through DateUtils,
 * and ListBean prices go through NumberUtils. MaterialListBean is a further row type that none of
 * the outer fields refer to.
 */
package com.galritor.supplier.view.entity.offer;

import com.jalravex.common.common.baselog.ViseLog;
import com.jalravex.common.utils.DateUtils;
import com.jalravex.common.utils.NumberUtils;

import java.io.Serializable;
import java.util.List;

public class OfferInfoEntity implements Serializable{


    /**
     * getMillList returns the same list instance given to setMillList, with no copy made, so edits
     * through either reference are shared; it is null until the setter runs.
     */
    private java.util.List<MillListBean> millList;
    /**
     * Null until setOfferDetailInfoDto is called; no default instance is created.
     */
    private OfferDetailInfoDtoBean offerDetailInfoDto;

    public List<MillListBean> getMillList() {
        return millList;
    }

    public void setMillList(List<MillListBean> millList) {
        this.millList = millList;
    }

    public OfferDetailInfoDtoBean getOfferDetailInfoDto() {
        return offerDetailInfoDto;
    }

    public void setOfferDetailInfoDto(OfferDetailInfoDtoBean offerDetailInfoDto) {
        this.offerDetailInfoDto = offerDetailInfoDto;
    }

    /**
     * Standalone price row type; none of the outer class's fields hold it.
     */
    public static class MaterialListBean {

        private String price;
        /**
         * Stored as a raw long timestamp but exposed only as a formatted string through
         * getExecutionTime.
         */
        private long executionTime;
        private String materialTypeName;
        private String materialTypeModel;
        private String materialTypeDescription;
        private int materialId;

        /**
         * Getter and setter types differ: the setter takes the long, while the getter returns
         * DateUtils.date2String6 of it, so a stored 0 is still formatted rather than blanked,
         * unlike OfferDetailInfoDtoBean.getCreateDate.
         */
        public String getExecutionTime() {
            return DateUtils.date2String6(executionTime);
        }

        public void setExecutionTime(long executionTime) {
            this.executionTime = executionTime;
        }

        /**
         * Passes the raw price string to ViseLog.e on every read, then returns it unchanged,
         * including when it is null.
         */
        public String getPrice() {
            ViseLog.e(price);
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMaterialTypeName() {
            return materialTypeName;
        }

        public void setMaterialTypeName(String materialTypeName) {
            this.materialTypeName = materialTypeName;
        }

        public String getMaterialTypeModel() {
            return materialTypeModel;
        }

        public void setMaterialTypeModel(String materialTypeModel) {
            this.materialTypeModel = materialTypeModel;
        }

        public String getMaterialTypeDescription() {
            return materialTypeDescription;
        }

        public void setMaterialTypeDescription(String materialTypeDescription) {
            this.materialTypeDescription = materialTypeDescription;
        }

        public int getMaterialId() {
            return materialId;
        }

        public void setMaterialId(int materialId) {
            this.materialId = materialId;
        }
    }

    /**
     * One group of price rows that share a material name and description.
     */
    public static class MillListBean implements Serializable {

        private String materialTypeDescription;
        private String materialTypeName;
        /**
         * getList returns this same instance as set, and it is null until setList runs.
         */
        private java.util.List<ListBean> list;

        public String getMaterialTypeDescription() {
            return materialTypeDescription;
        }

        public void setMaterialTypeDescription(String materialTypeDescription) {
            this.materialTypeDescription = materialTypeDescription;
        }

        public String getMaterialTypeName() {
            return materialTypeName;
        }

        public void setMaterialTypeName(String materialTypeName) {
            this.materialTypeName = materialTypeName;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One price row inside a MillListBean group, with mill, material, thickness and timestamp
         * fields; only getPrice transforms its value on read.
         */
        public static class ListBean implements Serializable {
            /**
             * price :
             * executionTime :
             * materialTypeName :
             * materialTypeModel :
             * steelMillName :
             * materialTypeDescription :
             */

            private String price;
            private long executionTime;
            private String materialTypeName;
            private String materialTypeModel;
            private String steelMillName;
            private String thickness;
            private String materialTypeDescription;
            private int id;
            private int millId;

            /**
             * Raw timestamp returned unformatted by getCreateDate, unlike createDate in
             * OfferDetailInfoDtoBean.
             */
            private long createDate;

            public String getThickness() {
                return thickness;
            }

            public void setThickness(String thickness) {
                this.thickness = thickness;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMillId() {
                return millId;
            }

            public void setMillId(int millId) {
                this.millId = millId;
            }

            public String getSteelMillName() {
                return steelMillName;
            }

            public void setSteelMillName(String steelMillName) {
                this.steelMillName = steelMillName;
            }

            public String getMaterialTypeName() {
                return materialTypeName;
            }

            public void setMaterialTypeName(String materialTypeName) {
                this.materialTypeName = materialTypeName;
            }

            public String getMaterialTypeModel() {
                return materialTypeModel;
            }

            public void setMaterialTypeModel(String materialTypeModel) {
                this.materialTypeModel = materialTypeModel;
            }

            public String getMaterialTypeDescription() {
                return materialTypeDescription;
            }

            public void setMaterialTypeDescription(String materialTypeDescription) {
                this.materialTypeDescription = materialTypeDescription;
            }

            /**
             * Concatenating with "" turns a null price into the text "null" before
             * NumberUtils.money2Number sees it, so that method is never handed null; for example,
             * an unset price becomes money2Number("null") and "1200" becomes money2Number("1200").
             */
            public String getPrice() {
                return NumberUtils.money2Number(""+price);
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * Returns the stored long as is, leaving any formatting to the caller, unlike
             * MaterialListBean.getExecutionTime.
             */
            public long getExecutionTime() {
                return executionTime;
            }

            public void setExecutionTime(long executionTime) {
                this.executionTime = executionTime;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }
        }
    }

    /**
     * Single detail record for the offer: supplier company, address parts, phone, creation time
     * and steel mill name.
     */
    public static class OfferDetailInfoDtoBean implements Serializable {
        /**
         * companyName :
         * addressProvinceName :
         * addressCityName :
         * addressRegionName :
         * addressInfo :
         * createDate : 1547715130177
         * phone :
         * oneSupplierId : 44
         */

        private String companyName;
        private String addressProvinceName;
        private String addressCityName;
        private String addressRegionName;
        private String addressInfo;
        /**
         * Zero, the default for an unset long field, is treated as "no date" by getCreateDate.
         */
        private long createDate;
        private String phone;
        /**
         * Kept as a String even though the sample value in the field comment above is numeric.
         */
        private String oneSupplierId;
        private String steelMillName;

        public String getSteelMillName() {
            return steelMillName;
        }

        public void setSteelMillName(String steelMillName) {
            this.steelMillName = steelMillName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getAddressProvinceName() {
            return addressProvinceName;
        }

        public void setAddressProvinceName(String addressProvinceName) {
            this.addressProvinceName = addressProvinceName;
        }

        public String getAddressCityName() {
            return addressCityName;
        }

        public void setAddressCityName(String addressCityName) {
            this.addressCityName = addressCityName;
        }

        public String getAddressRegionName() {
            return addressRegionName;
        }

        public void setAddressRegionName(String addressRegionName) {
            this.addressRegionName = addressRegionName;
        }

        public String getAddressInfo() {
            return addressInfo;
        }

        public void setAddressInfo(String addressInfo) {
            this.addressInfo = addressInfo;
        }

        /**
         * Returns "" when createDate is 0 and DateUtils.date2String2(createDate) otherwise, so a
         * record whose setter was never called yields "", while any non-zero millisecond value is
         * formatted; the setter still takes the raw long.
         */
        public String getCreateDate() {

            return  createDate==0 ? "" : DateUtils.date2String2(createDate);
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getOneSupplierId() {
            return oneSupplierId;
        }

        public void setOneSupplierId(String oneSupplierId) {
            this.oneSupplierId = oneSupplierId;
        }
    }
}
