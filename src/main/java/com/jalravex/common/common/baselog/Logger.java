/*
 * Writes warnings to Logcat under one fixed tag.
 */
package com.jalravex.common.common.baselog;

import android.util.Log;

public class Logger {
    private static final String TAG = "Logger";

    public static void w(String msg) {
        Log.w(TAG, msg);
    }
}
