/*
 * Keeps one page counter, pageNum, which refresh, load-more, reload and failure handling adjust
 * before or after queryInitData reads it. Everything is wired in beforeInitView, after the
 * presenter exists and before the page's initView, so initView can already start the first query.
 * Errors and network failures both roll back a failed load and stop the spring animation.
 */
package com.jalravex.common.base.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalravex.common.R;
import com.jalravex.common.base.BaseModel;
import com.jalravex.common.base.BasePresenter;
import com.jalravex.common.common.springview.container.DefaultFooter;
import com.jalravex.common.common.springview.container.DefaultHeader;
import com.jalravex.common.common.springview.widget.SpringView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.jalravex.common.widgets.recyclerview.OnStatusChildClickListener;
import com.jalravex.common.widgets.recyclerview.StatusLayoutManager;

/**
 * 列表页面基类：布局中需有 R.id.spring_view（SpringView）和 R.id.recycler_view（RecyclerView）。
 * 在initView之前装好initAdapter()的适配器、下拉刷新（pageNum回到1）和上拉加载（pageNum加1）后调用queryInitData，
 * 并在bindReplaceView()的位置显示空数据、出错、加载中的布局。
 */
public abstract class BaseRecycle2Activity<P extends BasePresenter, M extends BaseModel> extends BaseMvpActivity<P, M> {
    protected FastBaseAdapter mAdapter;
    protected RecyclerView mRecyclerView;
    protected SpringView mSpringView;
    protected StatusLayoutManager mStatusLayoutManager;
    protected int pageNum = 1;

    @Override
    protected void beforeInitView(Bundle savedInstanceState) {
        super.beforeInitView(savedInstanceState);
        mRecyclerView = findViewById(R.id.recycler_view);
        mSpringView = findViewById(R.id.spring_view);
        // The subclass supplies the adapter before it is attached; the list always uses a vertical
        // LinearLayoutManager.
        mAdapter = initAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                queryInitData();
            }

            @Override
            public void onLoadMore() {
                // The page number moves before the query because queryInitData reads pageNum;
                // endFailedLoad undoes the move if that page fails.
                pageNum++;
                queryInitData();
            }
        });
        // Clicks in the empty and error layouts both retry from page 1 through reload; a click in
        // the custom layout does nothing.
        mStatusLayoutManager = new StatusLayoutManager.Builder(bindReplaceView())
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        reload();
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        reload();
                    }

                    @Override
                    public void onCustomerChildClick(View view) {
                    }
                }).build();
    }

    private void reload() {
        // Shows the loading layout, resets to page 1 and queries again, like a pull-down refresh.
        mStatusLayoutManager.showLoadingLayout();
        pageNum = 1;
        queryInitData();
    }

    protected abstract FastBaseAdapter initAdapter();

    //空数据、出错时被替换的控件
    protected abstract View bindReplaceView();

    //请求第pageNum页
    protected abstract void queryInitData();

    //结束刷新，提示和出错布局由子类决定
    public void onError(String msg, String api) {
        endFailedLoad();
    }

    @Override
    public void showNetworkError() {
        // Keeps the toast from BaseMvpActivity, then rolls back the page the same way onError
        // does.
        super.showNetworkError();
        endFailedLoad();
    }

    //失败的那一页不计入，下次加载重新请求它
    private void endFailedLoad() {
        // Example: load-more moves pageNum from 2 to 3; if page 3 fails it drops back to 2, so the
        // next load-more asks for 3 again. A failed first page stays at 1.
        if (pageNum > 1) {
            pageNum--;
        }
        mSpringView.onFinishFreshAndLoadDelay();
    }
}
