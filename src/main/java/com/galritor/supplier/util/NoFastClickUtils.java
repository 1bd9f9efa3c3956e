/*
 * Reports a call as fast when it comes within 15 seconds of the last accepted call; rejected calls
 * leave that time unchanged, and a zero or negative gap counts as accepted.
 */
package com.galritor.supplier.util;

public class NoFastClickUtils {
    private static long lastClickTime;
    private static int spaceTime = 15 * 1000;    //定义间隔多长时间可以产生下一次动作

    public static boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        long interval = currentClickTime - lastClickTime;
        // 间隔内的点击不刷新上次点击时间
        if (0L < interval && interval < spaceTime) {
            return true;
        }
        lastClickTime = currentClickTime;
        return false;
    }
}
