/*
 * Butter Knife view binding for WithdrawActivity. The constructor finds each required view in the
 * source tree, casts it to the expected type and stores it in the activity's fields. It also sends
 * clicks on the bank card row, the "all withdraw" view and the apply button to the activity's
 * single onClick method. Those three clicked views are also kept here, so unbind can clear both
 * the activity's fields and the listeners. Call unbind only once.
 */
package com.galritor.supplier.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * This is kept apart from target.bankCardLl because unbind nulls the activity's fields first and
   * still needs this view to remove its click listener.
   */
  private View bankCardLlView;

  private View allWithdrawView;

  private View applyBtnView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.bankCardNum = Utils.findRequiredViewAsType(source, R.id.bank_card_num, "field 'bankCardNum'", TextView.class);
    // The message names both the field and the onClick method, so a missing id reports what
    // depended on it; findRequiredView throws rather than returning null.
    view = Utils.findRequiredView(source, R.id.bank_card_ll, "field 'bankCardLl' and method 'onClick'");
    target.bankCardLl = Utils.castView(view, R.id.bank_card_ll, "field 'bankCardLl'", LinearLayout.class);
    bankCardLlView = view;
    // All three listeners call the same target.onClick, so the activity must tell the sources
    // apart by the id of the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.withdrawNumEdittext = Utils.findRequiredViewAsType(source, R.id.withdraw_num_edittext, "field 'withdrawNumEdittext'", EditText.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.userMoneyText = Utils.findRequiredViewAsType(source, R.id.user_money_text, "field 'userMoneyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_withdraw, "field 'allWithdraw' and method 'onClick'");
    target.allWithdraw = Utils.castView(view, R.id.all_withdraw, "field 'allWithdraw'", TextView.class);
    allWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_btn, "field 'applyBtn' and method 'onClick'");
    target.applyBtn = Utils.castView(view, R.id.apply_btn, "field 'applyBtn'", TextView.class);
    applyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.img = null;
    target.bankCardNum = null;
    target.bankCardLl = null;
    target.text1 = null;
    target.withdrawNumEdittext = null;
    target.line1 = null;
    target.text3 = null;
    target.userMoneyText = null;
    target.allWithdraw = null;
    target.applyBtn = null;

    // The listeners are cleared through the views kept here, because the activity's fields for the
    // same views were already set to null above.
    bankCardLlView.setOnClickListener(null);
    bankCardLlView = null;
    allWithdrawView.setOnClickListener(null);
    allWithdrawView = null;
    applyBtnView.setOnClickListener(null);
    applyBtnView = null;
  }
}
