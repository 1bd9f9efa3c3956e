/*
 * Connects RegisterActivity to its layout. It looks up each required view by id under the source
 * view, casts it into the activity's field and, for clickable views, installs a
 * DebouncingOnClickListener that forwards to onViewClicked. The viewNNNN fields keep every view
 * that got a listener, so unbind can detach them. unbind may run only once; it nulls the
 * activity's fields, removes the listeners and throws on a second call.
 */
package com.galritor.supplier.view.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;

/**
 * Descripttion : 注册界面
 */
public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is set to null by unbind, which is how a repeated unbind is detected.
     */
    private RegisterActivity target;
    /**
     * Each of these fields holds one view that received a click listener in the constructor (this
     * one comes from R.id.phone_iv), so unbind can clear exactly those listeners.
     */
    private View view2131296997;
    private View view2131296697;
    private View view2131296892;
    private View view2131296498;
    private View view2131296978;
    private View view2131296499;
    private View view2131297075;
    private View view2131296772;
    private View view2131297069;
    private View view2131296349;
    private View view2131297029;

    /**
     * Uses the window's decor view as the root, so each id is searched across the whole window.
     */
    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field in ButterKnife's error when a required view is
        // missing or has the wrong type.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
        target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
        // A view that is both stored and clickable is found once, then cast into its field; the
        // description lists both uses.
        view = Utils.findRequiredView(source, R.id.phone_iv, "field 'mPhoneIv' and method 'onViewClicked'");
        target.mPhoneIv = Utils.castView(view, R.id.phone_iv, "field 'mPhoneIv'", ImageView.class);
        view2131296997 = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The code button is bound like the phone icon, so its clicks reach onViewClicked, which
        // checks the phone number before posting the code request.
        view = Utils.findRequiredView(source, R.id.get_sm_code_tv, "field 'mGetSmCodeTv' and method 'onViewClicked'");
        target.mGetSmCodeTv = Utils.castView(view, R.id.get_sm_code_tv, "field 'mGetSmCodeTv'", TextView.class);
        view2131296697 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Text fields with no click handler are only looked up and cast.
        target.mMsgCodeEt = Utils.findRequiredViewAsType(source, R.id.msg_code_et, "field 'mMsgCodeEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.msg_code_iv, "field 'mMsgCodeIv' and method 'onViewClicked'");
        target.mMsgCodeIv = Utils.castView(view, R.id.msg_code_iv, "field 'mMsgCodeIv'", ImageView.class);
        view2131296892 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'mPasswordEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.clear_password_iv, "field 'mClearPasswordIv' and method 'onViewClicked'");
        target.mClearPasswordIv = Utils.castView(view, R.id.clear_password_iv, "field 'mClearPasswordIv'", ImageView.class);
        view2131296498 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.password_iv, "field 'mPasswordIv' and method 'onViewClicked'");
        target.mPasswordIv = Utils.castView(view, R.id.password_iv, "field 'mPasswordIv'", ImageView.class);
        view2131296978 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRepetitionPwdEt = Utils.findRequiredViewAsType(source, R.id.repetition_pwd_et, "field 'mRepetitionPwdEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.clear_repetition_pwd_iv, "field 'mClearRepetitionPwdIv' and method 'onViewClicked'");
        target.mClearRepetitionPwdIv = Utils.castView(view, R.id.clear_repetition_pwd_iv, "field 'mClearRepetitionPwdIv'", ImageView.class);
        view2131296499 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.repetition_pwd_iv, "field 'mRepetitionPwdIv' and method 'onViewClicked'");
        target.mRepetitionPwdIv = Utils.castView(view, R.id.repetition_pwd_iv, "field 'mRepetitionPwdIv'", ImageView.class);
        view2131297075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The checkbox image is bound as a field, while clicks are taken from the istongyill row
        // below.
        target.istongyiTV = Utils.findRequiredViewAsType(source, R.id.istongyi, "field 'istongyiTV'", TextView.class);
        // The agreement row gets no field; it is looked up only to attach the click.
        view = Utils.findRequiredView(source, R.id.istongyill, "method 'onViewClicked'");
        view2131296772 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // register_tv, agreement_tv and privacy_policy_tv work the same way: clickable but never
        // stored in the activity.
        view = Utils.findRequiredView(source, R.id.register_tv, "method 'onViewClicked'");
        view2131297069 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.agreement_tv, "method 'onViewClicked'");
        view2131296349 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_policy_tv, "method 'onViewClicked'");
        view2131297029 = view;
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
        RegisterActivity target = this.target;
        // A second call finds target already null and fails here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind take the exception path above.
        this.target = null;

        // Nulling the fields drops the activity's references to its views; MyHandler's null checks
        // depend on this.
        target.mTitleBar = null;
        target.mPhoneEt = null;
        target.mPhoneIv = null;
        target.mGetSmCodeTv = null;
        target.mMsgCodeEt = null;
        target.mMsgCodeIv = null;
        target.mPasswordEt = null;
        target.mClearPasswordIv = null;
        target.mPasswordIv = null;
        target.mRepetitionPwdEt = null;
        target.mClearRepetitionPwdIv = null;
        target.mRepetitionPwdIv = null;
        target.istongyiTV = null;

        // Removing each listener releases the anonymous listeners, which hold target, from the
        // views.
        view2131296997.setOnClickListener(null);
        view2131296997 = null;
        view2131296697.setOnClickListener(null);
        view2131296697 = null;
        view2131296892.setOnClickListener(null);
        view2131296892 = null;
        view2131296498.setOnClickListener(null);
        view2131296498 = null;
        view2131296978.setOnClickListener(null);
        view2131296978 = null;
        view2131296499.setOnClickListener(null);
        view2131296499 = null;
        view2131297075.setOnClickListener(null);
        view2131297075 = null;
        view2131296772.setOnClickListener(null);
        view2131296772 = null;
        view2131297069.setOnClickListener(null);
        view2131297069 = null;
        view2131296349.setOnClickListener(null);
        view2131296349 = null;
        view2131297029.setOnClickListener(null);
        view2131297029 = null;
    }
}
