/*
 * Assigns SearchOrderActivity's two view fields from its window and clears them on unbind; there
 * are no click listeners, so unbind only nulls fields and may be called once.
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

/**
 * Binds SearchOrderActivity's title bar and result count.
 */
public class SearchOrderActivity_ViewBinding implements Unbinder {
  private SearchOrderActivity target;

  @UiThread
  public SearchOrderActivity_ViewBinding(SearchOrderActivity target) {
    // Uses the window's decor view as the root, so the layout must be set before construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchOrderActivity_ViewBinding(SearchOrderActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOrderActivity target = this.target;
    // Null target means unbind already ran; a repeat call throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.num = null;
  }
}
