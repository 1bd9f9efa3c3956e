/*
 * Holds province, city and district ids as strings with plain getters and setters. Any of them is
 * null until set, so check each before use.
 */
package com.galritor.supplier.view.entity.order;

/**
 * 按名称查到的省市区编号
 */
public class SelectAddressEntity {

    private String provinceId;
    private String cityId;
    private String areaId;

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }
}
