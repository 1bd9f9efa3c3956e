/*
 * Connects ContractGoodsDialog's annotated fields and click handler to its views, and later
 * releases them. The constructor looks up the five labels and the cancel and confirm buttons in
 * the source view. It assigns the labels to the dialog's fields and routes both buttons' clicks to
 * onViewClicked. It keeps the button views so unbind can detach their listeners. unbind clears
 * everything once and refuses a second call.
 */
package com.galritor.supplier.widgets.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritor.supplier.R;

public class ContractGoodsDialog_ViewBinding implements Unbinder {
    private ContractGoodsDialog target;

    private View view2131296440;
    private View view2131296948;

    @UiThread
    public ContractGoodsDialog_ViewBinding(ContractGoodsDialog target) {
        // Uses the window's decor view as the lookup root, so the dialog's content must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContractGoodsDialog_ViewBinding(final ContractGoodsDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view is of the wrong type, and
        // the quoted field name appears in the message.
        target.mContentTime = Utils.findRequiredViewAsType(source, R.id.content_time, "field 'mContentTime'", TextView.class);
        target.mContentJia = Utils.findRequiredViewAsType(source, R.id.content_jia, "field 'mContentJia'", TextView.class);
        target.mContentYi = Utils.findRequiredViewAsType(source, R.id.content_yi, "field 'mContentYi'", TextView.class);
        target.mIdCardTv = Utils.findRequiredViewAsType(source, R.id.id_card_tv, "field 'mIdCardTv'", TextView.class);
        target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
        // The cancel view is kept so unbind can remove its listener.
        view2131296440 = view;
        // The debouncing listener stops rapid repeated taps from calling onViewClicked more than
        // once. It passes the tapped view, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ok_tv, "method 'onViewClicked'");
        view2131296948 = view;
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
        ContractGoodsDialog target = this.target;
        // A second call throws, because target is cleared just below on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentTime = null;
        target.mContentJia = null;
        target.mContentYi = null;
        target.mIdCardTv = null;
        target.mPhoneTv = null;

        // Detaching the listeners stops button clicks from reaching the dialog after unbinding.
        view2131296440.setOnClickListener(null);
        view2131296440 = null;
        view2131296948.setOnClickListener(null);
        view2131296948 = null;
    }
}
