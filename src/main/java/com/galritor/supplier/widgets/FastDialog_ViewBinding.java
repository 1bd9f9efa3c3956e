/*
 * Connects FastDialog's annotated view fields and its click handler to views found under a given
 * root view, and undoes that connection in unbind(). The one-argument constructor uses the dialog
 * window's decor view as the root. Each button gets a debouncing listener that passes the clicked
 * view to onViewClicked, which switches on the view id. unbind() clears the target's view fields
 * and the button listeners; a second call throws IllegalStateException.
 */
package com.galritor.supplier.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritor.supplier.R;

public class FastDialog_ViewBinding implements Unbinder {
  private FastDialog target;

  /**
   * Kept so unbind() can detach the click listeners after the target's fields have been cleared.
   */
  private View okTvView;
  private View cancelTvView;

  @UiThread
  public FastDialog_ViewBinding(FastDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FastDialog_ViewBinding(final FastDialog target, View source) {
    this.target = target;

    // These lookups are required: a missing id or a wrong view type fails here, and the error
    // message includes the quoted field name.
    target.mImgTv = Utils.findRequiredViewAsType(source, R.id.img_tv, "field 'mImgTv'", ImageView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ok_tv, "field 'mOkTv' and method 'onViewClicked'");
    target.mOkTv = Utils.castView(view, R.id.ok_tv, "field 'mOkTv'", TextView.class);
    okTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'mCancelTv' and method 'onViewClicked'");
    target.mCancelTv = Utils.castView(view, R.id.cancel_tv, "field 'mCancelTv'", TextView.class);
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastDialog target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgTv = null;
    target.mContentTv = null;
    target.mOkTv = null;
    target.mCancelTv = null;
    target.title_tv = null;

    okTvView.setOnClickListener(null);
    okTvView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
  }
}
