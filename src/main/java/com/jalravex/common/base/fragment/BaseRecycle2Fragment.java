/*
 * Base for paged list screens. It finds a RecyclerView and a SpringView in the inflated view and
 * installs the subclass's adapter with a vertical linear layout. Pulling down requests page 1 and
 * pulling up requests the next page, both through queryInitData. The pull callbacks, reload,
 * setData and showNetworkError all share pageNum and mLoadingMore, which lets a failed load-more
 * give its page number back. Subclasses must pass each successful page to setData, so the spring
 * view closes and the adapter decides the next page number.
 */
package com.jalravex.common.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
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

import java.util.List;

/**
 * 分页列表Fragment基类：布局中需有 R.id.spring_view 和 R.id.recycler_view。
 * 装好initAdapter()的适配器，下拉刷新（pageNum回到1）和上拉加载（pageNum加1）后调用queryInitData，onSuccess中把一页交给setData。
 */
public abstract class BaseRecycle2Fragment<P extends BasePresenter, M extends BaseModel, T> extends BaseRecycleFragment<P, M> {
    protected FastBaseAdapter mAdapter;
    protected SpringView mSpringView;
    protected int pageNum = 1;
    /**
     * True only while a load-more request is pending; showNetworkError uses it to undo the pageNum
     * increment.
     */
    private boolean mLoadingMore;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        mSpringView = view.findViewById(R.id.spring_view);
        mAdapter = initAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        mSpringView.setHeader(new DefaultHeader(getActivity()));
        mSpringView.setFooter(new DefaultFooter(getActivity()));
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mLoadingMore = false;
                pageNum = 1;
                queryInitData();
            }

            @Override
            public void onLoadMore() {
                mLoadingMore = true;
                pageNum++;
                queryInitData();
            }
        });
        // Called last because the parent builds mStatusLayoutManager here, so that field is still
        // null earlier in this method.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void reload() {
        // Paging is reset before the parent shows the loading layout and queries, so retries from
        // the empty or error layout start again at page 1.
        mLoadingMore = false;
        pageNum = 1;
        super.reload();
    }

    protected abstract FastBaseAdapter initAdapter();

    //把一页数据交给适配器，见FastBaseAdapter.setPageData
    @SuppressWarnings("unchecked")
    protected void setData(List<T> list) {
        mSpringView.onFinishFreshAndLoadDelay();
        mLoadingMore = false;
        // The adapter's return value becomes the page number that the next load-more increments.
        pageNum = mAdapter.setPageData(pageNum, list, mStatusLayoutManager);
    }

    @Override
    public void showNetworkError() {
        super.showNetworkError();
        // Example: on page 3, a pull-up sets pageNum to 4. If that request fails, pageNum returns
        // to 3, so the next pull-up asks for page 4 again.
        if (mLoadingMore) {
            pageNum--;
            mLoadingMore = false;
        }
        mSpringView.onFinishFreshAndLoadDelay();
    }
}
