/*
 * Binds the enterprise certification fragment's views into its fields and wires three of them to
 * its onClick(View). Only a two-argument constructor exists, because a fragment has no window of
 * its own and the caller must pass the inflated root view. The clickable Certificates_layout,
 * Business_license_layout and edit_info views are also kept in private fields, so unbind() can
 * remove their listeners after the fragment's fields are cleared. Every view here is bound as
 * TextView, RelativeLayout or LinearLayout, so the layout must declare matching types. unbind()
 * may run only once; a second call throws.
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

public class EnterpriseCertificationFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); the null value marks the binding as already released.
   */
  private EnterpriseCertificationFragment target;

  /**
   * The clickable views are kept here because unbind() nulls the matching fragment fields before
   * it detaches their listeners.
   */
  private View CertificatesLayoutView;

  private View BusinessLicenseLayoutView;

  private View editInfoView;

  @UiThread
  public EnterpriseCertificationFragment_ViewBinding(final EnterpriseCertificationFragment target,
      View source) {
    // source must be the fragment's inflated view; a missing id or wrong type makes the lookups
    // below throw IllegalStateException.
    this.target = target;

    View view;
    // The quoted text only names the field in the error message when the lookup fails.
    target.basicinformation = Utils.findRequiredViewAsType(source, R.id.basicinformation, "field 'basicinformation'", TextView.class);
    target.legalPersonNameTv = Utils.findRequiredViewAsType(source, R.id.legal_person_name_tv, "field 'legalPersonNameTv'", TextView.class);
    target.legalPersonNameLayout = Utils.findRequiredViewAsType(source, R.id.legal_person_name_layout, "field 'legalPersonNameLayout'", RelativeLayout.class);
    target.legalPersonIdTv = Utils.findRequiredViewAsType(source, R.id.legal_person_id_tv, "field 'legalPersonIdTv'", TextView.class);
    target.legalPersonIdLayout = Utils.findRequiredViewAsType(source, R.id.legal_person_id_layout, "field 'legalPersonIdLayout'", RelativeLayout.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.companyNameLayout = Utils.findRequiredViewAsType(source, R.id.company_name_layout, "field 'companyNameLayout'", RelativeLayout.class);
    target.SocialCreditCodeTv = Utils.findRequiredViewAsType(source, R.id.Social_Credit_Code_tv, "field 'SocialCreditCodeTv'", TextView.class);
    target.SocialCreditCodeLayout = Utils.findRequiredViewAsType(source, R.id.Social_Credit_Code_layout, "field 'SocialCreditCodeLayout'", RelativeLayout.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", RelativeLayout.class);
    target.detailsaddressTv = Utils.findRequiredViewAsType(source, R.id.detailsaddress_tv, "field 'detailsaddressTv'", TextView.class);
    target.detailLayout = Utils.findRequiredViewAsType(source, R.id.detail_layout, "field 'detailLayout'", RelativeLayout.class);
    target.CertificatesTv = Utils.findRequiredViewAsType(source, R.id.Certificates_tv, "field 'CertificatesTv'", TextView.class);
    // The view is found uncast first, because it is needed for the field, the private copy and the
    // listener.
    view = Utils.findRequiredView(source, R.id.Certificates_layout, "field 'CertificatesLayout' and method 'onClick'");
    target.CertificatesLayout = Utils.castView(view, R.id.Certificates_layout, "field 'CertificatesLayout'", RelativeLayout.class);
    CertificatesLayoutView = view;
    // The debouncing listener drops a click that arrives before the main thread has handled the
    // previous debounced click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onClick(View), which picks a branch by
        // p0.getId().
        target.onClick(p0);
      }
    });
    target.BusinessLicenseTv = Utils.findRequiredViewAsType(source, R.id.Business_license_tv, "field 'BusinessLicenseTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.Business_license_layout, "field 'BusinessLicenseLayout' and method 'onClick'");
    target.BusinessLicenseLayout = Utils.castView(view, R.id.Business_license_layout, "field 'BusinessLicenseLayout'", RelativeLayout.class);
    BusinessLicenseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The edit row is a LinearLayout and starts the selectLogisticsOrder request in the fragment.
    view = Utils.findRequiredView(source, R.id.edit_info, "field 'edit_info' and method 'onClick'");
    target.edit_info = Utils.castView(view, R.id.edit_info, "field 'edit_info'", LinearLayout.class);
    editInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Call this when the fragment's view is destroyed, so the fragment no longer holds views that
   * are being discarded.
   */
  @Override
  @CallSuper
  public void unbind() {
    EnterpriseCertificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call fails at the check instead of
    // running twice.
    this.target = null;

    target.basicinformation = null;
    target.legalPersonNameTv = null;
    target.legalPersonNameLayout = null;
    target.legalPersonIdTv = null;
    target.legalPersonIdLayout = null;
    target.companyNameTv = null;
    target.companyNameLayout = null;
    target.SocialCreditCodeTv = null;
    target.SocialCreditCodeLayout = null;
    target.addressTv = null;
    target.addressLayout = null;
    target.detailsaddressTv = null;
    target.detailLayout = null;
    target.CertificatesTv = null;
    target.CertificatesLayout = null;
    target.BusinessLicenseTv = null;
    target.BusinessLicenseLayout = null;
    target.edit_info = null;

    // Removing the listeners drops the anonymous classes that hold the final target reference from
    // the constructor.
    CertificatesLayoutView.setOnClickListener(null);
    CertificatesLayoutView = null;
    BusinessLicenseLayoutView.setOnClickListener(null);
    BusinessLicenseLayoutView = null;
    editInfoView.setOnClickListener(null);
    editInfoView = null;
  }
}
