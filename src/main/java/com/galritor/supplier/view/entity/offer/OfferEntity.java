/*
 * Holds one steel mill listing: an int id, a logo reference, the mill name and its province and
 * city names, each with a plain getter and setter.
 */
package com.galritor.supplier.view.entity.offer;

/**
 * 钢厂
 */
public class OfferEntity {

    private int id;
    private String logo;
    private String steelMillName;
    /**
     * Province and city are separate names with no joining logic here; a display that combines
     * them must cope with either being null.
     */
    private String addressProvinceName;
    private String addressCityName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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
}
