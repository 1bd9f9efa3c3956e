/*
 * Connects PresonalRealNameAuhenticationActivity to its layout. The constructor looks up each view
 * by id, casts it and stores it in the activity's fields. It gives the four clickable views
 * listeners that forward to the activity's onClick. unbind reverses this by clearing the activity
 * fields and removing those listeners. One instance binds once and unbinds once: a second unbind
 * throws.
 */
package com.galritor.supplier.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;

public class PresonalRealNameAuhenticationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses the null value to detect a repeated call.
   */
  private PresonalRealNameAuhenticationActivity target;

  /**
   * The four clickable views are kept here only so that unbind can remove their listeners. For
   * scan_id_layout this is the only reference, because the activity has no field for it.
   */
  private View updateFeckImgClick;
  private View addressLayoutClick;
  private View submitTvClick;
  private View scanIdLayoutClick;

  @UiThread
  public PresonalRealNameAuhenticationActivity_ViewBinding(
      PresonalRealNameAuhenticationActivity target) {
    // With only an activity given, views are looked up from its window's decor view, so the
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PresonalRealNameAuhenticationActivity_ViewBinding(
      final PresonalRealNameAuhenticationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or has a different class. The
    // description string appears in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    // Views that take clicks are found first as plain Views, then cast, so the same reference can
    // be stored both in the activity field and in the listener field.
    view = Utils.findRequiredView(source, R.id.update_feck_img, "field 'updateFeckImg' and method 'onClick'");
    target.updateFeckImg = Utils.castView(view, R.id.update_feck_img, "field 'updateFeckImg'", ImageView.class);
    updateFeckImgClick = view;
    // DebouncingOnClickListener filters out repeated clicks before they reach onClick. All four
    // listeners call the same onClick, which uses the view id to decide what to do.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    target.personNameTv = Utils.findRequiredViewAsType(source, R.id.person_name_tv, "field 'personNameTv'", EditText.class);
    target.personNameLayout = Utils.findRequiredViewAsType(source, R.id.person_name_layout, "field 'personNameLayout'", RelativeLayout.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.legalPersonIdTv = Utils.findRequiredViewAsType(source, R.id.legal_person_id_tv, "field 'legalPersonIdTv'", EditText.class);
    target.personIdLayout = Utils.findRequiredViewAsType(source, R.id.person_id_layout, "field 'personIdLayout'", RelativeLayout.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_layout, "field 'addressLayout' and method 'onClick'");
    target.addressLayout = Utils.castView(view, R.id.address_layout, "field 'addressLayout'", RelativeLayout.class);
    addressLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.detailsaddressTv = Utils.findRequiredViewAsType(source, R.id.detailsaddress_tv, "field 'detailsaddressTv'", EditText.class);
    target.detailLayout = Utils.findRequiredViewAsType(source, R.id.detail_layout, "field 'detailLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", Button.class);
    submitTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.remindTv = Utils.findRequiredViewAsType(source, R.id.remindTv, "field 'remindTv'", TextView.class);
    target.faceTv = Utils.findRequiredViewAsType(source, R.id.face_tv, "field 'faceTv'", TextView.class);
    target.text10layout = Utils.findRequiredViewAsType(source, R.id.text10layout, "field 'text10layout'", LinearLayout.class);
    // This view is bound only for its click, so no cast or field assignment is made.
    view = Utils.findRequiredView(source, R.id.scan_id_layout, "method 'onClick'");
    scanIdLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PresonalRealNameAuhenticationActivity target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.titleBar = null;
    target.updateFeckImg = null;
    target.text6 = null;
    target.personNameTv = null;
    target.personNameLayout = null;
    target.text5 = null;
    target.legalPersonIdTv = null;
    target.personIdLayout = null;
    target.text2 = null;
    target.addressTv = null;
    target.addressLayout = null;
    target.text1 = null;
    target.detailsaddressTv = null;
    target.detailLayout = null;
    target.submitTv = null;
    target.remindTv = null;
    target.faceTv = null;
    target.text10layout = null;

    // Removing the listeners drops their references to the activity. The stored views are then
    // cleared too.
    updateFeckImgClick.setOnClickListener(null);
    updateFeckImgClick = null;
    addressLayoutClick.setOnClickListener(null);
    addressLayoutClick = null;
    submitTvClick.setOnClickListener(null);
    submitTvClick = null;
    scanIdLayoutClick.setOnClickListener(null);
    scanIdLayoutClick = null;
  }
}
