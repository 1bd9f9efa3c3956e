/*
 * Binds CargoDispatchInformationActivity's title bar, net-weight text and three photo views under
 * a root view with ButterKnife. Each photo view is found once, cast into the activity's field and
 * remembered here. Each also gets a debouncing listener that passes the view to onViewClicked,
 * which branches on its id. unbind clears the activity's fields and then detaches and drops the
 * three listeners; it may run once per binding.
 */
package com.galritor.supplier.view.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;

public class CargoDispatchInformationActivity_ViewBinding implements Unbinder {
  private CargoDispatchInformationActivity target;

  private View inPhotosIvView;

  private View outPhotosIvView;

  private View receiptIvView;

  @UiThread
  public CargoDispatchInformationActivity_ViewBinding(CargoDispatchInformationActivity target) {
    // Binds against the decor view, so every required id must already exist in the content layout
    // set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CargoDispatchInformationActivity_ViewBinding(final CargoDispatchInformationActivity target,
                                                      View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mNetWeightTv = Utils.findRequiredViewAsType(source, R.id.net_weight_tv, "field 'mNetWeightTv'", TextView.class);
    // The error text names both the field and the method, so a missing view reports every use that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.in_photos_iv, "field 'mInPhotosIv' and method 'onViewClicked'");
    target.mInPhotosIv = Utils.castView(view, R.id.in_photos_iv, "field 'mInPhotosIv'", ImageView.class);
    inPhotosIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.out_photos_iv, "field 'mOutPhotosIv' and method 'onViewClicked'");
    target.mOutPhotosIv = Utils.castView(view, R.id.out_photos_iv, "field 'mOutPhotosIv'", ImageView.class);
    outPhotosIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receipt_iv, "field 'mReceiptIv' and method 'onViewClicked'");
    target.mReceiptIv = Utils.castView(view, R.id.receipt_iv, "field 'mReceiptIv'", ImageView.class);
    receiptIvView = view;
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
    CargoDispatchInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clearing steps means a repeated call throws at the check above
    // instead of touching the fields again.
    this.target = null;

    target.mTitleBar = null;
    target.mNetWeightTv = null;
    target.mInPhotosIv = null;
    target.mOutPhotosIv = null;
    target.mReceiptIv = null;

    // Listeners are removed through the views kept here rather than through the activity, because
    // its fields were just set to null.
    inPhotosIvView.setOnClickListener(null);
    inPhotosIvView = null;
    outPhotosIvView.setOnClickListener(null);
    outPhotosIvView = null;
    receiptIvView.setOnClickListener(null);
    receiptIvView = null;
  }
}
