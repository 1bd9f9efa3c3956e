/*
 * Carries one int type, fixed at construction and readable through getType.
 */
package com.galritor.supplier.view.entity.event;

/**
 * 首页各 Tab 的刷新消息
 */
public class MainEvent {

    private int type;

    public MainEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
