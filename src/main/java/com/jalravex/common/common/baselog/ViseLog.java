/*
 * Writes debug and error messages to Logcat under one fixed tag, turning any Throwable into its
 * full stack trace.
 */
package com.jalravex.common.common.baselog;

import android.util.Log;

/**
 * 日志，异常打印堆栈。
 */
public class ViseLog {
    private static final String TAG = "ViseLog";

    public static void d(Object msg) {
        Log.d(TAG, text(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, text(msg));
    }

    private static String text(Object msg) {
        // Other values go through String.valueOf, so null logs as "null".
        return msg instanceof Throwable ? Log.getStackTraceString((Throwable) msg) : String.valueOf(msg);
    }
}
