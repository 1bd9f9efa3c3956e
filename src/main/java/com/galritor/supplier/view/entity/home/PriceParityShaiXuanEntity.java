/*
 * Holds one filter option: an id, a display name and a selected flag. The flag starts false and
 * changes only through setSelection.
 */
package com.galritor.supplier.view.entity.home;

/**
 * 比价筛选项
 */
public class PriceParityShaiXuanEntity {

    private String id;
    private String materialTypeName;
    private boolean selection;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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
