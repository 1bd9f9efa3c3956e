/*
 * Connects CargoArrivalInformationActivity to its layout with ButterKnife. The constructor
 * resolves the title bar and both photo views under a root view and stores them in the activity's
 * fields. It gives each photo a debouncing listener that forwards the clicked view to
 * onViewClicked. The photo views are also kept here so that unbind can detach their listeners
 * after clearing the activity's fields.
 */
package com.galritor.supplier.view.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;

public class CargoArrivalInformationActivity_ViewBinding implements Unbinder {
  private CargoArrivalInformationActivity target;

  private View inPoundsSingleIvView;

  private View playPoundsSingleIvView;

  @UiThread
  public CargoArrivalInformationActivity_ViewBinding(CargoArrivalInformationActivity target) {
    // The decor view is the root, so this must run after the activity's content view is in place
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CargoArrivalInformationActivity_ViewBinding(final CargoArrivalInformationActivity target,
                                                     View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    view = Utils.findRequiredView(source, R.id.in_pounds_single_iv, "field 'mInPoundsSingleIv' and method 'onViewClicked'");
    target.mInPoundsSingleIv = Utils.castView(view, R.id.in_pounds_single_iv, "field 'mInPoundsSingleIv'", ImageView.class);
    inPoundsSingleIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 through lets the activity's switch tell the two images apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_pounds_single_iv, "field 'mPlayPoundsSingleIv' and method 'onViewClicked'");
    target.mPlayPoundsSingleIv = Utils.castView(view, R.id.play_pounds_single_iv, "field 'mPlayPoundsSingleIv'", ImageView.class);
    playPoundsSingleIvView = view;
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
    CargoArrivalInformationActivity target = this.target;
    // A second call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mInPoundsSingleIv = null;
    target.mPlayPoundsSingleIv = null;

    inPoundsSingleIvView.setOnClickListener(null);
    inPoundsSingleIvView = null;
    playPoundsSingleIvView.setOnClickListener(null);
    playPoundsSingleIvView = null;
  }
}
