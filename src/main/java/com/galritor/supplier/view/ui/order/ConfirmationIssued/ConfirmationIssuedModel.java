/*
 * Connects the presenter to the network: both calls build the FastApi service against AppConfig's
 * base URL, pass their arguments through unchanged and apply RxHelper's shared transformer.
 */
package com.galritor.supplier.view.ui.order.ConfirmationIssued;

import com.alibaba.fastjson.JSONObject;
import com.jalravex.common.base.FastApi;
import com.jalravex.common.helper.RetrofitCreateHelper;
import com.jalravex.common.helper.RxHelper;
import com.jalravex.common.helper.utils.AppConfig;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

public class ConfirmationIssuedModel implements ConfirmationIssuedContract.IModel {
    @Override
    public Observable<JSONObject> post(Map<String, Object> params, String url) {
        // The url is resolved against AppConfig's base URL. The Observable is returned without
        // being subscribed here; the presenter subscribes to it.
        return RetrofitCreateHelper.createApi(FastApi.class, AppConfig.getBaseUrl()).post(url, params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<JSONObject> uploadFile(String url, MultipartBody.Part balance, MultipartBody.Part carFront, MultipartBody.Part cargo, Map<String, Object> body) {
        return RetrofitCreateHelper.createApi(FastApi.class, AppConfig.getBaseUrl()).uploadFile(url, balance, carFront, cargo, body)
                .compose(RxHelper.rxSchedulerHelper());
    }
}
