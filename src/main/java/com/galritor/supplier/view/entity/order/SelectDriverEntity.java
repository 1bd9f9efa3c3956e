/*
 * A driver offered for selection: user id, real name, phone, vehicle type and id, maximum load and
 * a favourite marker.
 */
package com.galritor.supplier.view.entity.order;

/**
 * 司机，collect 为 1 表示未收藏
 */
public class SelectDriverEntity {

    private String userId;
    private String realName;
    private String phone;
    private String carType;
    private String carId;
    /**
     * maxLoad stays text; parse it before comparing loads.
     */
    private String maxLoad;
    /**
     * collect is an int that reads 0 when never set. Only 1 is given a meaning here, so code that
     * tests for 1 treats 0 and every other value the same way.
     */
    private int collect;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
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

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }
}
