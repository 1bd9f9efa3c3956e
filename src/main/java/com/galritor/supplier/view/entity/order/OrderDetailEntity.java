/*
 * Carries one order's details as a serializable bean: flat fields for route, vehicle, driver,
 * supplier, mill, cargo examination and photos, plus two nested beans for settlement info and
 * examination figures. Setters store values as given, and most getters return them untouched, but
 * a few reshape the value on read. The three time fields are held as long values and returned as
 * text formatted by DateUtils.date2String6. The bank card id is held as text and returned parsed
 * to an int. Logistics name, logistics id and driver phone fall back to "" when
 * StringUtils.isEmpty flags them.
 */
package com.galritor.supplier.view.entity.order;

import com.jalravex.common.utils.DateUtils;
import com.jalravex.common.utils.StringUtils;

import java.io.Serializable;

/**
 * 订单详情
 */
public class OrderDetailEntity implements Serializable {

    private String provinceName;
    private String address;
    private String headImg;
    /**
     * Named with a capital S, unlike the other fields, while its accessors use serviceCode; the
     * setter can assign it without this because the parameter name differs only in case.
     */
    private String ServiceCode;
    private String carLength;
    private String carType;
    /**
     * Kept as raw text; only getTwoBankcardId turns it into a number, so a non-numeric value is
     * stored without complaint and only shows up as -1 when read.
     */
    private String twoBankcardId;
    private String bankCard;
    private String orderId;
    /**
     * Plain int that reads as 0 when never set; this class gives its values no meaning and only
     * passes them through.
     */
    private int indentType;
    private String cargoWeight;
    private String oneSupplierId;
    private String oneSupplierName;
    private String oneSupplierPhone;
    /**
     * The mill id is an int here, while the supplier, driver and car ids are strings; an unset
     * mill id reads as 0.
     */
    private int steelMillId;
    private String steelMillName;
    private String materialTypeName;
    private String materialTypeDescription;
    /**
     * Cost, like the weights, distance and deductions in this class, is kept as a string, so no
     * arithmetic or rounding happens here and the caller decides how to parse it.
     */
    private String transportationCost;
    /**
     * Stored as a long but exposed as formatted text by getTransportationDate; a value that was
     * never set is 0 and is still handed to the formatter.
     */
    private long transportationDate;
    private String distance;
    private String driverId;
    private String driverName;
    private String driverPhone;
    private String carId;
    /**
     * Factory entry and exit times follow the same pattern as transportationDate: a long goes in
     * and DateUtils.date2String6 text comes out.
     */
    private long inFactoryTime;
    private long outFactoryTime;
    private String cargoPercentage;
    private String netWeight;
    private String endSteel;
    private String deductWater;
    private String deductSundries;
    private String examineCargoRemark;
    /**
     * Photo and image fields hold whatever string the source supplies; the class neither checks
     * nor builds them.
     */
    private String carFrontPhoto;
    private String cargoPhoto;
    private String balancePhoto;
    private String accessPhoto;
    private String appearPhoto;
    private String contractImage;
    private String materialTypeModel;
    private String bankName;
    private String companyName;
    private String supplyId;
    private String waybillId;
    /** 结算信息 */
    private OrderSettlementInfoEntiy orderSettlementInfo;
    /** 地址信息 */
    private String goodsYardCityId;

    /**
     * The goods-yard ids, addresses and area name are held independently, and nothing here keeps
     * the ids and names consistent with each other.
     */
    private String goodsYardAreaId;

    private String goodsYardAdress;

    private String particularAdress;

    private String goodsYardAreaName;

    /**
     * Logistics id and name are two of the three fields whose getters below substitute "" for
     * values StringUtils.isEmpty flags.
     */
    private String logisticsId;
    private String logisticsName;
    /** 验货结算信息 */
    private ExamineCargoDto1Bean examineCargoDto1;

    /**
     * Returns the nested bean itself, so changes a caller makes to it show up in this entity; it
     * stays null until setExamineCargoDto1 is called.
     */
    public ExamineCargoDto1Bean getExamineCargoDto1() {
        return examineCargoDto1;
    }

    public void setExamineCargoDto1(ExamineCargoDto1Bean examineCargoDto1) {
        this.examineCargoDto1 = examineCargoDto1;
    }

    public String getGoodsYardCityId() {
        return goodsYardCityId;
    }

    public void setGoodsYardCityId(String goodsYardCityId) {
        this.goodsYardCityId = goodsYardCityId;
    }

    public String getGoodsYardAdress() {
        return goodsYardAdress;
    }

    public void setGoodsYardAdress(String goodsYardAdress) {
        this.goodsYardAdress = goodsYardAdress;
    }

    public String getParticularAdress() {
        return particularAdress;
    }

    public void setParticularAdress(String particularAdress) {
        this.particularAdress = particularAdress;
    }

    public String getGoodsYardAreaName() {
        return goodsYardAreaName;
    }

    public void setGoodsYardAreaName(String goodsYardAreaName) {
        this.goodsYardAreaName = goodsYardAreaName;
    }

    public String getGoodsYardAreaId() {
        return goodsYardAreaId;
    }

    public void setGoodsYardAreaId(String goodsYardAreaId) {
        this.goodsYardAreaId = goodsYardAreaId;
    }

    /**
     * When StringUtils.isEmpty flags the stored name, the getter returns "" instead, so a blank
     * name displays as empty text; the setter still stores its argument unchanged, so the field
     * itself may hold null.
     */
    public String getLogisticsName() {
        if(StringUtils.isEmpty(logisticsName)){
            return "";
        }
        return logisticsName;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    /**
     * Same fallback as getLogisticsName: the id is returned as "" when StringUtils.isEmpty flags
     * it, and as stored otherwise.
     */
    public String getLogisticsId() {
        if(StringUtils.isEmpty(logisticsId)){
            return "";
        }
        return logisticsId;
    }

    public void setLogisticsId(String logisticsId) {
        this.logisticsId = logisticsId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getSupplyId() {
        return supplyId;
    }

    public void setSupplyId(String supplyId) {
        this.supplyId = supplyId;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getMaterialTypeModel() {
        return materialTypeModel;
    }

    public void setMaterialTypeModel(String materialTypeModel) {
        this.materialTypeModel = materialTypeModel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getServiceCode() {
        return ServiceCode;
    }

    public void setServiceCode(String serviceCode) {
        ServiceCode = serviceCode;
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
     * The stored text is parsed on every call. Null or non-integer text reads as -1, no card, which
     * callers treat as nothing chosen; otherwise the resulting Integer is unboxed to int. The setter
     * takes a String, so this property is read and written with different types.
     */
    public int getTwoBankcardId() {
        try {
            // Integer.valueOf yields a boxed Integer that the return unboxes. Text such as "12"
            // reads as 12, while " 12" or "12.0" throws NumberFormatException and falls through to
            // -1.
            return Integer.valueOf(twoBankcardId);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Accepts any text, including null; any check is left to getTwoBankcardId.
     */
    public void setTwoBankcardId(String twoBankcardId) {
        this.twoBankcardId = twoBankcardId;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getIndentType() {
        return indentType;
    }

    public void setIndentType(int indentType) {
        this.indentType = indentType;
    }

    public String getCargoWeight() {
        return cargoWeight;
    }

    public void setCargoWeight(String cargoWeight) {
        this.cargoWeight = cargoWeight;
    }

    public String getOneSupplierId() {
        return oneSupplierId;
    }

    public void setOneSupplierId(String oneSupplierId) {
        this.oneSupplierId = oneSupplierId;
    }

    public String getOneSupplierName() {
        return oneSupplierName;
    }

    public void setOneSupplierName(String oneSupplierName) {
        this.oneSupplierName = oneSupplierName;
    }

    public String getOneSupplierPhone() {
        return oneSupplierPhone;
    }

    public void setOneSupplierPhone(String oneSupplierPhone) {
        this.oneSupplierPhone = oneSupplierPhone;
    }

    public int getSteelMillId() {
        return steelMillId;
    }

    public void setSteelMillId(int steelMillId) {
        this.steelMillId = steelMillId;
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

    public String getMaterialTypeDescription() {
        return materialTypeDescription;
    }

    public void setMaterialTypeDescription(String materialTypeDescription) {
        this.materialTypeDescription = materialTypeDescription;
    }

    public String getTransportationCost() {
        return transportationCost;
    }

    public void setTransportationCost(String transportationCost) {
        this.transportationCost = transportationCost;
    }

    /**
     * Returns formatted text rather than the stored long, so the types differ:
     * setTransportationDate takes a long and this returns a String. Code that needs the raw value
     * cannot get it from this class.
     */
    public String getTransportationDate() {
        return DateUtils.date2String6(transportationDate);
    }

    public void setTransportationDate(long transportationDate) {
        this.transportationDate = transportationDate;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * Driver phone falls back to "" when StringUtils.isEmpty flags it; the other driver fields
     * have no such fallback and return exactly what was set.
     */
    public String getDriverPhone() {
        if (StringUtils.isEmpty(driverPhone)) {
            return "";
        }
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    /**
     * Formats the stored entry time with DateUtils.date2String6, the same formatter used for
     * transportationDate and outFactoryTime, so all three read in one format.
     */
    public String getInFactoryTime() {
        return DateUtils.date2String6(inFactoryTime);
    }

    public void setInFactoryTime(long inFactoryTime) {
        this.inFactoryTime = inFactoryTime;
    }

    /**
     * Exit time is formatted the same way as entry time, with no check that it comes after the
     * entry time.
     */
    public String getOutFactoryTime() {
        return DateUtils.date2String6(outFactoryTime);
    }

    public void setOutFactoryTime(long outFactoryTime) {
        this.outFactoryTime = outFactoryTime;
    }

    public String getEndSteel() {
        return endSteel;
    }

    public void setEndSteel(String endSteel) {
        this.endSteel = endSteel;
    }

    public String getNetWeight() {
        return netWeight;
    }

    public void setNetWeight(String netWeight) {
        this.netWeight = netWeight;
    }

    public String getCargoPercentage() {
        return cargoPercentage;
    }

    public void setCargoPercentage(String cargoPercentage) {
        this.cargoPercentage = cargoPercentage;
    }

    public String getDeductWater() {
        return deductWater;
    }

    public void setDeductWater(String deductWater) {
        this.deductWater = deductWater;
    }

    public String getDeductSundries() {
        return deductSundries;
    }

    public void setDeductSundries(String deductSundries) {
        this.deductSundries = deductSundries;
    }

    public String getExamineCargoRemark() {
        return examineCargoRemark;
    }

    public void setExamineCargoRemark(String examineCargoRemark) {
        this.examineCargoRemark = examineCargoRemark;
    }

    public String getCarFrontPhoto() {
        return carFrontPhoto;
    }

    public void setCarFrontPhoto(String carFrontPhoto) {
        this.carFrontPhoto = carFrontPhoto;
    }

    public String getCargoPhoto() {
        return cargoPhoto;
    }

    public void setCargoPhoto(String cargoPhoto) {
        this.cargoPhoto = cargoPhoto;
    }

    public String getBalancePhoto() {
        return balancePhoto;
    }

    public void setBalancePhoto(String balancePhoto) {
        this.balancePhoto = balancePhoto;
    }

    public String getAccessPhoto() {
        return accessPhoto;
    }

    public void setAccessPhoto(String accessPhoto) {
        this.accessPhoto = accessPhoto;
    }

    public String getAppearPhoto() {
        return appearPhoto;
    }

    public void setAppearPhoto(String appearPhoto) {
        this.appearPhoto = appearPhoto;
    }

    public String getContractImage() {
        return contractImage;
    }

    public void setContractImage(String contractImage) {
        this.contractImage = contractImage;
    }

    /**
     * Returns the held settlement bean by reference; it stays null until setOrderSettlementInfo is
     * called.
     */
    public OrderSettlementInfoEntiy getOrderSettlementInfo() {
        return orderSettlementInfo;
    }

    public void setOrderSettlementInfo(OrderSettlementInfoEntiy orderSettlementInfo) {
        this.orderSettlementInfo = orderSettlementInfo;
    }

    /**
     * Settlement summary nested in the order detail: paid amount, status, creation time and
     * remitter name, all kept as strings. Unlike the outer class, whose times are long values
     * formatted on read, nothing here is formatted.
     */
    public static class OrderSettlementInfoEntiy {

        private String paidAmount;
        private String settlementStatus;

        /**
         * createTime is already a string here, so no DateUtils formatting applies to it.
         */
        private String createTime;
        private String remitterName;

        public String getPaidAmount() {
            return paidAmount;
        }

        public void setPaidAmount(String paidAmount) {
            this.paidAmount = paidAmount;
        }

        public String getSettlementStatus() {
            return settlementStatus;
        }

        public void setSettlementStatus(String settlementStatus) {
            this.settlementStatus = settlementStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRemitterName() {
            return remitterName;
        }

        public void setRemitterName(String remitterName) {
            this.remitterName = remitterName;
        }

    }

    /**
     * Examination and settlement figures for the order, all as strings. Several names repeat outer
     * fields, such as driverName, carId, inFactoryTime, netWeight and deductWater. The two copies
     * are separate: setting one does not change the other.
     */
    public static class ExamineCargoDto1Bean {
        private String orderId;
        private String driverName;
        private String carId;
        /**
         * Unlike the outer long inFactoryTime, this is stored and returned as text without
         * formatting.
         */
        private String inFactoryTime;
        private String outFactoryTime;
        private String endSteel;
        private String cargoRank;
        private String netWeight;
        /**
         * Weights, prices and money amounts sit side by side as text, and no total is computed
         * from them here, so totalNewWeight and totalMoney hold only what was set.
         */
        private String takeOutWeight;
        private String secondNewWeight;
        private String secondMoney;
        private String paymentAmount;
        private String arrivalGoodsWeight;
        private String totalNewWeight;
        private String unitPrice;
        private String money;
        private String secondUnitPrice;
        private String totalMoney;
        private String cargoPercentage;
        private String deductWater;
        private String deductSundries;
        private String examineCargoRemark;

        /**
         * Price difference and seal penalty are further string amounts; like the others, they are
         * stored and returned unchanged.
         */
        private String differenceInPrice;
        private String sealPenalty;

        public String getDifferenceInPrice() {
            return differenceInPrice;
        }

        public void setDifferenceInPrice(String differenceInPrice) {
            this.differenceInPrice = differenceInPrice;
        }

        public String getSealPenalty() {
            return sealPenalty;
        }

        public void setSealPenalty(String sealPenalty) {
            this.sealPenalty = sealPenalty;
        }

        public String getExamineCargoRemark() {
            return examineCargoRemark;
        }

        public void setExamineCargoRemark(String examineCargoRemark) {
            this.examineCargoRemark = examineCargoRemark;
        }

        public String getDeductSundries() {
            return deductSundries;
        }

        public void setDeductSundries(String deductSundries) {
            this.deductSundries = deductSundries;
        }

        public String getDeductWater() {
            return deductWater;
        }

        public void setDeductWater(String deductWater) {
            this.deductWater = deductWater;
        }

        public String getCargoPercentage() {
            return cargoPercentage;
        }

        public void setCargoPercentage(String cargoPercentage) {
            this.cargoPercentage = cargoPercentage;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public String getPaymentAmount() {
            return paymentAmount;
        }

        public void setPaymentAmount(String paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getInFactoryTime() {
            return inFactoryTime;
        }

        public void setInFactoryTime(String inFactoryTime) {
            this.inFactoryTime = inFactoryTime;
        }

        public String getOutFactoryTime() {
            return outFactoryTime;
        }

        public void setOutFactoryTime(String outFactoryTime) {
            this.outFactoryTime = outFactoryTime;
        }

        public String getEndSteel() {
            return endSteel;
        }

        public void setEndSteel(String endSteel) {
            this.endSteel = endSteel;
        }

        public String getCargoRank() {
            return cargoRank;
        }

        public void setCargoRank(String cargoRank) {
            this.cargoRank = cargoRank;
        }

        public String getNetWeight() {
            return netWeight;
        }

        public void setNetWeight(String netWeight) {
            this.netWeight = netWeight;
        }

        public String getTakeOutWeight() {
            return takeOutWeight;
        }

        public void setTakeOutWeight(String takeOutWeight) {
            this.takeOutWeight = takeOutWeight;
        }

        public String getSecondNewWeight() {
            return secondNewWeight;
        }

        public void setSecondNewWeight(String secondNewWeight) {
            this.secondNewWeight = secondNewWeight;
        }

        public String getSecondMoney() {
            return secondMoney;
        }

        public void setSecondMoney(String secondMoney) {
            this.secondMoney = secondMoney;
        }

        public String getArrivalGoodsWeight() {
            return arrivalGoodsWeight;
        }

        public void setArrivalGoodsWeight(String arrivalGoodsWeight) {
            this.arrivalGoodsWeight = arrivalGoodsWeight;
        }

        public String getTotalNewWeight() {
            return totalNewWeight;
        }

        public void setTotalNewWeight(String totalNewWeight) {
            this.totalNewWeight = totalNewWeight;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getSecondUnitPrice() {
            return secondUnitPrice;
        }

        public void setSecondUnitPrice(String secondUnitPrice) {
            this.secondUnitPrice = secondUnitPrice;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

    }
}
