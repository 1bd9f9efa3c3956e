/*
 * Holds one steel mill for a PickerView list: id identifies the mill, and steelMillName is the
 * only text the picker receives, through getText.
 */
package com.galritor.supplier.view.entity.supply;

import top.defaults.view.PickerView;

/**
 * 钢厂（选择器显示钢厂名称）
 */
public class SteelMillEntity implements PickerView.PickerItem {

    private int id;
    private String steelMillName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSteelMillName() {
        return steelMillName;
    }

    public void setSteelMillName(String steelMillName) {
        this.steelMillName = steelMillName;
    }

    @Override
    public String getText() {
        // Returns the raw name with no fallback, so an unset steelMillName reaches the picker as
        // null.
        return steelMillName;
    }
}
