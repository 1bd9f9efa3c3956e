/*
 * Holds the model and view that a page links with setVM, plus the subscriptions that onDestroy
 * cancels.
 */
package com.jalravex.common.base;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Presenter基类，泛型顺序为 Model, View。
 */
public abstract class BasePresenter<M, V> {
    protected Context mContext;
    protected M mIModel;
    protected V mIView;
    protected RxManager mRxManager = new RxManager();

    public void setVM(M model, V view) {
        mIModel = model;
        mIView = view;
        // The context comes from the view: an Activity is its own context, a Fragment gives its
        // activity and a Dialog its context; any other view leaves mContext null.
        if (view instanceof Context) {
            mContext = (Context) view;
        } else if (view instanceof Fragment) {
            mContext = ((Fragment) view).getActivity();
        } else if (view instanceof Dialog) {
            mContext = ((Dialog) view).getContext();
        }
    }

    /**
     * 界面销毁时调用：取消未完成的请求，之后的结果不再回调界面。
     */
    public void onDestroy() {
        // Disposing first and only then dropping the view keeps callbacks that use mIView without
        // a null check from running afterwards.
        mRxManager.clear();
        mIView = null;
    }
}
