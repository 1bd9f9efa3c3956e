/*
 * Binds the title bar field and the call_phone_tv click handler of LegalStatementActvity, and
 * releases both in unbind.
 */
package com.galritor.supplier.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;

public class LegalStatementActvity_ViewBinding implements Unbinder {
  private LegalStatementActvity target;

  private View view2131296429;

  /**
   * Uses the window's decor view as the root, so views anywhere in the activity layout can be
   * found.
   */
  @UiThread
  public LegalStatementActvity_ViewBinding(LegalStatementActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegalStatementActvity_ViewBinding(final LegalStatementActvity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    // Only the method is bound here; the view is kept in a field so unbind can remove its
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.call_phone_tv, "method 'onViewClicked'");
    view2131296429 = view;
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
    LegalStatementActvity target = this.target;
    // Throws on a second call because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;

    view2131296429.setOnClickListener(null);
    view2131296429 = null;
  }
}
