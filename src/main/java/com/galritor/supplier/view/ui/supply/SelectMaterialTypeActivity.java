/*
 * Lets the user pick one material type for a steel mill and supplier, checks the choice with the
 * server, and returns it over the default EventBus. initView reads the ids and a type from the
 * intent and posts the list request. Tapping an entry stores it in item1 and posts a check
 * request. onSuccess tells the two replies apart by requestCode: the list reply fills the adapter,
 * and a positive check posts item1 and finishes. A negative check shows a toast and leaves the
 * screen open for another pick.
 */
package com.galritor.supplier.view.ui.supply;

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
import com.jalravex.common.common.springview.widget.SpringView;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.ToastUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.adapter.supply.SelectMaterialTypeAdapter;
import com.galritor.supplier.view.entity.order.MaterialTypeEntity;
import com.galritor.supplier.view.entity.supply.SelectMaterialTypeEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@ContentView(R.layout.supply_select_material_type_activity)
public class SelectMaterialTypeActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {

    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;

    private SelectMaterialTypeAdapter mTypeAdapter;
    private int type;
    private String steelMillId;
    private String oneSupplierId;

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, "选择料型");
        steelMillId = getIntent().getStringExtra("steelMillId");
        oneSupplierId = getIntent().getStringExtra("oneSupplierId");
        // Defaults to 0 if the caller passes no type; it is copied onto the chosen entity before
        // that entity is posted.
        type = getIntent().getIntExtra("type", 0);
        mPresenter.post(HttpUtils.params("steelMillId", steelMillId, "oneSupplierId", oneSupplierId), "SupplierOrder/selectMaterialType");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mTypeAdapter = new SelectMaterialTypeAdapter();
        mRecyclerView.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<SelectMaterialTypeEntity>() {
            @Override
            public void onItemClick(SelectMaterialTypeEntity selectMaterialTypeEntity) {
                // Clears every flag first, so at most one entry is marked selected even after
                // several taps.
                for (SelectMaterialTypeEntity typeEntity : mTypeAdapter.getData()) {
                    typeEntity.setSelect(false);
                }
                selectMaterialTypeEntity.setSelect(true);
                mTypeAdapter.notifyDataSetChanged();

                selectMaterialTypeEntity.setType(type);
                // item1 keeps the chosen entity so the "orderTwice2/materialType" branch can
                // update it and post it. Its weight starts as the entry's limited supply.
                item1 = selectMaterialTypeEntity;
                item1.setWeight(selectMaterialTypeEntity.getLimitedSupply());
                // The reply to this check decides whether item1 is posted; until it arrives the
                // activity stays open.
                mPresenter.post(HttpUtils.params("id", selectMaterialTypeEntity.getId()), "orderTwice2/materialType");
            }
        });
    }

    SelectMaterialTypeEntity item1;

    @Override
    public void onSuccess(JSONObject data, String requestCode) {
        switch (requestCode) {
            //料型校验结果，可带回重量
            case "orderTwice2/materialType":
                MaterialTypeEntity results = CJSON.getResults(data, MaterialTypeEntity.class);
                // A false result keeps the activity open with item1 unchanged; tapping another
                // entry replaces item1 and sends a new check.
                if (results.isType()) {
                    // An empty weight keeps the limited supply set on tap; for example a reply
                    // weight of "20" replaces it, while an empty one leaves it as it was.
                    if (!StringUtils.isEmpty(results.getWeight())) {
                        item1.setWeight(results.getWeight());
                    }
                    EventBus.getDefault().post(item1);
                    finish();
                } else {
                    ToastUtils.showToast("该废钢料型不能供货");
                }
                break;
            case "SupplierOrder/selectMaterialType":
                List<SelectMaterialTypeEntity> resultsArray = CJSON.getResultsArray(data, SelectMaterialTypeEntity.class);
                // setDataFirst loads the first set of entries; this request is sent only once,
                // from initView.
                mTypeAdapter.setDataFirst(resultsArray);
                break;

        }
    }

    @Override
    public void onError(String msg, String requestCode) {
        showToast(msg);
    }
}
