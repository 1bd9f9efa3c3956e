/*
 * Shows a read-only inspection summary for an order. initView copies six string extras from the
 * launching Intent into six bound TextViews. The screen sends no requests of its own, so the
 * presenter callbacks have nothing to handle.
 */
package com.galritor.supplier.view.ui.order;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseMvpActivity;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;

@ContentView(R.layout.order_inspection_information_activity)
public class InspectionInformationActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {
    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.type_tv)
    TextView mTypeTv;
    @BindView(R.id.level_describe_tv)
    TextView mLevelDescribeTv;
    @BindView(R.id.cargo_gross_weight_tv)
    TextView mCargoGrossWeightTv;
    @BindView(R.id.buckle_heavy_goods_tv)
    TextView mBuckleHeavyGoodsTv;
    @BindView(R.id.net_weight_goods_tv)
    TextView mNetWeightGoodsTv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    /**
     * Each field holds the raw extra. An extra the caller did not put arrives as null, and the
     * matching TextView then shows empty text.
     */
    private String endSteel;
    private String endDescription;
    private String roughWeight;
    private String takeOutWeight;
    private String netWeight;
    private String cargoPrice;

    @Override
    protected void initPresenter() {
        // Connects the shared presenter to the model and to this activity as its view, so
        // presenter results are delivered to onSuccess and onError.
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, "验货信息");
        // The key strings must match the ones the launching screen uses when it puts the extras,
        // or that value comes back null.
        endSteel = getIntent().getStringExtra("endSteel");
        endDescription = getIntent().getStringExtra("endDescription");
        roughWeight = getIntent().getStringExtra("roughWeight");
        takeOutWeight = getIntent().getStringExtra("takeOutWeight");
        netWeight = getIntent().getStringExtra("netWeight");
        cargoPrice = getIntent().getStringExtra("cargoPrice");

        mTypeTv.setText(endSteel);
        mLevelDescribeTv.setText(endDescription);
        mCargoGrossWeightTv.setText(roughWeight);
        mBuckleHeavyGoodsTv.setText(takeOutWeight);

        mNetWeightGoodsTv.setText(netWeight);
        mPriceTv.setText(cargoPrice);
    }

    @Override
    public void onSuccess(JSONObject object, String action) {

    }

    @Override
    public void onError(String error, String action) {

    }

}
