/*
 * A message carrying a chosen address, fixed at construction: a type code, province and city ids
 * and names, and an optional district id and name.
 */
package com.galritor.supplier.view.entity.supply;

/**
 * 选好地址的消息（5 个参数时只到城市，区为空串）
 */
public class AddressIdEvent {

    private int type;
    private String cityID;
    private String provinceId;
    private String cityName;
    private String province;
    /**
     * The "" defaults remain only with the five-argument constructor; the seven-argument one
     * overwrites them, even with null.
     */
    private String areaId = "";
    private String areaName = "";

    public AddressIdEvent(int type, String cityID, String provinceId, String cityName, String province) {
        this.type = type;
        this.cityID = cityID;
        this.provinceId = provinceId;
        this.cityName = cityName;
        this.province = province;
    }

    public AddressIdEvent(int type, String cityID, String provinceId, String cityName, String province, String areaId, String areaName) {
        // Chaining through this(...) reuses the five assignments, then sets the district pair.
        this(type, cityID, provinceId, cityName, province);
        this.areaId = areaId;
        this.areaName = areaName;
    }

    public int getType() {
        return type;
    }

    /**
     * cityID is spelt with a capital ID, unlike provinceId and areaId.
     */
    public String getCityID() {
        return cityID;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getProvince() {
        return province;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }
}
