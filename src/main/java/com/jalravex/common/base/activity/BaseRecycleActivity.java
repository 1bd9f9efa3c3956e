/*
 * Adds setData for list pages. It stops the spring animation and lets the adapter decide the next
 * page number from the page it was given.
 */
package com.jalravex.common.base.activity;

import com.jalravex.common.base.BaseModel;
import com.jalravex.common.base.BasePresenter;

import java.util.List;

/**
 * 分页列表页面基类，T为条目类型，onSuccess中把一页数据交给setData。
 */
public abstract class BaseRecycleActivity<P extends BasePresenter, M extends BaseModel, T> extends BaseRecycle2Activity<P, M> {

    //把一页数据交给适配器，见FastBaseAdapter.setPageData
    @SuppressWarnings("unchecked")
    protected void setData(List<T> list) {
        mSpringView.onFinishFreshAndLoadDelay();
        pageNum = mAdapter.setPageData(pageNum, list, mStatusLayoutManager);
    }
}
