/*
 * A snapshot of one vehicle's live state: vehicle id, driver name, address, supplier name, travel
 * status, speed and current position, all strings with plain getters and setters.
 */
package com.galritor.supplier.view.entity.order;

/**
 * 车辆实时信息
 */
public class CarInfoEntity {

    private String carId;
    private String driverName;
    private String address;
    private String oneSupplierName;
    /**
     * travelStatus is a raw string, and nothing here maps it to a fixed set of values, so display
     * code must handle unknown text and null.
     */
    private String travelStatus;
    /**
     * spd is the speed as text; parse it before comparing, because null or non-numeric text fails.
     */
    private String spd;
    /**
     * address and currentPosition are separate strings, and nothing here keeps them consistent.
     */
    private String currentPosition;

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOneSupplierName() {
        return oneSupplierName;
    }

    public void setOneSupplierName(String oneSupplierName) {
        this.oneSupplierName = oneSupplierName;
    }

    public String getTravelStatus() {
        return travelStatus;
    }

    public void setTravelStatus(String travelStatus) {
        this.travelStatus = travelStatus;
    }

    public String getSpd() {
        return spd;
    }

    public void setSpd(String spd) {
        this.spd = spd;
    }

    public String getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(String currentPosition) {
        this.currentPosition = currentPosition;
    }
}
