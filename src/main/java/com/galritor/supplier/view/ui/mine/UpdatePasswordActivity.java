/*
 * Lets a signed-in user change their password. Three password fields each have a clear icon and a
 * show/hide icon. The submit button runs each field through emptiness, rule and match checks, then
 * posts MD5 hashes of the old, new and repeated passwords to loginregister/modifyPassword. The
 * presenter's result arrives in onSuccess or onError. On success the saved user_info and
 * Authorization entries are removed, the in-memory user and token are cleared, and the user is
 * sent to LoginActivity.
 */
package com.galritor.supplier.view.ui.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseMvpActivity;
import com.jalravex.common.base.app.AppManager;
import com.jalravex.common.helper.utils.AppConfig;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.ServiceActivityUtils;
import com.jalravex.common.utils.SpUtils;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.ToastUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;
import com.galritor.supplier.app.App;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.util.ListenerUtils;
import com.galritor.supplier.util.MD5Utils;
import com.galritor.supplier.view.ui.login.LoginActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@ContentView(R.layout.mine_update_password_activity)
public class UpdatePasswordActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {


    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.old_pwd_et)
    EditText mOldPwdEt;
    @BindView(R.id.clear_old_pwd_iv)
    ImageView mClearOldPwdIv;
    @BindView(R.id.new_pwd_et)
    EditText mNewPwdEt;
    @BindView(R.id.clear_new_pwd_iv)
    ImageView mClearNewPwdIv;
    @BindView(R.id.repetition_pwd_et)
    EditText mRepetitionPwdEt;
    @BindView(R.id.clear_repetition_pwd_iv)
    ImageView mClearRepetitionPwdIv;
    @BindView(R.id.old_pwd_iv)
    ImageView mOldPwdIv;
    @BindView(R.id.new_pwd_iv)
    ImageView mNewPwdIv;
    @BindView(R.id.repetition_pwd_iv)
    ImageView mRepetitionPwdIv;

    @Override
    protected void initPresenter() {
        // Passes the model and this activity to the presenter; this activity is the IView whose
        // onSuccess and onError are implemented below.
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, R.string.update_password);
        // Each of the three fields gets its own watcher that acts only after a change, handing the
        // new text and that field's clear icon to ListenerUtils. The before and on callbacks are
        // left empty.
        mOldPwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ListenerUtils.afterTextChanged(s, mClearOldPwdIv);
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

    @Override
    public void onSuccess(JSONObject jsonObject, String url) {
        // Shows the server's message, then removes both saved preference entries and clears the
        // in-memory user and authorization token.
        showToast(CJSON.getMessage(jsonObject));
        SpUtils.remove(this, "user_info");
        SpUtils.remove(this, "Authorization");
        App.setUser(null);
        AppConfig.setAuthorization("");
        // Login is opened only when App.getUser_2() returns null and LoginActivity is not already
        // in the foreground. Any LoginActivity that AppManager tracks is finished first, so a
        // fresh one is started.
        if (null == App.getUser_2() && !ServiceActivityUtils.isActivityForeground(getApplication(), LoginActivity.class.getName())) {
            AppManager.getAppManager().finishActivity(LoginActivity.class);
            startNewActivity(LoginActivity.class);
        }
        // This screen closes in every success case, whether or not login was opened.
        finish();
    }

    @Override
    public void onError(String message, String url) {
        // On failure only the message is shown, and the fields keep their text for another
        // attempt.
        showToast(message);
    }


    @OnClick({R.id.submit, R.id.clear_old_pwd_iv, R.id.clear_new_pwd_iv, R.id.clear_repetition_pwd_iv, R.id.old_pwd_iv, R.id.new_pwd_iv, R.id.repetition_pwd_iv})
    public void onViewClicked(View view) {
        // Routes the seven bound clicks: submit validates and posts, the clear icons empty their
        // own field, and the eye icons pass their field and icon to
        // ListenerUtils.editViewListener.
        switch (view.getId()) {
            case R.id.submit:
                // Checks run in the order old, new, repeat, and the first failure shows a toast
                // and returns without posting. isPasswordValid shows its own toast, so its
                // branches just return.
                String oldPwd = mOldPwdEt.getText().toString();
                if (StringUtils.isEmpty(oldPwd)) {
                    showToast("旧密码不能为空");
                    return;
                }
                if (!isPasswordValid(oldPwd)) {
                    return;
                }

                String pwd = mNewPwdEt.getText().toString();
                if (StringUtils.isEmpty(pwd)) {
                    showToast("密码不能为空");
                    return;
                }
                if (!isPasswordValid(pwd)) {
                    return;
                }
                String repetitionPwd = mRepetitionPwdEt.getText().toString();
                if (StringUtils.isEmpty(repetitionPwd)) {
                    showToast("重复密码不能为空");
                    return;
                }
                if (StringUtils.isEmpty(repetitionPwd)) {
                    showToast("请重新输入");
                    mNewPwdEt.setText("");
                    mRepetitionPwdEt.setText("");
                    return;
                }
                // Compared as raw text, so "abc123" and "abc123 " differ and the request is not
                // sent.
                if (!pwd.equals(repetitionPwd)) {
                    showToast("两次密码输入不一致");
                    return;
                }
                // Sends all three passwords as MD5 hashes with userType 1. The fields are not
                // reset here, because the outcome is handled in onSuccess or onError.
                mPresenter.post(HttpUtils.params("userType", "1", "oldPassword",
                        MD5Utils.md5(oldPwd), "password", MD5Utils.md5(pwd), "passwordAgain", MD5Utils.md5(repetitionPwd)), "loginregister/modifyPassword");
                break;

            case R.id.clear_old_pwd_iv:
                mOldPwdEt.setText("");
                break;

            case R.id.clear_new_pwd_iv:
                mNewPwdEt.setText("");
                break;

            case R.id.clear_repetition_pwd_iv:
                mRepetitionPwdEt.setText("");
                break;

            case R.id.old_pwd_iv:
                ListenerUtils.editViewListener(mOldPwdEt, mOldPwdIv);
                break;

            case R.id.new_pwd_iv:
                ListenerUtils.editViewListener(mNewPwdEt, mNewPwdIv);
                break;

            case R.id.repetition_pwd_iv:
                ListenerUtils.editViewListener(mRepetitionPwdEt, mRepetitionPwdIv);
                break;
        }
    }

    // 判断密码输入规则
    private boolean isPasswordValid(String password) {
        // 密码中包含数字
        if (!password.matches(".*\\d+.*")) {
            // Rules are checked in the order digit, letter, length, special character, and only
            // the first broken rule is reported. For example "abcdef" fails the digit rule,
            // "a1b2c" (5 characters) fails the length rule, and "abc123" passes all four.
            showToast("密码中需要包含数字");
            return false;
        }
        // 密码中包含英文字母
        if (!password.matches(".*[a-zA-Z]+.*")) {
            showToast("密码中需要包含英文字母");
            return false;
        }
        // 密码长度必须为6-18位字符
        if (password.length() > 18 || password.length() < 6) {
            // Length counts chars, and 6 to 18 inclusive passes, so 18 characters are accepted and
            // 19 are not.
            showToast("密码长度应为6-18个字符");
            return false;
        }
        //正则表达式
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        //编译正则表达式
        Pattern p = Pattern.compile(regEx);
        // find() looks for any single listed character anywhere in the text, so "abc12#" is
        // rejected. Characters outside the class, such as a space or an underscore, still pass.
        Matcher m = p.matcher(password);
        if (m.find()) {
            // Unlike the other rules, this toast goes through ToastUtils directly instead of the
            // activity's showToast.
            ToastUtils.showToast("密码不能为特殊字符");
            return false;
        }
        // Reached only when all four rules hold.
        return true;
    }


}
