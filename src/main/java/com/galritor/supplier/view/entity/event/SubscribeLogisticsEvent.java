/*
 * Carries one int order status; the no-argument constructor leaves it at 0, which the class
 * comment gives as no limit.
 */
package com.galritor.supplier.view.entity.event;

/**
 * 订单变化的消息，type 为订单状态（0 表示不限）
 */
public class SubscribeLogisticsEvent {

    private int type;

    public SubscribeLogisticsEvent() {
    }

    public SubscribeLogisticsEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
