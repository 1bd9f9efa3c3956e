/*
 * Holds the parties and contact details of an agreement and is Serializable, so it can be passed
 * as one value; only the contract date is reshaped on the way out.
 */
package com.galritor.supplier.view.entity.home;

import com.jalravex.common.utils.DateUtils;

import java.io.Serializable;

public class AgreementEntity implements Serializable {
    private String party;
    private String secondParty;
    /**
     * Stored as a raw long but read back only as the string DateUtils.date2String5 builds from it;
     * if never set it stays 0, and that 0 is what gets formatted.
     */
    private long contractDate;
    private String idCard;
    private String phone;

    public String getParty() {
        return party;
    }

    public void setParty(String party) {
        this.party = party;
    }

    public String getSecondParty() {
        return secondParty;
    }

    public void setSecondParty(String secondParty) {
        this.secondParty = secondParty;
    }

    public String getContractDate() {
        return DateUtils.date2String5(contractDate);
    }

    public void setContractDate(long contractDate) {
        this.contractDate = contractDate;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
