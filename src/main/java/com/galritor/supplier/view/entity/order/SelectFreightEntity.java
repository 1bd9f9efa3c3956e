/*
 * One driver's freight quote: the quote id, driver id, driver name, price text and a selected flag
 * for a choice list.
 */
package com.galritor.supplier.view.entity.order;

/**
 * 司机报价
 */
public class SelectFreightEntity {

    private String id;
    private String driverId;
    private String realName;
    private String freightPrice;
    /**
     * select starts false. In a single-choice list, the caller must clear the flag on the other
     * entries, because nothing here links them.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getFreightPrice() {
        return freightPrice;
    }

    public void setFreightPrice(String freightPrice) {
        this.freightPrice = freightPrice;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
