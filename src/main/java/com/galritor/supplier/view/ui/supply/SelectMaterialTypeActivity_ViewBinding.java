/*
 * Binds the three views of SelectMaterialTypeActivity's layout into its fields and releases them
 * on unbind.
 */
package com.galritor.supplier.view.ui.supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.common.springview.widget.SpringView;
import com.galritor.supplier.R;

public class SelectMaterialTypeActivity_ViewBinding implements Unbinder {
  private SelectMaterialTypeActivity target;

  @UiThread
  public SelectMaterialTypeActivity_ViewBinding(SelectMaterialTypeActivity target) {
    // The one-argument form searches the activity's decor view, so the content layout must already
    // be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMaterialTypeActivity_ViewBinding(SelectMaterialTypeActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class raises an exception whose message names the field.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMaterialTypeActivity target = this.target;
    // A null target means unbind already ran, so calling it twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mSpringView = null;
  }
}
