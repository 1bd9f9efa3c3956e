/*
 * Carries one int type, fixed at construction; the class comment names it as the index to switch
 * to.
 */
package com.galritor.supplier.view.entity.event;

/**
 * 刷新数据的消息，type 为要切到的下标
 */
public class RefreshDataEvent {

    private int type;

    public RefreshDataEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
