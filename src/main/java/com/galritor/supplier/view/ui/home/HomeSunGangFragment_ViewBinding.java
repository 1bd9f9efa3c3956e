/*
 * Connects a HomeSunGangFragment's view fields to views inside a given root view and sends clicks
 * on ten of those views to the fragment's one onViewClicked method. The constructor finds each
 * required view by resource id and casts it into the matching fragment field. For each clickable
 * view it also keeps a private reference, so the listener can be removed later. unbind may run
 * once: it nulls the fragment's fields and detaches every listener attached here, and a second
 * call throws IllegalStateException.
 */
package com.galritor.supplier.view.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.jalravex.common.common.springview.widget.SpringView;
import com.galritor.supplier.R;

public class HomeSunGangFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment, set to null by unbind; a null value is how a repeated unbind is detected.
   */
  private HomeSunGangFragment target;

  /**
   * Each of these ClickView fields holds a view that got a click listener, so unbind can detach
   * it. This includes base_cv and yaxin_cv, which have no fragment field.
   */
  private View todayClickView;

  private View yesterdayClickView;

  private View allClickView;

  private View zhuzaoClickView;

  private View timeClickView;

  private View searchBtnClickView;

  private View moreZlbjClickView;

  private View locaClickView;

  private View baseCvClickView;

  private View yaxinCvClickView;

  /**
   * Every id looked up here must exist in source. findRequiredView throws with the given
   * description if a view is missing, and castView throws if the view is not of the stated class.
   */
  @UiThread
  public HomeSunGangFragment_ViewBinding(final HomeSunGangFragment target, View source) {
    this.target = target;

    View view;
    // The banner is only assigned to the fragment; no click handling is attached to it.
    target.bannerGuideContent = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'bannerGuideContent'", BGABanner.class);
    view = Utils.findRequiredView(source, R.id.todayTv, "field 'todayTv' and method 'onViewClicked'");
    target.todayTv = Utils.castView(view, R.id.todayTv, "field 'todayTv'", TextView.class);
    todayClickView = view;
    // A debouncing listener drops rapid repeat clicks, so a double tap does not run onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same onViewClicked with the tapped view, so the fragment has
        // to tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yesterdayTv, "field 'yesterdayTv' and method 'onViewClicked'");
    target.yesterdayTv = Utils.castView(view, R.id.yesterdayTv, "field 'yesterdayTv'", TextView.class);
    yesterdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allTv, "field 'allTv' and method 'onViewClicked'");
    target.allTv = Utils.castView(view, R.id.allTv, "field 'allTv'", TextView.class);
    allClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuzaoTv, "field 'zhuzaoTv' and method 'onViewClicked'");
    target.zhuzaoTv = Utils.castView(view, R.id.zhuzaoTv, "field 'zhuzaoTv'", TextView.class);
    zhuzaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onViewClicked'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    timeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    searchBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The filter container is bound for display only and gets no listener.
    target.shaixuanView = Utils.findRequiredViewAsType(source, R.id.shaixuan_view, "field 'shaixuanView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.more_zlbj_layout, "field 'moreZlbjLayout' and method 'onViewClicked'");
    target.moreZlbjLayout = Utils.castView(view, R.id.more_zlbj_layout, "field 'moreZlbjLayout'", LinearLayout.class);
    moreZlbjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views, from zlbj_recycler through search_et, are assigned to fields without click
    // handling.
    target.zlbjRecycler = Utils.findRequiredViewAsType(source, R.id.zlbj_recycler, "field 'zlbjRecycler'", RecyclerView.class);
    target.zlbjLayout = Utils.findRequiredViewAsType(source, R.id.zlbj_layout, "field 'zlbjLayout'", LinearLayout.class);
    target.cityView = Utils.findRequiredViewAsType(source, R.id.city_view, "field 'cityView'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.nodate_ll = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'nodate_ll'", RelativeLayout.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
    target.dingwei = Utils.findRequiredViewAsType(source, R.id.dingwei, "field 'dingwei'", TextView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loca, "field 'loca' and method 'onViewClicked'");
    target.loca = Utils.castView(view, R.id.loca, "field 'loca'", LinearLayout.class);
    locaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // base_cv is required and clickable but is not stored on the fragment; only the private
    // reference keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.base_cv, "method 'onViewClicked'");
    baseCvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yaxin_cv, "method 'onViewClicked'");
    yaxinCvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call this at most once, when the fragment's views go away; afterwards the fragment's bound
   * fields are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeSunGangFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a second call hits the guard above.
    this.target = null;

    target.bannerGuideContent = null;
    target.todayTv = null;
    target.yesterdayTv = null;
    target.allTv = null;
    target.zhuzaoTv = null;
    target.time = null;
    target.searchBtn = null;
    target.shaixuanView = null;
    target.moreZlbjLayout = null;
    target.zlbjRecycler = null;
    target.zlbjLayout = null;
    target.cityView = null;
    target.mRecyclerView = null;
    target.nodate_ll = null;
    target.mSpringView = null;
    target.dingwei = null;
    target.search_et = null;
    target.loca = null;

    // Removing the listeners matters because each anonymous listener captures the fragment, so the
    // views would otherwise keep it reachable.
    todayClickView.setOnClickListener(null);
    todayClickView = null;
    yesterdayClickView.setOnClickListener(null);
    yesterdayClickView = null;
    allClickView.setOnClickListener(null);
    allClickView = null;
    zhuzaoClickView.setOnClickListener(null);
    zhuzaoClickView = null;
    timeClickView.setOnClickListener(null);
    timeClickView = null;
    searchBtnClickView.setOnClickListener(null);
    searchBtnClickView = null;
    moreZlbjClickView.setOnClickListener(null);
    moreZlbjClickView = null;
    locaClickView.setOnClickListener(null);
    locaClickView = null;
    baseCvClickView.setOnClickListener(null);
    baseCvClickView = null;
    yaxinCvClickView.setOnClickListener(null);
    yaxinCvClickView = null;
  }
}
