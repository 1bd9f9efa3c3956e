/*
 * Butter Knife view binding for WithdrawSuccessActivity. The constructor copies eight required
 * views from the source tree into the activity's fields, and unbind sets all of them back to null.
 * The apply button's click is not bound here; the activity sets that listener itself.
 */
package com.galritor.supplier.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;

public class WithdrawSuccessActivity_ViewBinding implements Unbinder {
  private WithdrawSuccessActivity target;

  @UiThread
  public WithdrawSuccessActivity_ViewBinding(WithdrawSuccessActivity target) {
    // Binding starts from the window's decor view, which holds the inflated content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawSuccessActivity_ViewBinding(WithdrawSuccessActivity target, View source) {
    this.target = target;

    // Each call throws if the id is missing or the view has a different class, naming the field in
    // the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    target.textType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'textType'", TextView.class);
    target.textTypeRemind = Utils.findRequiredViewAsType(source, R.id.text_type_remind, "field 'textTypeRemind'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.moneyText = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'moneyText'", TextView.class);
    target.bankCardNum = Utils.findRequiredViewAsType(source, R.id.bank_card_num, "field 'bankCardNum'", TextView.class);
    target.applyBtn = Utils.findRequiredViewAsType(source, R.id.apply_btn, "field 'applyBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawSuccessActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.imgType = null;
    target.textType = null;
    target.textTypeRemind = null;
    target.text1 = null;
    target.moneyText = null;
    target.bankCardNum = null;
    target.applyBtn = null;
  }
}
