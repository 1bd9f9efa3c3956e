/*
 * Shows the areas of one city, the last step after a province screen and SelectCityActivity.
 * initView reads the type and the province and city ids and names from the intent, then asks for
 * the city's area list. The reply comes back through onSuccess, matched by API path. Tapping an
 * area posts an AddressIdEvent carrying all three levels, then closes SelectProvinceActivity and
 * this screen.
 */
package com.galritor.supplier.view.ui.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseMvpActivity;
import com.jalravex.common.base.app.AppManager;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.jalravex.common.widgets.recyclerview.SimpleDividerItemDecoration;
import com.galritor.supplier.R;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.adapter.order.SelectCityAdapter;
import com.galritor.supplier.view.entity.order.AddressEntity;
import com.galritor.supplier.view.entity.supply.AddressIdEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@ContentView(R.layout.fast_layout_title_bar_spring_recycler_view)
public class SelectAreaActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {
    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private SelectCityAdapter mAdapter;
    /**
     * Passed straight through from the intent into the posted event. It defaults to 0 when the
     * extra is absent.
     */
    private int type;
    private String mProvinceId;
    private String mProvinceName;
    private String mCityId;
    private String mCityName;

    @Override
    protected void initPresenter() {
        // Links the presenter to the model and to this view, so that request results return
        // through onSuccess and onError.
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, R.string.select_area);

        type = getIntent().getIntExtra("type", 0);
        // getStringExtra returns null for a missing extra, and that null is then sent as the
        // request id or placed in the event.
        mProvinceId = getIntent().getStringExtra("provinceId");
        mProvinceName = getIntent().getStringExtra("provinceName");
        mCityId = getIntent().getStringExtra("cityId");
        mCityName = getIntent().getStringExtra("cityName");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, 40));
        mAdapter = new SelectCityAdapter();
        mRecyclerView.setAdapter(mAdapter);

        // The path string must match the case label in onSuccess, or the reply is ignored.
        mPresenter.post(HttpUtils.params("id", mCityId), "SupplierOrder/selectAreaList");

        mAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<AddressEntity>() {
            @Override
            public void onItemClick(AddressEntity entity) {
                // The arguments run type, city id, province id, city name, province name, then the
                // tapped area's id and name. SelectCityActivity posts the same fields in the same
                // order, minus the area.
                EventBus.getDefault().post(new AddressIdEvent(type, mCityId, mProvinceId, mCityName, mProvinceName, entity.getId(), entity.getName()));
                // Closes the province screen still on the back stack. SelectCityActivity finishes
                // itself when it receives this AddressIdEvent, so the whole chain unwinds at once.
                AppManager.getAppManager().finishActivity(SelectProvinceActivity.class);
                finish();
            }
        });
    }

    @Override
    public void onSuccess(JSONObject result, String api) {
        switch (api) {
            case "SupplierOrder/selectAreaList":
                List<AddressEntity> addressEntities = CJSON.getResultsArray(result, AddressEntity.class);
                // The single reply fills the list, and there is no paging on this screen.
                mAdapter.setDataFirst(addressEntities);
                break;
        }
    }

    @Override
    public void onError(String msg, String api) {
        // Every failure only shows the message, so the list stays empty.
        showToast(msg);
    }
}
