/*
 * Fills InspectionInformationActivity's seven annotated view fields with views found by id, and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view; the two-argument one searches any root view passed in.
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

public class InspectionInformationActivity_ViewBinding implements Unbinder {
  private InspectionInformationActivity target;

  @UiThread
  public InspectionInformationActivity_ViewBinding(InspectionInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionInformationActivity_ViewBinding(InspectionInformationActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mTypeTv'", TextView.class);
    target.mLevelDescribeTv = Utils.findRequiredViewAsType(source, R.id.level_describe_tv, "field 'mLevelDescribeTv'", TextView.class);
    target.mCargoGrossWeightTv = Utils.findRequiredViewAsType(source, R.id.cargo_gross_weight_tv, "field 'mCargoGrossWeightTv'", TextView.class);
    target.mBuckleHeavyGoodsTv = Utils.findRequiredViewAsType(source, R.id.buckle_heavy_goods_tv, "field 'mBuckleHeavyGoodsTv'", TextView.class);
    target.mNetWeightGoodsTv = Utils.findRequiredViewAsType(source, R.id.net_weight_goods_tv, "field 'mNetWeightGoodsTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionInformationActivity target = this.target;
    // unbind works once only: it nulls target first, so a second call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from keeping the torn-down views reachable.
    target.mTitleBar = null;
    target.mTypeTv = null;
    target.mLevelDescribeTv = null;
    target.mCargoGrossWeightTv = null;
    target.mBuckleHeavyGoodsTv = null;
    target.mNetWeightGoodsTv = null;
    target.mPriceTv = null;
  }
}
