/*
 * Declares private fields only, with no accessors, so nothing in this class reads or writes them
 * and only reflection-based code can fill them. Here addressProvince is an int and attestationType
 * a String, where RealNameAuthenticationEntity types them as String and int.
 */
package com.galritor.supplier.view.entity.mine;

public class GetInfoEntity {

    private String id;
    private String idCard;
    private String principal;
    private String socialCreditCode;
    private int addressProvince;
    private String addressProvinceName;
    private String addressCity;
    private String addressCityName;
    private String companyName;
    private String companyAddress;
    private String businessLicense;
    private int attestationId;
    private String attestationType;
    private String phone;
    private String settledAmount;
    private String inTransportTunnage;
    private String totalShipment;
    private String amountToBeSettled;
    private String headImg;
    private int passType;

}
