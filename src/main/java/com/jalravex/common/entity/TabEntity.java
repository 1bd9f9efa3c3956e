/*
 * Immutable tab description for FlycoTabLayout's CustomTabEntity. The constructor stores the title
 * and the selected and unselected icon values once, and the three getters hand them back
 * unchanged.
 */
package com.jalravex.common.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 底部/顶部Tab的标题和选中、未选中图标。
 */
public class TabEntity implements CustomTabEntity {
    private final String mTitle;
    private final int mSelectedIcon;
    private final int mUnSelectedIcon;

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        mTitle = title;
        mSelectedIcon = selectedIcon;
        mUnSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return mTitle;
    }

    @Override
    public int getTabSelectedIcon() {
        return mSelectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return mUnSelectedIcon;
    }
}
