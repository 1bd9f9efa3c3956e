/*
 * Holds the logged-in user as plain properties. App.setUser saves a user with fastjson's
 * JSON.toJSONString, which writes the properties these getters expose, so a property without a
 * getter would not be saved. attestationType and passType use the codes in the class comment.
 */
package com.galritor.supplier.view.entity;

/**
 * 登录用户（登录接口返回，App.setUser 持久化）。
 * attestationType：0 未认证，1 个人，2 企业，3 个体；passType：0 未完善，1 审核中，2 通过，3 驳回。
 */
public class UserInfoEntity {

    private String id;
    private String token;
    private String userName;
    private String phone;
    private String headImg;
    /**
     * The int fields are 0 until set, which is the first code of each list in the class comment.
     */
    private int attestationType;
    private int attestationType1;
    private int passType;
    private String serviceNumber;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public int getAttestationType() {
        return attestationType;
    }

    public void setAttestationType(int attestationType) {
        this.attestationType = attestationType;
    }

    public int getAttestationType1() {
        return attestationType1;
    }

    public void setAttestationType1(int attestationType1) {
        this.attestationType1 = attestationType1;
    }

    public int getPassType() {
        return passType;
    }

    public void setPassType(int passType) {
        this.passType = passType;
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }
}
