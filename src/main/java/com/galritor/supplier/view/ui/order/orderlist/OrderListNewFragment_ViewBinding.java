/*
 * Connects the three view fields of OrderListNewFragment to views under a root view, and later
 * clears them. The constructor looks up each id and casts the view. It fails with a message that
 * names the field if the id is missing or the view has the wrong type. unbind sets the fields back
 * to null and may run only once.
 */
package com.galritor.supplier.view.ui.order.orderlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.flyco.tablayout.CommonTabLayout;
import com.jalravex.common.widgets.NoScrollViewPager;
import com.galritor.supplier.R;

public class OrderListNewFragment_ViewBinding implements Unbinder {
  private OrderListNewFragment target;

  @UiThread
  public OrderListNewFragment_ViewBinding(OrderListNewFragment target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.tl, "field 'mTab'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.Viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListNewFragment target = this.target;
    // The first call sets target to null, so any second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mViewPager = null;
    target.titleBar = null;
  }
}
