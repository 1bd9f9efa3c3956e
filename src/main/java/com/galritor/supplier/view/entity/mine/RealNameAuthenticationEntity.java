/*
 * Holds a user's identity and company profile, including the principal, ID card, credit code,
 * province, city and region codes with their names, and company and licence details. It also holds
 * account figures such as settled and pending amounts, plus several status fields. Every accessor
 * stores or returns its field unchanged, so defaults apply when a value is never set: null for
 * strings, 0 for ints and false for booleans.
 */
package com.galritor.supplier.view.entity.mine;

import java.io.Serializable;

/**
 * The serial form's version id is derived from the class structure, so adding, removing or
 * retyping any field makes earlier serialized copies of this class unreadable.
 */
public class RealNameAuthenticationEntity implements Serializable {

    private String id;
    private String idCard;
    private String principal;
    private String socialCreditCode;
    /**
     * Each location code is a string paired with a separate name string, and each half is set on
     * its own, so nothing keeps a code and its name consistent.
     */
    private String addressProvince;
    private String addressProvinceName;
    private String addressCity;
    private String addressCityName;
    private String addressRegion;
    private String addressRegionName;
    private String companyName;
    private String companyAddress;
    private String businessLicense;
    /**
     * attestationId, passType and, further down, contractSignTimeState, walletOpenShut and
     * attestationType are raw ints; this class does not interpret their values.
     */
    private int attestationId;
    private String phone;
    /**
     * settledAmount, amountToBeSettled and bankMoney are stored as text, so this class does no
     * arithmetic or rounding on money.
     */
    private String settledAmount;
    private String inTransportTunnage;
    private String totalShipment;
    private String amountToBeSettled;
    /**
     * Held only as a string; no loading or validation of the image happens here.
     */
    private String headImg;
    private int passType;

    /**
     * identification and sign are primitive booleans read through isIdentification and isSign,
     * following the JavaBean is-prefix rule for boolean getters.
     */
    private boolean identification;
    private String bankMoney;
    private boolean sign;
    /**
     * Stored apart from the boolean sign; neither value is derived from the other here.
     */
    private int contractSignTimeState;

    private int walletOpenShut;

    private String serviceNumber;

    public int getWalletOpenShut() {
        return walletOpenShut;
    }

    public void setWalletOpenShut(int walletOpenShut) {
        this.walletOpenShut = walletOpenShut;
    }

    public String getAddressRegionName() {
        return addressRegionName;
    }

    public void setAddressRegionName(String addressRegionName) {
        this.addressRegionName = addressRegionName;
    }

    public String getAddressRegion() {
        return addressRegion;
    }

    public void setAddressRegion(String addressRegion) {
        this.addressRegion = addressRegion;
    }

    public String getBankMoney() {
        return bankMoney;
    }

    public void setBankMoney(String bankMoney) {
        this.bankMoney = bankMoney;
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public int getContractSignTimeState() {
        return contractSignTimeState;
    }

    public void setContractSignTimeState(int contractSignTimeState) {
        this.contractSignTimeState = contractSignTimeState;
    }

    public boolean isIdentification() {
        return identification;
    }

    public void setIdentification(boolean identification) {
        this.identification = identification;
    }

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAttestationId() {
        return attestationId;
    }

    public void setAttestationId(int attestationId) {
        this.attestationId = attestationId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getPassType() {
        return passType;
    }

    public void setPassType(int passType) {
        this.passType = passType;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getSocialCreditCode() {
        return socialCreditCode;
    }

    public void setSocialCreditCode(String socialCreditCode) {
        this.socialCreditCode = socialCreditCode;
    }

    public String getAddressProvince() {
        return addressProvince;
    }

    public void setAddressProvince(String addressProvince) {
        this.addressProvince = addressProvince;
    }

    public String getAddressProvinceName() {
        return addressProvinceName;
    }

    public void setAddressProvinceName(String addressProvinceName) {
        this.addressProvinceName = addressProvinceName;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public String getAddressCityName() {
        return addressCityName;
    }

    public void setAddressCityName(String addressCityName) {
        this.addressCityName = addressCityName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getInTransportTunnage() {
        return inTransportTunnage;
    }

    public void setInTransportTunnage(String inTransportTunnage) {
        this.inTransportTunnage = inTransportTunnage;
    }

    public String getTotalShipment() {
        return totalShipment;
    }

    public void setTotalShipment(String totalShipment) {
        this.totalShipment = totalShipment;
    }

    public String getAmountToBeSettled() {
        return amountToBeSettled;
    }

    public void setAmountToBeSettled(String amountToBeSettled) {
        this.amountToBeSettled = amountToBeSettled;
    }

    public String getSettledAmount() {
        return settledAmount;
    }

    public void setSettledAmount(String settledAmount) {
        this.settledAmount = settledAmount;
    }


    /**
     * Reads attestationType, which is declared after its accessors at the end of the class; Java
     * resolves fields wherever they appear in the class body, so moving the declaration changes
     * nothing.
     */
    public int getAttestationType() {
        return attestationType;
    }

    public void setAttestationType(int attestationType) {
        this.attestationType = attestationType;
    }

    private int attestationType;
}
