/*
 * Connects BindCellPhoneNumberActivity's annotated fields and its onViewClicked method to the
 * views of its layout. The constructor looks up each id in the source view, casts it and assigns
 * it to the activity. For the seven clickable ids it installs a debouncing listener that forwards
 * the clicked view to onViewClicked. The clickable views are kept in fields so that unbind can
 * later detach their listeners and clear the activity's fields.
 */
package com.galritor.supplier.view.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;

public class BindCellPhoneNumberActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private BindCellPhoneNumberActivity target;

  /**
   * Views that hold click listeners, kept only so unbind can remove those listeners.
   */
  private View phoneIvView;
  private View getSmCodeTvView;
  private View msgCodeIvView;
  private View istongyillView;
  private View registerTvView;
  private View agreementTvView;
  private View privacyPolicyTvView;

  @UiThread
  public BindCellPhoneNumberActivity_ViewBinding(BindCellPhoneNumberActivity target) {
    // Without an explicit source, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCellPhoneNumberActivity_ViewBinding(final BindCellPhoneNumberActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup raises an error naming the quoted field when the id is missing or of
    // another type, so layout mismatches fail at bind time rather than later.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
    // phone_iv is both a field and a click target, so it is found once, cast into the field and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.phone_iv, "field 'mPhoneIv' and method 'onViewClicked'");
    target.mPhoneIv = Utils.castView(view, R.id.phone_iv, "field 'mPhoneIv'", ImageView.class);
    phoneIvView = view;
    // The debouncing listener ignores a click that closely follows another, then calls
    // onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_sm_code_tv, "field 'mGetSmCodeTv' and method 'onViewClicked'");
    target.mGetSmCodeTv = Utils.castView(view, R.id.get_sm_code_tv, "field 'mGetSmCodeTv'", TextView.class);
    getSmCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMsgCodeEt = Utils.findRequiredViewAsType(source, R.id.msg_code_et, "field 'mMsgCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.msg_code_iv, "field 'mMsgCodeIv' and method 'onViewClicked'");
    target.mMsgCodeIv = Utils.castView(view, R.id.msg_code_iv, "field 'mMsgCodeIv'", ImageView.class);
    msgCodeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.istongyiTV = Utils.findRequiredViewAsType(source, R.id.istongyi, "field 'istongyiTV'", TextView.class);
    // istongyill has no field on the activity; its view is kept only for its listener.
    view = Utils.findRequiredView(source, R.id.istongyill, "method 'onViewClicked'");
    istongyillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv, "method 'onViewClicked'");
    registerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_tv, "method 'onViewClicked'");
    agreementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy_tv, "method 'onViewClicked'");
    privacyPolicyTvView = view;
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
    BindCellPhoneNumberActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references.
    target.mTitleBar = null;
    target.mPhoneEt = null;
    target.mPhoneIv = null;
    target.mGetSmCodeTv = null;
    target.mMsgCodeEt = null;
    target.mMsgCodeIv = null;
    target.istongyiTV = null;

    // Removing the listeners breaks the link from each view back to the activity.
    phoneIvView.setOnClickListener(null);
    phoneIvView = null;
    getSmCodeTvView.setOnClickListener(null);
    getSmCodeTvView = null;
    msgCodeIvView.setOnClickListener(null);
    msgCodeIvView = null;
    istongyillView.setOnClickListener(null);
    istongyillView = null;
    registerTvView.setOnClickListener(null);
    registerTvView = null;
    agreementTvView.setOnClickListener(null);
    agreementTvView = null;
    privacyPolicyTvView.setOnClickListener(null);
    privacyPolicyTvView = null;
  }
}
