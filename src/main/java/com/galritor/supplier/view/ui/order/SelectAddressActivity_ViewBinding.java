/*
 * Binds SelectAddressActivity's view fields to views found under a root view and sends clicks on
 * the address row to the activity's onViewClicked. The one-argument constructor uses the window's
 * decor view as that root. Each lookup is required, so a missing id or a view of the wrong class
 * fails while binding rather than later. unbind clears the fields and the click listener, and it
 * can run only once.
 */
package com.galritor.supplier.view.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.common.springview.widget.SpringView;
import com.galritor.supplier.R;

public class SelectAddressActivity_ViewBinding implements Unbinder {
  private SelectAddressActivity target;

  /**
   * Kept only so unbind can remove the click listener it sets.
   */
  private View addressLlView;

  @UiThread
  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    // The decor view holds the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    target.mAddressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'mAddressEt'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.address_ll, "method 'onViewClicked'");
    addressLlView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
    // click has been handled, so onViewClicked does not fire twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAddressActivity target = this.target;
    // Clearing target before anything else makes a second unbind call hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mAddressTv = null;
    target.mAddressEt = null;
    target.mRecyclerView = null;
    target.mSpringView = null;
    target.mMapView = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    addressLlView.setOnClickListener(null);
    addressLlView = null;
  }
}
