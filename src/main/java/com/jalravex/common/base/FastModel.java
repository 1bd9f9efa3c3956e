/*
 * Wraps FastApi calls for FastPresenter, passing each returned Observable through RxHelper's
 * scheduler transformer. The request goes out only when the presenter subscribes.
 */
package com.jalravex.common.base;

import com.alibaba.fastjson.JSONObject;
import com.jalravex.common.helper.RetrofitCreateHelper;
import com.jalravex.common.helper.RxHelper;
import com.jalravex.common.helper.utils.AppConfig;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 通用Model：每次请求都按AppConfig当前的基础路径创建接口。
 */
public class FastModel implements BaseModel {

    public Observable<JSONObject> post(Map<String, Object> params, String api) {
        return api().post(api, params).compose(RxHelper.rxSchedulerHelper());
    }

    public Observable<JSONObject> post(RequestBody body, String api) {
        return api().post(api, body).compose(RxHelper.rxSchedulerHelper());
    }

    public Observable<JSONObject> uploadFile(String api, MultipartBody.Part file) {
        return api().uploadFile(api, file).compose(RxHelper.rxSchedulerHelper());
    }

    public Observable<JSONObject> uploadFile(String api, MultipartBody.Part file, Map<String, Object> params) {
        return api().uploadFile(api, file, params).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * A new FastApi is built on each call from AppConfig.getBaseUrl(), so a base URL changed at
     * runtime applies to the next request, while an Observable built earlier keeps the old one.
     */
    private static FastApi api() {
        return RetrofitCreateHelper.createApi(FastApi.class, AppConfig.getBaseUrl());
    }
}
