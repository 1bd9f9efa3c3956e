/*
 * Shows a paged list of withdrawal records. BaseRecycleActivity supplies mAdapter (built by
 * initAdapter), pageNum and mSpringView. queryInitData posts a page request, and onSuccess passes
 * the "list" array of the response to setData. Tapping a row opens WithdrawDetailsActivity for
 * that record's withdrawId. List errors are toasted.
 */
package com.galritor.supplier.view.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseRecycleActivity;
import com.jalravex.common.common.springview.widget.SpringView;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.adapter.mine.WithdrawListAdapter;
import com.galritor.supplier.view.entity.mine.WithdrawDetailsEntity;

/**
 * 提现明细列表
 */
@ContentView(R.layout.activity_withdraw_details_list)
public class WithdrawDetailsListActivity extends BaseRecycleActivity<FastPresenter, FastModel, WithdrawDetailsEntity> implements FastContract.IView {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.spring_view)
    SpringView springView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(titleBar, "明细");
        // The first page is requested here, and its response arrives later through onSuccess.
        queryInitData();
        mAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<WithdrawDetailsEntity>() {
            @Override
            public void onItemClick(WithdrawDetailsEntity entity) {
                Bundle bundle = new Bundle();
                // The key "withdrawId" must match the one WithdrawDetailsActivity reads with
                // getIntExtra, or the details screen gets 0.
                bundle.putInt("withdrawId", entity.getWithdrawId());
                startNewActivity(WithdrawDetailsActivity.class,bundle);
            }
        });
    }


    @Override
    public void onSuccess(JSONObject object, String tag) {
        switch (tag){
            case "personal/supplierWithdrawList":
                // Only the "list" array inside the result is read and mapped to
                // WithdrawDetailsEntity rows before being handed to the base class.
                setData(CJSON.getResultsArray(object,"list",WithdrawDetailsEntity.class));
                break;
        }
    }

    @Override
    protected FastBaseAdapter initAdapter() {
        return new WithdrawListAdapter();
    }

    @Override
    protected View bindReplaceView() {
        // This returns the base class's mSpringView, not the springView field bound in this class.
        return mSpringView;
    }

    @Override
    protected void queryInitData() {
        // The base class's pageNum is sent as pageNo, with a fixed page size of 15 passed as a
        // string; the first page is pageNo equal to pageNum's starting value.
        mPresenter.post(HttpUtils.params("pageNo",pageNum,"pageSize", "15")
                ,"personal/supplierWithdrawList");
    }

    @Override
    public void onError(String message, String tag) {
        // A failure of the list request shows its message; other tags are ignored.
        switch (tag){
            case "personal/supplierWithdrawList":
                showToast(message);
                break;
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }

}
