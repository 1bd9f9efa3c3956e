/*
 * Wraps a single string, fixed in the constructor.
 */
package com.galritor.supplier.view.entity;

/**
 * 通用文字项
 */
public class FastEntity {

    private String text;

    public FastEntity(String text) {
        this.text = text;
    }
}
