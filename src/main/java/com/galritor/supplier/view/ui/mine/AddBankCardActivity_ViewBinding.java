/*
 * Finds AddBankCardActivity's six views by id and assigns them to its fields. Taps on the
 * bank-picker row and the submit button both go to onViewClicked, which branches on the tapped
 * view's id. unbind nulls those fields and removes both listeners, and it throws if the bindings
 * were already cleared.
 */
package com.galritor.supplier.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  private View view2131297129;

  private View view2131297199;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // The decor view is used as the root, so every id is searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup also checks the view type and fails with a message naming the field, so
    // the activity never sees a null or wrongly typed field.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mSelectBankTv = Utils.findRequiredViewAsType(source, R.id.select_bank_tv, "field 'mSelectBankTv'", TextView.class);
    target.nameType = Utils.findRequiredViewAsType(source, R.id.nametype, "field 'nameType'", TextView.class);
    target.mOpeningBankEt = Utils.findRequiredViewAsType(source, R.id.opening_bank_et, "field 'mOpeningBankEt'", EditText.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", EditText.class);
    target.mCardNumbersEt = Utils.findRequiredViewAsType(source, R.id.card_numbers_et, "field 'mCardNumbersEt'", EditText.class);
    // The picker row has no field in the activity; it is looked up only to attach a listener, and
    // it is held in view2131297129 so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.select_bank_rl, "method 'onViewClicked'");
    view2131297129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through because onViewClicked switches on its id to tell the
        // row from the submit button.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onViewClicked'");
    view2131297199 = view;
    // The submit listener is also a DebouncingOnClickListener, so taps in quick succession on
    // submit are filtered before they reach onViewClicked.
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
    AddBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above instead of
    // running twice.
    this.target = null;

    target.mTitleBar = null;
    target.mSelectBankTv = null;
    target.nameType = null;
    target.mOpeningBankEt = null;
    target.mNameEt = null;
    target.mCardNumbersEt = null;

    // Setting the listeners to null drops the anonymous classes, which keep a reference to the
    // activity through the captured target.
    view2131297129.setOnClickListener(null);
    view2131297129 = null;
    view2131297199.setOnClickListener(null);
    view2131297199 = null;
  }
}
