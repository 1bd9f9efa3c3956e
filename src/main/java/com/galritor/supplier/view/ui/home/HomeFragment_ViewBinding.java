/*
 * Connects HomeFragment's view fields and click handler to an inflated layout and later
 * disconnects them. The constructor looks up five views by id and assigns them into the fragment's
 * fields, failing if one is missing or of the wrong type. It then attaches debounced click
 * listeners to two container views, and both listeners forward to the same onViewClicked. unbind
 * clears those fields and listeners and may succeed only once per binding.
 */
package com.galritor.supplier.view.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.common.springview.widget.SpringView;
import com.superluo.textbannerlibrary.TextBannerView;
import com.galritor.supplier.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept so unbind can remove the listener from tao_headlines_ll; view2131297054 does the same for
   * quotation_number_ll.
   */
  private View view2131297216;

  private View view2131297054;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not of the given class; the string names the field
    // in that error message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mTaoHeadlinesRv = Utils.findRequiredViewAsType(source, R.id.tao_headlines_rv, "field 'mTaoHeadlinesRv'", RecyclerView.class);
    target.mTvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'mTvBanner'", TextBannerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
    view = Utils.findRequiredView(source, R.id.tao_headlines_ll, "method 'onViewClicked'");
    view2131297216 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been reset,
    // so a rapid double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.quotation_number_ll, "method 'onViewClicked'");
    view2131297054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTaoHeadlinesRv = null;
    target.mTvBanner = null;
    target.mRecyclerView = null;
    target.mSpringView = null;

    // Clearing the listeners drops the anonymous classes that still reference the fragment through
    // target.
    view2131297216.setOnClickListener(null);
    view2131297216 = null;
    view2131297054.setOnClickListener(null);
    view2131297054 = null;
  }
}
