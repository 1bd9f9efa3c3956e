/*
 * Shows the settlement details for one settlement. The id arrives as the intent extra
 * "settlementId", and initView posts it to "SupplierOrder/closeAnAccount" through the presenter.
 * onSuccess then fills the amount text and the voucher image from the parsed BillingInfoEntity.
 * The entity is kept in a field so that tapping the voucher can open it full size; until a
 * response has been parsed, that tap does nothing. Errors are shown as a toast.
 */
package com.galritor.supplier.view.ui.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseMvpActivity;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.GlideUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.adapter.order.BillingInfoAdapter;
import com.galritor.supplier.view.entity.order.BillingInfoEntity;
import com.galritor.supplier.view.ui.PhotosDetailActivity;

/**
 * 结算回执信息
 */
@ContentView(R.layout.order_billing_info_activity)
public class BillingInfoActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {

    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.in_pounds_single_iv)
    ImageView mInPoundsSingleIv;
    private BillingInfoAdapter mInfoAdapter;
    private String settlementId;

    @Override
    protected void initPresenter() {
        // Gives the presenter this activity's model and this activity as its view, so that
        // responses come back through the IView callbacks below.
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, "结算信息");
        settlementId = getIntent().getStringExtra("settlementId");
        mPresenter.post(HttpUtils.params("settlementId", settlementId), "SupplierOrder/closeAnAccount");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(BillingInfoActivity.this));
        mInfoAdapter = new BillingInfoAdapter();
        mRecyclerView.setAdapter(mInfoAdapter);
    }

    /**
     * Stays null until a successful response parses; onViewClicked checks it before opening the
     * voucher.
     */
    BillingInfoEntity infoEntity;

    @Override
    public void onSuccess(JSONObject jsonObject, String url) {
        // The url argument is not checked because this activity posts only one request. A result
        // that parses to null leaves the screen as it was.
        infoEntity = CJSON.getResults(jsonObject, BillingInfoEntity.class);
        if (infoEntity != null) {
            mPriceTv.setText(infoEntity.getSumMoney());
            GlideUtils.loadImage(this, infoEntity.getVoucher(), mInPoundsSingleIv, R.color.white);
        }

    }

    @Override
    public void onError(String message, String url) {
        showToast(message);
    }

    @OnClick(R.id.in_pounds_single_iv)
    public void onViewClicked() {
        if (infoEntity != null)
            PhotosDetailActivity.startAction(this, infoEntity.getVoucher());
    }
}
