/*
 * Tells whether the activity at the top of AppManager's stack has the given fully qualified class
 * name.
 */
package com.jalravex.common.utils;

import android.app.Activity;
import android.content.Context;

import com.jalravex.common.base.app.AppManager;

public class ServiceActivityUtils {

    /**
     * className的页面是否在最前面（AppManager栈顶）。
     */
    public static boolean isActivityForeground(Context context, String className) {
        Activity activity = AppManager.getAppManager().currentActivity();
        // False when AppManager has no current activity.
        return activity != null && activity.getClass().getName().equals(className);
    }
}
