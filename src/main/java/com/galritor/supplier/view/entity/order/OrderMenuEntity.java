/*
 * A filter menu entry that pairs a type code with a display name; both are fixed at construction
 * and have no setters.
 */
package com.galritor.supplier.view.entity.order;

/**
 * 订单筛选菜单项
 */
public class OrderMenuEntity {

    private String type;
    private String name;

    public OrderMenuEntity(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
