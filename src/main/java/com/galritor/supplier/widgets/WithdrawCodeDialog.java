/*
 * MVP dialog: the get-code text posts the user's phone to personal/getCode through the presenter,
 * and onSuccess, onError or showNetworkError then decide when that text can be tapped again. The
 * phone is read once in initView and reused for both the request and the sureWithdraw call. 确定
 * only checks that a code was typed and hands it on; closing after the withdrawal is left to the
 * listener.
 */
package com.galritor.supplier.widgets;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.BaseMvpDialog;
import com.galritor.supplier.R;
import com.galritor.supplier.app.App;
import com.galritor.supplier.util.HttpUtils;

/**
 * Confirms a withdrawal with an SMS code: asks the server to send a code to the signed-in user's
 * phone, then hands the typed code and that phone to the listener.
 */
@ContentView(R.layout.widget_withdraw_code_dialog)
public class WithdrawCodeDialog extends BaseMvpDialog {
    /**
     * Optional; without it 确定 does nothing beyond the empty-code check.
     */
    private WithdrawDialogInterfase mWithdrawDialogInterfase;
    private EditText mCodeEt;
    private TextView mGetCodeTv;
    private String mPhone;

    public WithdrawCodeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 80 per cent of the screen width, truncated by the cast.
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
        lp.gravity = Gravity.CENTER;
        // Read once, so a phone change after initView reaches neither the request nor the
        // listener.
        mPhone = App.getUser_2().getPhone();
        ((TextView) findViewById(R.id.phone_tv)).setText("验证码将发送至 " + StringUtils.phone(mPhone));
        mCodeEt = findViewById(R.id.code_et);
        mGetCodeTv = findViewById(R.id.get_sm_code_tv);
        mGetCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled before the request so repeated taps cannot send several codes while one
                // is in flight.
                mGetCodeTv.setEnabled(false);
                mPresenter.post(HttpUtils.params("phone", mPhone), "personal/getCode");
            }
        });
        findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = mCodeEt.getText().toString();
                // An empty code stops here with a toast; no length or digit check is made.
                if (StringUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                // The dialog stays open after handing on the code.
                if (mWithdrawDialogInterfase != null) {
                    mWithdrawDialogInterfase.sureWithdraw(code, mPhone);
                }
            }
        });
    }

    @Override
    public void onSuccess(JSONObject response, String action) {
        // 验证码已发送，60秒后可重新获取
        mGetCodeTv.setEnabled(false);
        // Counts 60 seconds in one-second ticks, keeping the text disabled until onFinish.
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 59001 ms left gives (59001 + 999) / 1000 = 60, so the label starts at
                // 60s, not 59s.
                mGetCodeTv.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // The label text is restored from the string resource when the wait ends.
                mGetCodeTv.setEnabled(true);
                mGetCodeTv.setText(R.string.get_sm_code);
            }
        }.start();
    }

    @Override
    public void onError(String error, String action) {
        // Re-enables the text so the user can retry after a failed send.
        mGetCodeTv.setEnabled(true);
        showToast(error);
    }

    @Override
    public void showNetworkError() {
        // A network failure also re-enables the text before the base dialog's own handling runs.
        mGetCodeTv.setEnabled(true);
        super.showNetworkError();
    }

    public void setmWithdrawDialogInterfase(WithdrawDialogInterfase withdrawDialogInterfase) {
        mWithdrawDialogInterfase = withdrawDialogInterfase;
    }

    public interface WithdrawDialogInterfase {
        void sureWithdraw(String phoneCode, String phone);
    }
}
