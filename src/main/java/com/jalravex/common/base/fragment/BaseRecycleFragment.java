/*
 * Base fragment that wraps getBindView() in a StatusLayoutManager. Taps on its empty or error
 * layout go to reload, which shows the loading layout and calls queryInitData again. Subclasses
 * supply the wrapped view and the query, and they share the manager through mStatusLayoutManager.
 */
package com.jalravex.common.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalravex.common.base.BaseModel;
import com.jalravex.common.base.BasePresenter;
import com.jalravex.common.widgets.recyclerview.OnStatusChildClickListener;
import com.jalravex.common.widgets.recyclerview.StatusLayoutManager;

/**
 * 带状态布局的Fragment基类：空数据、出错、加载中的布局显示在getBindView()的位置，点击后重新queryInitData。
 */
public abstract class BaseRecycleFragment<P extends BasePresenter, M extends BaseModel> extends BaseMvpFragment<P, M> {
    protected StatusLayoutManager mStatusLayoutManager;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Built before super.onViewCreated, so getBindView must already return a view from the
        // inflated layout at this point.
        mStatusLayoutManager = new StatusLayoutManager.Builder(getBindView())
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        reload();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        reload();
                    }

                    // Taps on a custom status layout are ignored.
                    @Override
                    public void onCustomerChildClick(View view) {
                    }
                }).build();
        super.onViewCreated(view, savedInstanceState);
    }

    protected void reload() {
        // The loading layout goes up first, so the user sees progress while the query runs.
        showLoading();
        queryInitData();
    }

    protected void showLoading() {
        mStatusLayoutManager.showLoadingLayout();
    }

    //空数据、出错时被替换的控件
    protected abstract View getBindView();

    protected abstract void queryInitData();
}
