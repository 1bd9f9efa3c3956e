/*
 * Result callbacks that receive the request path with each success or error.
 */
package com.jalravex.common.helper.callback;

/**
 * 请求结果回调，api为请求路径。
 */
public interface MyConsumerCallBack<T> {

    void onSuccess(T result, String api);

    //msg为整个返回的JSON文本
    void onError(String msg, String api);
}
