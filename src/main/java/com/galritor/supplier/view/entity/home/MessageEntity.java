/*
 * Holds one message: the int type code from the class comment, the related order id, the creation
 * date and the text. The date is kept as the text received, and nothing here parses it.
 */
package com.galritor.supplier.view.entity.home;

/**
 * 消息，messageType：1 审核通知，2 订单
 */
public class MessageEntity {

    private int messageType;
    private String orderId;
    private String createDate;
    private String messageContent;

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }
}
