/*
 * Shows the cities of one province and either ends the selection or continues to
 * SelectAreaActivity, depending on the type given in the intent. initView asks for the city list
 * by province id, and onSuccess fills the adapter when the matching path returns. For the types
 * that need an area, a tap opens the area screen with the province and the chosen city. For other
 * types, a tap posts the result on EventBus and closes this screen and the province screen. The
 * main-thread AddressIdEvent subscriber closes this screen once the area screen has posted its
 * result.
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
import com.galritor.supplier.view.entity.event.AddressEvent;
import com.galritor.supplier.view.entity.order.AddressEntity;
import com.galritor.supplier.view.entity.supply.AddressIdEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentView(R.layout.fast_layout_title_bar_spring_recycler_view)
public class SelectCityActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {
    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private SelectCityAdapter mAdapter;
    /**
     * Selects the flow in the click handler and the event filter. It defaults to 0, which takes
     * the default branch.
     */
    private int type;
    private String mProvinceId;
    private String mProvinceName;

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, R.string.select_city);

        type = getIntent().getIntExtra("type", 0);
        mProvinceId = getIntent().getStringExtra("provinceId");
        mProvinceName = getIntent().getStringExtra("provinceName");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, 40));
        mAdapter = new SelectCityAdapter();
        mRecyclerView.setAdapter(mAdapter);

        // The province id taken from the intent is the only filter, and a null id is sent as is.
        mPresenter.post(HttpUtils.params("id", mProvinceId), "SupplierOrder/selectCityList");

        mAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<AddressEntity>() {
            @Override
            public void onItemClick(AddressEntity entity) {
                // For example, type 2 builds a bundle and opens SelectAreaActivity while this
                // screen stays open. Type 3, or 0 when the extra is absent, posts the events and
                // finishes here.
                switch (type) {
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", type);
                        bundle.putString("provinceId", mProvinceId);
                        bundle.putString("provinceName", mProvinceName);
                        bundle.putString("cityId", entity.getId());
                        bundle.putString("cityName", entity.getName());
                        startNewActivity(SelectAreaActivity.class, bundle);
                        break;
                    default:
                        // Two events are posted: AddressEvent carries only the names and
                        // AddressIdEvent carries the ids as well, so listeners of either type
                        // receive the choice.
                        EventBus.getDefault().post(new AddressEvent(type, entity.getName(), mProvinceName));
                        // This constructor has no area fields, unlike the one SelectAreaActivity
                        // calls.
                        EventBus.getDefault().post(new AddressIdEvent(type, entity.getId(), mProvinceId, entity.getName(), mProvinceName));
                        // Closes the earlier province screen as well, so the user returns to the
                        // screen that began the selection.
                        AppManager.getAppManager().finishActivity(SelectProvinceActivity.class);
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    public void onSuccess(JSONObject result, String api) {
        switch (api) {
            case "SupplierOrder/selectCityList":
                List<AddressEntity> addressEntities = CJSON.getResultsArray(result, AddressEntity.class);
                // Fills the adapter in one pass with no paging.
                mAdapter.setDataFirst(addressEntities);
                break;
        }
    }

    @Override
    public void onError(String msg, String api) {
        showToast(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressEvent(AddressIdEvent event) {
        // Guards against a null event before reading its type.
        if (event == null) {
            return;
        }
        // These must be the same types that open SelectAreaActivity in the click handler. For any
        // other type this screen has already finished itself, and a type missing from the list
        // would leave the city screen open behind the caller.
        if (event.getType() == 1 || event.getType() == 2 || event.getType() == 5 || event.getType() == 4) {
            finish();
        }
    }
}
