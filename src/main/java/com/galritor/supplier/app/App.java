/*
 * Sets up the shared libraries when the process starts and keeps the logged-in user in a static
 * field mirrored in preferences under USER_INFO. onCreate restores that field, getUser_2 reads it,
 * and setUser changes memory and storage together.
 */
package com.galritor.supplier.app;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.entity.UserInfoEntity;
import com.galritor.supplier.view.ui.login.LoginActivity;
import com.jalravex.common.helper.utils.AppConfig;
import com.jalravex.common.utils.AppUtils;
import com.jalravex.common.utils.SpUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * 应用入口：初始化基础库，保存登录用户（持久化在 "user_info"，未登录时为 null）。
 */
public class App extends Application {

    /** 微信 AppID（占位值） */
    public static String AppID = "wx0000000000000000";

    private static final String USER_INFO = "user_info";

    private static UserInfoEntity mUser;

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.init(this);
        // 成功 200，Token 失效 401
        AppConfig.init(LoginActivity.class, HttpUtils.BASE_URL, HttpUtils.PHOTOS_HOST, 200, 401,
                new AppConfig.ClearJPUSHTag() {
                    @Override
                    public void clearTag() {
                        // The 0 is the request sequence number of JPush's alias call.
                        JPushInterface.deleteAlias(App.this, 0);
                    }
                });
        // Reads back the JSON that setUser wrote under the same key, so a login survives a
        // restart.
        mUser = SpUtils.getDataEntity(USER_INFO, UserInfoEntity.class);
    }

    public static UserInfoEntity getUser_2() {
        return mUser;
    }

    /**
     * 传 null 即退出登录。
     */
    public static void setUser(UserInfoEntity user) {
        // Memory is updated before storage, so getUser_2 sees the change at once.
        mUser = user;
        if (user == null) {
            SpUtils.remove(AppUtils.getContext(), USER_INFO);
        } else {
            SpUtils.putString(AppUtils.getContext(), USER_INFO, JSON.toJSONString(user));
        }
    }
}
