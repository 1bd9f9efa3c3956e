/*
 * Holds app-wide network settings in static fields: base and photo URLs, the Activity to open when
 * a token is rejected, success and token-error status codes, and a tag-clearing callback. init
 * stores all of these and sets isInit, and the getters for the activity, URLs and status codes
 * throw a RuntimeException until it has run. setUrl can swap both URLs later. The authorization
 * token is not kept in a field but read and written through SpUtils under the AUTHORIZATION key.
 */
package com.jalravex.common.helper.utils;

import android.app.Activity;

import com.jalravex.common.common.baselog.ViseLog;
import com.jalravex.common.utils.AppUtils;
import com.jalravex.common.utils.SpUtils;

public class AppConfig {
    //基础路径
    private static String mBaseUrl;
    private static String mPhotoUrl;
    private static Class<? extends Activity> mTokenErrorActivity;

    public static String getAuthorization() {

        // Reads from storage on every call, passing an empty default, so it works even before
        // init.
        return SpUtils.getString(AppUtils.getContext(), AUTHORIZATION, "");
    }

    private static boolean isInit = false;

    public static void ClearTag() {
        // Does nothing if init was never called or was given a null callback.
        if (clearJPUSHTag != null) {
            clearJPUSHTag.clearTag();
        }
    }

    /**
     * Does not set isInit, so the getters still throw if init has not run.
     */
    public static void setUrl(String url, String mPhotoUrl) {
        AppConfig.mBaseUrl = url;
        AppConfig.mPhotoUrl = mPhotoUrl;
    }

    public interface ClearJPUSHTag {
        void clearTag();
    }

    public static final String AUTHORIZATION = "authorization";

    /**
     *
     * @param tokenErrorActivity 请求返回Token无效的跳转页面
     * @param baseUrl 基础路径
     */
    public static void init(Class<? extends Activity> tokenErrorActivity, String baseUrl, String photoUrl, int successStatus, int tokenErrorStatus, ClearJPUSHTag  classClearJPUSHTag) {
        // The getters check only this flag, not whether the stored values are non-null.
        isInit = true;
        mTokenErrorActivity = tokenErrorActivity;
        mBaseUrl = baseUrl;
        mPhotoUrl = photoUrl;
        mRequestSuccessStatus = successStatus;
        mTokenErrorStatus = tokenErrorStatus;
        clearJPUSHTag = classClearJPUSHTag;
        ViseLog.e("请求地址+ " + mBaseUrl);
    }

    public static void setAuthorization(String authorization) {
        SpUtils.putString(AppUtils.getContext(), AUTHORIZATION, authorization);
    }

    /**
     * Null until init supplies it, which is why ClearTag checks it.
     */
    private static ClearJPUSHTag clearJPUSHTag;

    //状态字段
    private static int mTokenErrorStatus;

    public static Class getTokenErrorActivity() {
        if (isInit) {
            return mTokenErrorActivity;
        } else {
            throw new RuntimeException("AppConfig没有初始化");
        }
    }

    public static String getBaseUrl() {
        if (isInit) {
            return mBaseUrl;
        } else {
            throw new RuntimeException("AppConfig没有初始化");
        }
    }

    public static String getPhotoUrl() {
        if (isInit) {
            return mPhotoUrl;
        } else {
            throw new RuntimeException("AppConfig没有初始化");
        }
    }

    public static int getTokenErrorStatus() {
        if (isInit) {
            return mTokenErrorStatus;
        } else {
            throw new RuntimeException("AppConfig没有初始化");
        }
    }

    private static int mRequestSuccessStatus;

    public static int getRequestSuccessStatus() {
        if (isInit) {
            return mRequestSuccessStatus;
        } else {
            throw new RuntimeException("AppConfig没有初始化");
        }
    }
}
