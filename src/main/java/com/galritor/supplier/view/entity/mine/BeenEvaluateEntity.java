/*
 * Holds one evaluation record: who evaluated whom, about which car and cargo, with an overall
 * level, a type flag, an anonymity flag and four int sub-scores for service attitude, cargo
 * safety, transport speed and work standard. Every field is set and read back unchanged, with no
 * range check, so any int from the source is kept as given.
 */
package com.galritor.supplier.view.entity.mine;

import com.google.gson.annotations.SerializedName;

public class BeenEvaluateEntity {

    private String carId;
    /**
     * The sub-scores are plain ints that default to 0, so an unset score can't be told apart from
     * a score of 0.
     */
    private int workStandard;
    private int serviceAttitude;
    /**
     * Pins the Gson key for this field to "id", the same as the field name. Any field naming
     * policy set on the Gson instance therefore leaves this field's key alone, though it can still
     * rename the other fields.
     */
    @SerializedName("id")
    private String id;
    private int evaluateType;
    /**
     * An int rather than a boolean; this class does not interpret the values it takes.
     */
    private int isAnonymous;
    private int transportSpeed;
    private int cargoSafety;
    private String evaluator;
    private String content;
    /**
     * time and cargoWeight are kept as strings, unlike the long times in other entities, so no
     * date formatting or unit conversion happens here.
     */
    private String time;
    private String materialTypeName;
    private String cargoWeight;
    private int evaluateLevel;
    private String appraisee;

    public int getServiceAttitude() {
        return serviceAttitude;
    }

    public void setServiceAttitude(int serviceAttitude) {
        this.serviceAttitude = serviceAttitude;
    }

    public int getCargoSafety() {
        return cargoSafety;
    }

    public void setCargoSafety(int cargoSafety) {
        this.cargoSafety = cargoSafety;
    }

    public int getTransportSpeed() {
        return transportSpeed;
    }

    public void setTransportSpeed(int transportSpeed) {
        this.transportSpeed = transportSpeed;
    }

    public int getWorkStandard() {
        return workStandard;
    }

    public void setWorkStandard(int workStandard) {
        this.workStandard = workStandard;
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

    public String getCargoWeight() {
        return cargoWeight;
    }

    public void setCargoWeight(String cargoWeight) {
        this.cargoWeight = cargoWeight;
    }

    public String getMaterialTypeName() {
        return materialTypeName;
    }

    public void setMaterialTypeName(String materialTypeName) {
        this.materialTypeName = materialTypeName;
    }

    public int getEvaluateLevel() {
        return evaluateLevel;
    }

    public void setEvaluateLevel(int evaluateLevel) {
        this.evaluateLevel = evaluateLevel;
    }


    public int getEvaluateType() {
        return evaluateType;
    }

    public void setEvaluateType(int evaluateType) {
        this.evaluateType = evaluateType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAppraisee() {
        return appraisee;
    }

    public void setAppraisee(String appraisee) {
        this.appraisee = appraisee;
    }

    public String getEvaluator() {
        return evaluator;
    }

    public void setEvaluator(String evaluator) {
        this.evaluator = evaluator;
    }

    public int getIsAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(int isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
