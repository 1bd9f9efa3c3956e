/*
 * Carries one material option: ids, name, model, description, price, weight, supply limit,
 * execution time and a selection flag. It also builds one-line display strings from name, model
 * and price. Both display strings read the price through getPrice, so the text always shows the
 * converted price and never the raw stored value. Implements Serializable so the whole object can
 * be passed along as one value.
 */
package com.galritor.supplier.view.entity.supply;

import com.jalravex.common.utils.NumberUtils;

import java.io.Serializable;

public class SelectMaterialTypeEntity implements Serializable {

    private int type;
    private boolean isSelect;
    private int id;
    private int millId;
    private String materialTypeName;
    private String materialTypeModel;
    private String materialTypeDescription;
    private String price;
    private long executionTime;

    private String weight;

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    private String limitedSupply;

    public String getLimitedSupply() {
        return limitedSupply;
    }

    public void setLimitedSupply(String limitedSupply) {
        this.limitedSupply = limitedSupply;
    }

    /**
     * Formats the name, a model label followed by the model, and the price followed by a per-ton
     * unit inside full-width brackets; a null name or model appears as the text null.
     */
    public String getText() {

        return materialTypeName + " " + "型号：" + materialTypeModel + " " + "（" + getPrice() + "元/吨）";
    }

    /**
     * Same layout as getText but without the model label, so the name is followed directly by the
     * model.
     */
    public String getText1() {

        return materialTypeName + " " + materialTypeModel + " " + "（" + getPrice() + "元/吨）";
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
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
     * Concatenating with an empty string turns a null price into the text null before money2Number
     * converts it, so the helper never receives a null reference.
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
}
