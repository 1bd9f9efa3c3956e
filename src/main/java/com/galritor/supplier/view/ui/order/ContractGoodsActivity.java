/*
 * Shows the parties of a goods contract for one order. initView posts dirverOrders/viewerContract
 * with the orderId from the Intent and type "1". onSuccess maps the AgreementEntity in the reply
 * onto five labelled text views, and onError only shows a toast.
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
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.entity.home.AgreementEntity;

@ContentView(R.layout.order_contract_goods_activity)
public class ContractGoodsActivity extends BaseMvpActivity<FastPresenter, FastModel>
        implements FastContract.IView {

    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.content_time)
    TextView mContentTime;
    @BindView(R.id.content_jia)
    TextView mContentJia;
    @BindView(R.id.content_yi)
    TextView mContentYi;
    @BindView(R.id.id_card_tv)
    TextView mIdCardTv;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;

    /**
     * Read once from the "orderId" extra and sent as the request's only order key.
     */
    private String orderId;

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, "货物合同");
        orderId = getIntent().getStringExtra("orderId");
        // The request is sent as the view is set up, so the labels stay at their layout text until
        // the reply arrives.
        mPresenter.post(HttpUtils.params(
                "orderId", orderId,
                "type", "1"
        ), "dirverOrders/viewerContract");


    }

    @Override
    public void onSuccess(JSONObject json, String method) {
        // Each success reply is parsed the same way without checking method, since this screen
        // sends only one request path. Each field is prefixed with its label.
        AgreementEntity entity = CJSON.getResults(json, AgreementEntity.class);
        mContentTime.setText("签订协议：" + entity.getContractDate());
        mContentJia.setText("甲方（委托方）：" + entity.getParty());
        mContentYi.setText("乙方（受托方）：" + entity.getSecondParty());
        mIdCardTv.setText("身份证号：" + entity.getIdCard());
        mPhoneTv.setText("电话：" + entity.getPhone());
    }

    @Override
    public void onError(String error, String method) {
        showToast(error);
    }
}
