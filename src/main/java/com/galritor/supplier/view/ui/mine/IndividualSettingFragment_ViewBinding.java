/*
 * Connects IndividualSettingFragment's annotated fields and click handler to views found under a
 * given root, and undoes that link on unbind. The constructor assigns each field from its id and
 * routes clicks on edit_info to OnClik through a debouncing listener. unbind must follow the
 * constructor and may run only once; it releases every field and the listener.
 */
package com.galritor.supplier.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritor.supplier.R;

public class IndividualSettingFragment_ViewBinding implements Unbinder {
  private IndividualSettingFragment target;

  /**
   * Holds the edit_info view so unbind can detach its listener after the target's field is
   * cleared.
   */
  private View view2131296599;

  @UiThread
  public IndividualSettingFragment_ViewBinding(final IndividualSettingFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.basicinformation = Utils.findRequiredViewAsType(source, R.id.basicinformation, "field 'basicinformation'", TextView.class);
    target.realNameTv = Utils.findRequiredViewAsType(source, R.id.real_name_tv, "field 'realNameTv'", TextView.class);
    target.userNameLayout = Utils.findRequiredViewAsType(source, R.id.user_name_layout, "field 'userNameLayout'", RelativeLayout.class);
    target.IDNUMTv = Utils.findRequiredViewAsType(source, R.id.ID_NUM_tv, "field 'IDNUMTv'", TextView.class);
    target.IDNUMLayout = Utils.findRequiredViewAsType(source, R.id.ID_NUM_layout, "field 'IDNUMLayout'", RelativeLayout.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", RelativeLayout.class);
    target.detailsaddressTv = Utils.findRequiredViewAsType(source, R.id.detailsaddress_tv, "field 'detailsaddressTv'", TextView.class);
    target.detailsaddressLayout = Utils.findRequiredViewAsType(source, R.id.detailsaddress_layout, "field 'detailsaddressLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_info, "field 'edit_info' and method 'OnClik'");
    target.edit_info = Utils.castView(view, R.id.edit_info, "field 'edit_info'", LinearLayout.class);
    view2131296599 = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // rapid double tap does not post the edit check twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClik();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndividualSettingFragment target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basicinformation = null;
    target.realNameTv = null;
    target.userNameLayout = null;
    target.IDNUMTv = null;
    target.IDNUMLayout = null;
    target.addressTv = null;
    target.addressLayout = null;
    target.detailsaddressTv = null;
    target.detailsaddressLayout = null;
    target.edit_info = null;

    view2131296599.setOnClickListener(null);
    view2131296599 = null;
  }
}
