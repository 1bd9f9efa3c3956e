/*
 * Holds one business entry for a PickerView list: id identifies the entry, and serviceCode is the
 * only text the picker receives, through getText.
 */
package com.galritor.supplier.view.entity.supply;

import top.defaults.view.PickerView;

/**
 * 业务编码（选择器显示 serviceCode）
 */
public class SelectBusinessEntity implements PickerView.PickerItem {

    private int id;
    private String serviceCode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    @Override
    public String getText() {
        // Returns the raw code with no fallback, so an unset serviceCode reaches the picker as
        // null.
        return serviceCode;
    }
}
