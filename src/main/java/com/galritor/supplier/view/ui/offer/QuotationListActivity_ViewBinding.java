/*
 * Wires QuotationListActivity's annotated fields to views found by id under a root view and sends
 * taps on the type and model rows to onViewClicked. The one-argument constructor uses the window's
 * decor view as that root. Each required lookup fails at bind time if its id is missing or has the
 * wrong view type. DebouncingOnClickListener drops rapid repeat taps. unbind reverses everything,
 * and may be called only once.
 */
package com.galritor.supplier.view.ui.offer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;

public class QuotationListActivity_ViewBinding implements Unbinder {
  private QuotationListActivity target;

  /**
   * The two row views are kept so unbind can detach their click listeners.
   */
  private View mTypeLlView;
  private View mModelLlView;

  @UiThread
  public QuotationListActivity_ViewBinding(QuotationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuotationListActivity_ViewBinding(final QuotationListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mTypeTv'", TextView.class);
    target.mTypeIv = Utils.findRequiredViewAsType(source, R.id.type_iv, "field 'mTypeIv'", ImageView.class);
    // One lookup serves both the field and the click handler, so the view is cast and then given a
    // listener.
    view = Utils.findRequiredView(source, R.id.type_ll, "field 'mTypeLl' and method 'onViewClicked'");
    target.mTypeLl = Utils.castView(view, R.id.type_ll, "field 'mTypeLl'", LinearLayout.class);
    mTypeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mModelTv = Utils.findRequiredViewAsType(source, R.id.model_tv, "field 'mModelTv'", TextView.class);
    target.mModelIv = Utils.findRequiredViewAsType(source, R.id.model_iv, "field 'mModelIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.model_ll, "field 'mModelLl' and method 'onViewClicked'");
    target.mModelLl = Utils.castView(view, R.id.model_ll, "field 'mModelLl'", LinearLayout.class);
    mModelLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTypeModelLl = Utils.findRequiredViewAsType(source, R.id.type_model_ll, "field 'mTypeModelLl'", LinearLayout.class);
    target.mIntervalView = Utils.findRequiredView(source, R.id.interval_v, "field 'mIntervalView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTypeTv = null;
    target.mTypeIv = null;
    target.mTypeLl = null;
    target.mModelTv = null;
    target.mModelIv = null;
    target.mModelLl = null;
    target.mTypeModelLl = null;
    target.mIntervalView = null;

    // Clearing the listeners drops the rows' references to the activity held through the anonymous
    // listeners.
    mTypeLlView.setOnClickListener(null);
    mTypeLlView = null;
    mModelLlView.setOnClickListener(null);
    mModelLlView = null;
  }
}
