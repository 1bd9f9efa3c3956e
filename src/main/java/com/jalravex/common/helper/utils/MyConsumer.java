/*
 * RxJava Consumer for request results. It reads the status from each JSONObject and compares it
 * with the codes AppConfig provides, calling exactly one of onSuccess or onError per response. The
 * callback and API path are fixed at construction, so one instance serves one request.
 */
package com.jalravex.common.helper.utils;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.jalravex.common.helper.callback.MyConsumerCallBack;
import com.jalravex.common.utils.AppUtils;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.ServiceActivityUtils;

import io.reactivex.functions.Consumer;

/**
 * 按返回的status分发：成功 -> onSuccess(整个JSON)；其它 -> onError(整个JSON文本)。
 * Token失效时先打开AppConfig配置的页面，再照常回调onError，让界面关掉加载框、提示message。
 */
public class MyConsumer implements Consumer<JSONObject> {
    private final MyConsumerCallBack<JSONObject> mCallBack;
    private final String mApi;

    public MyConsumer(MyConsumerCallBack<JSONObject> callBack, String api) {
        mCallBack = callBack;
        mApi = api;
    }

    @Override
    public void accept(JSONObject json) {
        // A missing status reads as 0 through CJSON.getStatus.
        int status = CJSON.getStatus(json);
        if (status == AppConfig.getRequestSuccessStatus()) {
            mCallBack.onSuccess(json, mApi);
            return;
        }
        if (status == AppConfig.getTokenErrorStatus()) {
            AppConfig.ClearTag();
            Context context = AppUtils.getContext();
            // Checked so that several requests failing together don't stack copies of the token
            // page. The new-task flag is needed because the activity is started from an
            // application context.
            if (!ServiceActivityUtils.isActivityForeground(context, AppConfig.getTokenErrorActivity().getName())) {
                context.startActivity(new Intent(context, AppConfig.getTokenErrorActivity()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
        mCallBack.onError(json.toJSONString(), mApi);
    }
}
