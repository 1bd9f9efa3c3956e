/*
 * Binds views from the activity's layout onto fields of a QuotationDetailActivity with Butter
 * Knife, and routes eight clickable views to the activity's single onViewClicked handler. The
 * two-argument constructor does every lookup against a source view and casts each result to its
 * expected type, failing fast on a missing id. The one-argument constructor passes in the window's
 * decor view as that source. The clickable views are also kept in this object's own fields, so
 * unbind can detach their listeners after it nulls the activity's fields. Construct it on the UI
 * thread, and call unbind at most once, since a second call throws.
 */
package com.galritor.supplier.view.ui.offer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;

public class QuotationDetailActivity_ViewBinding implements Unbinder  {
    /**
     * Held until unbind runs, and its null value marks the binding as cleared, which unbind checks
     * before doing anything else.
     */
    private QuotationDetailActivity target;

    /**
     * These eight clickable views are kept separately from the activity's fields, so unbind can
     * still reach them to remove listeners after those fields are nulled.
     */
    private View applySupplyTvView;
    private View switchTvView;
    private View phone11View;
    private View callPhoneTvView;
    private View phone22View;
    private View callPhoneTv22View;
    private View phone33View;
    private View callPhoneTv33View;

    @UiThread
    public QuotationDetailActivity_ViewBinding(QuotationDetailActivity target) {
        // Searches from the decor view, so the activity's content view must already be set;
        // otherwise the required lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuotationDetailActivity_ViewBinding(final QuotationDetailActivity target, View source) {
        this.target = target;

        // A required lookup throws IllegalStateException when the id is absent or the view is not
        // of the given class, and the quoted description only feeds that message.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
        target.mTypeNameTv = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'mTypeNameTv'", TextView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
        target.mDescribeTv = Utils.findRequiredViewAsType(source, R.id.describe_tv, "field 'mDescribeTv'", TextView.class);
        target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
        target.mSupplierTypeTv = Utils.findRequiredViewAsType(source, R.id.supplier_type_tv, "field 'mSupplierTypeTv'", TextView.class);
        target.mSupplierNameTv = Utils.findRequiredViewAsType(source, R.id.supplier_name_tv, "field 'mSupplierNameTv'", TextView.class);
        // Reused for each clickable view, which is found untyped first so the same object can be
        // cast into a field, remembered here and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.apply_supply_tv, "field 'mApplySupplyTv' and method 'onViewClicked'");
        target.mApplySupplyTv = Utils.castView(view, R.id.apply_supply_tv, "field 'mApplySupplyTv'", TextView.class);
        applySupplyTvView = view;
        // The debouncing listener ignores a click that arrives before the main thread has run the
        // re-enable posted by the previous one. Its enabled flag is shared across such listeners,
        // so quick taps on two different bound views count as one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Each of the eight listeners calls this same method, so the activity must tell
                // the views apart by the passed view, for instance by its id.
                target.onViewClicked(v);
            }
        });
        // Only the RecyclerView is bound here; its adapter and layout manager are left to the
        // activity.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.switch_tv, "field 'switchTv' and method 'onViewClicked'");
        target.switchTv = Utils.castView(view, R.id.switch_tv, "field 'switchTv'", TextView.class);
        switchTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.name11 = Utils.findRequiredViewAsType(source, R.id.name11, "field 'name11'", TextView.class);
        view = Utils.findRequiredView(source, R.id.phone11, "field 'phone11' and method 'onViewClicked'");
        target.phone11 = Utils.castView(view, R.id.phone11, "field 'phone11'", TextView.class);
        phone11View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.call_phone_tv, "field 'callPhoneTv' and method 'onViewClicked'");
        target.callPhoneTv = Utils.castView(view, R.id.call_phone_tv, "field 'callPhoneTv'", ImageView.class);
        callPhoneTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The containers and divider views for the three contact rows are bound with no listener,
        // so the activity can read or change them without receiving clicks from them.
        target.all_user_layout = Utils.findRequiredViewAsType(source, R.id.all_user_layout, "field 'all_user_layout'", LinearLayout.class);
        target.user11 = Utils.findRequiredViewAsType(source, R.id.user11, "field 'user11'", LinearLayout.class);
        // This lookup returns a plain View, so no cast or type check is made and the layout may
        // use any view class for this id.
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        target.name22 = Utils.findRequiredViewAsType(source, R.id.name22, "field 'name22'", TextView.class);
        view = Utils.findRequiredView(source, R.id.phone22, "field 'phone22' and method 'onViewClicked'");
        target.phone22 = Utils.castView(view, R.id.phone22, "field 'phone22'", TextView.class);
        phone22View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.call_phone_tv22, "field 'callPhoneTv22' and method 'onViewClicked'");
        target.callPhoneTv22 = Utils.castView(view, R.id.call_phone_tv22, "field 'callPhoneTv22'", ImageView.class);
        callPhoneTv22View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.user22 = Utils.findRequiredViewAsType(source, R.id.user22, "field 'user22'", LinearLayout.class);
        target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
        target.name33 = Utils.findRequiredViewAsType(source, R.id.name33, "field 'name33'", TextView.class);
        view = Utils.findRequiredView(source, R.id.phone33, "field 'phone33' and method 'onViewClicked'");
        target.phone33 = Utils.castView(view, R.id.phone33, "field 'phone33'", TextView.class);
        phone33View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.call_phone_tv33, "field 'callPhoneTv33' and method 'onViewClicked'");
        target.callPhoneTv33 = Utils.castView(view, R.id.call_phone_tv33, "field 'callPhoneTv33'", ImageView.class);
        callPhoneTv33View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.user33 = Utils.findRequiredViewAsType(source, R.id.user33, "field 'user33'", LinearLayout.class);
        target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
        // These remaining text views are display-only, and none of them gets a click listener.
        target.gonghuoxlTv = Utils.findRequiredViewAsType(source, R.id.gonghuoxl_tv, "field 'gonghuoxlTv'", TextView.class);
        target.btTv = Utils.findRequiredViewAsType(source, R.id.bt_tv, "field 'btTv'", TextView.class);
        target.ygTv = Utils.findRequiredViewAsType(source, R.id.yg_tv, "field 'ygTv'", TextView.class);
        target.post11 = Utils.findRequiredViewAsType(source, R.id.post11, "field 'post11'", TextView.class);
        target.post22 = Utils.findRequiredViewAsType(source, R.id.post22, "field 'post22'", TextView.class);
        target.post33 = Utils.findRequiredViewAsType(source, R.id.post33, "field 'post33'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is needed because the field is cleared before the activity's fields are
        // reset through it.
        QuotationDetailActivity target = this.target;
        // A second unbind fails loudly here instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before the rest of the work means a repeated call hits the check
        // above even if a later step throws.
        this.target = null;

        // This drops the activity's references to every bound view, so code touching these fields
        // after unbind sees null.
        target.mTitleBar = null;
        target.mTypeNameTv = null;
        target.mPriceTv = null;
        target.mDescribeTv = null;
        target.mAddressTv = null;
        target.mTimeTv = null;
        target.mSupplierTypeTv = null;
        target.mSupplierNameTv = null;
        target.mApplySupplyTv = null;
        target.mRecyclerView = null;
        target.switchTv = null;
        target.name11 = null;
        target.phone11 = null;
        target.callPhoneTv = null;
        target.all_user_layout = null;
        target.user11 = null;
        target.line1 = null;
        target.name22 = null;
        target.phone22 = null;
        target.callPhoneTv22 = null;
        target.user22 = null;
        target.line2 = null;
        target.name33 = null;
        target.phone33 = null;
        target.callPhoneTv33 = null;
        target.user33 = null;
        target.line3 = null;
        target.gonghuoxlTv = null;
        target.btTv = null;
        target.ygTv = null;
        target.post11 = null;
        target.post22 = null;
        target.post33 = null;

        // Each anonymous listener captures the activity, so removing it stops the views from
        // calling back into it. The view reference held here is then dropped.
        applySupplyTvView.setOnClickListener(null);
        applySupplyTvView = null;
        switchTvView.setOnClickListener(null);
        switchTvView = null;
        phone11View.setOnClickListener(null);
        phone11View = null;
        callPhoneTvView.setOnClickListener(null);
        callPhoneTvView = null;
        phone22View.setOnClickListener(null);
        phone22View = null;
        callPhoneTv22View.setOnClickListener(null);
        callPhoneTv22View = null;
        phone33View.setOnClickListener(null);
        phone33View = null;
        callPhoneTv33View.setOnClickListener(null);
        callPhoneTv33View = null;
    }
}
