/*
 * Connects PriceParityActivity's annotated fields to views found by id in a source view, and
 * routes clicks on search_tv, diqulayout and back to the activity's onViewClicked. The
 * one-argument constructor uses the activity window's decor view as that source. unbind reverses
 * the work by clearing the target's view fields and the three click listeners. A second unbind
 * throws IllegalStateException because target is then already null.
 */
package com.galritor.supplier.view.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravex.common.common.springview.widget.SpringView;
import com.galritor.supplier.R;

public class PriceParityActivity_ViewBinding implements Unbinder {
  private PriceParityActivity target;

  /**
   * The click-bound views are held here so unbind can remove their listeners. The back view has no
   * field on the activity, so backView is its only reference.
   */
  private View searchTvView;

  private View diqulayoutView;

  private View backView;

  @UiThread
  public PriceParityActivity_ViewBinding(PriceParityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceParityActivity_ViewBinding(final PriceParityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type. The
    // quoted string names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
    target.sx_recyclerview = Utils.findRequiredViewAsType(source, R.id.sx_recyclerview, "field 'sx_recyclerview'", RecyclerView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    searchTvView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling onViewClicked, which
    // then switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.diqu = Utils.findRequiredViewAsType(source, R.id.diqu, "field 'diqu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.diqulayout, "field 'diqulayout' and method 'onViewClicked'");
    target.diqulayout = Utils.castView(view, R.id.diqulayout, "field 'diqulayout'", LinearLayout.class);
    diqulayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view only gets a click listener and is not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceParityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes a repeated unbind fail at the check
    // above.
    this.target = null;

    target.recyclerView = null;
    target.mSpringView = null;
    target.sx_recyclerview = null;
    target.search_et = null;
    target.searchTv = null;
    target.diqu = null;
    target.diqulayout = null;

    searchTvView.setOnClickListener(null);
    searchTvView = null;
    diqulayoutView.setOnClickListener(null);
    diqulayoutView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
