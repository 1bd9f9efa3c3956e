/*
 * Binds a phone number to a WeChat-based sign-in. The screen collects a phone number and an SMS
 * code, asks the server to send the code, and then logs in with the phone, the code and the WeChat
 * user data passed in the intent's "json" extra. Server replies arrive in onSuccess, keyed by the
 * request path. A code request starts a Timer whose background ticks MyHandler turns into UI
 * updates, counting the send button down from 60 seconds and then re-enabling it. A successful
 * login stores the user and token, opens the main screen and sets the push alias.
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

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseMvpActivity;
import com.jalravex.common.base.app.AppManager;
import com.jalravex.common.helper.utils.AppConfig;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;
import com.galritor.supplier.app.App;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.util.ListenerUtils;
import com.galritor.supplier.view.entity.UserInfoEntity;
import com.galritor.supplier.view.ui.FastWebViewActivity;
import com.galritor.supplier.view.ui.MainActivity;
import com.galritor.supplier.widgets.SoftHideKeyBoardUtil;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 绑定手机号
 */
@ContentView(R.layout.activity_bind_cell_phone_number)
public class BindCellPhoneNumberActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {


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
    String weChatUserInfo;

    String openId,unionId;
    /**
     * Agreement checkbox state. It starts unticked and is flipped by each tap on the istongyill
     * row, and toRegister refuses to send the login until it is true.
     */
    private boolean isTongyi = false;
    @BindView(R.id.istongyi)
    TextView istongyiTV;

    private MyHandler mMyHandler;

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, "");
        SoftHideKeyBoardUtil.assistActivity(this);
        // Null when the intent carries no "json" extra; the string is passed unchanged as the
        // weChatUserInfo parameter of the login request.
        weChatUserInfo = getIntent().getStringExtra("json");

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
                // Hands each edit and the phone field's clear icon to ListenerUtils; tapping that
                // icon empties the field in onViewClicked.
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
        // Created here on the UI thread, so the Handler attaches to the main looper and its
        // handleMessage runs where views may be changed, even though the timer posts from its own
        // thread.
        mMyHandler = new MyHandler(this);

    }


    /**
     * Countdown timer for the send-code button. It is replaced on each successful code request and
     * cancelled when the count reaches 0 or in onDestroy.
     */
    private Timer timer;
    /**
     * Seconds left in the countdown. The timer thread reads it and MyHandler decrements it on the
     * UI thread.
     */
    private int date = 60;


    /**
     * 200：刷新倒计时；300：倒计时结束，恢复获取验证码按钮
     */
    private class MyHandler extends Handler {
        /**
         * Weak, so a queued message does not keep a finished activity alive; handleMessage stops
         * early once the activity has been collected.
         */
        private WeakReference<BindCellPhoneNumberActivity> activityWeakReference;

        public MyHandler(BindCellPhoneNumberActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BindCellPhoneNumberActivity activity = activityWeakReference.get();
            if (activity == null) return;

            // Case 200 shows the current value and then decrements it. With date at 60 the ticks
            // show 60s, 59s, … 1s. Once date reaches 0, the next tick sends 300, which restores
            // the label, makes the button clickable and stops the timer, about 61 seconds after
            // the request succeeded.
            switch (msg.what) {
                case 200:
                    if (mGetSmCodeTv != null) {
                        mGetSmCodeTv.setText(date + "s");
                        mGetSmCodeTv.setClickable(false);
                        date--;
                    }
                    break;
                case 300:
                    if (mGetSmCodeTv != null) {
                        mGetSmCodeTv.setText(R.string.get_sm_code);
                        mGetSmCodeTv.setClickable(true);
                        timer.cancel();
                    }
                    break;
            }

        }
    }


    @Override
    public void onSuccess(JSONObject object, String url) {
        // Dispatches on the request path that was given to mPresenter.post; any other path falls
        // through with no action.
        switch (url) {
            case "loginregister/pushCode":
                // Cancelling the earlier timer first keeps only one countdown ticking if a code is
                // requested again.
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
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
                // Resetting after scheduling is still in time, because the first tick comes one
                // second later.
                date = 60;
                break;
            case "loginregister/mobileRegister":
                showToast(CJSON.getMessage(object));
                back();
                break;
            case "loginregister/codeLogin":
                // Parses the results into the user, keeps it in App and sets the Authorization
                // value to "Bearer " plus its token for later requests.
                UserInfoEntity user = CJSON.getResults(object, UserInfoEntity.class);
                App.setUser(user);
                AppConfig.setAuthorization("Bearer " + user.getToken());
                startNewActivity(MainActivity.class);
                // Alias registration failures are only printed, so a push-service error does not
                // stop the login from completing.
                try {
                    JPushInterface.setAlias(this, 0, user.getId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppManager.getAppManager().finishAllActivity();
                break;
        }
    }

    @Override
    public void onError(String message, String url) {
        showToast(message);
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks so no countdown messages are posted after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }


    /**
     * One handler for all seven click targets, routed by view id.
     */
    @OnClick({R.id.istongyill, R.id.phone_iv, R.id.get_sm_code_tv, R.id.msg_code_iv, R.id.register_tv, R.id.agreement_tv, R.id.privacy_policy_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.istongyill:
                if (isTongyi) {
                    isTongyi = false;
                    istongyiTV.setBackgroundResource(R.mipmap.comment_name_false);
                } else {
                    isTongyi = true;
                    istongyiTV.setBackgroundResource(R.mipmap.comment_name_true);
                }
                break;
            case R.id.phone_iv:
                mPhoneEt.setText("");
                break;
            case R.id.get_sm_code_tv:
                String phoneNumber = mPhoneEt.getText().toString();
                // Checks only that the number is non-empty and exactly 11 characters long before
                // requesting the code with userType 1.
                if (StringUtils.isEmpty(phoneNumber)) {
                    showToast("手机号不能为空");
                    return;
                }
                if (phoneNumber.length() != 11) {
                    showToast("手机号错误");
                    return;
                }
                // The button stays clickable here; the countdown, and with it the disabling, only
                // starts when the server confirms in onSuccess.
                mPresenter.post(HttpUtils.params("phone", phoneNumber, "userType", "1"), "loginregister/pushCode");

                break;
            case R.id.msg_code_iv:
                mMsgCodeEt.setText("");
                break;
            // The register button sends the codeLogin request through toRegister.
            case R.id.register_tv:
                toRegister();
                break;
            case R.id.agreement_tv:
                // Opens the user agreement page in the in-app web view, passing its title and
                // address in the bundle.
                Bundle bundle1 = new Bundle();
                bundle1.putString("page_title", "示例用户协议");
                bundle1.putString("web_url", "https://portal.example/file/user/user_agreement.html");
                startNewActivity(FastWebViewActivity.class, bundle1);
                break;
            case R.id.privacy_policy_tv:
                Bundle bundle2 = new Bundle();
                bundle2.putString("page_title", "隐私政策");
                bundle2.putString("web_url", "https://portal.example/file/privacy/privacy.html");
                startNewActivity(FastWebViewActivity.class, bundle2);
                break;
        }
    }

    /**
     * Checks run in the order agreement, phone, code, and the first failure shows a toast and
     * returns. When all pass, the phone, the code, userType 1 and the WeChat data go to codeLogin,
     * whose reply onSuccess handles.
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

        String msgCodeStr = mMsgCodeEt.getText().toString();
        if (StringUtils.isEmpty(msgCodeStr)) {
            showToast("短信验证码不能为空");
            return;
        }

        mPresenter.post(HttpUtils.params("phone", phone, "code", msgCodeStr, "userType", "1","weChatUserInfo",weChatUserInfo), "loginregister/codeLogin");
    }
}
