/*
 * Models one quotation detail as three parts: the priced material lines, the mill and company
 * details, and the supply terms with contact people. Each part is a static nested bean with
 * getters and setters. The outer object only holds references to the parts, so each part is null
 * until its setter is called. Only OfferDetailInfoDtoBean does any work: it keeps the creation
 * time as a long and turns it into text when read. Lists are stored and returned as the same
 * references the setters receive.
 */
package com.galritor.supplier.view.entity.offer;

import com.jalravex.common.utils.DateUtils;

import java.util.List;

/**
 * 报价详情（supplierOffer/offerInfoTwo）
 */
public class QuotationDetailEntity {

    /**
     * The material lines may be null or empty, so code that iterates over them must check both.
     */
    private List<ListBean> list;
    private OfferDetailInfoDtoBean offerDetailInfoDto;
    private SteelMasterPorterDtoBean steelMasterPorterDto;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public OfferDetailInfoDtoBean getOfferDetailInfoDto() {
        return offerDetailInfoDto;
    }

    public void setOfferDetailInfoDto(OfferDetailInfoDtoBean offerDetailInfoDto) {
        this.offerDetailInfoDto = offerDetailInfoDto;
    }

    public SteelMasterPorterDtoBean getSteelMasterPorterDto() {
        return steelMasterPorterDto;
    }

    public void setSteelMasterPorterDto(SteelMasterPorterDtoBean steelMasterPorterDto) {
        this.steelMasterPorterDto = steelMasterPorterDto;
    }

    /**
     * One priced line: an int id, the material name, model and description, and the price and
     * thickness.
     */
    public static class ListBean {

        private int id;
        private String materialTypeName;
        private String materialTypeModel;
        private String materialTypeDescription;
        /**
         * Price and thickness are kept as text exactly as set; parse them before comparing or
         * summing, and expect a failure on null or non-numeric values.
         */
        private String price;
        private String thickness;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getThickness() {
            return thickness;
        }

        public void setThickness(String thickness) {
            this.thickness = thickness;
        }
    }

    /**
     * Holds the mill, address and company details of the quotation, with the address split into
     * province, city, region and detail strings.
     */
    public static class OfferDetailInfoDtoBean {

        private String steelMillName;
        private String addressProvinceName;
        private String addressCityName;
        private String addressRegionName;
        private String addressInfo;
        /**
         * createDate holds a numeric timestamp whose unit is whatever DateUtils.date2String2
         * expects. The long default of 0, left when nothing was set, is read as no date.
         */
        private long createDate;
        private String companyName;
        private String oneSupplierId;

        public String getSteelMillName() {
            return steelMillName;
        }

        public void setSteelMillName(String steelMillName) {
            this.steelMillName = steelMillName;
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
         * The setter takes the raw long, while the getter further down returns formatted text
         * rather than the number.
         */
        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getOneSupplierId() {
            return oneSupplierId;
        }

        public void setOneSupplierId(String oneSupplierId) {
            this.oneSupplierId = oneSupplierId;
        }

        /**
         * 未设置（0）时显示为空。
         */
        public String getCreateDate() {
            // Example: createDate 0 returns "" without calling DateUtils. Any other value,
            // including a negative one, is passed to DateUtils.date2String2, and that text is
            // returned.
            return createDate == 0 ? "" : DateUtils.date2String2(createDate);
        }
    }

    /**
     * restricts 为限量吨数（空为不限量）
     */
    public static class SteelMasterPorterDtoBean {

        /**
         * restricts, subsidy and monthlySupply are all kept as text. Because restricts can be
         * empty, parse it as a number only after an emptiness check.
         */
        private String restricts;
        private String subsidy;
        private String monthlySupply;
        /**
         * Contact people for the supply; the list is stored and returned as the same reference the
         * setter received, and may be null.
         */
        private List<SteelMasterPorterEntityListBean> steelMasterPorterEntityList;

        public String getRestricts() {
            return restricts;
        }

        public void setRestricts(String restricts) {
            this.restricts = restricts;
        }

        public String getSubsidy() {
            return subsidy;
        }

        public void setSubsidy(String subsidy) {
            this.subsidy = subsidy;
        }

        public String getMonthlySupply() {
            return monthlySupply;
        }

        public void setMonthlySupply(String monthlySupply) {
            this.monthlySupply = monthlySupply;
        }

        public List<SteelMasterPorterEntityListBean> getSteelMasterPorterEntityList() {
            return steelMasterPorterEntityList;
        }

        public void setSteelMasterPorterEntityList(List<SteelMasterPorterEntityListBean> steelMasterPorterEntityList) {
            this.steelMasterPorterEntityList = steelMasterPorterEntityList;
        }

        /**
         * One contact person: name, phone and position, all strings, with no format check on the
         * phone.
         */
        public static class SteelMasterPorterEntityListBean {

            private String masterPorterName;
            private String masterPorterPhone;
            private String position;

            public String getMasterPorterName() {
                return masterPorterName;
            }

            public void setMasterPorterName(String masterPorterName) {
                this.masterPorterName = masterPorterName;
            }

            public String getMasterPorterPhone() {
                return masterPorterPhone;
            }

            public void setMasterPorterPhone(String masterPorterPhone) {
                this.masterPorterPhone = masterPorterPhone;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }
        }
    }
}
