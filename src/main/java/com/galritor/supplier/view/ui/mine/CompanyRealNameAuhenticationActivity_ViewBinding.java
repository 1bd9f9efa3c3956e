/*
 * Looks up the company real-name authentication activity's views by resource id and stores them in
 * the activity's fields. It also attaches a click handler to four of those views, and later
 * detaches everything. The one-argument constructor passes the window's decor view as the lookup
 * root to the two-argument constructor, which does all the work. The four clickable views are also
 * kept in private fields, because unbind() clears the activity's fields before it removes the
 * listeners. Both constructors and unbind() run on the UI thread, and unbind() may succeed only
 * once.
 */
package com.galritor.supplier.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;

public class CompanyRealNameAuhenticationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept until unbind() sets it to null; null here is how a second unbind() is
   * detected.
   */
  private CompanyRealNameAuhenticationActivity target;

  /**
   * Private copies of the clickable views exist so unbind() can still reach them after the
   * matching target fields are nulled.
   */
  private View updateFeckImgView;

  private View updateZhizhaoImgView;

  private View addressTvView;

  private View submitTvView;

  @UiThread
  public CompanyRealNameAuhenticationActivity_ViewBinding(
      CompanyRealNameAuhenticationActivity target) {
    // Searching from the decor view covers the whole window, so the activity's content must
    // already be set; any view the layout lacks makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyRealNameAuhenticationActivity_ViewBinding(
      final CompanyRealNameAuhenticationActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw IllegalStateException when the id is missing or the
    // view has another type; the quoted text names the field in that message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    // A clickable view is found first and cast second, because the same View object is needed for
    // the field, the private copy and the listener.
    view = Utils.findRequiredView(source, R.id.update_feck_img, "field 'updateFeckImg' and method 'onClick'");
    target.updateFeckImg = Utils.castView(view, R.id.update_feck_img, "field 'updateFeckImg'", ImageView.class);
    updateFeckImgView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has handled
    // the previous debounced click, so a quick double tap triggers only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same onClick(View), so the activity must tell them
        // apart by p0.getId().
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_zhizhao_img, "field 'updateZhizhaoImg' and method 'onClick'");
    target.updateZhizhaoImg = Utils.castView(view, R.id.update_zhizhao_img, "field 'updateZhizhaoImg'", ImageView.class);
    updateZhizhaoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a handler are looked up and cast in one step, since nothing else needs the
    // View object.
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    target.legalPersonNameTv = Utils.findRequiredViewAsType(source, R.id.legal_person_name_tv, "field 'legalPersonNameTv'", EditText.class);
    target.legalPersonNameLayout = Utils.findRequiredViewAsType(source, R.id.legal_person_name_layout, "field 'legalPersonNameLayout'", RelativeLayout.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.legalPersonIdTv = Utils.findRequiredViewAsType(source, R.id.legal_person_id_tv, "field 'legalPersonIdTv'", EditText.class);
    target.legalPersonIdLayout = Utils.findRequiredViewAsType(source, R.id.legal_person_id_layout, "field 'legalPersonIdLayout'", RelativeLayout.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", EditText.class);
    target.companyNameLayout = Utils.findRequiredViewAsType(source, R.id.company_name_layout, "field 'companyNameLayout'", RelativeLayout.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.SocialCreditCodeTv = Utils.findRequiredViewAsType(source, R.id.Social_Credit_Code_tv, "field 'SocialCreditCodeTv'", EditText.class);
    target.SocialCreditCodeLayout = Utils.findRequiredViewAsType(source, R.id.Social_Credit_Code_layout, "field 'SocialCreditCodeLayout'", RelativeLayout.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    // address_tv is bound as a TextView and is clickable, unlike the other text inputs, which are
    // EditText.
    view = Utils.findRequiredView(source, R.id.address_tv, "field 'addressTv' and method 'onClick'");
    target.addressTv = Utils.castView(view, R.id.address_tv, "field 'addressTv'", TextView.class);
    addressTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", RelativeLayout.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.detailsaddressTv = Utils.findRequiredViewAsType(source, R.id.detailsaddress_tv, "field 'detailsaddressTv'", EditText.class);
    target.detailLayout = Utils.findRequiredViewAsType(source, R.id.detail_layout, "field 'detailLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
    // submit_tv must be a Button in the layout, or the cast throws while binding.
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", Button.class);
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.remindTv = Utils.findRequiredViewAsType(source, R.id.remindTv, "field 'remindTv'", TextView.class);
    target.faceTv = Utils.findRequiredViewAsType(source, R.id.face_tv, "field 'faceTv'", TextView.class);
    target.zhizhaoTv = Utils.findRequiredViewAsType(source, R.id.zhizhaoTv, "field 'zhizhaoTv'", TextView.class);
  }

  /**
   * Releases the view references and click listeners so the views no longer point back at the
   * activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompanyRealNameAuhenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any later call fails at the check above instead of
    // working on fields that are already cleared.
    this.target = null;

    target.titleBar = null;
    target.updateFeckImg = null;
    target.updateZhizhaoImg = null;
    target.text6 = null;
    target.legalPersonNameTv = null;
    target.legalPersonNameLayout = null;
    target.text5 = null;
    target.legalPersonIdTv = null;
    target.legalPersonIdLayout = null;
    target.text4 = null;
    target.companyNameTv = null;
    target.companyNameLayout = null;
    target.text3 = null;
    target.SocialCreditCodeTv = null;
    target.SocialCreditCodeLayout = null;
    target.text2 = null;
    target.addressTv = null;
    target.addressLayout = null;
    target.text1 = null;
    target.detailsaddressTv = null;
    target.detailLayout = null;
    target.submitTv = null;
    target.remindTv = null;
    target.faceTv = null;
    target.zhizhaoTv = null;

    // Removing each listener drops the anonymous class that holds the final target reference from
    // the constructor.
    updateFeckImgView.setOnClickListener(null);
    updateFeckImgView = null;
    updateZhizhaoImgView.setOnClickListener(null);
    updateZhizhaoImgView = null;
    addressTvView.setOnClickListener(null);
    addressTvView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
