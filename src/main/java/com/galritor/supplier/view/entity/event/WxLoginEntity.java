/*
 * Carries the authorisation code in a public field set by the constructor.
 */
package com.galritor.supplier.view.entity.event;

/**
 * 微信授权成功的消息，wxCode 为授权码
 */
public class WxLoginEntity {

    public String wxCode;

    public WxLoginEntity(String wxCode) {
        this.wxCode = wxCode;
    }
}
