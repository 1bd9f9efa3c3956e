/*
 * Binds SelectDriverActivity's title bar and search field from a root view and routes clicks on
 * the search button to onViewClicked. The one-argument constructor searches the window's decor
 * view. Missing or mistyped views fail while binding. unbind nulls the fields and detaches the
 * listener, and a second call throws because target is cleared first.
 */
package com.galritor.supplier.view.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;

public class SelectDriverActivity_ViewBinding implements Unbinder {
  private SelectDriverActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View searchTvView;

  @UiThread
  public SelectDriverActivity_ViewBinding(SelectDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDriverActivity_ViewBinding(final SelectDriverActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onViewClicked'");
    searchTvView = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous one is
    // handled, so the search request is not sent twice.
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
    SelectDriverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mSearchEt = null;

    // Detaching the listener drops its hold on the activity.
    searchTvView.setOnClickListener(null);
    searchTvView = null;
  }
}
