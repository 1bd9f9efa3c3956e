/*
 * One label-and-value pair of inspection info, both stored as strings with plain getters and
 * setters.
 */
package com.galritor.supplier.view.entity.order;

/**
 * 验货信息的一行
 */
public class YhInfoEntity {

    private String type;
    private String value;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
