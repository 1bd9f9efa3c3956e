/*
 * Carries one int type, 0 until setType is called.
 */
package com.galritor.supplier.view.entity.event;

/**
 * 合同签署完成的消息
 */
public class ContactFinishEvent {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
