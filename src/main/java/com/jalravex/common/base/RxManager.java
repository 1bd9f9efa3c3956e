/*
 * Collects request subscriptions. clear disposes all of them, and unlike
 * CompositeDisposable.dispose it lets the manager accept new ones afterwards.
 */
package com.jalravex.common.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 收集一个Presenter发出的请求，界面销毁时一起取消。
 */
public class RxManager {
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public void register(Disposable disposable) {
        mDisposables.add(disposable);
    }

    public void clear() {
        mDisposables.clear();
    }
}
