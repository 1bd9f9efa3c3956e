/*
 * Connects a SupplyFragment to its inflated view. Sixteen widgets are stored into the fragment's
 * fields, and ten clickable rows or buttons are routed to the fragment's single onViewClicked
 * handler. Each clickable view is kept in its own field so that unbind can later remove its
 * listener. unbind may be called only once; it nulls the widget fields and detaches every
 * listener, so afterwards the fragment holds no views from this layout.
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

public class SupplyFragment_ViewBinding implements Unbinder {
  private SupplyFragment target;

  /**
   * Each of these fields keeps one clickable view from the constructor, which is the only way
   * unbind can reach it again to clear its listener.
   */
  private View view2131297068;

  private View view2131296454;

  private View view2131297253;

  private View view2131296596;

  private View view2131296914;

  private View view2131297200;

  private View view2131297137;

  private View view2131296866;

  private View view2131296373;

  private View view2131296360;

  /**
   * Takes the fragment's view explicitly as source; every lookup below searches inside it.
   */
  @UiThread
  public SupplyFragment_ViewBinding(final SupplyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; its value is copied into that view's own field
    // before the next lookup overwrites it.
    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // message names the field.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mSupplierNameTv = Utils.findRequiredViewAsType(source, R.id.supplier_name_tv, "field 'mSupplierNameTv'", TextView.class);
    target.mServiceCodeTv = Utils.findRequiredViewAsType(source, R.id.service_code_tv, "field 'mServiceCodeTv'", TextView.class);
    target.mMaterialTypeTv = Utils.findRequiredViewAsType(source, R.id.material_type_tv, "field 'mMaterialTypeTv'", TextView.class);
    target.mSupplyWeightEt = Utils.findRequiredViewAsType(source, R.id.supply_weight_et, "field 'mSupplyWeightEt'", EditText.class);
    target.mBankCardTv = Utils.findRequiredViewAsType(source, R.id.bank_card_tv, "field 'mBankCardTv'", TextView.class);
    // driver_et and car_et are bound through the TextView type, so the fragment's fields see them
    // only as text views.
    target.mDriverEt = Utils.findRequiredViewAsType(source, R.id.driver_et, "field 'mDriverEt'", TextView.class);
    target.mCartv = Utils.findRequiredViewAsType(source, R.id.car_et, "field 'mCartv'", TextView.class);
    target.mTimeEt = Utils.findRequiredViewAsType(source, R.id.time_et, "field 'mTimeEt'", TextView.class);
    target.Logistics_freight_et = Utils.findRequiredViewAsType(source, R.id.Logistics_freight_et, "field 'Logistics_freight_et'", EditText.class);
    target.weight_tv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weight_tv'", TextView.class);
    target.weight_layout = Utils.findRequiredViewAsType(source, R.id.weight_layout, "field 'weight_layout'", LinearLayout.class);
    target.tradelayout = Utils.findRequiredViewAsType(source, R.id.tradelayout, "field 'tradelayout'", LinearLayout.class);
    target.mRegion_et = Utils.findRequiredViewAsType(source, R.id.region_et, "field 'mRegion_et'", TextView.class);
    target.detailed_address_et = Utils.findRequiredViewAsType(source, R.id.detailed_address_et, "field 'detailed_address_et'", EditText.class);
    // Every click area below forwards the tapped view to target.onViewClicked, so that handler
    // gets the row or button that was hit as its argument. DebouncingOnClickListener ignores
    // further taps until the current one has been handled, so a fast double tap calls the handler
    // once.
    view = Utils.findRequiredView(source, R.id.region_rl, "method 'onViewClicked'");
    view2131297068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_rl, "method 'onViewClicked'");
    view2131296454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_rl, "method 'onViewClicked'");
    view2131297253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_rl, "method 'onViewClicked'");
    view2131296596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_rl, "method 'onViewClicked'");
    view2131296914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.supplier_name_rl, "method 'onViewClicked'");
    view2131297200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_code_rl, "method 'onViewClicked'");
    view2131297137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.material_type_rl, "method 'onViewClicked'");
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_card_rl, "method 'onViewClicked'");
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // apply_btn is wired the same way, so the button and the nine rows all reach one handler.
    view = Utils.findRequiredView(source, R.id.apply_btn, "method 'onViewClicked'");
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Runs once per binding; after that this object cannot be used again.
   */
  @Override
  @CallSuper
  public void unbind() {
    SupplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls only the fragment's fields; the views themselves are changed only by the listener
    // removal below.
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
    target.weight_tv = null;
    target.weight_layout = null;
    target.tradelayout = null;
    target.mRegion_et = null;
    target.detailed_address_et = null;

    // Each listener is an anonymous class that holds the final target, so removing it stops the
    // views from keeping the fragment reachable; the field is then nulled as well.
    view2131297068.setOnClickListener(null);
    view2131297068 = null;
    view2131296454.setOnClickListener(null);
    view2131296454 = null;
    view2131297253.setOnClickListener(null);
    view2131297253 = null;
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
    view2131296914.setOnClickListener(null);
    view2131296914 = null;
    view2131297200.setOnClickListener(null);
    view2131297200 = null;
    view2131297137.setOnClickListener(null);
    view2131297137 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
  }
}
