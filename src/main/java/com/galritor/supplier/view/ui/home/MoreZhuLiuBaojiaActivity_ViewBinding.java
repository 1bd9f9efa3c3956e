/*
 * Binds MoreZhuLiuBaojiaActivity's four view fields (title bar, price RecyclerView, SpringView and
 * filter RecyclerView) to their layout ids, and nulls them all on unbind. No listeners are
 * attached here. Each lookup is required, so a missing view or a wrong view class throws while the
 * binding is being built.
 */
package com.galritor.supplier.view.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.common.springview.widget.SpringView;
import com.galritor.supplier.R;

public class MoreZhuLiuBaojiaActivity_ViewBinding implements Unbinder {
  private MoreZhuLiuBaojiaActivity target;

  @UiThread
  public MoreZhuLiuBaojiaActivity_ViewBinding(MoreZhuLiuBaojiaActivity target) {
    // The window's decor view is the lookup root, so this works only after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreZhuLiuBaojiaActivity_ViewBinding(MoreZhuLiuBaojiaActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
    target.sx_recyclerview = Utils.findRequiredViewAsType(source, R.id.sx_recyclerview, "field 'sx_recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreZhuLiuBaojiaActivity target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.recyclerView = null;
    target.mSpringView = null;
    target.sx_recyclerview = null;
  }
}
