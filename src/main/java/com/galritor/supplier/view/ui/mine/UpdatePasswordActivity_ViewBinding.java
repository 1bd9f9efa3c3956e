/*
 * Connects UpdatePasswordActivity to its layout. It looks up each annotated view in the source
 * view, casts it to the field's type and stores it on the activity. Every clickable view gets a
 * debouncing listener that forwards to onViewClicked. unbind reverses this by nulling the
 * activity's fields and removing each listener, and it may be called only once per binding.
 */
package com.galritor.supplier.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity. It is set to null on unbind, which also marks the
   * binding as cleared.
   */
  private UpdatePasswordActivity target;

  private View clearOldPwdIvView;

  private View clearNewPwdIvView;

  private View clearRepetitionPwdIvView;

  private View oldPwdIvView;

  private View newPwdIvView;

  private View repetitionPwdIvView;

  /**
   * Submit has no field on the activity, so this reference exists only so unbind can remove its
   * listener.
   */
  private View submitView;

  @UiThread
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    // The activity form binds against the window's decor view, so any view in the content layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails right away with the quoted field name if the id is missing or
    // the view has a different type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mOldPwdEt = Utils.findRequiredViewAsType(source, R.id.old_pwd_et, "field 'mOldPwdEt'", EditText.class);
    // Clickable views are looked up once and reused for the field, the listener and the stored
    // reference; the description names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.clear_old_pwd_iv, "field 'mClearOldPwdIv' and method 'onViewClicked'");
    target.mClearOldPwdIv = Utils.castView(view, R.id.clear_old_pwd_iv, "field 'mClearOldPwdIv'", ImageView.class);
    clearOldPwdIvView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a quick
    // double tap on a clear or eye icon is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNewPwdEt = Utils.findRequiredViewAsType(source, R.id.new_pwd_et, "field 'mNewPwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_new_pwd_iv, "field 'mClearNewPwdIv' and method 'onViewClicked'");
    target.mClearNewPwdIv = Utils.castView(view, R.id.clear_new_pwd_iv, "field 'mClearNewPwdIv'", ImageView.class);
    clearNewPwdIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRepetitionPwdEt = Utils.findRequiredViewAsType(source, R.id.repetition_pwd_et, "field 'mRepetitionPwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_repetition_pwd_iv, "field 'mClearRepetitionPwdIv' and method 'onViewClicked'");
    target.mClearRepetitionPwdIv = Utils.castView(view, R.id.clear_repetition_pwd_iv, "field 'mClearRepetitionPwdIv'", ImageView.class);
    clearRepetitionPwdIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.old_pwd_iv, "field 'mOldPwdIv' and method 'onViewClicked'");
    target.mOldPwdIv = Utils.castView(view, R.id.old_pwd_iv, "field 'mOldPwdIv'", ImageView.class);
    oldPwdIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_pwd_iv, "field 'mNewPwdIv' and method 'onViewClicked'");
    target.mNewPwdIv = Utils.castView(view, R.id.new_pwd_iv, "field 'mNewPwdIv'", ImageView.class);
    newPwdIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repetition_pwd_iv, "field 'mRepetitionPwdIv' and method 'onViewClicked'");
    target.mRepetitionPwdIv = Utils.castView(view, R.id.repetition_pwd_iv, "field 'mRepetitionPwdIv'", ImageView.class);
    repetitionPwdIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit is wired the same way, so repeated fast taps on it send only one modifyPassword
    // request per accepted click.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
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
    UpdatePasswordActivity target = this.target;
    // A second unbind fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.mTitleBar = null;
    target.mOldPwdEt = null;
    target.mClearOldPwdIv = null;
    target.mNewPwdEt = null;
    target.mClearNewPwdIv = null;
    target.mRepetitionPwdEt = null;
    target.mClearRepetitionPwdIv = null;
    target.mOldPwdIv = null;
    target.mNewPwdIv = null;
    target.mRepetitionPwdIv = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // callbacks into the activity.
    clearOldPwdIvView.setOnClickListener(null);
    clearOldPwdIvView = null;
    clearNewPwdIvView.setOnClickListener(null);
    clearNewPwdIvView = null;
    clearRepetitionPwdIvView.setOnClickListener(null);
    clearRepetitionPwdIvView = null;
    oldPwdIvView.setOnClickListener(null);
    oldPwdIvView = null;
    newPwdIvView.setOnClickListener(null);
    newPwdIvView = null;
    repetitionPwdIvView.setOnClickListener(null);
    repetitionPwdIvView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
