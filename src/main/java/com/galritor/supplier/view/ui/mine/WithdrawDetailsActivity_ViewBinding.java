/*
 * Butter Knife view binding for WithdrawDetailsActivity. The constructor copies the title bar and
 * six text views from the source view tree into the activity's fields. unbind sets them back to
 * null. No click listeners are bound, so unbind has only fields to clear.
 */
package com.galritor.supplier.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;

public class WithdrawDetailsActivity_ViewBinding implements Unbinder {
  private WithdrawDetailsActivity target;

  @UiThread
  public WithdrawDetailsActivity_ViewBinding(WithdrawDetailsActivity target) {
    // The decor view is the root for the lookups, so the activity's layout must be inflated before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawDetailsActivity_ViewBinding(WithdrawDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the tree or the view has a different class, and
    // the message names the field involved.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.serialNumberText = Utils.findRequiredViewAsType(source, R.id.serial_number_text, "field 'serialNumberText'", TextView.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeText'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
    target.payMoneyText = Utils.findRequiredViewAsType(source, R.id.pay_money_text, "field 'payMoneyText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
    target.withdrawText = Utils.findRequiredViewAsType(source, R.id.withdraw_text, "field 'withdrawText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawDetailsActivity target = this.target;
    // The target being null marks a binding that was already released, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that the binding counts as released even while
    // the fields below are being reset.
    this.target = null;

    target.titleBar = null;
    target.serialNumberText = null;
    target.typeText = null;
    target.statusText = null;
    target.payMoneyText = null;
    target.timeText = null;
    target.withdrawText = null;
  }
}
