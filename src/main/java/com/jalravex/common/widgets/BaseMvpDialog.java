/*
 * Dialog base that can issue requests: the constructor hands setVM a new FastModel and this dialog
 * as the view, and results reach the subclass through the view callbacks.
 */
package com.jalravex.common.widgets;

import android.content.Context;

import com.jalravex.common.R;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.utils.ToastUtils;

/**
 * 能发请求的弹窗，结果回调onSuccess/onError。
 */
public abstract class BaseMvpDialog extends BaseDialog implements FastContract.IView {
    protected FastPresenter mPresenter = new FastPresenter();

    public BaseMvpDialog(Context context) {
        super(context);
        mPresenter.setVM(new FastModel(), this);
    }

    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    //弹窗自己就在前面，不再叠加加载框
    @Override
    public void showDialog() {
    }

    @Override
    public void hideDialog() {
    }

    @Override
    public void showNetworkError() {
        // Network failures show the common network error string as a toast.
        showToast(getContext().getString(R.string.common_network_error));
    }
}
