// Stand-in for FlycoTabLayout's CustomTabEntity (com.flyco.tablayout:FlycoTabLayout_Lib, not served):
// what one tab of CommonTabLayout shows.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {

    String getTabTitle();

    /** 选中时的图标 (drawable id, 0 = 无图标) */
    int getTabSelectedIcon();

    /** 未选中时的图标 (drawable id, 0 = 无图标) */
    int getTabUnselectedIcon();
}
