/*
 * Drives the supplier login screen, which signs a user in by phone plus password, phone plus SMS
 * code, or WeChat authorization. Taps reach onViewClicked, which validates input and posts a
 * request through the presenter under an endpoint path. The presenter answers through onSuccess or
 * onError with that same path, so the switch cases there must match the strings used when posting.
 * A successful code request starts a Timer whose ticks MyHandler turns into button updates from
 * the shared date counter. A successful login stores the user and token, opens MainActivity and
 * finishes the activity stack.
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
import android.widget.LinearLayout;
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
import com.jalravex.common.common.baselog.ViseLog;
import com.jalravex.common.helper.utils.AppConfig;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.ResourcesUtils;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;
import com.galritor.supplier.app.App;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.util.ListenerUtils;
import com.galritor.supplier.util.MD5Utils;
import com.galritor.supplier.view.entity.UserInfoEntity;
import com.galritor.supplier.view.entity.event.WxLoginEntity;
import com.galritor.supplier.view.ui.FastWebViewActivity;
import com.galritor.supplier.view.ui.MainActivity;
import com.galritor.supplier.widgets.SoftHideKeyBoardUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentView(R.layout.login_activity)
public class LoginActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {

    /**
     * timer drives the SMS countdown off the main thread and is cancelled before a replacement
     * starts. mMyHandler carries timer ticks back to the views and is created only in initView, so
     * a code response must not arrive before initView has run. api is rebuilt on every WeChat tap.
     */
    private IWXAPI            api;private Timer timer;private MyHandler mMyHandler;
    /**
     * Seconds left in the SMS countdown. It is reset to 60 when a code is sent, read on the timer
     * thread, and decremented by MyHandler on each 200 message.
     */
    private            int                    date = 60;


    @BindView(R.id.user_name_et)
    EditText mUserNameEt;
    @BindView(R.id.clear_user_name_iv)
    ImageView mClearUserNameIv;
    @BindView(R.id.password_ev)
    EditText mPasswordEt;
    @BindView(R.id.clear_password_iv)
    ImageView mClearPasswordIv;
    @BindView(R.id.password_iv)
    ImageView mPasswordIv;
    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.pass_ll)
    TextView passLl;
    @BindView(R.id.code_ll)
    TextView codeLl;
    @BindView(R.id.msg_code_et)
    EditText msgCodeEt;
    @BindView(R.id.msg_code_iv)
    ImageView msgCodeIv;
    @BindView(R.id.get_sm_code_tv)
    TextView mGetSmCodeTv;
    @BindView(R.id.code_get_ll)
    LinearLayout codeGetLl;
    @BindView(R.id.password_ll)
    LinearLayout passwordLl;
    @BindView(R.id.forget_pwd_tv)
    TextView forgetPwdTv;

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, "");
        SoftHideKeyBoardUtil.assistActivity(this);
        mTitleBar.setDividerVisible(false);
        mTitleBar.setDividerBackgroundColor(ResourcesUtils.getColor(R.color.transparent));

        mUserNameEt.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override public void afterTextChanged(Editable s) {
                ListenerUtils.afterTextChanged(s, mClearUserNameIv);
            }
        });
        mPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override public void afterTextChanged(Editable s) {
                ListenerUtils.afterTextChanged(s, mClearPasswordIv);
            }
        });
        mMyHandler = new LoginActivity.MyHandler(LoginActivity.this);
    }

    @Override
    public void onSuccess(JSONObject jsonObject, String url) {

        switch (url) {
            case "loginregister/getCode":
            case "loginregister/pushCode":
                // Any running countdown is cancelled first, so two timers never tick the shared
                // counter at once.
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                // The first tick fires after one second and then every second. With date at 60,
                // the ticks show 60s down to 1s; the 61st tick finds date at 0 and sends 300 to
                // restore the button.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (date == 0) {
                            mMyHandler.sendEmptyMessage(300);
                        } else {
                            mMyHandler.sendEmptyMessage(200);
                        }
                    }
                }, 1000L, 1000);
                // This runs after scheduling but a full second before the first tick, so each
                // countdown starts at 60 even if an earlier one stopped midway.
                date = 60;
                break;
            case "loginregister/mobileLogin":
            case "loginregister/codeLogin":
            case "loginregister/wxLogin":
                ViseLog.e("22222222222222222222222222");
                // The parsed user is stored app-wide, and its token is set as a Bearer
                // authorization value before MainActivity is opened.
                UserInfoEntity userInfoEntity = CJSON.getResults(jsonObject, UserInfoEntity.class);
                App.setUser(userInfoEntity);
                AppConfig.setAuthorization("Bearer " + userInfoEntity.getToken());
                startNewActivity(MainActivity.class);
                // A failure to register the push alias is caught and printed so it cannot stop the
                // login from completing. The alias is the user id, with sequence number 0.
                try {
                    JPushInterface.setAlias(this, 0, userInfoEntity.getId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This runs only after MainActivity has been started, and closes the activities of
                // the login flow.
                AppManager.getAppManager().finishAllActivity();
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String msg, String url) {
        switch (url) {
            // A WeChat login answered with status 412 hands the result payload, under the key
            // "json", to the phone-binding screen. Other WeChat login errors end here without a
            // toast, while every other endpoint shows its message.
            case "loginregister/wxLogin":
                if (CJSON.getStatus(msg) == 412) {
                    Bundle bundle = new Bundle();
                    bundle.putString("json", CJSON.getResults(msg));
                    startNewActivity(BindCellPhoneNumberActivity.class, bundle);
                }
                break;
            default:
                showToast(msg);
                break;
        }

    }

    @OnClick({R.id.clear_user_name_iv, R.id.clear_password_iv, R.id.password_iv, R.id.pass_ll, R.id.code_ll, R.id.get_sm_code_tv, R.id.wx_login, R.id.login_tv, R.id.register_tv, R.id.forget_pwd_tv, R.id.agreement_tv, R.id.privacy_policy_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_user_name_iv:
                mUserNameEt.setText("");
                break;
            case R.id.clear_password_iv:
                mPasswordEt.setText("");
                break;
            case R.id.password_iv:
                ListenerUtils.editViewListener(mPasswordEt, mPasswordIv);
                break;
            // The two tabs switch which panel is visible. toLogin reads passwordLl's visibility to
            // choose between password and SMS-code login, so these two branches are where the
            // login mode is set.
            case R.id.pass_ll:
                passLl.setTextColor(ResourcesUtils.getColor(R.color.sys2));
                codeLl.setTextColor(ResourcesUtils.getColor(R.color.cb0b0));
                codeGetLl.setVisibility(View.GONE);
                forgetPwdTv.setVisibility(View.VISIBLE);
                passwordLl.setVisibility(View.VISIBLE);
                break;
            case R.id.code_ll:
                passLl.setTextColor(ResourcesUtils.getColor(R.color.cb0b0));
                codeLl.setTextColor(ResourcesUtils.getColor(R.color.sys2));
                codeGetLl.setVisibility(View.VISIBLE);
                passwordLl.setVisibility(View.GONE);
                forgetPwdTv.setVisibility(View.GONE);
                break;
            case R.id.get_sm_code_tv:
                // The phone is checked only for being non-empty and exactly 11 characters long;
                // its characters are not checked for digits.
                String phone=mUserNameEt.getText().toString();
                if (StringUtils.isEmpty(phone)){
                    showToast("手机号不能为空");
                    return;
                }
                if (phone.length()!=11){
                    showToast("手机号错误");
                    return;
                }
                mPresenter.post(HttpUtils.params("phone", phone,"userType","1"), "loginregister/pushCode");

                break;
            case R.id.wx_login:
                // The SDK handle is created and registered on each tap. setData later turns a
                // delivered WxLoginEntity's wxCode into the wxLogin request.
                api = WXAPIFactory.createWXAPI(LoginActivity.this, App.AppID, true);
                api.registerApp(App.AppID);
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                api.sendReq(req);
                break;
            case R.id.login_tv:
                toLogin();
                break;
            case R.id.register_tv:
                startNewActivity(RegisterActivity.class);
                break;
            case R.id.forget_pwd_tv:
                startNewActivity(RetrievePasswordActivity.class);
                break;
            case R.id.agreement_tv:
                Bundle bundleAgreement = new Bundle();
                bundleAgreement.putString("page_title", "示例应用用户协议");
                bundleAgreement.putString("web_url", "https://portal.example/file/user/user_agreement.html");
                startNewActivity(FastWebViewActivity.class, bundleAgreement);
                break;
            case R.id.privacy_policy_tv:
                Bundle bundle1 = new Bundle();
                bundle1.putString("page_title", "隐私政策");
                bundle1.putString("web_url", "https://portal.example/file/privacy/privacy.html");
                startNewActivity(FastWebViewActivity.class, bundle1);
                break;
        }
    }

    private void toLogin() {
        // Validation stops at the first failed check and shows its toast, so each tap posts at
        // most one request.
        String phone = mUserNameEt.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
            return;
        }
        if (phone.length() != 11) {
            showToast("手机号错误");
            return;
        }
        if (passwordLl.getVisibility() == View.VISIBLE) {
            String pwd = mPasswordEt.getText().toString();
            if (StringUtils.isEmpty(pwd)) {
                showToast("密码不能为空");
                return;
            }
            // Lengths of 6 to 18 characters are accepted, inclusive: a 5-character password is
            // rejected and an 18-character one passes. The password is then sent as its MD5 hash
            // rather than as typed.
            if (pwd.length() > 18 || pwd.length() < 6) {
                showToast("密码长度应为6-18个字符");
                return;
            }
            mPresenter.post(HttpUtils.params("phone", phone, "password", MD5Utils.md5(pwd),"userType","1"), "loginregister/mobileLogin");
        } else {
            // In code mode only emptiness is checked; the code's length and format are not checked
            // here.
            String code = msgCodeEt.getText().toString();
            if (StringUtils.isEmpty(code)) {
                showToast("验证码不能为空");
                return;
            }
            mPresenter.post(HttpUtils.params("phone", phone, "code", code,"userType","1"), "loginregister/codeLogin");
        }
    }

    //200 倒计时刷新  300 倒计时结束
    private  class MyHandler extends Handler {
        /**
         * handleMessage reads the activity through this reference and ignores the message once the
         * reference has been cleared.
         */
        private WeakReference<LoginActivity> activityWeakReference;

        public MyHandler(LoginActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LoginActivity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            // Views are reached through the outer fields. The null checks skip a message that
            // arrives after unbind has cleared mGetSmCodeTv.
            switch (msg.what) {
                case 200:
                    if (mGetSmCodeTv != null) {
                        mGetSmCodeTv.setText(date + "s");
                        // The button stays unclickable while counting, so no second code request
                        // can be made until the 300 message enables it again.
                        mGetSmCodeTv.setClickable(false);
                        date--;
                    }
                    break;
                case 300:
                    if (mGetSmCodeTv != null) {
                        mGetSmCodeTv.setText(R.string.get_sm_code);
                        mGetSmCodeTv.setClickable(true);
                        // Stops the countdown timer once it reaches zero.
                        timer.cancel();
                    }
                    break;
            }
        }
    }
    //微信登录 绑定  绑定手机
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setData(WxLoginEntity event) {
        ViseLog.e("微信登录==》》event ==》》" + event.wxCode);
        // This runs on the main thread. It forwards the code from the WeChat authorization to the
        // wxLogin endpoint, whose result arrives in onSuccess or onError like the other logins.
        mPresenter.post(HttpUtils.params("userType","1","wxCode", event.wxCode), "loginregister/wxLogin");

    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled and every queued 200 or 300 message is cleared before
        // super.onDestroy, so countdown updates never touch the screen after it is gone.
        if (timer != null) {
            timer.cancel();
        }
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object object) {

    }
}
