/*
 * Binds the activity's views for Butter Knife. The constructor looks up each view by id under a
 * root view, stores it in the activity's field, and gives the seven tappable views a debouncing
 * listener that forwards to onViewClicked. unbind reverses this: it nulls the activity fields,
 * removes the listeners and drops its own references, and it may run only once.
 */
package com.galritor.supplier.view.ui.order;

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

public class ConfirmationIssuedActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses the null as its already-cleared signal.
   */
  private ConfirmationIssuedActivity target;

  /**
   * The clickable views are held here as well, so unbind can still remove their listeners after
   * the activity's fields are nulled.
   */
  private View carImgIvClick;
  private View picturesGoodsIvClick;
  private View receiptIvClick;
  private View appointmentBtnClick;
  private View carLayoutClick;
  private View picturesGoodsLayoutClick;
  private View receiptLayoutClick;

  @UiThread
  public ConfirmationIssuedActivity_ViewBinding(ConfirmationIssuedActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmationIssuedActivity_ViewBinding(final ConfirmationIssuedActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mHauledWeightEt = Utils.findRequiredViewAsType(source, R.id.hauled_weight_et, "field 'mHauledWeightEt'", EditText.class);
    // A clicked view is found once, then cast for the field and reused for the listener, so the
    // field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.car_img_iv, "field 'mCarImgIv' and method 'onViewClicked'");
    target.mCarImgIv = Utils.castView(view, R.id.car_img_iv, "field 'mCarImgIv'", ImageView.class);
    carImgIvClick = view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous click's
    // reset runs, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pictures_goods_iv, "field 'mPicturesGoodsIv' and method 'onViewClicked'");
    target.mPicturesGoodsIv = Utils.castView(view, R.id.pictures_goods_iv, "field 'mPicturesGoodsIv'", ImageView.class);
    picturesGoodsIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receipt_iv, "field 'mReceiptIv' and method 'onViewClicked'");
    target.mReceiptIv = Utils.castView(view, R.id.receipt_iv, "field 'mReceiptIv'", ImageView.class);
    receiptIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appointment_btn, "field 'mAppointmentBtn' and method 'onViewClicked'");
    target.mAppointmentBtn = Utils.castView(view, R.id.appointment_btn, "field 'mAppointmentBtn'", TextView.class);
    appointmentBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three placeholder layouts are bound the same way and forward to the same handler.
    view = Utils.findRequiredView(source, R.id.car_layout, "field 'carLayout' and method 'onViewClicked'");
    target.carLayout = Utils.castView(view, R.id.car_layout, "field 'carLayout'", LinearLayout.class);
    carLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pictures_goods_layout, "field 'picturesGoodsLayout' and method 'onViewClicked'");
    target.picturesGoodsLayout = Utils.castView(view, R.id.pictures_goods_layout, "field 'picturesGoodsLayout'", LinearLayout.class);
    picturesGoodsLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receipt_layout, "field 'receiptLayout' and method 'onViewClicked'");
    target.receiptLayout = Utils.castView(view, R.id.receipt_layout, "field 'receiptLayout'", LinearLayout.class);
    receiptLayoutClick = view;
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
    ConfirmationIssuedActivity target = this.target;
    // A second unbind throws instead of failing on the nulled references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mHauledWeightEt = null;
    target.mCarImgIv = null;
    target.mPicturesGoodsIv = null;
    target.mReceiptIv = null;
    target.mAppointmentBtn = null;
    target.carLayout = null;
    target.picturesGoodsLayout = null;
    target.receiptLayout = null;

    // Each anonymous listener captures the activity, so removing it keeps the views from holding
    // the activity after unbind.
    carImgIvClick.setOnClickListener(null);
    carImgIvClick = null;
    picturesGoodsIvClick.setOnClickListener(null);
    picturesGoodsIvClick = null;
    receiptIvClick.setOnClickListener(null);
    receiptIvClick = null;
    appointmentBtnClick.setOnClickListener(null);
    appointmentBtnClick = null;
    carLayoutClick.setOnClickListener(null);
    carLayoutClick = null;
    picturesGoodsLayoutClick.setOnClickListener(null);
    picturesGoodsLayoutClick = null;
    receiptLayoutClick.setOnClickListener(null);
    receiptLayoutClick = null;
  }
}
