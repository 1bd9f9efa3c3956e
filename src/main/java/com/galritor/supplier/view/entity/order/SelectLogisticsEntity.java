/*
 * Holds the data for tracking one shipment: driver and vehicle details, a head image, origin,
 * destination and current coordinates, and an array of track points. Each coordinate is a single
 * string that a consumer splits on the comma and parses; for example, "31.2,121.5" gives 31.2 and
 * 121.5. getCarDirection is the only method not tied to a field and supplies the vehicle icon.
 */
package com.galritor.supplier.view.entity.order;

import com.galritor.supplier.R;

/**
 * 物流轨迹，坐标为 "纬度,经度"
 */
public class SelectLogisticsEntity {

    private String driverName;
    /**
     * phone and driverPhone are two separate strings, set independently, with no check that they
     * match.
     */
    private String phone;
    private String driverPhone;
    private String carType;
    private String carLength;
    private String carId;
    /**
     * maxLoad and carLength are text, so parse them before comparing.
     */
    private String maxLoad;
    private String headImg;
    /**
     * Origin, destination and current coordinate each hold one pair as text. A null value, or one
     * without a comma, gives fewer than two parts after splitting, so check the result before
     * indexing.
     */
    private String originCoordinates;
    private String destinationCoordinates;
    private String coordinate;
    /**
     * locationList holds the track as an array of pair strings, stored and returned as the same
     * array reference; it may be null.
     */
    private String[] locationList;

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarLength() {
        return carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getMaxLoad() {
        return maxLoad;
    }

    public void setMaxLoad(String maxLoad) {
        this.maxLoad = maxLoad;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getOriginCoordinates() {
        return originCoordinates;
    }

    public void setOriginCoordinates(String originCoordinates) {
        this.originCoordinates = originCoordinates;
    }

    public String getDestinationCoordinates() {
        return destinationCoordinates;
    }

    public void setDestinationCoordinates(String destinationCoordinates) {
        this.destinationCoordinates = destinationCoordinates;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public String[] getLocationList() {
        return locationList;
    }

    public void setLocationList(String[] locationList) {
        this.locationList = locationList;
    }

    /**
     * 车辆图标：暂只有一张通用图，不分方向。
     */
    public int getCarDirection() {
        // Returns the launcher icon resource id whatever the entity holds, so every vehicle gets
        // the same marker.
        return R.mipmap.ic_launcher;
    }
}
