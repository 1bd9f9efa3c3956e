/*
 * Butter Knife view binding for WithdrawDetailsListActivity. It copies the title bar, the recycler
 * view and the spring view from the source tree into the activity's fields, and unbind clears
 * them. No listeners are bound here.
 */
package com.galritor.supplier.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.common.springview.widget.SpringView;
import com.galritor.supplier.R;

public class WithdrawDetailsListActivity_ViewBinding implements Unbinder {
  private WithdrawDetailsListActivity target;

  @UiThread
  public WithdrawDetailsListActivity_ViewBinding(WithdrawDetailsListActivity target) {
    // The decor view serves as root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawDetailsListActivity_ViewBinding(WithdrawDetailsListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'springView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawDetailsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so any later unbind call hits the check above and throws.
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.springView = null;
  }
}
