/*
 * Pairs a steel mill with a supplier by id and name, and is Serializable so the pair can travel as
 * one object. The no-argument constructor leaves both ids at 0 and both names null, so callers
 * using it must fill every field through the setters. The four-argument constructor sets all four
 * at once.
 */
package com.galritor.supplier.view.entity.supply;

import java.io.Serializable;

public class SupplyEntity implements Serializable {

    private int steelMillId;
    private String steelMillName;
    private int supplierId;
    private String supplierName;

    public SupplyEntity() {
    }

    public SupplyEntity(int steelMillId, String steelMillName,int supplierId, String supplierName) {
        this.steelMillId = steelMillId;
        this.steelMillName = steelMillName;
        this.supplierId = supplierId;
        this.supplierName = supplierName;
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

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }
}
