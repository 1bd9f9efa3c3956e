/*
 * Serializable bean for one transport source item: route cities, mill, cost, material, weight,
 * vehicle needs, date, driver fields, payment state and a list of driver quotes. Several getters
 * turn empty stored text into defaults: material name becomes "", distance becomes "0KM", and paid
 * amount and paid status become null. A paid amount of exactly "0.0" also reads as null.
 * transportationDate is stored as a long and returned formatted by DateUtils.date2String6. A
 * nested ShipperInfoBean holds a shipper's identity and order counts.
 */
package com.galritor.supplier.view.entity.order;

import com.jalravex.common.utils.DateUtils;
import com.jalravex.common.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

public class SourceItemEntity implements Serializable {

    private String id;
    private String startProvince;
    private String startCityId;
    private String startCity;
    private String steelMillName;
    private String address;
    private String endCityId;
    private String transportationCost;
    private String materialTypeName;
    private String cargoWeight;
    private String carLength;
    private String carType;
    private long transportationDate;
    private String phone;
    private int indentType;
    private String distance;


    private String driverId;//司机id

    private String driverPhone;//司机电话

    private String carId;//车牌号

    /**
     * Quotes from drivers, held as whatever list was set; the getter hands back that same list, so
     * edits made by callers change this entity's list.
     */
    private List<SelectFreightEntity> driverQuoteList;

    private String paidStatus;// 支付状态
    private String paidAmount;// 支付金额

    /**
     * Starts at -1 rather than 0, so an item whose evaluation flag was never set can be told apart
     * from one set to 0.
     */
    private int isEvaluate = -1;//是否评价


    public String getPaidAmount() {
        // Only the exact text "0.0" counts as zero, so "0", "0.00" or "0.0 " are returned as
        // stored. For "0.0", or a value StringUtils.isEmpty flags, the getter returns null, so
        // callers must handle null here rather than empty text.
        if(StringUtils.isEmpty(paidAmount) || paidAmount.equals("0.0")){
            return null;
        }
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getPaidStatus() {
        // Empty status text is returned as null, matching getPaidAmount, whereas
        // getMaterialTypeName and getDistance fall back to non-null text.
        if(StringUtils.isEmpty(paidStatus))
            return null;
        return paidStatus;
    }

    public void setPaidStatus(String paidStatus) {
        this.paidStatus = paidStatus;
    }

    public int getIsEvaluate() {
        return isEvaluate;
    }

    public void setIsEvaluate(int isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public List<SelectFreightEntity> getDriverQuoteList() {
        return driverQuoteList;
    }

    public void setDriverQuoteList(List<SelectFreightEntity> driverQuoteList) {
        this.driverQuoteList = driverQuoteList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartProvince() {
        return startProvince;
    }

    public void setStartProvince(String startProvince) {
        this.startProvince = startProvince;
    }

    public String getStartCityId() {
        return startCityId;
    }

    public void setStartCityId(String startCityId) {
        this.startCityId = startCityId;
    }

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public String getSteelMillName() {
        return steelMillName;
    }

    public void setSteelMillName(String steelMillName) {
        this.steelMillName = steelMillName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEndCityId() {
        return endCityId;
    }

    public void setEndCityId(String endCityId) {
        this.endCityId = endCityId;
    }

    public String getTransportationCost() {
        return transportationCost;
    }

    public void setTransportationCost(String transportationCost) {
        this.transportationCost = transportationCost;
    }

    public String getMaterialTypeName() {
        // Returns "" when StringUtils.isEmpty flags the name, so display code gets text instead of
        // the stored value.
        if(StringUtils.isEmpty(materialTypeName)){
            return "";
        }
        return materialTypeName;
    }

    public void setMaterialTypeName(String materialTypeName) {
        this.materialTypeName = materialTypeName;
    }

    public String getCargoWeight() {
        return cargoWeight;
    }

    public void setCargoWeight(String cargoWeight) {
        this.cargoWeight = cargoWeight;
    }

    public String getCarLength() {
        return carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    /**
     * Formatted with DateUtils.date2String6, as in OrderDetailEntity. The setter takes a long and
     * the getter returns text; a date that was never set is 0 when formatted.
     */
    public String getTransportationDate() {
        return DateUtils.date2String6(transportationDate);
    }

    public void setTransportationDate(long transportationDate) {
        this.transportationDate = transportationDate;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getIndentType() {
        return indentType;
    }

    public void setIndentType(int indentType) {
        this.indentType = indentType;
    }

    public String getDistance() {
        // A missing distance reads as "0KM"; a stored value is returned as is with no unit added,
        // so "12" stays "12".
        if(StringUtils.isEmpty(distance))
            return  "0KM";
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * Shipper profile holding an id, principal, head image, company name and two order counts. The
     * counts are ints that default to 0, and nothing here keeps tallyOrderNum within
     * totalOrderNum.
     */
    public static class ShipperInfoBean {

        private String id;
        private String principal;
        private String headImg;
        private String companyName;
        private int tallyOrderNum;
        private int totalOrderNum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPrincipal() {
            return principal;
        }

        public void setPrincipal(String principal) {
            this.principal = principal;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public int getTallyOrderNum() {
            return tallyOrderNum;
        }

        public void setTallyOrderNum(int tallyOrderNum) {
            this.tallyOrderNum = tallyOrderNum;
        }

        public int getTotalOrderNum() {
            return totalOrderNum;
        }

        public void setTotalOrderNum(int totalOrderNum) {
            this.totalOrderNum = totalOrderNum;
        }
    }



}
