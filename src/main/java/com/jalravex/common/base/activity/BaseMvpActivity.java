/*
 * Creates the presenter and model by reflection before initView, so initView can use them, and
 * destroys the presenter together with the page.
 */
package com.jalravex.common.base.activity;

import android.content.Context;
import android.os.Bundle;

import com.jalravex.common.R;
import com.jalravex.common.base.BaseModel;
import com.jalravex.common.base.BasePresenter;
import com.jalravex.common.base.IBaseView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * MVP页面基类：按子类的泛型参数创建Presenter和Model，再调用initPresenter。
 */
public abstract class BaseMvpActivity<P extends BasePresenter, M extends BaseModel> extends BaseActivity implements IBaseView {
    protected P mPresenter;
    protected M mModel;
    protected Context mContext;

    @SuppressWarnings("unchecked")
    @Override
    protected void beforeInitView(Bundle savedInstanceState) {
        super.beforeInitView(savedInstanceState);
        mContext = this;
        // Reads the type arguments of the page's direct superclass, so a page must extend this
        // class, or a list base, with concrete classes: index 0 is the presenter and index 1 the
        // model, and any further argument is ignored. Both classes need a public no-argument
        // constructor, or creation fails with a RuntimeException.
        Type[] types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        try {
            mPresenter = ((Class<P>) types[0]).newInstance();
            mModel = ((Class<M>) types[1]).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        initPresenter();
    }

    protected abstract void initPresenter();

    @Override
    protected void onDestroy() {
        // The presenter is destroyed before super.onDestroy unbinds the views, so its requests are
        // cancelled first.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showNetworkError() {
        showToast(R.string.common_network_error);
    }
}
