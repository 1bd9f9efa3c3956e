/*
 * Assigns the activity's fields from views found under its decor view and gives four of them a
 * debouncing click listener, each passing the clicked view to onViewClicked so the activity tells
 * them apart by id. The binding keeps the target and those four views so that unbind can null
 * every field and detach every listener. Construct it after the layout is set; unbind may run only
 * once, and a second call throws.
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

/**
 * Binds RetrievePasswordActivity's views and routes the clicks of the two clear icons, the
 * code button and the next button to onViewClicked.
 */
public class RetrievePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private RetrievePasswordActivity target;

  /**
   * Kept only so unbind can remove its listener; the target's own field is nulled separately.
   */
  private View phoneIvView;
  private View msgCodeIvView;
  private View getSmCodeTvView;
  private View nextTvView;

  @UiThread
  public RetrievePasswordActivity_ViewBinding(RetrievePasswordActivity target) {
    // Uses the window's decor view as the root, so each id is searched in the whole window
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetrievePasswordActivity_ViewBinding(final RetrievePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
    // Looked up untyped first so the same view can be cast into the field and also get the
    // listener.
    view = Utils.findRequiredView(source, R.id.phone_iv, "field 'mPhoneIv' and method 'onViewClicked'");
    target.mPhoneIv = Utils.castView(view, R.id.phone_iv, "field 'mPhoneIv'", ImageView.class);
    phoneIvView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a fast double tap calls onViewClicked once.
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
    view = Utils.findRequiredView(source, R.id.get_sm_code_tv, "field 'mGetSmCodeTv' and method 'onViewClicked'");
    target.mGetSmCodeTv = Utils.castView(view, R.id.get_sm_code_tv, "field 'mGetSmCodeTv'", TextView.class);
    getSmCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onViewClicked'");
    target.mNextTv = Utils.castView(view, R.id.next_tv, "field 'mNextTv'", TextView.class);
    nextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // password_et gets no listener, so unbind only has to null it.
    target.password_et = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'password_et'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetrievePasswordActivity target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mPhoneEt = null;
    target.mPhoneIv = null;
    target.mMsgCodeEt = null;
    target.mMsgCodeIv = null;
    target.mGetSmCodeTv = null;
    target.mNextTv = null;
    target.password_et = null;

    // Clearing the listeners drops the views' references to the anonymous listeners, which hold
    // the target.
    phoneIvView.setOnClickListener(null);
    phoneIvView = null;
    msgCodeIvView.setOnClickListener(null);
    msgCodeIvView = null;
    getSmCodeTvView.setOnClickListener(null);
    getSmCodeTvView = null;
    nextTvView.setOnClickListener(null);
    nextTvView = null;
  }
}
