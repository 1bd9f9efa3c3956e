/*
 * Carries one int type, fixed at construction and only readable afterwards.
 */
package com.galritor.supplier.view.entity.event;

/**
 * 切换主页 Tab 的消息
 */
public class SelectMainTabEvent {

    private int type;

    public SelectMainTabEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
