/*
 * Connects SelectProvinceActivity's four view fields to views found by id and clears them again on
 * unbind; binding must happen before those fields are used, and unbind may run only once.
 */
package com.galritor.supplier.view.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;
import com.galritor.supplier.common.suspension.IndexBar.widget.IndexBar2;

public class SelectProvinceActivity_ViewBinding implements Unbinder {
  private SelectProvinceActivity target;

  @UiThread
  public SelectProvinceActivity_ViewBinding(SelectProvinceActivity target) {
    // Searches for the views under the activity window's decor view, which contains the inflated
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectProvinceActivity_ViewBinding(SelectProvinceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mAddressRv = Utils.findRequiredViewAsType(source, R.id.address_rv, "field 'mAddressRv'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar2.class);
    target.mSideBarHintTv = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'mSideBarHintTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectProvinceActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mAddressRv = null;
    target.mIndexBar = null;
    target.mSideBarHintTv = null;
  }
}
