/*
 * Binds the title bar and the five text views of ContractGoodsActivity by id from the given root,
 * and clears them in unbind. No click handlers are wired, so unbind only nulls the six fields
 * after guarding against a second call.
 */
package com.galritor.supplier.view.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;

public class ContractGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which makes a repeated unbind throw.
     */
    private ContractGoodsActivity target;

    @UiThread
    public ContractGoodsActivity_ViewBinding(ContractGoodsActivity target) {
        // The window's decor view is the search root for every id below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContractGoodsActivity_ViewBinding(ContractGoodsActivity target, View source) {
        this.target = target;

        // Each lookup throws when its id is absent or its view has another type, so a layout
        // mismatch fails at bind time.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
        target.mContentTime = Utils.findRequiredViewAsType(source, R.id.content_time, "field 'mContentTime'", TextView.class);
        target.mContentJia = Utils.findRequiredViewAsType(source, R.id.content_jia, "field 'mContentJia'", TextView.class);
        target.mContentYi = Utils.findRequiredViewAsType(source, R.id.content_yi, "field 'mContentYi'", TextView.class);
        target.mIdCardTv = Utils.findRequiredViewAsType(source, R.id.id_card_tv, "field 'mIdCardTv'", TextView.class);
        target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContractGoodsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each bound field is set back to null so the activity no longer holds these views.
        target.mTitleBar = null;
        target.mContentTime = null;
        target.mContentJia = null;
        target.mContentYi = null;
        target.mIdCardTv = null;
        target.mPhoneTv = null;
    }
}
