// Stand-in for FlycoTabLayout's OnTabSelectListener (com.flyco.tablayout:FlycoTabLayout_Lib, not served).
package com.flyco.tablayout.listener;

/**
 * Told when the user taps a tab; setCurrentTab from code does not call it.
 */
public interface OnTabSelectListener {

    /** 点击了另一个标签, 它已成为当前标签 */
    void onTabSelect(int position);

    /** 点击了当前标签 */
    void onTabReselect(int position);
}
