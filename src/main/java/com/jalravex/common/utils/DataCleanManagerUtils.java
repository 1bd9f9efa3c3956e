/*
 * Deletes everything inside the app's internal and external cache directories but keeps the
 * directories themselves.
 */
package com.jalravex.common.utils;

import android.content.Context;

import java.io.File;

public class DataCleanManagerUtils {

    //清空内部和外部缓存目录
    public static void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    private static void deleteChildren(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        // Covers a missing external cache directory and plain files, for which listFiles returns
        // null; this also ends the recursion.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Children go first, so each directory is empty by the time it is deleted.
            deleteChildren(file);
            file.delete();
        }
    }
}
