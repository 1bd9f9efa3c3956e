/*
 * Dialog that shows an order's contract. initView posts a request for the order's contract with
 * type "1". When the response arrives, onSuccess fills the party, ID-number and phone labels from
 * the parsed AgreementEntity and adds today's date. orderId must be set through setOrderId before
 * initView runs, because initView reads it immediately. Cancel closes the dialog; confirm calls
 * the listener's affirm and then closes. Request errors are shown as a toast.
 */
package com.galritor.supplier.widgets.order;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jalravex.common.utils.AppUtils;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.DateUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.BaseMvpDialog;
import com.galritor.supplier.R;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.entity.home.AgreementEntity;

import java.util.Calendar;

@ContentView(R.layout.order_contract_goods_dialog)
public class ContractGoodsDialog extends BaseMvpDialog {

    /**
     * Assigned by ContractGoodsDialog_ViewBinding; the bound fields are package-private so it can
     * reach them.
     */
    @BindView(R.id.content_time)
    TextView mContentTime;
    @BindView(R.id.content_jia)
    TextView mContentJia;
    @BindView(R.id.content_yi)
    TextView mContentYi;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.id_card_tv)
    TextView mIdCardTv;

    private listener mListener;
    private String orderId;

    public ContractGoodsDialog(@NonNull Context context) {
        super(context);
    }

    public ContractGoodsDialog setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The request is sent before the layout is adjusted. The labels keep their layout text
        // until onSuccess fills them.
        mPresenter.post(HttpUtils.params("orderId", orderId, "type", "1"), "dirverOrders/viewerContract");

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 80% of the screen width; for example, a 1080 px screen gives 864.
        lp.width = (int) (AppUtils.getContext().getResources().getDisplayMetrics().widthPixels * 0.8); // 宽度设置为屏幕的0.8
        lp.gravity = Gravity.CENTER;
    }

    @OnClick({R.id.cancel_tv, R.id.ok_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.ok_tv:

                // Both affirm and dismiss happen only when a listener has been set.
                if (mListener != null) {

                    mListener.affirm();

                    dismiss();
                }

                break;
        }
    }

    @Override
    public void onSuccess(JSONObject response, String action) {
        // Parses the response's results into the entity; each label below reads one field from it.
        AgreementEntity agreementEntity = CJSON.getResults(response, AgreementEntity.class);

        // The date shown is the device's current date formatted as yyyy-MM-dd, not a value from
        // the response.
        mContentTime.setText("签订协议：" + DateUtils.calendar2str(Calendar.getInstance(), "yyyy-MM-dd"));
        mContentJia.setText("甲方（委托方）：" + agreementEntity.getParty());
        mContentYi.setText("乙方（受托方）：" + agreementEntity.getSecondParty());
        mIdCardTv.setText("身份证号：" + agreementEntity.getIdCard());
        mPhoneTv.setText("电话：" + agreementEntity.getPhone());


    }

    @Override
    public void onError(String error, String action) {
        showToast(error);
    }

    public interface listener {
        void affirm();
    }

    public ContractGoodsDialog setListener(listener listener) {
        mListener = listener;
        return this;
    }
}
