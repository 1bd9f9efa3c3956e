/*
 * Looks up the detail activity's title bar and CustomWebView by id, in the decor view or in a
 * supplied source view, and sets them on the activity. The lookup fails if either view is missing
 * or of the wrong type. unbind nulls both fields and throws on a second call.
 */
package com.galritor.supplier.view.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.widgets.CustomWebView;
import com.galritor.supplier.R;

public class TaoHeadlinesDetailActivity_ViewBinding implements Unbinder {
  private TaoHeadlinesDetailActivity target;

  @UiThread
  public TaoHeadlinesDetailActivity_ViewBinding(TaoHeadlinesDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaoHeadlinesDetailActivity_ViewBinding(TaoHeadlinesDetailActivity target, View source) {
    // target is kept so unbind can reach the same activity to clear its fields.
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", CustomWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaoHeadlinesDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the null check above.
    this.target = null;

    target.mTitleBar = null;
    target.mWebView = null;
  }
}
