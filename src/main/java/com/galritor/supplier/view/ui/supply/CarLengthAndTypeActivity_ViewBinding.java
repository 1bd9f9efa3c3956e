/*
 * Wires the views of a CarLengthAndTypeActivity layout into the activity's fields and sends clicks
 * on the ok_tv view to its onViewClicked method. The constructor looks up each required view by id
 * and assigns it. unbind then clears those fields and detaches the listener. unbind works once per
 * binding; a second call throws.
 */
package com.galritor.supplier.view.ui.supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;

public class CarLengthAndTypeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the bindings as cleared.
   */
  private CarLengthAndTypeActivity target;

  /**
   * Kept apart from the activity's mOkTv field, so unbind can still remove the click listener
   * after that field has been nulled.
   */
  private View okTvView;

  @UiThread
  public CarLengthAndTypeActivity_ViewBinding(CarLengthAndTypeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarLengthAndTypeActivity_ViewBinding(final CarLengthAndTypeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given field description if the id is absent from the
    // layout or the view has another type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mCarLengthRv = Utils.findRequiredViewAsType(source, R.id.car_length_rv, "field 'mCarLengthRv'", RecyclerView.class);
    target.mCarLengthEt = Utils.findRequiredViewAsType(source, R.id.car_length_et, "field 'mCarLengthEt'", EditText.class);
    target.mCarTypeRv = Utils.findRequiredViewAsType(source, R.id.car_type_rv, "field 'mCarTypeRv'", RecyclerView.class);
    target.mCarTypeEt = Utils.findRequiredViewAsType(source, R.id.car_type_et, "field 'mCarTypeEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ok_tv, "field 'mOkTv' and method 'onViewClicked'");
    target.mOkTv = Utils.castView(view, R.id.ok_tv, "field 'mOkTv'", TextView.class);
    okTvView = view;
    // The debouncing base drops rapid repeat clicks, so a quick double tap reaches onViewClicked
    // once.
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
    CarLengthAndTypeActivity target = this.target;
    // A second unbind throws here instead of failing later on the already nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mCarLengthRv = null;
    target.mCarLengthEt = null;
    target.mCarTypeRv = null;
    target.mCarTypeEt = null;
    target.mOkTv = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    okTvView.setOnClickListener(null);
    okTvView = null;
  }
}
