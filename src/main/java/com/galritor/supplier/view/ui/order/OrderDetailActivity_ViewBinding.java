/*
 * Looks up the order detail screen's views inside a root view and stores them in the activity's
 * fields, failing at once if a required view is absent or has the wrong class. Seven of those
 * views also get a click listener that forwards to the activity's single onClicked(View) method,
 * so the activity must tell them apart by view id. Those seven views are also kept in this
 * object's fields, so that unbind() can later null every activity field and detach the listeners.
 * The constructor must run before the activity reads its view fields, and unbind() may run only
 * once per instance.
 */
package com.galritor.supplier.view.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.common.springview.widget.SpringView;
import com.galritor.supplier.R;

/**
 * Ties one OrderDetailActivity to its views from construction until unbind() releases them.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); null means the bindings are already released,
   * which is how unbind() rejects a second call.
   */
  private OrderDetailActivity target;

  /**
   * Each of these seven fields keeps one clicked view so that unbind() can remove the listener it
   * was given; nothing else reads them.
   */
  private View view2131296441;

  private View view2131296944;

  private View view2131296761;

  private View view2131296760;

  private View view2131296965;

  private View view2131296759;

  private View view2131296429;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view long enough to cast it for the
    // activity field, store it for unbind() and attach the listener.
    View view;
    // The quoted description strings are used only in the exception message ButterKnife raises
    // when a lookup or cast fails.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'orderNoTv'", TextView.class);
    target.order_no_tv2 = Utils.findRequiredViewAsType(source, R.id.order_no_tv2, "field 'order_no_tv2'", TextView.class);
    target.orderStartTv = Utils.findRequiredViewAsType(source, R.id.order_start_tv, "field 'orderStartTv'", TextView.class);
    target.cailiao_Tv = Utils.findRequiredViewAsType(source, R.id.cailiao_tv, "field 'cailiao_Tv'", TextView.class);
    target.weight_Tv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weight_Tv'", TextView.class);
    target.describeTv = Utils.findRequiredViewAsType(source, R.id.describe_tv, "field 'describeTv'", TextView.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distanceTv'", TextView.class);
    target.transportationTv = Utils.findRequiredViewAsType(source, R.id.transportation_tv, "field 'transportationTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.userPhoneTv = Utils.findRequiredViewAsType(source, R.id.user_phone_tv, "field 'userPhoneTv'", TextView.class);
    target.userCarnameTv = Utils.findRequiredViewAsType(source, R.id.user_carname_tv, "field 'userCarnameTv'", TextView.class);
    // Clickable views are first looked up untyped, because the same View is needed both for the
    // typed field and for setOnClickListener; castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.carImg, "field 'carImg' and method 'onClicked'");
    target.carImg = Utils.castView(view, R.id.carImg, "field 'carImg'", ImageView.class);
    view2131296441 = view;
    // DebouncingOnClickListener drops any click, on this or another debounced view, until a
    // runnable it posts to the main thread re-enables clicks, so a fast double tap reaches
    // onClicked once; the clicked view is passed through so onClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.objectImg, "field 'objectImg' and method 'onClicked'");
    target.objectImg = Utils.castView(view, R.id.objectImg, "field 'objectImg'", ImageView.class);
    view2131296944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inWeighImg, "field 'inWeighImg' and method 'onClicked'");
    target.inWeighImg = Utils.castView(view, R.id.inWeighImg, "field 'inWeighImg'", ImageView.class);
    view2131296761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inNumghImg, "field 'inNumghImg' and method 'onClicked'");
    target.inNumghImg = Utils.castView(view, R.id.inNumghImg, "field 'inNumghImg'", ImageView.class);
    view2131296760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.outWeighImg, "field 'outWeighImg' and method 'onClicked'");
    target.outWeighImg = Utils.castView(view, R.id.outWeighImg, "field 'outWeighImg'", ImageView.class);
    view2131296965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inContractImg, "field 'inContractImg' and method 'onClicked'");
    target.inContractImg = Utils.castView(view, R.id.inContractImg, "field 'inContractImg'", ImageView.class);
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.springView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'springView'", SpringView.class);
    // callPhoneTv is bound as an ImageView, so the element with this id must be an ImageView or
    // castView throws.
    view = Utils.findRequiredView(source, R.id.call_phone_tv, "field 'callPhoneTv' and method 'onClicked'");
    target.callPhoneTv = Utils.castView(view, R.id.call_phone_tv, "field 'callPhoneTv'", ImageView.class);
    view2131296429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.yhLl = Utils.findRequiredViewAsType(source, R.id.yh_ll, "field 'yhLl'", LinearLayout.class);
    target.houTv = Utils.findRequiredViewAsType(source, R.id.hou_tv, "field 'houTv'", TextView.class);
    target.chLl = Utils.findRequiredViewAsType(source, R.id.ch_ll, "field 'chLl'", LinearLayout.class);
    target.jcTv = Utils.findRequiredViewAsType(source, R.id.jc_tv, "field 'jcTv'", TextView.class);
    target.hTv = Utils.findRequiredViewAsType(source, R.id.h_tv, "field 'hTv'", TextView.class);
    target.jczhLl = Utils.findRequiredViewAsType(source, R.id.jczh_ll, "field 'jczhLl'", LinearLayout.class);
    target.ccTv = Utils.findRequiredViewAsType(source, R.id.cc_tv, "field 'ccTv'", TextView.class);
    target.htTv = Utils.findRequiredViewAsType(source, R.id.ht_tv, "field 'htTv'", TextView.class);
    target.cchtLl = Utils.findRequiredViewAsType(source, R.id.ccht_ll, "field 'cchtLl'", LinearLayout.class);
    target.userLl = Utils.findRequiredViewAsType(source, R.id.user_ll, "field 'userLl'", LinearLayout.class);
    target.yhRecycle = Utils.findRequiredViewAsType(source, R.id.yh_recycle, "field 'yhRecycle'", RecyclerView.class);
    target.payMoneyTv = Utils.findRequiredViewAsType(source, R.id.pay_money_tv, "field 'payMoneyTv'", TextView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    target.payTimeTv = Utils.findRequiredViewAsType(source, R.id.pay_time_tv, "field 'payTimeTv'", TextView.class);
    target.payNameTv = Utils.findRequiredViewAsType(source, R.id.pay_name_tv, "field 'payNameTv'", TextView.class);
    target.payInfoLl = Utils.findRequiredViewAsType(source, R.id.pay_info_ll, "field 'payInfoLl'", LinearLayout.class);
    target.order_no_layout2 = Utils.findRequiredViewAsType(source, R.id.order_no_layout2, "field 'order_no_layout2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target first, so a second call finds null and throws instead of touching an
    // activity that was already released.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so the activity
    // cannot touch them after unbinding and does not hold the view tree through these fields.
    target.titleBar = null;
    target.orderNoTv = null;
    target.order_no_tv2 = null;
    target.orderStartTv = null;
    target.cailiao_Tv = null;
    target.weight_Tv = null;
    target.describeTv = null;
    target.distanceTv = null;
    target.transportationTv = null;
    target.timeTv = null;
    target.userIcon = null;
    target.userNameTv = null;
    target.userPhoneTv = null;
    target.userCarnameTv = null;
    target.carImg = null;
    target.objectImg = null;
    target.inWeighImg = null;
    target.inNumghImg = null;
    target.outWeighImg = null;
    target.inContractImg = null;
    target.springView = null;
    target.callPhoneTv = null;
    target.yhLl = null;
    target.houTv = null;
    target.chLl = null;
    target.jcTv = null;
    target.hTv = null;
    target.jczhLl = null;
    target.ccTv = null;
    target.htTv = null;
    target.cchtLl = null;
    target.userLl = null;
    target.yhRecycle = null;
    target.payMoneyTv = null;
    target.payTypeTv = null;
    target.payTimeTv = null;
    target.payNameTv = null;
    target.payInfoLl = null;
    target.order_no_layout2 = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, which
    // captures target; the stored view field is then cleared as well.
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131296944.setOnClickListener(null);
    view2131296944 = null;
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
    view2131296760.setOnClickListener(null);
    view2131296760 = null;
    view2131296965.setOnClickListener(null);
    view2131296965 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
  }
}
