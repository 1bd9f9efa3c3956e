/*
 * Looks up the title bar, recycler view and spring view in a ChooseLogisticsCompanyActivity layout
 * and assigns them to the activity's fields; unbind clears them again. No click listeners are
 * attached, so unbind only has fields to reset. Calling unbind twice throws.
 */
package com.galritor.supplier.view.ui.supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.common.springview.widget.SpringView;
import com.galritor.supplier.R;

public class ChooseLogisticsCompanyActivity_ViewBinding implements Unbinder {
  private ChooseLogisticsCompanyActivity target;

  @UiThread
  public ChooseLogisticsCompanyActivity_ViewBinding(ChooseLogisticsCompanyActivity target) {
    // The decor view is the lookup root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseLogisticsCompanyActivity_ViewBinding(ChooseLogisticsCompanyActivity target,
      View source) {
    this.target = target;

    // Each lookup fails, naming its field, if the id is missing or the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'springView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseLogisticsCompanyActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.springView = null;
  }
}
