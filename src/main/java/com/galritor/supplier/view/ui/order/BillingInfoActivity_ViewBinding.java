/*
 * Binds BillingInfoActivity's views with ButterKnife. The two-argument constructor looks up each
 * required view under the given root, assigns it to the activity's field, and gives the voucher
 * image a debouncing click listener that calls onViewClicked. unbind reverses this by clearing the
 * fields and the listener, and it may run only once.
 */
package com.galritor.supplier.view.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;

public class BillingInfoActivity_ViewBinding implements Unbinder {
  private BillingInfoActivity target;

  private View inPoundsSingleIvView;

  @UiThread
  public BillingInfoActivity_ViewBinding(BillingInfoActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillingInfoActivity_ViewBinding(final BillingInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The image is first found as a plain View so that the same reference can take the click
    // listener and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.in_pounds_single_iv, "field 'mInPoundsSingleIv' and method 'onViewClicked'");
    target.mInPoundsSingleIv = Utils.castView(view, R.id.in_pounds_single_iv, "field 'mInPoundsSingleIv'", ImageView.class);
    inPoundsSingleIvView = view;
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
    BillingInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind hits the exception above.
    this.target = null;

    target.mTitleBar = null;
    target.mPriceTv = null;
    target.mRecyclerView = null;
    target.mInPoundsSingleIv = null;

    inPoundsSingleIvView.setOnClickListener(null);
    inPoundsSingleIvView = null;
  }
}
