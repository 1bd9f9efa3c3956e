/*
 * Connects SearchTypeActivity's views and clicks to a view tree and undoes it in unbind. Each
 * clicked view is kept in its own field so unbind can remove its listener; choose_ysz and
 * search_btn are kept only for that, since the activity has no field for them. Every listener
 * forwards to the one onClick, which branches on the view id.
 */
package com.galritor.supplier.view.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.galritor.supplier.R;

public class SearchTypeActivity_ViewBinding implements Unbinder {
  private SearchTypeActivity target;

  /**
   * Stored click targets, one per bound click id; unbind nulls each after removing its listener.
   */
  private View view2131297394;

  private View view2131296952;

  private View view2131297249;

  private View view2131296486;

  private View view2131296487;

  private View view2131297116;

  @UiThread
  public SearchTypeActivity_ViewBinding(SearchTypeActivity target) {
    // Uses the window's decor view as the root, so the activity's content must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTypeActivity_ViewBinding(final SearchTypeActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw with the quoted description when an id is absent or the view is not
    // of the given class, so a layout change breaks at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", TextView.class);
    target.allLayout = Utils.findRequiredViewAsType(source, R.id.all_layout, "field 'allLayout'", LinearLayout.class);
    // For views that need both a field and a click, the view is found once, cast into the field,
    // stored for unbind, then given a listener.
    view = Utils.findRequiredView(source, R.id.week_time, "field 'weekTime' and method 'onClick'");
    target.weekTime = Utils.castView(view, R.id.week_time, "field 'weekTime'", TextView.class);
    view2131297394 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so quick double taps run onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_month_time, "field 'oneMonthTime' and method 'onClick'");
    target.oneMonthTime = Utils.castView(view, R.id.one_month_time, "field 'oneMonthTime'", TextView.class);
    view2131296952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_month_time, "field 'threeMonthTime' and method 'onClick'");
    target.threeMonthTime = Utils.castView(view, R.id.three_month_time, "field 'threeMonthTime'", TextView.class);
    view2131297249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chooseYszTv = Utils.findRequiredViewAsType(source, R.id.choose_ysz_tv, "field 'chooseYszTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_time_tv, "field 'choose_time_tv' and method 'onClick'");
    target.choose_time_tv = Utils.castView(view, R.id.choose_time_tv, "field 'choose_time_tv'", RelativeLayout.class);
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeTv'", TextView.class);
    // Bound for the click only; the activity changes the image on chooseYszTv instead.
    view = Utils.findRequiredView(source, R.id.choose_ysz, "method 'onClick'");
    view2131296487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    view2131297116 = view;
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
    SearchTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw above rather than dereferencing the
    // already-nulled view fields.
    this.target = null;

    target.titleBar = null;
    target.searchEt = null;
    target.searchTv = null;
    target.allLayout = null;
    target.weekTime = null;
    target.oneMonthTime = null;
    target.threeMonthTime = null;
    target.chooseYszTv = null;
    target.choose_time_tv = null;
    target.timeTv = null;

    // Removing listeners stops the stored views from calling back into an activity whose fields
    // are now null.
    view2131297394.setOnClickListener(null);
    view2131297394 = null;
    view2131296952.setOnClickListener(null);
    view2131296952 = null;
    view2131297249.setOnClickListener(null);
    view2131297249 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131296487.setOnClickListener(null);
    view2131296487 = null;
    view2131297116.setOnClickListener(null);
    view2131297116 = null;
  }
}
