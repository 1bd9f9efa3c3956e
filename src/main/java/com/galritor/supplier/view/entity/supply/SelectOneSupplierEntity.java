/*
 * Represents one supplier tied to a steel mill, with id, creation time, pass type and a subsidy
 * text. It serves as a PickerView item, which shows the value of getText. getText and
 * getSupplierName both return an empty string when StringUtils.isEmpty reports the name empty, so
 * the picker and other callers never receive a null name.
 */
package com.galritor.supplier.view.entity.supply;

import com.jalravex.common.utils.StringUtils;

import java.io.Serializable;

import top.defaults.view.PickerView;

public class SelectOneSupplierEntity implements Serializable, PickerView.PickerItem {

    private int id;
    private int steelMillId;
    /**
     * The supplier id is held as a String here, while SupplyEntity stores it as an int, so moving
     * it between the two needs a conversion.
     */
    private String supplierId;
    private String supplierName;
    private long createDate;
    private int passType;

    public String getSubsidy() {
        return subsidy;
    }

    public void setSubsidy(String subsidy) {
        this.subsidy = subsidy;
    }

    private String subsidy;

    public int getPassType() {
        return passType;
    }

    public void setPassType(int passType) {
        this.passType = passType;
    }

    @Override
    public String getText() {

        return StringUtils.isEmpty(supplierName) ? "" : supplierName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSteelMillId() {
        return steelMillId;
    }

    public void setSteelMillId(int steelMillId) {
        this.steelMillId = steelMillId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return StringUtils.isEmpty(supplierName) ? "" : supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }
}
