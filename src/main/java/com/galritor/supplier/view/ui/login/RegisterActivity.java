/*
 * Registration screen that collects a phone number, SMS code and a password typed twice, then
 * posts them through the presenter. Each field's text watcher passes changes with its icon to
 * ListenerUtils, and a single click handler dispatches every bound view. A successful
 * "loginregister/getCode" reply starts a one-second Timer that posts messages to MyHandler, which
 * counts the shared date field down on the code button. A successful
 * "loginregister/mobileRegister" reply shows the server message and leaves the screen. onDestroy
 * stops the timer and drops any queued handler messages.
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
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.ToastUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.util.ListenerUtils;
import com.galritor.supplier.util.MD5Utils;
import com.galritor.supplier.view.ui.FastWebViewActivity;
import com.galritor.supplier.widgets.SoftHideKeyBoardUtil;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Descripttion : 注册界面
 */
@ContentView(R.layout.login_register_activity)
public class RegisterActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {

    /**
     * These fields are filled by RegisterActivity_ViewBinding, whose unbind sets them back to
     * null, which is why MyHandler checks mGetSmCodeTv for null.
     */
    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.phone_et)
    EditText mPhoneEt;
    @BindView(R.id.phone_iv)
    ImageView mPhoneIv;
    @BindView(R.id.get_sm_code_tv)
    TextView mGetSmCodeTv;
    @BindView(R.id.msg_code_et)
    EditText mMsgCodeEt;
    @BindView(R.id.msg_code_iv)
    ImageView mMsgCodeIv;
    @BindView(R.id.password_et)
    EditText mPasswordEt;
    @BindView(R.id.clear_password_iv)
    ImageView mClearPasswordIv;
    @BindView(R.id.password_iv)
    ImageView mPasswordIv;
    @BindView(R.id.repetition_pwd_et)
    EditText mRepetitionPwdEt;
    @BindView(R.id.clear_repetition_pwd_iv)
    ImageView mClearRepetitionPwdIv;
    @BindView(R.id.repetition_pwd_iv)
    ImageView mRepetitionPwdIv;
    //是否同意协议
    @BindView(R.id.istongyi)
    TextView istongyiTV;

    /**
     * Drives the SMS code countdown; it is replaced on each successful code request and cancelled
     * in onDestroy or when the count reaches zero.
     */
    private Timer timer;
    /**
     * Created at the end of initView; the timer thread posts to it so the button is changed on the
     * handler's thread rather than on the timer thread.
     */
    private MyHandler mMyHandler;

    /**
     * Agreement checkbox state, flipped by the istongyill click; toRegister refuses to send
     * anything while it is false.
     */
    private boolean isTongyi = false;


    @Override
    protected void initPresenter() {
        // Links the presenter to the model and to this activity, which receives the onSuccess and
        // onError callbacks.
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, "手机号注册");
        SoftHideKeyBoardUtil.assistActivity(this);
        mPresenter.setVM(mModel, this);
        mPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The phone field's clear icon follows its text through ListenerUtils.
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
        //添加输入框输入监听，动态添加清空按钮的显示和隐藏
        mPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ListenerUtils.afterTextChanged(s, mClearPasswordIv);
            }
        });
        mRepetitionPwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ListenerUtils.afterTextChanged(s, mClearRepetitionPwdIv);
            }
        });
        // Must exist before any getCode reply arrives, because the timer task posts to it.
        mMyHandler = new MyHandler(this);
    }

    @Override
    public void onSuccess(JSONObject obj, String url) {
        // The url passed to mPresenter.post comes back here and selects which reply is handled;
        // other urls are ignored.
        switch (url) {
            case "loginregister/getCode":
                // Cancelling a running timer first keeps a repeated code request from running two
                // countdowns at once.
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                // The first tick fires after 1000 ms, then every 1000 ms; the task only reads date
                // and asks the handler for a tick (200) or for the end (300).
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
                // The reset happens after scheduling, but the first tick is a second away, so it
                // sees 60. Example: the ticks show 60s, 59s … 1s, then date is 0 and the next tick
                // sends 300, about 61 seconds after the reply.
                date = 60;
                break;
            case "loginregister/mobileRegister":
                showToast(CJSON.getMessage(obj));
                // back() leaves the screen once registration has succeeded.
                back();
                break;
        }
    }

    @Override
    public void onError(String msg, String url) {
        // Both request urls end here: the message is shown and no state changes, so a failed code
        // request leaves the button clickable.
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer and clearing queued messages keeps ticks from reaching a destroyed
        // screen.
        if (timer != null) {
            timer.cancel();
        }
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Seconds left on the countdown; the timer thread reads it and MyHandler decrements it.
     */
    private int date = 60;

    /**
     * Holds the activity only through a WeakReference, so the activity can be collected while
     * messages are still queued.
     */
    private class MyHandler extends Handler {
        private WeakReference<RegisterActivity> activityWeakReference;

        public MyHandler(RegisterActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Once the activity has been collected, the message is dropped.
            if (activityWeakReference.get() == null) {
                return;
            }
            RegisterActivity activity = activityWeakReference.get();
            switch (msg.what) {
                // 200 shows the remaining seconds, keeps the button unclickable and counts down by
                // one.
                case 200:
                    if (activity.mGetSmCodeTv != null) {
                        activity.mGetSmCodeTv.setText(date + "s");
                        activity.mGetSmCodeTv.setClickable(false);
                        date--;
                    }
                    break;
                // 300 restores the button label, makes it clickable again and cancels the timer,
                // which ends the countdown.
                case 300:
                    if (activity.mGetSmCodeTv != null) {
                        activity.mGetSmCodeTv.setText(R.string.get_sm_code);
                        activity.mGetSmCodeTv.setClickable(true);
                        activity.timer.cancel();
                    }
                    break;
            }

        }
    }

    /**
     * Every listed id reaches this method through the debounced listeners installed by
     * RegisterActivity_ViewBinding.
     */
    @OnClick({R.id.register_tv, R.id.get_sm_code_tv, R.id.phone_iv,
            R.id.clear_password_iv, R.id.password_iv, R.id.repetition_pwd_iv,
            R.id.clear_repetition_pwd_iv, R.id.msg_code_iv, R.id.istongyill,
            R.id.agreement_tv, R.id.privacy_policy_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_tv:
                toRegister();
                break;
            case R.id.get_sm_code_tv:
                // Only emptiness and a length of exactly 11 are checked before the code request is
                // posted.
                String phone = mPhoneEt.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    showToast("手机号不能为空");
                    return;
                }
                if (phone.length() != 11) {
                    showToast("手机号错误");
                    return;
                }
                mPresenter.post(HttpUtils.params("phone", phone, "type", "1","userType","1"), "loginregister/getCode");
                break;
            case R.id.phone_iv:
                mPhoneEt.setText("");
                break;
            case R.id.clear_password_iv:
                mPasswordEt.setText("");
                break;
            case R.id.clear_repetition_pwd_iv:
                mRepetitionPwdEt.setText("");
                break;
            case R.id.msg_code_iv:
                mMsgCodeEt.setText("");
                break;
            case R.id.repetition_pwd_iv:
                // The eye icon passes its password field to ListenerUtils.editViewListener.
                ListenerUtils.editViewListener(mRepetitionPwdEt, mRepetitionPwdIv);
                break;
            case R.id.password_iv:
                ListenerUtils.editViewListener(mPasswordEt, mPasswordIv);
                break;
            case R.id.istongyill:
                // Flips the flag and swaps the checkbox background to match it.
                if (isTongyi) {
                    isTongyi = false;
                    istongyiTV.setBackgroundResource(R.mipmap.comment_name_false);
                } else {
                    isTongyi = true;
                    istongyiTV.setBackgroundResource(R.mipmap.comment_name_true);
                }

                break;
            case R.id.agreement_tv:
                textXieyi();
                break;

            case R.id.privacy_policy_tv:
                privacy();
                break;
        }
    }

    /**
     * Checks run in order: agreement, phone, SMS code, password, repeated password. The first
     * failure shows its toast and stops, so nothing is posted.
     */
    private void toRegister() {
        if (!isTongyi) {
            showToast("同意服务条款才能注册");
            return;
        }
        String phone = mPhoneEt.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            showToast("手机号为不能为空");
            return;
        }
        if (phone.length() != 11) {
            showToast("手机号输入有误，请重试");
            return;
        }
        String code = mMsgCodeEt.getText().toString();
        if (StringUtils.isEmpty(code)) {
            showToast("短信验证码不能为空");
            return;
        }
        String pwd = mPasswordEt.getText().toString();
        if (StringUtils.isEmpty(pwd)) {
            showToast("密码不能为空");
            return;
        }
        // isPasswordValid shows its own toast, so none is needed here.
        if (!isPasswordValid(pwd)) {
            return;
        }
        if (!pwd.equals(mRepetitionPwdEt.getText().toString())) {
            showToast("两次密码输入不一致");
            return;
        }
        // The password leaves the device only as its MD5 hash, sent both as password and as
        // passwordAgain.
        mPresenter.post(HttpUtils.params("phone", phone, "code", code, "password", MD5Utils.md5(pwd), "passwordAgain", MD5Utils.md5(pwd), "userType", "1"), "loginregister/mobileRegister");
    }


    /**
     * Returns true only when the password has a digit, a letter, 6 to 18 characters and none of
     * the listed symbols, checked in that order; the first failure toasts and returns false.
     * Example: "abc12" passes the digit and letter checks but fails the length check at 5, and
     * "abc12!" fails the symbol check.
     */
    private boolean isPasswordValid(String password) {
        if (!password.matches(".*\\d+.*")) {
            showToast("密码中需要包含数字");
            return false;
        } else if (!password.matches(".*[a-zA-Z]+.*")) {
            showToast("密码中需要包含英文字母（不区分大小写）");
            return false;
        } else if (password.length() > 18 || password.length() < 6) {
            showToast("密码长度应为6-18个字符");
            return false;
        } else {
            // find() rejects the password if any one character from this class appears, half-width
            // or full-width punctuation alike; characters outside it, such as '_' or a space,
            // pass.
            String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(password);
            if (m.find()) {
                ToastUtils.showToast("密码不能为特殊字符");
                return false;
            } else {
                return true;
            }
        }
    }

    //协议
    private void textXieyi() {
        // Opens the agreement page in FastWebViewActivity, passing the title and address as the
        // page_title and web_url extras.
        Bundle bundle = new Bundle();
        bundle.putString("page_title", "示例平台用户协议");
        bundle.putString("web_url", "https://portal.example/file/user/user_agreement.html");
        startNewActivity(FastWebViewActivity.class, bundle);
    }

    //隐私政策
    private void privacy() {
        // Same launch as textXieyi, with the privacy policy's title and address.
        Bundle bundle = new Bundle();
        bundle.putString("page_title", "隐私政策");
        bundle.putString("web_url", "https://portal.example/file/privacy/privacy.html");
        startNewActivity(FastWebViewActivity.class, bundle);
    }
}
