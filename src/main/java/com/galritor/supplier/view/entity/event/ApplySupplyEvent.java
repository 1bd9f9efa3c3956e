package com.galritor.supplier.view.entity.event;

/**
 * 申请供货成功的消息
 */
public class ApplySupplyEvent {
}
