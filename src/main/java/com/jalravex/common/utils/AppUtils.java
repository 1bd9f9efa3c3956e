/*
 * Keeps an application-wide Context for helpers that have no view or activity at hand, and reads
 * the app's version name.
 */
package com.jalravex.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {
    private static Context sContext;

    //在Application.onCreate中调用
    public static void init(Context context) {
        // Storing the application context keeps no activity alive. getContext returns null until
        // init runs.
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string when the package can't be found.
            return "";
        }
    }
}
