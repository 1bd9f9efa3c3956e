/*
 * A selectable filter option for a material type, holding an int id, the type name and a selected
 * flag that a list can toggle.
 */
package com.galritor.supplier.view.entity.offer;

/**
 * 报价筛选项，id 为 -1 表示全部
 */
public class QuotationTypeEntity {

    private int id;
    private String materialTypeName;
    private boolean select;

    public QuotationTypeEntity() {
    }

    /**
     * The argument order matches QuotationModelEntity, with name, flag and then id; new
     * QuotationTypeEntity(name, false, 5) builds an unselected option with id 5.
     */
    public QuotationTypeEntity(String materialTypeName, boolean select, int id) {
        this.materialTypeName = materialTypeName;
        this.select = select;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMaterialTypeName() {
        return materialTypeName;
    }

    public void setMaterialTypeName(String materialTypeName) {
        this.materialTypeName = materialTypeName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
