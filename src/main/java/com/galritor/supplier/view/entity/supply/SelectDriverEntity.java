/*
 * Mutable bean for one driver and the vehicle shown with them, filled through its setters and read
 * back through its getters; it has no logic of its own and, unlike the picker entities, no text
 * for a picker.
 */
package com.galritor.supplier.view.entity.supply;

/**
 * 司机，collect 为 true 表示未收藏；type 为选择页收到的来源标记
 */
public class SelectDriverEntity {

    /**
     * Kept as a String, so any id format passes through unchanged.
     */
    private String userId;
    private String realName;
    private String phone;
    private String headImg;
    /**
     * The vehicle fields are all Strings, so length and load are stored as text and must be parsed
     * before any arithmetic or comparison.
     */
    private String carType;
    private String carLength;
    private String carId;
    private String maxLoad;
    /**
     * A new instance starts with false, which under the class comment's convention reads as
     * favourited until set otherwise.
     */
    private boolean collect;
    /**
     * Defaults to 0 until setType is called, so 0 cannot be told apart from an unset source.
     */
    private int type;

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

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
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

    /**
     * Boolean getter named with get rather than is.
     */
    public boolean getCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
