/*
 * Holds one waybill still awaiting an evaluation: its id, the party to be rated, the material type
 * name, cargo weight, vehicle id and a time, all as strings.
 */
package com.galritor.supplier.view.entity.mine;

/**
 * 待评价的运单
 */
public class UnvaluedListEntity {

    /**
     * Unlike the int ids of several other entities, id is a String, so compare it with equals.
     */
    private String id;
    private String appraisee;
    private String materialTypeName;
    /**
     * cargoWeight stays text; any arithmetic needs parsing first, which fails on null or
     * non-numeric values.
     */
    private String cargoWeight;
    private String carId;
    private String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppraisee() {
        return appraisee;
    }

    public void setAppraisee(String appraisee) {
        this.appraisee = appraisee;
    }

    public String getMaterialTypeName() {
        return materialTypeName;
    }

    public void setMaterialTypeName(String materialTypeName) {
        this.materialTypeName = materialTypeName;
    }

    public String getCargoWeight() {
        return cargoWeight;
    }

    public void setCargoWeight(String cargoWeight) {
        this.cargoWeight = cargoWeight;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
