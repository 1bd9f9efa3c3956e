/*
 * Wraps one private SharedPreferences file for string values and for fastjson objects stored as
 * JSON text.
 */
package com.jalravex.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

/**
 * 所有数据存在同一个SharedPreferences文件中。
 */
public class SpUtils {
    private static final String FILE_NAME = "sp_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk in the background, but the new value can be read from memory at
        // once.
        sp(context).edit().putString(key, value).apply();
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    //key下存的JSON文本转成对象，没有时返回null
    public static <T> T getDataEntity(String key, Class<T> clazz) {
        // Reads through AppUtils' context, so AppUtils.init must run first.
        String json = getString(AppUtils.getContext(), key, null);
        return json == null ? null : JSON.parseObject(json, clazz);
    }
}
