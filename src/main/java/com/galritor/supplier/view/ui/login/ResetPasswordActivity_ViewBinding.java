/*
 * Binds ResetPasswordActivity's annotated view fields to views found under a root view and routes
 * clicks on six ids to its onViewClicked. The constructor looks up each id, assigns the field, and
 * attaches a click forwarder where a click handler is declared. It keeps each clickable view in
 * its own field so that unbind can later detach the listeners. unbind clears the activity's view
 * fields and those listeners, and it may run only once per binding because target is nulled on the
 * first call.
 */
package com.galritor.supplier.view.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which is how a second unbind call is
   * detected.
   */
  private ResetPasswordActivity target;

  /**
   * Each of these six fields keeps one view that received a click listener, so unbind can remove
   * exactly those listeners.
   */
  private View view2131296496;

  private View view2131296925;

  private View view2131296499;

  private View view2131297075;

  private View view2131297197;

  private View view2131297267;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The AsType lookup finds the view and casts it to the field's declared type in one call.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mNewPwdEt = Utils.findRequiredViewAsType(source, R.id.new_pwd_et, "field 'mNewPwdEt'", EditText.class);
    // Ids bound both as a field and as a click target are first fetched as a plain View, then cast
    // for the field, so the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.clear_new_pwd_iv, "field 'mClearNewPwdIv' and method 'onViewClicked'");
    target.mClearNewPwdIv = Utils.castView(view, R.id.clear_new_pwd_iv, "field 'mClearNewPwdIv'", ImageView.class);
    view2131296496 = view;
    // The Debouncing wrapper passes the clicked view to onViewClicked, where its id picks the
    // switch branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_pwd_iv, "field 'mNewPwdIv' and method 'onViewClicked'");
    target.mNewPwdIv = Utils.castView(view, R.id.new_pwd_iv, "field 'mNewPwdIv'", ImageView.class);
    view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRepetitionPwdEt = Utils.findRequiredViewAsType(source, R.id.repetition_pwd_et, "field 'mRepetitionPwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_repetition_pwd_iv, "field 'mClearRepetitionPwdIv' and method 'onViewClicked'");
    target.mClearRepetitionPwdIv = Utils.castView(view, R.id.clear_repetition_pwd_iv, "field 'mClearRepetitionPwdIv'", ImageView.class);
    view2131296499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repetition_pwd_iv, "field 'mRepetitionPwdIv' and method 'onViewClicked'");
    target.mRepetitionPwdIv = Utils.castView(view, R.id.repetition_pwd_iv, "field 'mRepetitionPwdIv'", ImageView.class);
    view2131297075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mResetLl = Utils.findRequiredViewAsType(source, R.id.reset_ll, "field 'mResetLl'", LinearLayout.class);
    target.mToLoginLl = Utils.findRequiredViewAsType(source, R.id.to_login_ll, "field 'mToLoginLl'", LinearLayout.class);
    // submit and to_login_tv have click handlers but no fields, so they are only stored for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view2131297197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_login_tv, "method 'onViewClicked'");
    view2131297267 = view;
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
    ResetPasswordActivity target = this.target;
    // A second unbind on the same binding throws here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mTitleBar = null;
    target.mNewPwdEt = null;
    target.mClearNewPwdIv = null;
    target.mNewPwdIv = null;
    target.mRepetitionPwdEt = null;
    target.mClearRepetitionPwdIv = null;
    target.mRepetitionPwdIv = null;
    target.mResetLl = null;
    target.mToLoginLl = null;

    // Removing the listeners drops each view's reference to the forwarders, which hold the
    // activity.
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131296499.setOnClickListener(null);
    view2131296499 = null;
    view2131297075.setOnClickListener(null);
    view2131297075 = null;
    view2131297197.setOnClickListener(null);
    view2131297197 = null;
    view2131297267.setOnClickListener(null);
    view2131297267 = null;
  }
}
