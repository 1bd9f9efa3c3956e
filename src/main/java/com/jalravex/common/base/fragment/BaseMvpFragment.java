/*
 * Builds a fresh presenter and model each time the view is created and calls initPresenter, then
 * lets BaseFragment run initUI, so initUI always sees the current presenter. The loading dialog is
 * handed to the host page.
 */
package com.jalravex.common.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalravex.common.R;
import com.jalravex.common.base.BaseModel;
import com.jalravex.common.base.BasePresenter;
import com.jalravex.common.base.IBaseView;
import com.jalravex.common.base.activity.BaseActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * MVP Fragment基类：按子类的泛型参数创建Presenter和Model，调用initPresenter后再initUI。
 */
public abstract class BaseMvpFragment<P extends BasePresenter, M extends BaseModel> extends BaseFragment implements IBaseView {
    protected P mPresenter;
    protected M mModel;
    protected Context mContext;

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        // A recreated view replaces the presenter. The old one is destroyed first, so its pending
        // requests are cancelled and don't reach this fragment.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Same rule as in BaseMvpActivity: the direct superclass must name concrete presenter and
        // model classes at index 0 and 1.
        Type[] types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        try {
            mPresenter = ((Class<P>) types[0]).newInstance();
            mModel = ((Class<M>) types[1]).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        initPresenter();
        super.onViewCreated(view, savedInstanceState);
    }

    protected abstract void initPresenter();

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    //加载框由所在的页面显示
    @Override
    public void showDialog() {
        // In a host that isn't a BaseActivity no loading dialog shows, and hideDialog likewise
        // does nothing.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showDialog();
        }
    }

    @Override
    public void hideDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideDialog();
        }
    }

    @Override
    public void showNetworkError() {
        showToast(R.string.common_network_error);
    }
}
