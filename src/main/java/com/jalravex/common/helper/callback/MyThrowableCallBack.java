/*
 * A single callback that receives the Throwable that ended a request.
 */
package com.jalravex.common.helper.callback;

/**
 * 请求失败（网络错误、解析错误）回调。
 */
public interface MyThrowableCallBack {

    void throwable(Throwable e);
}
