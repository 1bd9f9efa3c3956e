/*
 * Butter Knife binding that looks up OfferFragment's title bar, recycler view and spring view by
 * id and stores them in its fields. findRequiredViewAsType fails if a view is missing or of the
 * wrong type, with the quoted field name in its message. unbind nulls those fields and the stored
 * target. Calling it a second time throws IllegalStateException, because the target has already
 * been cleared.
 */
package com.galritor.supplier.view.ui.offer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.common.springview.widget.SpringView;
import com.galritor.supplier.R;

public class OfferFragment_ViewBinding implements Unbinder {
  private OfferFragment target;

  @UiThread
  public OfferFragment_ViewBinding(OfferFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mSpringView = null;
  }
}
