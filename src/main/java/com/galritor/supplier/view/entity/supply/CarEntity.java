/*
 * A vehicle length and type option, both strings, with an int type code.
 */
package com.galritor.supplier.view.entity.supply;

/**
 * 车长车型
 */
public class CarEntity {

    private String carLength;
    private String carType;
    /**
     * type reads 0 when never set, so callers cannot tell an unset code from a real 0.
     */
    private int type;

    public String getCarLength() {
        return carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
