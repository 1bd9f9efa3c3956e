/*
 * Binds TaoHeadlinesActivity's mTitleBar to the title_bar view found in the activity's decor view
 * or in a given source view. unbind clears it again and throws IllegalStateException if called a
 * second time.
 */
package com.galritor.supplier.view.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;

public class TaoHeadlinesActivity_ViewBinding implements Unbinder {
  private TaoHeadlinesActivity target;

  @UiThread
  public TaoHeadlinesActivity_ViewBinding(TaoHeadlinesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaoHeadlinesActivity_ViewBinding(TaoHeadlinesActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaoHeadlinesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind throw at the check above.
    this.target = null;

    target.mTitleBar = null;
  }
}
