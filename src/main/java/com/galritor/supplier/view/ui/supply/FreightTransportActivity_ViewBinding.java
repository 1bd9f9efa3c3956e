/*
 * Binds the FreightTransportActivity title bar and its three row layouts to the activity's fields,
 * and connects each row's clicks to the activity's single onClick handler. For each row it finds
 * the view, casts it into the field, keeps its own reference and sets a listener. unbind reverses
 * this by nulling the fields and removing the three listeners. unbind may run once; a second call
 * throws.
 */
package com.galritor.supplier.view.ui.supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;

public class FreightTransportActivity_ViewBinding implements Unbinder {
  private FreightTransportActivity target;

  /**
   * These three references outlive the activity fields nulled in unbind, which still needs them to
   * detach the listeners.
   */
  private View hasDriverLayoutView;

  private View nohasDriverLayoutView;

  private View hascompanyLayoutView;

  @UiThread
  public FreightTransportActivity_ViewBinding(FreightTransportActivity target) {
    // Uses the decor view as the lookup root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreightTransportActivity_ViewBinding(final FreightTransportActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    View view;
    // The untyped view is kept for the listener and the stored reference; castView then checks
    // that it is a RelativeLayout before assigning the field.
    view = Utils.findRequiredView(source, R.id.has_driver_layout, "field 'hasDriverLayout' and method 'onClick'");
    target.hasDriverLayout = Utils.castView(view, R.id.has_driver_layout, "field 'hasDriverLayout'", RelativeLayout.class);
    hasDriverLayoutView = view;
    // The clicked view p0 is forwarded so onClick can branch on its id, and the debouncing base
    // drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for the without-driver row, which the shared handler tells apart by id.
    view = Utils.findRequiredView(source, R.id.nohas_driver_layout, "field 'nohasDriverLayout' and method 'onClick'");
    target.nohasDriverLayout = Utils.castView(view, R.id.nohas_driver_layout, "field 'nohasDriverLayout'", RelativeLayout.class);
    nohasDriverLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for the company row.
    view = Utils.findRequiredView(source, R.id.hascompany_layout, "field 'hascompanyLayout' and method 'onClick'");
    target.hascompanyLayout = Utils.castView(view, R.id.hascompany_layout, "field 'hascompanyLayout'", RelativeLayout.class);
    hascompanyLayoutView = view;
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
    FreightTransportActivity target = this.target;
    // A null target means unbind already ran, so a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.hasDriverLayout = null;
    target.nohasDriverLayout = null;
    target.hascompanyLayout = null;

    // Detaching each listener releases the anonymous class's hold on the activity.
    hasDriverLayoutView.setOnClickListener(null);
    hasDriverLayoutView = null;
    nohasDriverLayoutView.setOnClickListener(null);
    nohasDriverLayoutView = null;
    hascompanyLayoutView.setOnClickListener(null);
    hascompanyLayoutView = null;
  }
}
