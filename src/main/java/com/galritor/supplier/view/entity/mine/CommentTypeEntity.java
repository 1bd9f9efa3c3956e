/*
 * Picker item that wraps one text label, fixed in the constructor and returned by getText.
 */
package com.galritor.supplier.view.entity.mine;

import top.defaults.view.PickerView;

/**
 * 选择器的文字项
 */
public class CommentTypeEntity implements PickerView.PickerItem {

    private String text;

    public CommentTypeEntity(String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }
}
