/*
 * Binds the type-choice screen's views into its fields and sends taps on the personal, company and
 * trade areas to its onClick(View) method. The constructor does the lookups and attaches
 * listeners, and unbind() must be called once to release them. The trade area is looked up only so
 * it can get a listener; it is never stored on the activity.
 */
package com.galritor.supplier.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;

public class RealNameAuthenticationChooseTypeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(). A null value means the bindings are already cleared.
   */
  private RealNameAuthenticationChooseTypeActivity target;

  /**
   * The three clickable views are kept here so unbind() can remove their listeners without going
   * through the activity's fields.
   */
  private View personlayoutView;
  private View companylayoutView;
  private View tradelayoutView;

  /**
   * Searches the whole window through its decor view. The content layout must already be set, or
   * the required lookups throw.
   */
  @UiThread
  public RealNameAuthenticationChooseTypeActivity_ViewBinding(
      RealNameAuthenticationChooseTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAuthenticationChooseTypeActivity_ViewBinding(
      final RealNameAuthenticationChooseTypeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type. The quoted
    // text only labels the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.loginLl = Utils.findRequiredViewAsType(source, R.id.login_ll, "field 'loginLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.personlayout, "field 'personlayout' and method 'onClick'");
    target.personlayout = Utils.castView(view, R.id.personlayout, "field 'personlayout'", RelativeLayout.class);
    personlayoutView = view;
    // The debouncing listener forwards a burst of quick taps as a single onClick call, passing the
    // tapped view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", ImageView.class);
    target.login22 = Utils.findRequiredViewAsType(source, R.id.login_22, "field 'login22'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.companylayout, "field 'companylayout' and method 'onClick'");
    target.companylayout = Utils.castView(view, R.id.companylayout, "field 'companylayout'", RelativeLayout.class);
    companylayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names only the method because no activity field receives this view. The
    // lookup is still required, so a layout without tradelayout makes binding fail.
    view = Utils.findRequiredView(source, R.id.tradelayout, "method 'onClick'");
    tradelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Calling this twice throws because the first call clears target.
   */
  @Override
  @CallSuper
  public void unbind() {
    RealNameAuthenticationChooseTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.layout1 = null;
    target.nameTv = null;
    target.loginLl = null;
    target.personlayout = null;
    target.layout2 = null;
    target.login22 = null;
    target.companylayout = null;

    // Detaching the listeners releases the anonymous classes that capture the activity.
    personlayoutView.setOnClickListener(null);
    personlayoutView = null;
    companylayoutView.setOnClickListener(null);
    companylayoutView = null;
    tradelayoutView.setOnClickListener(null);
    tradelayoutView = null;
  }
}
