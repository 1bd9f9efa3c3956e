/*
 * Binds the feedback activity's title bar and input field, and makes submit_tv call
 * onViewClicked(). The one-argument constructor looks views up from the window's decor view;
 * unbind() clears the fields and the listener, and a second call throws.
 */
package com.galritor.supplier.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * submit_tv is kept only here, because the activity has no field for it and unbind() still needs
   * it to remove the listener.
   */
  private View submitTvView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Searching from the decor view requires the activity's content to be set already, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mFeedbackEt = Utils.findRequiredViewAsType(source, R.id.feedback_et, "field 'mFeedbackEt'", EditText.class);
    // Found without a cast, because the view is used only as a click source.
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onViewClicked'");
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind() fails at the null check above.
    this.target = null;

    target.mTitleBar = null;
    target.mFeedbackEt = null;

    // Removing the listener drops the anonymous class that keeps a reference to the activity.
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
