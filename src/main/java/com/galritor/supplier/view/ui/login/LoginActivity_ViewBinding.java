/*
 * Connects LoginActivity's annotated fields and click handler to the views of its layout. The
 * constructor finds each view by id and stores the typed view in the activity's field. For each
 * clickable id, it also installs a listener that forwards the tap to onViewClicked and keeps that
 * view here so unbind can detach the listener later. unbind reverses both steps, and only one
 * unbind call per instance succeeds.
 */
package com.galritor.supplier.view.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    private LoginActivity target;

    /**
     * These are kept so unbind can remove the listeners. Ids with no matching activity field, such
     * as wx_login and login_tv, are held only here.
     */
    private View clearUserNameView;
    private View clearPasswordView;
    private View passwordIvView;
    private View passLlView;
    private View codeLlView;
    private View getSmCodeView;
    private View forgetPwdView;
    private View wxLoginView;
    private View loginView;
    private View registerView;
    private View agreementView;
    private View privacyPolicyView;

    /**
     * Binds against the activity window's decor view, so every id must already be in the content
     * set on that window when this runs.
     */
    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required. If an id is missing from source, the Utils call fails, and the
     * description string names the field or method that needed it.
     */
    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
        target.mUserNameEt = Utils.findRequiredViewAsType(source, R.id.user_name_et, "field 'mUserNameEt'", EditText.class);
        // A view that is both a field and a click target is found once as a plain View and then
        // cast to the field's type. The field and the listener therefore share the same instance.
        view = Utils.findRequiredView(source, R.id.clear_user_name_iv, "field 'mClearUserNameIv' and method 'onViewClicked'");
        target.mClearUserNameIv = Utils.castView(view, R.id.clear_user_name_iv, "field 'mClearUserNameIv'", ImageView.class);
        clearUserNameView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap on login or on the code button posts one request rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.password_ev, "field 'mPasswordEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.clear_password_iv, "field 'mClearPasswordIv' and method 'onViewClicked'");
        target.mClearPasswordIv = Utils.castView(view, R.id.clear_password_iv, "field 'mClearPasswordIv'", ImageView.class);
        clearPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.password_iv, "field 'mPasswordIv' and method 'onViewClicked'");
        target.mPasswordIv = Utils.castView(view, R.id.password_iv, "field 'mPasswordIv'", ImageView.class);
        passwordIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pass_ll, "field 'passLl' and method 'onViewClicked'");
        target.passLl = Utils.castView(view, R.id.pass_ll, "field 'passLl'", TextView.class);
        passLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.code_ll, "field 'codeLl' and method 'onViewClicked'");
        target.codeLl = Utils.castView(view, R.id.code_ll, "field 'codeLl'", TextView.class);
        codeLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields with no click handler are found and typed in a single step.
        target.msgCodeEt = Utils.findRequiredViewAsType(source, R.id.msg_code_et, "field 'msgCodeEt'", EditText.class);
        target.msgCodeIv = Utils.findRequiredViewAsType(source, R.id.msg_code_iv, "field 'msgCodeIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.get_sm_code_tv, "field 'mGetSmCodeTv' and method 'onViewClicked'");
        target.mGetSmCodeTv = Utils.castView(view, R.id.get_sm_code_tv, "field 'mGetSmCodeTv'", TextView.class);
        getSmCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.codeGetLl = Utils.findRequiredViewAsType(source, R.id.code_get_ll, "field 'codeGetLl'", LinearLayout.class);
        target.passwordLl = Utils.findRequiredViewAsType(source, R.id.password_ll, "field 'passwordLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.forget_pwd_tv, "field 'forgetPwdTv' and method 'onViewClicked'");
        target.forgetPwdTv = Utils.castView(view, R.id.forget_pwd_tv, "field 'forgetPwdTv'", TextView.class);
        forgetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These targets have no field in the activity, so only the view and its listener are
        // stored.
        view = Utils.findRequiredView(source, R.id.wx_login, "method 'onViewClicked'");
        wxLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_tv, "method 'onViewClicked'");
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_tv, "method 'onViewClicked'");
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.agreement_tv, "method 'onViewClicked'");
        agreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_policy_tv, "method 'onViewClicked'");
        privacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so any later unbind throws instead of running
        // again on a released activity.
        this.target = null;

        // Nulling the fields lets the views be collected. It also makes MyHandler's null checks
        // skip countdown messages that arrive late.
        target.mTitleBar = null;
        target.mUserNameEt = null;
        target.mClearUserNameIv = null;
        target.mPasswordEt = null;
        target.mClearPasswordIv = null;
        target.mPasswordIv = null;
        target.passLl = null;
        target.codeLl = null;
        target.msgCodeEt = null;
        target.msgCodeIv = null;
        target.mGetSmCodeTv = null;
        target.codeGetLl = null;
        target.passwordLl = null;
        target.forgetPwdTv = null;

        // Each listener is removed before its reference is dropped, so a view that outlives the
        // binding no longer calls back into the activity.
        clearUserNameView.setOnClickListener(null);
        clearUserNameView = null;
        clearPasswordView.setOnClickListener(null);
        clearPasswordView = null;
        passwordIvView.setOnClickListener(null);
        passwordIvView = null;
        passLlView.setOnClickListener(null);
        passLlView = null;
        codeLlView.setOnClickListener(null);
        codeLlView = null;
        getSmCodeView.setOnClickListener(null);
        getSmCodeView = null;
        forgetPwdView.setOnClickListener(null);
        forgetPwdView = null;
        wxLoginView.setOnClickListener(null);
        wxLoginView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;
        privacyPolicyView.setOnClickListener(null);
        privacyPolicyView = null;
    }
}
