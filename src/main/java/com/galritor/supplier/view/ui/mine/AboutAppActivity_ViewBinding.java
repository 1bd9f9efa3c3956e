/*
 * Finds AboutAppActivity's three views by id, stores them in its fields, and routes taps on the
 * service-number line to onViewClicked. unbind reverses this. It nulls the fields and removes the
 * listener, and it throws if the bindings were already cleared.
 */
package com.galritor.supplier.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;

public class AboutAppActivity_ViewBinding implements Unbinder {
  private AboutAppActivity target;

  private View view2131296429;

  @UiThread
  public AboutAppActivity_ViewBinding(AboutAppActivity target) {
    // The window's decor view is the search root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutAppActivity_ViewBinding(final AboutAppActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once, with a message naming the field, if the id is missing or
    // the view has a different type; the field is never left null.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.version_textview = Utils.findRequiredViewAsType(source, R.id.version_textview, "field 'version_textview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.call_phone_tv, "field 'call_phone_tv' and method 'onViewClicked'");
    target.call_phone_tv = Utils.castView(view, R.id.call_phone_tv, "field 'call_phone_tv'", TextView.class);
    // The clicked view is kept in this field only so unbind can later detach its listener.
    view2131296429 = view;
    // DebouncingOnClickListener filters taps that arrive in quick succession before doClick
    // forwards them.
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
    AboutAppActivity target = this.target;
    // target is set to null first, so a second unbind hits this check and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.version_textview = null;
    target.call_phone_tv = null;

    view2131296429.setOnClickListener(null);
    view2131296429 = null;
  }
}
