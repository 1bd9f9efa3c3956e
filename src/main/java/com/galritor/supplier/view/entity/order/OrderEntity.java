/*
 * Serializable bean for one order in a list: id, freight, weight, material, mill name and several
 * int codes. Getters return stored values except two. Price is passed through
 * NumberUtils.money2Number, and createDate is held as a long and returned as text from
 * DateUtils.date2String.
 */
package com.galritor.supplier.view.entity.order;

import com.jalravex.common.utils.DateUtils;
import com.jalravex.common.utils.NumberUtils;

import java.io.Serializable;

public class OrderEntity implements Serializable {

    private String orderId;
    /** 运费*/
    private String price;
    /** 创建时间*/
    private long createDate;
    /** 重量*/
    private String cargoWeight;
    private String materialTypeName;
    private String materialTypeDescription;
    private String steelMillName;

    /**
     * executionTime is returned as a raw long, unlike createDate, which is formatted on read.
     */
    private long executionTime;
    /**
     * type can be fixed at construction through OrderEntity(int); the no-argument constructor
     * leaves it at 0.
     */
    private int type;

    private int indentType;
    private int closeAnAccountType;

    public OrderEntity() {
    }

    public OrderEntity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCargoWeight() {
        return cargoWeight;
    }

    public void setCargoWeight(String cargoWeight) {
        this.cargoWeight = cargoWeight;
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

    public String getSteelMillName() {
        return steelMillName;
    }

    public void setSteelMillName(String steelMillName) {
        this.steelMillName = steelMillName;
    }

    /**
     * The "" + price concatenation always yields a String, so a null price reaches money2Number as
     * the text "null" rather than as null.
     */
    public String getPrice() {
        return NumberUtils.money2Number("" + price);
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public long getExecutionTime() {
        return executionTime;
    }

    public void setExecutionTime(long executionTime) {
        this.executionTime = executionTime;
    }

    /**
     * Uses DateUtils.date2String, a different formatter from the date2String6 used by
     * OrderDetailEntity and SourceItemEntity; a createDate that was never set is 0 and is still
     * formatted.
     */
    public String getCreateDate() {
        return DateUtils.date2String(createDate);
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public int getIndentType() {
        return indentType;
    }

    public void setIndentType(int indentType) {
        this.indentType = indentType;
    }

    public int getCloseAnAccountType() {
        return closeAnAccountType;
    }

    public void setCloseAnAccountType(int closeAnAccountType) {
        this.closeAnAccountType = closeAnAccountType;
    }
}
