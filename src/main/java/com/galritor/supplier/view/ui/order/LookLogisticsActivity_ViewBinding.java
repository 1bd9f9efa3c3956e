/*
 * Fills LookLogisticsActivity's seven view fields by id and routes clicks on the call-phone view
 * to onViewClicked; unbind undoes both. The clicked view is kept in a field so that unbind can
 * detach its listener.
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

import com.amap.api.maps.MapView;
import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;

public class LookLogisticsActivity_ViewBinding implements Unbinder {
  private LookLogisticsActivity target;

  /**
   * Held only so unbind can remove the click listener it was given.
   */
  private View callPhoneTv;

  @UiThread
  public LookLogisticsActivity_ViewBinding(LookLogisticsActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookLogisticsActivity_ViewBinding(final LookLogisticsActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mHeadImgIv = Utils.findRequiredViewAsType(source, R.id.head_img_iv, "field 'mHeadImgIv'", ImageView.class);
    target.mNameAndPhoneTv = Utils.findRequiredViewAsType(source, R.id.name_and_phone_tv, "field 'mNameAndPhoneTv'", TextView.class);
    target.mCarTypeTv = Utils.findRequiredViewAsType(source, R.id.car_type_tv, "field 'mCarTypeTv'", TextView.class);
    target.mPlateNumbersTv = Utils.findRequiredViewAsType(source, R.id.plate_numbers_tv, "field 'mPlateNumbersTv'", TextView.class);
    target.mHauledWeightTv = Utils.findRequiredViewAsType(source, R.id.hauled_weight_tv, "field 'mHauledWeightTv'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    // Throws if the id is absent; the quoted text names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.call_phone_tv, "method 'onViewClicked'");
    callPhoneTv = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so one tap opens at most one confirm
    // dialog.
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
    LookLogisticsActivity target = this.target;
    // unbind works once only: target is nulled next, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mHeadImgIv = null;
    target.mNameAndPhoneTv = null;
    target.mCarTypeTv = null;
    target.mPlateNumbersTv = null;
    target.mHauledWeightTv = null;
    // Once mapView is null, the activity's onDestroy skips forwarding to the map.
    target.mapView = null;

    // Removing the listener stops the view from holding a reference back to the activity.
    callPhoneTv.setOnClickListener(null);
    callPhoneTv = null;
  }
}
