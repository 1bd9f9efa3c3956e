/*
 * Binds SubscribeLogisticsActivity's 22 view fields by id and routes taps from ten views to its
 * single onViewClicked method, which has to tell them apart by view id. The click listeners are
 * ButterKnife DebouncingOnClickListener instances, which share one enabled flag and ignore clicks
 * until a posted runnable turns it back on. Each click target is kept in its own field so that
 * unbind can detach its listener, and unbind nulls every field and may run only once.
 */
package com.galritor.supplier.view.ui.order;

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

public class SubscribeLogisticsActivity_ViewBinding implements Unbinder {
  private SubscribeLogisticsActivity target;

  /**
   * Each of these fields holds a clickable view only so unbind can remove its listener; the
   * constructor sets all ten.
   */
  private View applyBtnView;
  private View regionRlView;
  private View carRlView;
  private View timeRlView;
  private View driverRlView;
  private View requirementsLayoutView;
  private View addressLayoutView;
  private View detailTvView;
  private View checkDetailsBtnView;
  private View bankCardRlView;

  @UiThread
  public SubscribeLogisticsActivity_ViewBinding(SubscribeLogisticsActivity target) {
    // Uses the activity's decor view as the root of every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscribeLogisticsActivity_ViewBinding(final SubscribeLogisticsActivity target, View source) {
    this.target = target;

    // Temporary reused for each clickable view between lookup and listener registration.
    View view;
    // Required lookups throw if the id is absent or the view has a different class; mDriverEt,
    // mCartv, mTimeEt and the img fields are typed as TextView, so the layout must supply a
    // TextView or subclass for those ids.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mSupplierNameTv = Utils.findRequiredViewAsType(source, R.id.supplier_name_tv, "field 'mSupplierNameTv'", TextView.class);
    target.mServiceCodeTv = Utils.findRequiredViewAsType(source, R.id.service_code_tv, "field 'mServiceCodeTv'", TextView.class);
    target.mMaterialTypeTv = Utils.findRequiredViewAsType(source, R.id.material_type_tv, "field 'mMaterialTypeTv'", TextView.class);
    // mSupplyWeightEt, Logistics_freight_et and detailed_address_et are the only fields bound as
    // EditText.
    target.mSupplyWeightEt = Utils.findRequiredViewAsType(source, R.id.supply_weight_et, "field 'mSupplyWeightEt'", EditText.class);
    target.mBankCardTv = Utils.findRequiredViewAsType(source, R.id.bank_card_tv, "field 'mBankCardTv'", TextView.class);
    target.mDriverEt = Utils.findRequiredViewAsType(source, R.id.driver_et, "field 'mDriverEt'", TextView.class);
    target.mCartv = Utils.findRequiredViewAsType(source, R.id.car_et, "field 'mCartv'", TextView.class);
    target.mTimeEt = Utils.findRequiredViewAsType(source, R.id.time_et, "field 'mTimeEt'", TextView.class);
    target.Logistics_freight_et = Utils.findRequiredViewAsType(source, R.id.Logistics_freight_et, "field 'Logistics_freight_et'", EditText.class);
    // apply_btn is the one view that is both a field and a click target: it is found once, cast to
    // TextView for the field and then given the listener.
    view = Utils.findRequiredView(source, R.id.apply_btn, "field 'applyBtn' and method 'onViewClicked'");
    target.applyBtn = Utils.castView(view, R.id.apply_btn, "field 'applyBtn'", TextView.class);
    applyBtnView = view;
    // The debounce flag is shared by all debounced listeners, so a tap on any of these views is
    // dropped until the earlier tap's re-enable runnable has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.weight_tv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weight_tv'", TextView.class);
    // The two LinearLayout fields are bound for the activity's own use, not for clicks.
    target.weight_layout = Utils.findRequiredViewAsType(source, R.id.weight_layout, "field 'weight_layout'", LinearLayout.class);
    target.tradelayout = Utils.findRequiredViewAsType(source, R.id.tradelayout, "field 'tradelayout'", LinearLayout.class);
    target.mRegion_et = Utils.findRequiredViewAsType(source, R.id.region_et, "field 'mRegion_et'", TextView.class);
    target.detailed_address_et = Utils.findRequiredViewAsType(source, R.id.detailed_address_et, "field 'detailed_address_et'", EditText.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", TextView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", TextView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", TextView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", TextView.class);
    target.img9 = Utils.findRequiredViewAsType(source, R.id.img9, "field 'img9'", TextView.class);
    // From here on the click targets have no field: each view is looked up only to attach the
    // listener, and if the id is missing the error message names just the method.
    view = Utils.findRequiredView(source, R.id.region_rl, "method 'onViewClicked'");
    regionRlView = view;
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
    // requirements_layout and address_layout are containers, so a tap anywhere inside them reaches
    // onViewClicked unless a child view consumes it.
    view = Utils.findRequiredView(source, R.id.requirements_layout, "method 'onViewClicked'");
    requirementsLayoutView = view;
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
    // detail_tv and check_details_btn both go to the same method; only the view id tells them
    // apart.
    view = Utils.findRequiredView(source, R.id.detail_tv, "method 'onViewClicked'");
    detailTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_details_btn, "method 'onViewClicked'");
    checkDetailsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bank_card_rl is the last click target; its listener is also the last one detached in unbind.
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
    // target is read and cleared first, so a second call throws before any view is touched.
    SubscribeLogisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity keeps no view references after unbind.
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
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img9 = null;

    // Relies on the constructor having set all ten view fields; each one's listener is removed and
    // the field is then cleared.
    applyBtnView.setOnClickListener(null);
    applyBtnView = null;
    regionRlView.setOnClickListener(null);
    regionRlView = null;
    carRlView.setOnClickListener(null);
    carRlView = null;
    timeRlView.setOnClickListener(null);
    timeRlView = null;
    driverRlView.setOnClickListener(null);
    driverRlView = null;
    requirementsLayoutView.setOnClickListener(null);
    requirementsLayoutView = null;
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    detailTvView.setOnClickListener(null);
    detailTvView = null;
    checkDetailsBtnView.setOnClickListener(null);
    checkDetailsBtnView = null;
    bankCardRlView.setOnClickListener(null);
    bankCardRlView = null;
  }
}
