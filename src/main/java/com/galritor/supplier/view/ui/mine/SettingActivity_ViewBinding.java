/*
 * Wires the settings screen's views to SettingActivity and sends taps on the head image and the
 * logout text to the activity's onClick. The constructor finds four required views under a root
 * view and stores them in the activity's fields. It also keeps its own references to the two
 * clickable views so that unbind can remove their listeners. unbind may run only once; a second
 * call throws.
 */
package com.galritor.supplier.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view195;

  private View view204;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no root given, the search starts at the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_img_iv, "field 'mHeadImg' and method 'onClick'");
    target.mHeadImg = Utils.castView(view, R.id.head_img_iv, "field 'mHeadImg'", ImageView.class);
    view195 = view;
    // Clicks go through a debouncing listener, which drops repeat taps that arrive before the
    // previous click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.fragmentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'fragmentLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.logout_tv, "field 'logoutTv' and method 'onClick'");
    target.logoutTv = Utils.castView(view, R.id.logout_tv, "field 'logoutTv'", TextView.class);
    view204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadImg = null;
    target.titleBar = null;
    target.fragmentLayout = null;
    target.logoutTv = null;

    view195.setOnClickListener(null);
    view195 = null;
    view204.setOnClickListener(null);
    view204 = null;
  }
}
