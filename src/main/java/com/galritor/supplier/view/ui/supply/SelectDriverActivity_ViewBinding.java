/*
 * Binds the SelectDriverActivity views to its fields and sends clicks on the no-driver row and on
 * the search button to the same setChooseNoDriver method. That method branches on the clicked
 * view's id. Views that only display content or take input are simply looked up and assigned. The
 * two clickable views are also stored here, so unbind can detach their listeners after clearing
 * every field. unbind may run only once per binding.
 */
package com.galritor.supplier.view.ui.supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.common.springview.widget.SpringView;
import com.galritor.supplier.R;

public class SelectDriverActivity_ViewBinding implements Unbinder {
  private SelectDriverActivity target;

  /**
   * Kept apart from the activity's fields, so the listener can still be removed in unbind after
   * those fields are nulled.
   */
  private View chooseNoDriverView;

  private View searchTvView;

  @UiThread
  public SelectDriverActivity_ViewBinding(SelectDriverActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDriverActivity_ViewBinding(final SelectDriverActivity target, View source) {
    this.target = target;

    // Each required lookup fails, naming its field, if the id is missing or the view has another
    // type, so the layout must contain all of these views.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
    View view;
    // Looked up untyped so the same view can take the listener and be stored; castView then checks
    // that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.choose_no_driver, "field 'choose_no_driver' and method 'setChooseNoDriver'");
    target.choose_no_driver = Utils.castView(view, R.id.choose_no_driver, "field 'choose_no_driver'", RelativeLayout.class);
    chooseNoDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets setChooseNoDriver tell this row from the search button by id.
        target.setChooseNoDriver(p0);
      }
    });
    // searchEt gets no listener; its text is read only when the search button is clicked.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'setChooseNoDriver'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    searchTvView = view;
    // A second listener on the same handler; the debouncing base drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setChooseNoDriver(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDriverActivity target = this.target;
    // A null target means unbind already ran, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mSpringView = null;
    target.choose_no_driver = null;
    target.searchEt = null;
    target.searchTv = null;

    // Removing both listeners releases the references they hold to the activity.
    chooseNoDriverView.setOnClickListener(null);
    chooseNoDriverView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
  }
}
