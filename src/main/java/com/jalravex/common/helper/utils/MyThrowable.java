/*
 * RxJava error Consumer that logs the failure's stack trace through ViseLog, then hands the same
 * Throwable to the callback given at construction.
 */
package com.jalravex.common.helper.utils;

import com.jalravex.common.common.baselog.ViseLog;
import com.jalravex.common.helper.callback.MyThrowableCallBack;

import io.reactivex.functions.Consumer;

public class MyThrowable implements Consumer<Throwable> {
    private final MyThrowableCallBack mCallBack;

    public MyThrowable(MyThrowableCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public void accept(Throwable e) {
        ViseLog.e(e);
        mCallBack.throwable(e);
    }
}
