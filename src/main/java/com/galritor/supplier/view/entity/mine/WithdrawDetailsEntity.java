/*
 * Holds one withdrawal record: identifiers, a batch number, payment type and status with their
 * display strings, the payee balance, the amount and a creation time.
 */
package com.galritor.supplier.view.entity.mine;

/**
 * 提现记录，payStatus："0"、"1" 或其他
 */
public class WithdrawDetailsEntity {

    /**
     * There are two identifiers: id is a String, while withdrawId is an int that reads 0 if never
     * set.
     */
    private String id;
    private int withdrawId;
    private String batchNo;
    private String payTypeStr;
    /**
     * payStatus is the raw code, compared as text such as "0" or "1". payStatusStr is the display
     * text. The two are set separately, and nothing here keeps them in step.
     */
    private String payStatus;
    private String payStatusStr;
    /**
     * payeeBalance and amount are strings; convert them before any arithmetic, and expect a
     * failure on null or non-numeric text.
     */
    private String payeeBalance;
    private String amount;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getWithdrawId() {
        return withdrawId;
    }

    public void setWithdrawId(int withdrawId) {
        this.withdrawId = withdrawId;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public void setPayTypeStr(String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayStatusStr() {
        return payStatusStr;
    }

    public void setPayStatusStr(String payStatusStr) {
        this.payStatusStr = payStatusStr;
    }

    public String getPayeeBalance() {
        return payeeBalance;
    }

    public void setPayeeBalance(String payeeBalance) {
        this.payeeBalance = payeeBalance;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
