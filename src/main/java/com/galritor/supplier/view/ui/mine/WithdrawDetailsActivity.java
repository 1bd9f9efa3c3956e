/*
 * Shows the details of one withdrawal record. initView reads withdrawId from the launching intent
 * and posts it through the presenter as "personal/withdrawInfo". onSuccess parses the result into
 * a WithdrawDetailsEntity and fills the text views. Every error is shown as a toast. initPresenter
 * connects the presenter to its model and to this activity, which is how results reach onSuccess
 * and onError.
 */
package com.galritor.supplier.view.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseMvpActivity;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.ToastUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.entity.mine.WithdrawDetailsEntity;

/**
 * 提现详情
 */
@ContentView(R.layout.activity_withdraw_details)
public class WithdrawDetailsActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.serial_number_text)
    TextView serialNumberText;
    @BindView(R.id.type_text)
    TextView typeText;
    @BindView(R.id.status_text)
    TextView statusText;
    @BindView(R.id.pay_money_text)
    TextView payMoneyText;
    @BindView(R.id.time_text)
    TextView timeText;
    @BindView(R.id.withdraw_text)
    TextView withdrawText;
    int withdrawId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(titleBar, "详情");
        // A missing extra gives 0, and that 0 is still sent as the id.
        withdrawId = getIntent().getIntExtra("withdrawId", 0);


        // The same string is the request path and the tag that onSuccess switches on, so the two
        // must match exactly.
        mPresenter.post(HttpUtils.params("withdrawId",withdrawId) ,"personal/withdrawInfo");
    }

    @Override
    public void onSuccess(JSONObject object, String tag) {
        switch (tag){
            case "personal/withdrawInfo":
                WithdrawDetailsEntity entity = CJSON.getResults(object, WithdrawDetailsEntity.class);
                // Views are filled only when the parsed entity has a non-empty id; otherwise they
                // keep their layout text.
                if (!TextUtils.isEmpty(entity.getId())){
                    serialNumberText.setText(entity.getBatchNo());
                    typeText.setText(entity.getPayTypeStr());
                    statusText.setText(entity.getPayStatusStr());
                    payMoneyText.setText(entity.getAmount());
                    timeText.setText(entity.getCreateTime());
                }
                break;
        }
    }

    @Override
    public void onError(String message, String tag) {
        // Errors are toasted for any tag, unlike the list screen, which filters by tag.
        ToastUtils.showToast(message);
    }

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }

}
