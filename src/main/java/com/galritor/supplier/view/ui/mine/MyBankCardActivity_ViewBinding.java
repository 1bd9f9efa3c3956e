/*
 * Binds MyBankCardActivity's five view fields from its layout and routes clicks on the add-card
 * button to onViewClicked(). unbind clears those fields and detaches the listener, and it may run
 * only once.
 */
package com.galritor.supplier.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.common.springview.widget.SpringView;
import com.galritor.supplier.R;

public class MyBankCardActivity_ViewBinding implements Unbinder {
  private MyBankCardActivity target;

  private View addBankCardTv;

  @UiThread
  public MyBankCardActivity_ViewBinding(MyBankCardActivity target) {
    // Activity form of the constructor: it uses the window's decor view as the lookup root, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankCardActivity_ViewBinding(final MyBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
    target.mNoDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'mNoDataLl'", LinearLayout.class);
    // The add-card view is both a field and a click target, so it is fetched once, cast, and kept
    // privately for unbind.
    view = Utils.findRequiredView(source, R.id.add_banK_card_tv, "field 'mAddBanKCardTv' and method 'onViewClicked'");
    target.mAddBanKCardTv = Utils.castView(view, R.id.add_banK_card_tv, "field 'mAddBanKCardTv'", TextView.class);
    addBankCardTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankCardActivity target = this.target;
    // Throws on a second unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mSpringView = null;
    target.mNoDataLl = null;
    target.mAddBanKCardTv = null;

    // Detaches the listener through the private copy, since the activity's field was just cleared.
    addBankCardTv.setOnClickListener(null);
    addBankCardTv = null;
  }
}
