/*
 * Connects ApplySupplyActivity's view fields and click handlers to its layout, and later
 * disconnects them. The constructor finds each view by id and casts it to the field's type,
 * failing with a message that names the field if the view is missing. It attaches one debounced
 * click listener to each of eleven views, and every listener forwards to the activity's
 * onViewClicked(View). Each clickable view is also kept in a private field so that unbind can
 * remove its listener. unbind sets all target fields to null and may run only once.
 */
package com.galritor.supplier.view.ui.supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;

public class ApplySupplyActivity_ViewBinding implements Unbinder {
  private ApplySupplyActivity target;

  /**
   * These fields hold the views that got click listeners, so unbind can detach them. Some of these
   * views, such as region_rl, have no field in the activity.
   */
  private View applyBtnView;
  private View regionRlView;
  private View addressLayoutView;
  private View carRlView;
  private View timeRlView;
  private View driverRlView;
  private View nameRlView;
  private View supplierNameRlView;
  private View serviceCodeRlView;
  private View materialTypeRlView;
  private View bankCardRlView;

  @UiThread
  public ApplySupplyActivity_ViewBinding(ApplySupplyActivity target) {
    // Uses the window's decor view as the root for lookups, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplySupplyActivity_ViewBinding(final ApplySupplyActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mSupplierNameTv = Utils.findRequiredViewAsType(source, R.id.supplier_name_tv, "field 'mSupplierNameTv'", TextView.class);
    target.mServiceCodeTv = Utils.findRequiredViewAsType(source, R.id.service_code_tv, "field 'mServiceCodeTv'", TextView.class);
    target.mMaterialTypeTv = Utils.findRequiredViewAsType(source, R.id.material_type_tv, "field 'mMaterialTypeTv'", TextView.class);
    target.mSupplyWeightEt = Utils.findRequiredViewAsType(source, R.id.supply_weight_et, "field 'mSupplyWeightEt'", EditText.class);
    target.mBankCardTv = Utils.findRequiredViewAsType(source, R.id.bank_card_tv, "field 'mBankCardTv'", TextView.class);
    // mDriverEt and mCartv are checked only as TextView, so the layout may use an EditText or any
    // other TextView subclass for them.
    target.mDriverEt = Utils.findRequiredViewAsType(source, R.id.driver_et, "field 'mDriverEt'", TextView.class);
    target.mCartv = Utils.findRequiredViewAsType(source, R.id.car_et, "field 'mCartv'", TextView.class);
    target.mTimeEt = Utils.findRequiredViewAsType(source, R.id.time_et, "field 'mTimeEt'", TextView.class);
    target.Logistics_freight_et = Utils.findRequiredViewAsType(source, R.id.Logistics_freight_et, "field 'Logistics_freight_et'", EditText.class);
    // apply_btn is both stored in a field and given a click handler. The description names both so
    // that a missing view produces a clear error.
    view = Utils.findRequiredView(source, R.id.apply_btn, "field 'applyBtn' and method 'onViewClicked'");
    target.applyBtn = Utils.castView(view, R.id.apply_btn, "field 'applyBtn'", TextView.class);
    applyBtnView = view;
    // DebouncingOnClickListener drops a tap that arrives before the main thread re-enables clicks,
    // so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven handlers call the same onViewClicked(View), so the activity must tell them
        // apart by the id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.weight_tv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weight_tv'", TextView.class);
    target.weight_layout = Utils.findRequiredViewAsType(source, R.id.weight_layout, "field 'weight_layout'", LinearLayout.class);
    target.tradelayout = Utils.findRequiredViewAsType(source, R.id.tradelayout, "field 'tradelayout'", LinearLayout.class);
    target.mRegion_et = Utils.findRequiredViewAsType(source, R.id.region_et, "field 'mRegion_et'", TextView.class);
    target.detailed_address_et = Utils.findRequiredViewAsType(source, R.id.detailed_address_et, "field 'detailed_address_et'", EditText.class);
    // region_rl only gets a handler. The view is kept in regionRlView just so unbind can remove
    // that handler.
    view = Utils.findRequiredView(source, R.id.region_rl, "method 'onViewClicked'");
    regionRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_layout, "method 'onViewClicked'");
    addressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_rl, "method 'onViewClicked'");
    carRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_rl, "method 'onViewClicked'");
    timeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_rl, "method 'onViewClicked'");
    driverRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_rl, "method 'onViewClicked'");
    nameRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.supplier_name_rl, "method 'onViewClicked'");
    supplierNameRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_code_rl, "method 'onViewClicked'");
    serviceCodeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.material_type_rl, "method 'onViewClicked'");
    materialTypeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_card_rl, "method 'onViewClicked'");
    bankCardRlView = view;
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
    // target is copied into a local before it is cleared, so the fields below can still be set to
    // null.
    ApplySupplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views once they are no
    // longer used.
    target.mTitleBar = null;
    target.mNameTv = null;
    target.mSupplierNameTv = null;
    target.mServiceCodeTv = null;
    target.mMaterialTypeTv = null;
    target.mSupplyWeightEt = null;
    target.mBankCardTv = null;
    target.mDriverEt = null;
    target.mCartv = null;
    target.mTimeEt = null;
    target.Logistics_freight_et = null;
    target.applyBtn = null;
    target.weight_tv = null;
    target.weight_layout = null;
    target.tradelayout = null;
    target.mRegion_et = null;
    target.detailed_address_et = null;

    // Removing each listener breaks the link from the view back to target through the anonymous
    // handler. Each view field is then set to null.
    applyBtnView.setOnClickListener(null);
    applyBtnView = null;
    regionRlView.setOnClickListener(null);
    regionRlView = null;
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    carRlView.setOnClickListener(null);
    carRlView = null;
    timeRlView.setOnClickListener(null);
    timeRlView = null;
    driverRlView.setOnClickListener(null);
    driverRlView = null;
    nameRlView.setOnClickListener(null);
    nameRlView = null;
    supplierNameRlView.setOnClickListener(null);
    supplierNameRlView = null;
    serviceCodeRlView.setOnClickListener(null);
    serviceCodeRlView = null;
    materialTypeRlView.setOnClickListener(null);
    materialTypeRlView = null;
    bankCardRlView.setOnClickListener(null);
    bankCardRlView = null;
  }
}
