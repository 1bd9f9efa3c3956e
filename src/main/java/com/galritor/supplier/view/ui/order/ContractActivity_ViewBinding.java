/*
 * Wires ContractActivity's bound fields and its click method to the views of the layout, and
 * undoes that in unbind. The constructor looks up each view by id under source and casts it to the
 * field's type. It puts a DebouncingOnClickListener that forwards to onViewClicked on the three
 * clickable views and keeps those views so unbind can detach the listeners. unbind nulls every
 * bound field, which is the null that the activity's countdown handler checks before touching the
 * code button.
 */
package com.galritor.supplier.view.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.galritor.supplier.R;

public class ContractActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; a second unbind then throws.
     */
    private ContractActivity target;

    /**
     * These three views are kept only so unbind can remove their click listeners.
     */
    private View contractImgIvView;
    private View getSmCodeTvView;
    private View okTvView;

    @UiThread
    public ContractActivity_ViewBinding(ContractActivity target) {
        // The window's decor view is the search root, so any view in the activity's hierarchy can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContractActivity_ViewBinding(final ContractActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type throws at bind time, with the quoted field name
        // in the message.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
        view = Utils.findRequiredView(source, R.id.contract_img_iv, "field 'mContractImgIv' and method 'onViewClicked'");
        target.mContractImgIv = Utils.castView(view, R.id.contract_img_iv, "field 'mContractImgIv'", SubsamplingScaleImageView.class);
        contractImgIvView = view;
        // The debouncing listener collapses rapid repeated taps before onViewClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
        target.mMsmCodeEt = Utils.findRequiredViewAsType(source, R.id.msm_code_et, "field 'mMsmCodeEt'", EditText.class);
        // The same local view is reused: it is cast into the field, remembered for unbind, and
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.get_sm_code_tv, "field 'mGetSmCodeTv' and method 'onViewClicked'");
        target.mGetSmCodeTv = Utils.castView(view, R.id.get_sm_code_tv, "field 'mGetSmCodeTv'", TextView.class);
        getSmCodeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ok_tv, "field 'mOkTv' and method 'onViewClicked'");
        target.mOkTv = Utils.castView(view, R.id.ok_tv, "field 'mOkTv'", TextView.class);
        okTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
        target.mBaseLl = Utils.findRequiredViewAsType(source, R.id.base_ll, "field 'mBaseLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContractActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared before the listeners are detached. After this, code that reads
        // them, such as the countdown handler, sees null.
        target.mTitleBar = null;
        target.mContractImgIv = null;
        target.mPhoneTv = null;
        target.mMsmCodeEt = null;
        target.mGetSmCodeTv = null;
        target.mOkTv = null;
        target.mLl = null;
        target.mBaseLl = null;

        // Detaching the listeners stops these views from calling back into the unbound activity.
        contractImgIvView.setOnClickListener(null);
        contractImgIvView = null;
        getSmCodeTvView.setOnClickListener(null);
        getSmCodeTvView = null;
        okTvView.setOnClickListener(null);
        okTvView = null;
    }
}
