/*
 * First step of password recovery. The user enters an 11-character phone number and requests an
 * SMS code via "loginregister/getCode", then taps next to post the phone and code to
 * "loginregister/retrievePassword". All responses arrive in onSuccess, which branches on the url.
 * A code success starts a one-second Timer whose task sends message 200 or 300 to MyHandler, which
 * counts the code button down from date. A retrievePassword success validates password_et and
 * posts "loginregister/resetPassword", and success there finishes the screen. The timer and date
 * are shared between the Timer thread, which reads date, and the handler, which updates the button
 * and decrements date.
 */
package com.galritor.supplier.view.ui.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.ToastUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.util.ListenerUtils;
import com.galritor.supplier.util.MD5Utils;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@ContentView(R.layout.login_retrieve_password_activity)
public class RetrievePasswordActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {

    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.phone_et)
    EditText mPhoneEt;
    @BindView(R.id.phone_iv)
    ImageView mPhoneIv;
    @BindView(R.id.msg_code_et)
    EditText mMsgCodeEt;
    @BindView(R.id.msg_code_iv)
    ImageView mMsgCodeIv;
    @BindView(R.id.get_sm_code_tv)
    TextView mGetSmCodeTv;
    @BindView(R.id.next_tv)
    TextView mNextTv;
    /**
     * Read only in the retrievePassword success branch; its value is sent as the new password.
     */
    @BindView(R.id.password_et)
    EditText password_et;

    /**
     * At most one countdown runs at a time: the old timer is cancelled before a new one starts, at
     * zero, and in onDestroy.
     */
    private Timer timer;
    /**
     * Seconds still to show on the code button; reset to 60 on each code success and decremented
     * only by MyHandler.
     */
    private int date = 60;
    /**
     * Timer tasks post messages here instead of touching views themselves, so view updates run on
     * the handler's thread rather than the Timer thread.
     */
    private MyHandler mMyHandler;

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, "找回密码");
        mPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ListenerUtils.afterTextChanged(s, mPhoneIv);
            }
        });
        mMsgCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ListenerUtils.afterTextChanged(s, mMsgCodeIv);
            }
        });
        mMyHandler = new MyHandler(this);
    }

    @Override
    public void onSuccess(JSONObject object, String url) {
        switch (url) {
            case "loginregister/getCode":
                // Requesting a code again while a countdown runs cancels the old ticker, so two
                // tasks never decrement date together.
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                // First tick after 1000 ms, then every 1000 ms. Because date is reset just below,
                // the first tick still sees 60.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (date == 0) {
                            mMyHandler.sendEmptyMessage(300);
                        } else {
                            mMyHandler.sendEmptyMessage(200);
                        }
                    }
                }, 1000, 1000);
                // Trace: tick 1 shows "60s" and date becomes 59, and so on until tick 60 shows
                // "1s" and date becomes 0. Tick 61 sends 300, which restores the button about 61
                // seconds after the request.
                date = 60;
                break;
            case "loginregister/retrievePassword":
                // The phone is read again from the field at response time, so an edit made after
                // tapping next is what gets sent.
                String phone=mPhoneEt.getText().toString();
                String password=password_et.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    showToast("手机号不能为空");
                    return;
                }
                if (phone.length() != 11) {
                    showToast("手机号错误");
                    return;
                }
                if (!isPasswordValid(password)) {//判断格式
                    return;
                }
                // Same request shape as the reset screen: both password parameters carry the MD5
                // digest of the same entry.
                mPresenter.post(HttpUtils.params("userType", "1","phone",phone,"password",MD5Utils.md5(password)
                        ,"passwordAgain",MD5Utils.md5(password)), "loginregister/resetPassword");
                break;
            case  "loginregister/resetPassword":
                // Reaching this branch means the reset request succeeded, so the recovery screen
                // closes.
                finish();
                break;
        }
    }

    @Override
    public void onError(String error, String url) {
        showToast(error);
    }

    @Override
    protected void onDestroy() {
        // Stops the ticker so no more messages are sent after the screen is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.phone_iv, R.id.msg_code_iv, R.id.get_sm_code_tv, R.id.next_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.phone_iv:
                mPhoneEt.setText("");
                break;
            case R.id.msg_code_iv:
                mMsgCodeEt.setText("");
                break;
            case R.id.get_sm_code_tv:
                // Phone rule here and below: non-empty and exactly 11 chars; the content is not
                // checked further.
                String phone = mPhoneEt.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    showToast("手机号不能为空");
                    return;
                }
                if (phone.length() != 11) {
                    showToast("手机号错误");
                    return;
                }
                // The "type" and "userType" values are sent exactly as written.
                mPresenter.post(HttpUtils.params("phone", phone, "type", "2", "userType", "1"), "loginregister/getCode");
                break;
            case R.id.next_tv:
                // Reuses the phone local declared in the code-request branch, since both branches
                // share one switch scope.
                phone = mPhoneEt.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    showToast("手机号不能为空");
                    return;
                }
                if (phone.length() != 11) {
                    showToast("手机号错误");
                    return;
                }
                String code = mMsgCodeEt.getText().toString();
                if (StringUtils.isEmpty(code)) {
                    showToast("验证码不能为空");
                    return;
                }
                // The code is only required to be non-empty before it is sent.
                mPresenter.post(HttpUtils.params("userType", "1","phone",phone,"code",code), "loginregister/retrievePassword");
                break;
        }
    }

    /**
     * Holds the activity weakly, so pending messages do not keep it alive; once it has been
     * collected, messages are ignored.
     */
    private class MyHandler extends Handler {
        private WeakReference<RetrievePasswordActivity> activityWeakReference;

        public MyHandler(RetrievePasswordActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            RetrievePasswordActivity activity = activityWeakReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case 200:
                        if (mGetSmCodeTv != null) {
                            mGetSmCodeTv.setText(date + "s");
                            // Clicks on the code button are disabled while the countdown shows;
                            // date is decremented only after its value is displayed.
                            mGetSmCodeTv.setClickable(false);
                            date--;
                        }
                        break;
                    case 300:
                        if (mGetSmCodeTv != null) {
                            // Restores the button's label and clickability, then cancels the timer
                            // so no more ticks arrive.
                            mGetSmCodeTv.setText(R.string.get_sm_code);
                            mGetSmCodeTv.setClickable(true);
                            timer.cancel();
                        }
                        break;
                }
            }
        }
    }

    /**
     * Same rules and order as the reset screen. Example: "Pass12" has a digit and letters, is 6
     * long and has no listed punctuation, so it passes; "Pass12#" fails on the character class.
     */
    private boolean isPasswordValid(String password) {
        if (!password.matches(".*\\d+.*")) {//至少有一个数字
            showToast("密码中需要包含数字");
            return false;
        }
        if (!password.matches(".*[a-zA-Z]+.*")) {//至少有一个字母
            showToast("密码中需要包含英文字母");
            return false;
        }
        if (password.length() > 18 || password.length() < 6) {//长度是6-18位
            showToast("密码长度应为6-18个字符");
            return false;
        }
        Pattern pattern = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
        Matcher matcher = pattern.matcher(password);
        if (matcher.find()) {
            ToastUtils.showToast("密码不能为特殊字符");
            return false;
        }
        return true;
    }
}
