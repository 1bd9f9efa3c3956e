/*
 * Serializable holder for one quotation row: mill and material identifiers and names, an integer
 * price, two raw timestamps, and the quoting company's name and contact. Each member is a plain
 * field with a matching getter and setter, and no formatting or defaults are applied on read.
 */
package com.galritor.supplier.view.entity.offer;

import java.io.Serializable;

public class QuotationListEntity implements Serializable {


    /**
     * id : 3
     * steelMillName : 包钢
     * materialTypeName : 8.0毫米Q195G
     * materialTypeModel : Q145G
     * materialTypeDescription : 2112
     * price : 0
     * executionTime : 1557993133765
     * createDate : 1557993133553
     */

    private int id;
    private int millId;

    private String steelMillName;
    private String materialTypeName;
    private String materialTypeModel;
    private String materialTypeDescription;
    /**
     * An int here, whereas OfferInfoEntity's price rows keep price as a String passed through
     * NumberUtils; a price never set reads as 0.
     */
    private int price;
    /**
     * Both timestamps are returned as raw longs; unset values read as 0, and any formatting is
     * left to the caller.
     */
    private long executionTime;
    private long createDate;

    /**
     * companyName and contactWay stay null until set, and neither appears among the fields listed
     * in the comment above.
     */
    private String companyName;
    private String contactWay;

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

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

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

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }
}
