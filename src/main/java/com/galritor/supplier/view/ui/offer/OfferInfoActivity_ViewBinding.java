/*
 * Binds the views of OfferInfoActivity's layout into the activity's fields, and routes clicks on
 * the call-phone and switch views to its onViewClicked. unbind undoes all of this. The constructor
 * looks up each required view by id and fails if a view is absent or has the wrong type. It keeps
 * the two clickable views in fields so that unbind can detach their listeners. unbind may run only
 * once per binding.
 */
package com.galritor.supplier.view.ui.offer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;

public class OfferInfoActivity_ViewBinding implements Unbinder {
  private OfferInfoActivity target;

  private View view2131231250;

  private View view2131231260;

  @UiThread
  public OfferInfoActivity_ViewBinding(OfferInfoActivity target) {
    // With no explicit source, views are looked up from the activity window's decor view, so this
    // must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfferInfoActivity_ViewBinding(final OfferInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mMillNameTv = Utils.findRequiredViewAsType(source, R.id.mill_name_tv, "field 'mMillNameTv'", TextView.class);
    target.mSupplierTypeTv = Utils.findRequiredViewAsType(source, R.id.supplier_type_tv, "field 'mSupplierTypeTv'", TextView.class);
    target.mSupplierNameTv = Utils.findRequiredViewAsType(source, R.id.supplier_name_tv, "field 'mSupplierNameTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.call_phone_tv, "method 'onViewClicked'");
    view2131231250 = view;
    // Both debounced listeners forward to the same target method, so onViewClicked has to tell the
    // views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_tv, "method 'onViewClicked'");
    view2131231260 = view;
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
    OfferInfoActivity target = this.target;
    // A second unbind call throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mMillNameTv = null;
    target.mSupplierTypeTv = null;
    target.mSupplierNameTv = null;
    target.mAddressTv = null;
    target.mTimeTv = null;
    target.mRecyclerView = null;

    // Clearing the listeners drops the anonymous classes, and with them their captured reference
    // to the activity.
    view2131231250.setOnClickListener(null);
    view2131231250 = null;
    view2131231260.setOnClickListener(null);
    view2131231260 = null;
  }
}
