package com.jalravex.common.base.activity;

import com.jalravex.common.R;
import com.jalravex.common.base.BaseModel;
import com.jalravex.common.base.BasePresenter;
import com.jalravex.common.utils.CollectionUtils;

import java.util.List;

/**
 * 分页列表页面基类，T为条目类型，onSuccess中把一页数据交给setData。
 */
public abstract class BaseRecycleActivity<P extends BasePresenter, M extends BaseModel, T> extends BaseRecycle2Activity<P, M> {

    /**
     * 第1页替换数据（为空时显示空布局），之后的页追加（为空时提示没有更多并退回页码）。
     */
    @SuppressWarnings("unchecked")
    protected void setData(List<T> list) {
        mSpringView.onFinishFreshAndLoadDelay();
        if (pageNum == 1) {
            mAdapter.setNewData(list);
            if (CollectionUtils.isNullOrEmpty(list)) {
                mStatusLayoutManager.showEmptyLayout();
            } else {
                mStatusLayoutManager.showSuccessLayout();
            }
        } else if (CollectionUtils.isNullOrEmpty(list)) {
            pageNum--;
            showToast(R.string.common_no_more_data);
        } else {
            mAdapter.addData(list);
        }
    }
}
