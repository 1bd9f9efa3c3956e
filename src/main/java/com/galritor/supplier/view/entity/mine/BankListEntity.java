/*
 * Bank record with an int id and a name that a picker can show directly.
 */
package com.galritor.supplier.view.entity.mine;

import top.defaults.view.PickerView;

/**
 * 银行（选择器显示银行名称）
 */
public class BankListEntity implements PickerView.PickerItem {

    private int id;
    private String bankName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * The picker label is the bank name unchanged, so a null bankName hands the picker a null
     * label.
     */
    @Override
    public String getText() {
        return bankName;
    }
}
