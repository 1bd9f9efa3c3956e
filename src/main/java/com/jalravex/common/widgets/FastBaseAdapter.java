/*
 * Base list adapter on BaseQuickAdapter whose row layout id is read from the subclass's
 * @ContentView. It adds a click hook that hands a row's item to one listener. It also adds
 * setPageData, which either replaces or appends data and switches a StatusLayoutManager between
 * the empty and content views.
 */
package com.jalravex.common.widgets;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalravex.common.R;
import com.jalravex.common.utils.AppUtils;
import com.jalravex.common.utils.CollectionUtils;
import com.jalravex.common.utils.ToastUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.recyclerview.StatusLayoutManager;

import java.util.List;

/**
 * 列表适配器基类，条目布局取自子类的@ContentView。
 */
public abstract class FastBaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    protected onFastItemClickListener<T> mOnFastItemClickListener;

    public FastBaseAdapter() {
        // super gets 0, and mLayoutResId is then overwritten with the annotated id, so every
        // subclass needs @ContentView.
        super(0);
        mLayoutResId = getClass().getAnnotation(ContentView.class).value();
    }

    //不限定泛型参数（OrderFragment给OrderAdapter设置的是onFastItemClickListener<OrderEntity>）
    @SuppressWarnings("unchecked")
    public void setOnFastItemClickListener(onFastItemClickListener listener) {
        mOnFastItemClickListener = listener;
    }

    //点击条目中viewId的控件时回调onItemClick(item)
    protected void clickListener(BaseViewHolder helper, int viewId, final T item) {
        helper.getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so a listener set after binding still
                // receives clicks.
                if (mOnFastItemClickListener != null) {
                    mOnFastItemClickListener.onItemClick(item);
                }
            }
        });
    }

    //替换全部数据
    public void setDataFirst(List<T> data) {
        setNewData(data);
    }

    /**
     * 第1页替换数据（为空时显示空布局），之后的页追加（为空时提示没有更多并退回页码）。返回此后的页码。
     */
    public int setPageData(int pageNum, List<T> list, StatusLayoutManager statusLayoutManager) {
        // For example, page 1 with an empty list shows the empty layout and returns 1; page 3 with
        // no rows toasts and returns 2, the last page that had data; page 3 with rows appends them
        // and returns 3.
        if (pageNum == 1) {
            setNewData(list);
            if (CollectionUtils.isNullOrEmpty(list)) {
                statusLayoutManager.showEmptyLayout();
            } else {
                statusLayoutManager.showSuccessLayout();
            }
        } else if (CollectionUtils.isNullOrEmpty(list)) {
            ToastUtils.showToast(AppUtils.getContext().getString(R.string.common_no_more_data));
            return pageNum - 1;
        } else {
            addData(list);
        }
        return pageNum;
    }

    public void clearData() {
        getData().clear();
        notifyDataSetChanged();
    }

    public interface onFastItemClickListener<T> {
        void onItemClick(T t);
    }
}
