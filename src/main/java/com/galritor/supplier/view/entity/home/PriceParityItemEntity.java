/*
 * Describes one priced material row from one mill, with two values reshaped by helpers on read:
 * the price through StringUtils.replaceZORE, and the stored long time as a string from
 * DateUtils.date2String2.
 */
package com.galritor.supplier.view.entity.home;

import com.jalravex.common.utils.DateUtils;
import com.jalravex.common.utils.StringUtils;

public class PriceParityItemEntity {

    private String steelMillName;
    private String logo;
    private String materialTypeName;
    private String materialTypeModel;
    private String materialTypeDescription;
    private String millId;
    private String price;
    /**
     * This is the only time field, and it backs both the executionTime and the createDate
     * accessors.
     */
    private long executionTime;
    /**
     * millId and steelMillId are separate string fields with their own accessors; nothing here
     * keeps them in step.
     */
    private String steelMillId;

    public String getExecutionTime() {
        return DateUtils.date2String2(executionTime);
    }

    public void setExecutionTime(long executionTime) {
        this.executionTime = executionTime;
    }

    public String getMillId() {
        return millId;
    }

    public void setMillId(String millId) {
        this.millId = millId;
    }

    public String getSteelMillId() {
        return steelMillId;
    }

    public void setSteelMillId(String steelMillId) {
        this.steelMillId = steelMillId;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getSteelMillName() {
        return steelMillName;
    }

    public void setSteelMillName(String steelMillName) {
        this.steelMillName = steelMillName;
    }

    /**
     * Returns the stored price after StringUtils.replaceZORE, so callers do not read back the raw
     * string that setPrice stored.
     */
    public String getPrice() {
        return StringUtils.replaceZORE(price);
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

    /**
     * Reads the same executionTime field with the same formatter as getExecutionTime, and
     * setCreateDate writes that field too, so a value set through either setter replaces the one
     * stored through the other.
     */
    public String getCreateDate() {
        return DateUtils.date2String2(executionTime);
    }

    public void setCreateDate(long executionTime) {
        this.executionTime = executionTime;
    }
}
