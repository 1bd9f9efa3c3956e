/*
 * Shows a paged list of quote entries for one order and returns the tapped entry to whoever
 * listens on the default EventBus. initView reads the order id from the intent, sets up the list
 * and its click handler, then sends the first request through queryInitData. The presenter, wired
 * to this view in initPresenter, reports each reply to onSuccess or onError. onSuccess uses
 * pageNum to choose between replacing the list, appending to it, or showing an empty or
 * end-of-data state.
 */
package com.galritor.supplier.view.ui.supply;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseRecycle2Activity;
import com.jalravex.common.common.springview.widget.SpringView;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.CollectionUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.adapter.order.SelectFreightAdapter;
import com.galritor.supplier.view.entity.order.SelectFreightEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@ContentView(R.layout.supply_select_material_type_activity)
public class SelectFreightActivity extends BaseRecycle2Activity<FastPresenter, FastModel> implements FastContract.IView {

    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;

    /**
     * The adapter attached to mRecyclerView and filled by onSuccess.
     */
    private SelectFreightAdapter mTypeAdapter;
    private int type;
    private String steelMillId;
    private String oneSupplierId;
    private String orderId;

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, "选择报价");
        // Null if the caller put no orderId extra; the value is sent as it is with every page
        // request.
        orderId = getIntent().getStringExtra("orderId");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mTypeAdapter = new SelectFreightAdapter();
        mRecyclerView.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<SelectFreightEntity>() {
            @Override
            public void onItemClick(SelectFreightEntity selectMaterialTypeEntity) {
                // The entity is flagged and posted before finish, so a subscriber gets it with its
                // select flag already true; flags on other entries are not cleared here.
                selectMaterialTypeEntity.setSelect(true);
                mTypeAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(selectMaterialTypeEntity);
                finish();
            }
        });

        queryInitData();
    }


    @Override
    public void onSuccess(JSONObject data, String requestCode) {
        List<SelectFreightEntity> resultsArray = CJSON.getResultsArray(data, "list", SelectFreightEntity.class);
        // A non-empty page replaces the list on page 1 and is appended on later pages. An empty
        // page shows the empty layout on page 1 and a no-more-data toast on any later page.
        if (!CollectionUtils.isNullOrEmpty(resultsArray)) {
            if (pageNum == 1) {
                mTypeAdapter.setNewData(resultsArray);
                mStatusLayoutManager.showSuccessLayout();
            } else {
                mTypeAdapter.addData(resultsArray);
            }
        } else if (pageNum == 1) {
            mStatusLayoutManager.showEmptyLayout();
        } else {
            showToast(R.string.no_more_data);
        }
        // Runs on every success path, so the refresh and load indicators stop even when nothing
        // was added.
        mSpringView.onFinishFreshAndLoadDelay();
    }

    String pageSize = "15";


    @Override
    protected FastBaseAdapter initAdapter() {
        return new SelectFreightAdapter();
    }

    @Override
    protected View bindReplaceView() {
        return mSpringView;
    }

    @Override
    protected void queryInitData() {
        // pageNo comes from pageNum, so the same call serves the first load and each later page;
        // every page asks for 15 entries.
        mPresenter.post(HttpUtils.params("pageNo", pageNum, "pageSize", 15, "orderId", orderId), "orderTwice2/selectMoreDriverQuoteList");
    }

    @Override
    public void onError(String msg, String requestCode) {
        showToast(msg);
    }

}
