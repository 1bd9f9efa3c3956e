/*
 * Lets the user set a new password for the phone number taken from the launching intent's "phone"
 * extra. The two password fields each have a text watcher and a clear icon, and each has an icon
 * that calls ListenerUtils.editViewListener. Submitting runs save, which checks the entries and
 * posts MD5 digests to "loginregister/resetPassword". The response comes back through onSuccess or
 * onError. Success hides the reset panel, shows the go-to-login panel and sets isReSet. From then
 * on the title-bar back button and the hardware back key both close RetrievePasswordActivity
 * through AppManager as well as this screen.
 */
package com.galritor.supplier.view.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseMvpActivity;
import com.jalravex.common.base.app.AppManager;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.ToastUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.util.ListenerUtils;
import com.galritor.supplier.util.MD5Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@ContentView(R.layout.login_reset_password_activity)
public class ResetPasswordActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {

    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.new_pwd_et)
    EditText mNewPwdEt;
    @BindView(R.id.clear_new_pwd_iv)
    ImageView mClearNewPwdIv;
    @BindView(R.id.new_pwd_iv)
    ImageView mNewPwdIv;
    @BindView(R.id.repetition_pwd_et)
    EditText mRepetitionPwdEt;
    @BindView(R.id.clear_repetition_pwd_iv)
    ImageView mClearRepetitionPwdIv;
    @BindView(R.id.repetition_pwd_iv)
    ImageView mRepetitionPwdIv;
    @BindView(R.id.reset_ll)
    LinearLayout mResetLl;
    @BindView(R.id.to_login_ll)
    LinearLayout mToLoginLl;

    /**
     * Read once in initView and sent unchanged as the "phone" parameter; it is null if the intent
     * carried no such extra.
     */
    private String mPhone;
    /**
     * Set only in onSuccess and never reset, so once a reset succeeds every back path closes both
     * screens.
     */
    private boolean isReSet = false;//true：修改成功

    @Override
    protected void initPresenter() {
        // Links the presenter to the model and to this view, so results of mPresenter.post come
        // back to onSuccess or onError.
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, "重置密码");
        mPhone = getIntent().getStringExtra("phone");
        // Mirrors onKeyDown: before success it defers to back(), and after success it closes both
        // password screens.
        mTitleBar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isReSet) {//修改成功，就销毁找回密码页面
                    AppManager.getAppManager().finishActivity(RetrievePasswordActivity.class);
                    finish();
                } else {
                    back();
                }
            }
        });
        mNewPwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The current text and this field's clear icon are passed to ListenerUtils on
                // every edit.
                ListenerUtils.afterTextChanged(s, mClearNewPwdIv);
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
    }

    /**
     * Only one request is posted from this screen, so url is not checked and any success is
     * treated as a completed reset.
     */
    @Override
    public void onSuccess(JSONObject object, String url) {
        showToast(CJSON.getMessage(object));
        mResetLl.setVisibility(View.GONE);
        mToLoginLl.setVisibility(View.VISIBLE);
        isReSet = true;
    }

    @Override
    public void onError(String error, String url) {
        showToast(error);
    }

    @OnClick({R.id.clear_new_pwd_iv, R.id.new_pwd_iv, R.id.clear_repetition_pwd_iv, R.id.repetition_pwd_iv, R.id.submit, R.id.to_login_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_new_pwd_iv:
                // Setting empty text also fires the field's afterTextChanged watcher, which passes
                // the empty text to ListenerUtils with the clear icon.
                mNewPwdEt.setText("");
                break;
            case R.id.new_pwd_iv:
                ListenerUtils.editViewListener(mNewPwdEt, mNewPwdIv);
                break;
            case R.id.clear_repetition_pwd_iv:
                mRepetitionPwdEt.setText("");
                break;
            case R.id.repetition_pwd_iv:
                ListenerUtils.editViewListener(mRepetitionPwdEt, mRepetitionPwdIv);
                break;
            case R.id.submit:
                save();
                break;
            case R.id.to_login_tv:
                // Same exit as the back paths after a successful reset.
                AppManager.getAppManager().finishActivity(RetrievePasswordActivity.class);
                finish();
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: new password empty, repeat empty,
     * format of the new password, then equality. Format is checked only on the first field because
     * the equality test covers the second. Example: "abc123" and "abc124" pass the format step,
     * fail the match, and both fields are cleared.
     */
    private void save() {
        String pwd = mNewPwdEt.getText().toString();
        if (StringUtils.isEmpty(pwd)) {
            showToast("新密码不能为空");
            return;
        }
        String password = mRepetitionPwdEt.getText().toString();
        if (StringUtils.isEmpty(password)) {
            showToast("重复密码不能为空");
            return;
        }
        if (!isPasswordValid(pwd)) {//判断格式
            return;
        }
        if (!pwd.equals(password)) {
            showToast("请重新输入");
            mNewPwdEt.setText("");
            mRepetitionPwdEt.setText("");
            return;
        }
        // Both password parameters carry the same MD5 digest of the entry, and userType is fixed
        // at "1".
        mPresenter.post(HttpUtils.params("userType", "1", "phone", mPhone, "password", MD5Utils.md5(password),
                "passwordAgain", MD5Utils.md5(password)), "loginregister/resetPassword");
    }

    /**
     * Returns at the first failed rule, each with its own toast. Example: "abcdef" fails the digit
     * test, "ab1" passes digit and letter but fails length, and "abc123" passes all four.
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
        // Length counts Java chars, so 6 to 18 inclusive is allowed.
        if (password.length() > 18 || password.length() < 6) {//长度是6-18位
            showToast("密码长度应为6-18个字符");
            return false;
        }
        // find() succeeds if any single character from this bracket class appears anywhere in the
        // password. So "abc12!" fails here although it passes the earlier rules. The pattern is
        // compiled again on each call.
        Pattern pattern = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
        Matcher matcher = pattern.matcher(password);
        if (matcher.find()) {
            ToastUtils.showToast("密码不能为特殊字符");
            return false;
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isReSet) {//修改成功，就销毁找回密码页面
                AppManager.getAppManager().finishActivity(RetrievePasswordActivity.class);
                finish();
            }
            // After a successful reset, the back key is consumed by returning true; otherwise the
            // superclass decides.
            return isReSet || super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
