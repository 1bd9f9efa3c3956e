/*
 * Binds TestActivity's title bar and button and routes button clicks to onViewClicked through a
 * debouncing listener. unbind nulls both fields and detaches the listener.
 */
package com.galritor.supplier.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  /**
   * Kept so unbind can remove the click listener; otherwise the view would keep reaching the
   * target through it.
   */
  private View btnClickView;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn, "field 'mBtn'", Button.class);
    btnClickView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mBtn = null;

    // Removing the listener stops later clicks from reaching a target whose fields are already
    // null.
    btnClickView.setOnClickListener(null);
    btnClickView = null;
  }
}
