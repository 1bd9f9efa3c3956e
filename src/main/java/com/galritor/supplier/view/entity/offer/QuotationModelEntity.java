/*
 * A selectable filter option for a material model, holding an int id, the model text and a
 * selected flag that a list can toggle.
 */
package com.galritor.supplier.view.entity.offer;

/**
 * 报价筛选项，id 为 -1 表示全部
 */
public class QuotationModelEntity {

    private int id;
    private String materialTypeModel;
    private boolean select;

    public QuotationModelEntity() {
    }

    /**
     * The arguments come in the order text, flag, id rather than field order; for example, new
     * QuotationModelEntity("All", true, -1) builds a selected all-models option.
     */
    public QuotationModelEntity(String materialTypeModel, boolean select, int id) {
        this.materialTypeModel = materialTypeModel;
        this.select = select;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMaterialTypeModel() {
        return materialTypeModel;
    }

    public void setMaterialTypeModel(String materialTypeModel) {
        this.materialTypeModel = materialTypeModel;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
