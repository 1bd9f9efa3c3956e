/*
 * Binds the real-name authentication screen's views into the activity's fields and routes taps on
 * eight of them to its single onViewClicked(View) method. The constructor looks up each view by
 * id, stores it on the activity, and for clickable views also keeps the raw View here and attaches
 * a listener. unbind() must be called once, after which the activity's view fields are null and
 * those eight views no longer hold listeners. Because every tap lands in the same method,
 * onViewClicked has to branch on the clicked view's id.
 */
package com.galritor.supplier.view.ui.mine;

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

public class RealNameAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared first thing in unbind(), so
   * null here means the bindings were already released.
   */
  private RealNameAuthenticationActivity target;

  /**
   * Raw references to the eight clickable views. They are kept separately from the activity's
   * fields so unbind() can still reach each view to remove its listener after those fields have
   * been nulled.
   */
  private View individualCertificationView;
  private View enterpriseCertificationView;
  private View frontPhotoOfIdCardView;
  private View reversePhotoOfIdCardView;
  private View businessLicenseView;
  private View freightYardPhotosView;
  private View hintLlView;
  private View submitView;

  /**
   * Uses the window's decor view as the search root, so every lookup covers the whole activity
   * window. The layout must already be inflated when this runs, or the first required lookup
   * throws.
   */
  @UiThread
  public RealNameAuthenticationActivity_ViewBinding(RealNameAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source in a fixed order and fails on the first one that is absent. A
   * partly finished binding is never handed back to the caller.
   */
  @UiThread
  public RealNameAuthenticationActivity_ViewBinding(final RealNameAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view has a different type. The
    // quoted description is only used to name the field in that error message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    // Clickable views are found and cast in two steps because the same View is needed both as the
    // typed field and as the listener holder. This description names both the field and the method
    // for the error text.
    view = Utils.findRequiredView(source, R.id.individual_certification_tv, "field 'mIndividualCertificationTv' and method 'onViewClicked'");
    target.mIndividualCertificationTv = Utils.castView(view, R.id.individual_certification_tv, "field 'mIndividualCertificationTv'", TextView.class);
    individualCertificationView = view;
    // ButterKnife's DebouncingOnClickListener collapses rapid repeat taps, so a double tap reaches
    // onViewClicked once. The listener captures the final target, which is why unbind() has to
    // detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enterprise_certification_tv, "field 'mEnterpriseCertificationTv' and method 'onViewClicked'");
    target.mEnterpriseCertificationTv = Utils.castView(view, R.id.enterprise_certification_tv, "field 'mEnterpriseCertificationTv'", TextView.class);
    enterpriseCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views from here on are bound without listeners. They get no private View field and are only
    // nulled on the activity in unbind().
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", EditText.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    target.mAddressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'mAddressEt'", EditText.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
    target.mUserNameEt = Utils.findRequiredViewAsType(source, R.id.user_name_et, "field 'mUserNameEt'", EditText.class);
    target.mIdCardNoTv = Utils.findRequiredViewAsType(source, R.id.id_card_no_tv, "field 'mIdCardNoTv'", TextView.class);
    target.mIdCardNoEt = Utils.findRequiredViewAsType(source, R.id.id_card_no_et, "field 'mIdCardNoEt'", EditText.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
    target.mFrontPhotoOfIdCardTv = Utils.findRequiredViewAsType(source, R.id.front_photo_of_id_card_tv, "field 'mFrontPhotoOfIdCardTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.front_photo_of_id_card_iv, "field 'mFrontPhotoOfIdCardIv' and method 'onViewClicked'");
    target.mFrontPhotoOfIdCardIv = Utils.castView(view, R.id.front_photo_of_id_card_iv, "field 'mFrontPhotoOfIdCardIv'", ImageView.class);
    frontPhotoOfIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mReversePhotoOfIdCardTv = Utils.findRequiredViewAsType(source, R.id.reverse_photo_of_id_card_tv, "field 'mReversePhotoOfIdCardTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reverse_photo_of_id_card_iv, "field 'mReversePhotoOfIdCardIv' and method 'onViewClicked'");
    target.mReversePhotoOfIdCardIv = Utils.castView(view, R.id.reverse_photo_of_id_card_iv, "field 'mReversePhotoOfIdCardIv'", ImageView.class);
    reversePhotoOfIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.business_license_iv, "field 'mBusinessLicenseIv' and method 'onViewClicked'");
    target.mBusinessLicenseIv = Utils.castView(view, R.id.business_license_iv, "field 'mBusinessLicenseIv'", ImageView.class);
    businessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBusinessLicenseLl = Utils.findRequiredViewAsType(source, R.id.business_license_ll, "field 'mBusinessLicenseLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.freight_yard_photos_iv, "field 'mFreightYardPhotosIv' and method 'onViewClicked'");
    target.mFreightYardPhotosIv = Utils.castView(view, R.id.freight_yard_photos_iv, "field 'mFreightYardPhotosIv'", ImageView.class);
    freightYardPhotosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'mHintTv'", TextView.class);
    target.mHintIv = Utils.findRequiredViewAsType(source, R.id.hint_iv, "field 'mHintIv'", ImageView.class);
    target.mPassTv = Utils.findRequiredViewAsType(source, R.id.pass_tv, "field 'mPassTv'", TextView.class);
    target.mPassLl = Utils.findRequiredViewAsType(source, R.id.pass_ll, "field 'mPassLl'", LinearLayout.class);
    // The hint row is a LinearLayout that is both kept as a field and made clickable. Its taps go
    // to the same onViewClicked handler as the photo and submit views.
    view = Utils.findRequiredView(source, R.id.hint_ll, "field 'mHintLl' and method 'onViewClicked'");
    target.mHintLl = Utils.castView(view, R.id.hint_ll, "field 'mHintLl'", LinearLayout.class);
    hintLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit control is bound as a TextView. Its tap is handled by onViewClicked like the
    // other seven clickable views.
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    submitView = view;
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
    RealNameAuthenticationActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are released, so an exception part way through still
    // leaves this binding marked as used.
    this.target = null;

    target.mTitleBar = null;
    target.mIndividualCertificationTv = null;
    target.mEnterpriseCertificationTv = null;
    target.mNameTv = null;
    target.mNameEt = null;
    target.mAddressTv = null;
    target.mAddressEt = null;
    target.mUserNameTv = null;
    target.mUserNameEt = null;
    target.mIdCardNoTv = null;
    target.mIdCardNoEt = null;
    target.mPhoneTv = null;
    target.mPhoneEt = null;
    target.mFrontPhotoOfIdCardTv = null;
    target.mFrontPhotoOfIdCardIv = null;
    target.mReversePhotoOfIdCardTv = null;
    target.mReversePhotoOfIdCardIv = null;
    target.mBusinessLicenseIv = null;
    target.mBusinessLicenseLl = null;
    target.mFreightYardPhotosIv = null;
    target.mHintTv = null;
    target.mHintIv = null;
    target.mPassTv = null;
    target.mPassLl = null;
    target.mHintLl = null;
    target.mSubmit = null;

    // Removing each listener drops the anonymous class that holds the activity. This lets the
    // activity be collected even if one of these views outlives it.
    individualCertificationView.setOnClickListener(null);
    individualCertificationView = null;
    enterpriseCertificationView.setOnClickListener(null);
    enterpriseCertificationView = null;
    frontPhotoOfIdCardView.setOnClickListener(null);
    frontPhotoOfIdCardView = null;
    reversePhotoOfIdCardView.setOnClickListener(null);
    reversePhotoOfIdCardView = null;
    businessLicenseView.setOnClickListener(null);
    businessLicenseView = null;
    freightYardPhotosView.setOnClickListener(null);
    freightYardPhotosView = null;
    hintLlView.setOnClickListener(null);
    hintLlView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
