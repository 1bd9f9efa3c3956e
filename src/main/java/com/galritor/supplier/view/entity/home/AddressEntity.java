/*
 * Holds one filter option: a display name and a selected flag that starts false and changes only
 * through setSelection.
 */
package com.galritor.supplier.view.entity.home;

/**
 * 首页地区筛选项
 */
public class AddressEntity {

    private String materialTypeName;
    private boolean selection;

    public String getMaterialTypeName() {
        return materialTypeName;
    }

    public void setMaterialTypeName(String materialTypeName) {
        this.materialTypeName = materialTypeName;
    }

    public boolean isSelection() {
        return selection;
    }

    public void setSelection(boolean selection) {
        this.selection = selection;
    }
}
