/*
 * Reads colors, strings and string arrays through the application context from AppUtils, so
 * AppUtils.init must run before any call.
 */
package com.jalravex.common.utils;

import android.support.annotation.ArrayRes;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;

public class ResourcesUtils {

    public static int getColor(@ColorRes int colorRes) {
        // ContextCompat covers both the older and the newer getColor APIs.
        return ContextCompat.getColor(AppUtils.getContext(), colorRes);
    }

    public static String getString(@StringRes int stringRes) {
        return AppUtils.getContext().getString(stringRes);
    }

    public static String[] getStringArray(@ArrayRes int arrayRes) {
        return AppUtils.getContext().getResources().getStringArray(arrayRes);
    }
}
