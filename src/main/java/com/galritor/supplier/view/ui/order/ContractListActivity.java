/*
 * Lists the user's supply contracts. initView sets the title and empty text, requests the list,
 * and opens LookContractActivity with the tapped contract's image URL under "img". The base class
 * receives the adapter from initAdapter, the view from bindReplaceView and the parsed rows through
 * setData.
 */
package com.galritor.supplier.view.ui.order;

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
import com.galritor.supplier.view.adapter.order.ContractListAdapter;
import com.galritor.supplier.view.entity.offer.ContractListEntity;
import com.galritor.supplier.view.ui.mine.LookContractActivity;

import java.util.List;

@ContentView(R.layout.contract_list_activity)
public class ContractListActivity extends BaseRecycleActivity<FastPresenter, FastModel, ContractListEntity.ContractDtosBean>
        implements FastContract.IView {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected FastBaseAdapter initAdapter() {
        return new ContractListAdapter();
    }

    @Override
    protected View bindReplaceView() {
        // The SpringView is the view handed to the base class by this hook.
        return mSpringView;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(titleBar, "供货合同");
        // Text for the status layout's empty state when no contracts come back.
        mStatusLayoutManager.setDefaultEmptyText("暂无合同");
        // The request goes out before the click listener is set; rows only appear once onSuccess
        // handles the reply.
        queryInitData();
        mAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<ContractListEntity.ContractDtosBean>() {
            @Override
            public void onItemClick(ContractListEntity.ContractDtosBean data) {
                Bundle bundle = new Bundle();
                // The "img" key is the only extra LookContractActivity receives.
                bundle.putString("img", data.getImage());
                startNewActivity(LookContractActivity.class, bundle);
            }
        });
    }

    @Override
    protected void queryInitData() {
        // pageNum is reset to 1, but the request sends no page parameter, only userType 1.
        pageNum = 1;
        mPresenter.post(HttpUtils.params(
                "userType", 1
        ), "ContractSeal/driverViewContractimg");
    }

    @Override
    public void onSuccess(JSONObject json, String method) {
        // Reads the "contractDtos" array of the result; setData hands the rows to the base class
        // for display.
        List<ContractListEntity.ContractDtosBean> entities = CJSON.getResultsArray(json, "contractDtos", ContractListEntity.ContractDtosBean.class);
        setData(entities);
    }
}
