/*
 * Binds the activity's views for ButterKnife. The constructor looks up each id under a root view,
 * casts it, and stores it in the activity's field, and for four clickable views it installs
 * listeners that forward to the activity's onClick. unbind undoes all of this: it clears the
 * fields, detaches the listeners, and drops the target, so it can run only once per binding.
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

public class TradeRealNameAuhenticationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind sees the null and throws.
   */
  private TradeRealNameAuhenticationActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View updateFeckImgClickView;

  private View addressLayoutClickView;

  private View submitTvClickView;

  private View scanIdLayoutClickView;

  @UiThread
  public TradeRealNameAuhenticationActivity_ViewBinding(TradeRealNameAuhenticationActivity activity) {
    // Uses the window's decor view as the root, so any id in the activity's window can be found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public TradeRealNameAuhenticationActivity_ViewBinding(final TradeRealNameAuhenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type; the quoted description goes
    // into the error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    view = Utils.findRequiredView(source, R.id.update_feck_img, "field 'updateFeckImg' and method 'onClick'");
    target.updateFeckImg = Utils.castView(view, R.id.update_feck_img, "field 'updateFeckImg'", ImageView.class);
    updateFeckImgClickView = view;
    // The debouncing listener turns a burst of taps into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four listeners call the same onClick, which tells the views apart by their id.
        target.onClick(clicked);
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
    addressLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.detailsaddressTv = Utils.findRequiredViewAsType(source, R.id.detailsaddress_tv, "field 'detailsaddressTv'", EditText.class);
    target.detailLayout = Utils.findRequiredViewAsType(source, R.id.detail_layout, "field 'detailLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", Button.class);
    submitTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.remindTv = Utils.findRequiredViewAsType(source, R.id.remindTv, "field 'remindTv'", TextView.class);
    target.faceTv = Utils.findRequiredViewAsType(source, R.id.face_tv, "field 'faceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scan_id_layout, "field 'scanId_layout' and method 'onClick'");
    target.scanId_layout = Utils.castView(view, R.id.scan_id_layout, "field 'scanId_layout'", RelativeLayout.class);
    scanIdLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.text10layout = Utils.findRequiredViewAsType(source, R.id.text10layout, "field 'text10layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeRealNameAuhenticationActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds its views after unbind.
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
    target.scanId_layout = null;
    target.text10layout = null;

    // Removing each listener drops the reference from that view back to the activity.
    updateFeckImgClickView.setOnClickListener(null);
    updateFeckImgClickView = null;
    addressLayoutClickView.setOnClickListener(null);
    addressLayoutClickView = null;
    submitTvClickView.setOnClickListener(null);
    submitTvClickView = null;
    scanIdLayoutClickView.setOnClickListener(null);
    scanIdLayoutClickView = null;
  }
}
