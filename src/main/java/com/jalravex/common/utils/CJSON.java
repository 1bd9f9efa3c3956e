/*
 * Reads the status, message and results fields of API responses with fastjson. Each method accepts
 * either a parsed JSONObject or the raw text that onError receives. The list helpers never return
 * null: a missing array gives a new empty ArrayList.
 */
package com.jalravex.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 读取接口返回的 {"status": int, "message": String, "results": 任意} 。
 */
public class CJSON {
    private static final String STATUS = "status";
    private static final String MESSAGE = "message";
    private static final String RESULTS = "results";

    public static int getStatus(JSONObject json) {
        // getIntValue gives 0 when status is missing.
        return json.getIntValue(STATUS);
    }

    //json为onError收到的整个返回文本
    public static int getStatus(String json) {
        return getStatus(JSON.parseObject(json));
    }

    public static String getMessage(JSONObject json) {
        return json.getString(MESSAGE);
    }

    //results原样的文本
    public static String getResults(JSONObject json) {
        // An object or array result comes back as its JSON text.
        return json.getString(RESULTS);
    }

    public static String getResults(String json) {
        return getResults(JSON.parseObject(json));
    }

    public static <T> T getResults(JSONObject json, Class<T> clazz) {
        return json.getObject(RESULTS, clazz);
    }

    //results是数组；没有时返回空列表
    public static <T> List<T> getResultsArray(JSONObject json, Class<T> clazz) {
        return toList(json.getJSONArray(RESULTS), clazz);
    }

    //results.key是数组，如 results.list
    public static <T> List<T> getResultsArray(JSONObject json, String key, Class<T> clazz) {
        JSONObject results = json.getJSONObject(RESULTS);
        // A missing results object and a missing key both give an empty list.
        return toList(results == null ? null : results.getJSONArray(key), clazz);
    }

    public static int getResultsInt(JSONObject json, String key) {
        // Throws NullPointerException when results is missing.
        return json.getJSONObject(RESULTS).getIntValue(key);
    }

    public static String toJSONString(JSONObject json) {
        return JSON.toJSONString(json);
    }

    private static <T> List<T> toList(JSONArray array, Class<T> clazz) {
        return array == null ? new ArrayList<T>() : array.toJavaList(clazz);
    }
}
