/*
 * Binds OfferListActivity's title bar, mill list, spring view, region list and no-data layout to
 * its fields, and clears them again in unbind. Each lookup fails if the id is absent or the view
 * has another type. No click listeners are bound, so unbind only has to null the fields.
 */
package com.galritor.supplier.view.ui.offer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.common.springview.widget.SpringView;
import com.galritor.supplier.R;

public class OfferListActivity_ViewBinding implements Unbinder {
  private OfferListActivity target;

  @UiThread
  public OfferListActivity_ViewBinding(OfferListActivity target) {
    // Without an explicit source, lookups search the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfferListActivity_ViewBinding(OfferListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
    target.city_view = Utils.findRequiredViewAsType(source, R.id.city_view, "field 'city_view'", RecyclerView.class);
    target.nodate_ll = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'nodate_ll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferListActivity target = this.target;
    // unbind runs once, and a second call throws before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mRecyclerView = null;
    target.mSpringView = null;
    target.city_view = null;
    target.nodate_ll = null;
  }
}
