/*
 * Assigns LookContractActivity's four annotated view fields from a root view and clears them on
 * unbind. No click handler is bound, so unbind has no listener to remove.
 */
package com.galritor.supplier.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.galritor.supplier.R;

public class LookContractActivity_ViewBinding implements Unbinder {
  private LookContractActivity target;

  /**
   * The single-argument form searches the activity's decor view, which covers the whole inflated
   * layout.
   */
  @UiThread
  public LookContractActivity_ViewBinding(LookContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookContractActivity_ViewBinding(LookContractActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is not of the requested class, naming the
    // field in the error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.mContractImgIv = Utils.findRequiredViewAsType(source, R.id.contract_img_iv, "field 'mContractImgIv'", SubsamplingScaleImageView.class);
    target.baseLl = Utils.findRequiredViewAsType(source, R.id.base_ll, "field 'baseLl'", LinearLayout.class);
    target.noContractLayout = Utils.findRequiredViewAsType(source, R.id.no_contract_layout, "field 'noContractLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookContractActivity target = this.target;
    // A repeated unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mContractImgIv = null;
    target.baseLl = null;
    target.noContractLayout = null;
  }
}
