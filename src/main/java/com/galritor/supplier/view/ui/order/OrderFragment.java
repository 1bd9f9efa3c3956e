/*
 * Shows the supplier's orders as a paged list that can be filtered by status, refreshed by pulling
 * down and extended by pulling up. Every load goes through queryInitData(), which posts the shared
 * pageNo and mOrderType. onSuccess() replaces the list for page 1 and appends it for later pages,
 * while StatusLayoutManager switches between loading, empty, error and content views. A popup menu
 * opened from the title sets mOrderType and reloads from page 1. Without a logged-in user, loading
 * is skipped and the login screen opens instead.
 */
package com.galritor.supplier.view.ui.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.app.AppManager;
import com.jalravex.common.base.fragment.BaseMvpFragment;
import com.jalravex.common.common.springview.container.DefaultFooter;
import com.jalravex.common.common.springview.container.DefaultHeader;
import com.jalravex.common.common.springview.widget.SpringView;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.CollectionUtils;
import com.jalravex.common.utils.ServiceActivityUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.jalravex.common.widgets.recyclerview.OnStatusChildClickListener;
import com.jalravex.common.widgets.recyclerview.StatusLayoutManager;
import com.galritor.supplier.R;
import com.galritor.supplier.app.App;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.adapter.order.OrderAdapter;
import com.galritor.supplier.view.adapter.order.OrderMenuAdapter;
import com.galritor.supplier.view.entity.event.MainEvent;
import com.galritor.supplier.view.entity.event.SubscribeLogisticsEvent;
import com.galritor.supplier.view.entity.order.OrderEntity;
import com.galritor.supplier.view.entity.order.OrderMenuEntity;
import com.galritor.supplier.view.entity.order.SourceItemEntity;
import com.galritor.supplier.view.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view side of the FastContract presenter and model; the result of every post arrives
 * in onSuccess or onError, keyed by the request path.
 */
@ContentView(R.layout.order_fragment)
public class OrderFragment extends BaseMvpFragment<FastPresenter, FastModel> implements FastContract.IView {
  @BindView(R.id.title_bar)
  TitleBarView mTitleBar;
  @BindView(R.id.spring_view)
  SpringView mSpringView;
  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;

  /**
   * Text view inside the custom title; the name of the chosen filter is written here.
   */
  private TextView mTitleViewTv;
  private OrderAdapter mAdapter;
  private String mOrderType = "";//""-全部，1-待预约物流，2-等待司机接单，3-司机接单待发货，4-已发货，5-待验货，6-待结算，7-已完成，8-已取消

  /**
   * 状态布局管理器
   */
  protected StatusLayoutManager mStatusLayoutManager;


  /**
   * Built on the first tap on the title and reused afterwards; null until then.
   */
  private PopupWindow mPopupWindow;

  public static OrderFragment newInstance() {
    return new OrderFragment();
  }

  @Override
  protected void initPresenter() {
    mPresenter.setVM(mModel, this);
  }

  @Override
  public void initUI(View view, @Nullable Bundle savedInstanceState) {
    // onDestroy() undoes this registration; EventBus throws on register if the class has no
    // @Subscribe method, and the two handlers at the end provide them.
    EventBus.getDefault().register(OrderFragment.this);
    View titleView = View.inflate(getActivity(), R.layout.layput_title_view, null);
    mTitleViewTv = titleView.findViewById(R.id.title);
    // The custom title view sits in the center of the title bar and toggles the status filter
    // popup when tapped.
    mTitleBar.addCenterAction(mTitleBar.new ViewAction(titleView));
    titleView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        initMenuPopupWindow();
      }
    });


    // Both retry callbacks first check for a logged-in user; if there is none and the login screen
    // is not already in front, any LoginActivity left in the stack is finished before a new one
    // starts, so only one login screen exists.
    mStatusLayoutManager = new StatusLayoutManager.Builder(mSpringView)
        .setOnStatusChildClickListener(new OnStatusChildClickListener() {
          @Override
          public void onEmptyChildClick(View view) {
            if (App.getUser_2() == null && !ServiceActivityUtils.isActivityForeground(getActivity().getApplication(), LoginActivity.class.getName())) {
              AppManager.getAppManager().finishActivity(LoginActivity.class);
              startNewActivity(LoginActivity.class);
            } else {
              // Retrying from the empty layout keeps the current pageNo, whereas the error retry
              // below resets it to 1.
              showLoading();
              queryInitData();
            }
          }

          @Override
          public void onErrorChildClick(View view) {
            if (App.getUser_2() == null && !ServiceActivityUtils.isActivityForeground(getActivity().getApplication(), LoginActivity.class.getName())) {
              AppManager.getAppManager().finishActivity(LoginActivity.class);
              startNewActivity(LoginActivity.class);
            } else {
              showLoading();
              pageNo = 1;
              queryInitData();
            }
          }

          @Override
          public void onCustomerChildClick(View view) {

          }
        }).build();
    mSpringView.setHeader(new DefaultHeader(getActivity()));
    mSpringView.setFooter(new DefaultFooter(getActivity()));
    mSpringView.setListener(new SpringView.OnFreshListener() {
      @Override
      public void onRefresh() {
        pageNo = 1;
        queryInitData();
      }

      @Override
      public void onLoadMore() {
        pageNo += 1;
        queryInitData();
      }
    });
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    mAdapter = new OrderAdapter();
    mRecyclerView.setAdapter(mAdapter);
    mAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<OrderEntity>() {
      @Override
      public void onItemClick(OrderEntity entity) {
        // Opens the detail screen and passes the clicked entity's order id under "ordersId".
        Bundle bundle = new Bundle();
        bundle.putInt("type", entity.getType());
        bundle.putString("ordersId", entity.getOrderId());
        bundle.putString("type", mOrderType);

        startNewActivity(OrderDetailActivity.class, bundle);
      }
    });

    // Loads only when a user is logged in; the empty layout is the placeholder until the first
    // page arrives and switches it to content.
    if (App.getUser_2() != null) {
      mStatusLayoutManager.setDefaultEmptyText("暂无数据");
      mStatusLayoutManager.showEmptyLayout();
      pageNo = 1;
      queryInitData();
    }
  }

  /**
   * Used before retries, so the status area shows progress until onSuccess or onError replaces it.
   */
  protected void showLoading() {
    mStatusLayoutManager.showLoadingLayout();
  }

  @Override
  public void showNetworkError() {
    mStatusLayoutManager.showErrorLayout();
  }

  @Override
  public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);
    if (App.getUser_2() == null && !ServiceActivityUtils.isActivityForeground(getActivity().getApplication(), LoginActivity.class.getName())) {
      AppManager.getAppManager().finishActivity(LoginActivity.class);
      startNewActivity(LoginActivity.class);
      mStatusLayoutManager.setDefaultEmptyText("请登录后查看订单");
      mStatusLayoutManager.showEmptyLayout();
    }
  }

  @Override
  public void onSuccess(JSONObject res, String url) {
    // Responses are told apart by request path; only SupplierOrder/orderList is posted from this
    // class, and the cancel and settlement replies just show a toast and reload page 1.
    switch (url) {
      case "SupplierOrder/orderList":
        // Parses the "list" array of the response; a null or empty result on page 1 means no
        // orders for this filter, and on a later page it means the end was reached.
        List<SourceItemEntity> entitys = CJSON.getResultsArray(res, "list", SourceItemEntity.class);
        if (!CollectionUtils.isNullOrEmpty(entitys)) {
          if (pageNo == 1) {
            mAdapter.setNewData(entitys);
            mStatusLayoutManager.showSuccessLayout();
          } else {
            mAdapter.addData(entitys);
          }
        } else {
          if (pageNo == 1) {
            mStatusLayoutManager.showEmptyLayout();
          } else {
            showToast(R.string.no_more_data);
          }
        }
        // Ends the SpringView header or footer animation for both full and empty pages.
        mSpringView.onFinishFreshAndLoadDelay();
        break;
      case "orderTwice2/cancelOrder":
        showToast("取消成功");
        pageNo = 1;
        queryInitData();

        break;

      case "dirverOrders/toApplyForSettlement":
        showToast("申请结算成功");
        pageNo = 1;
        queryInitData();
        break;
      default:
        break;
    }
  }

  @Override
  public void onError(String msg, String url) {
    // The server message is always shown first; the cases below may add a second toast.
    showToast(msg);

    switch (url) {

      case "SupplierOrder/orderList":
        // A failed list load replaces the list with the error layout, whose retry resets to page
        // 1, and stops the refresh animation.
        mStatusLayoutManager.showErrorLayout();
        mSpringView.onFinishFreshAndLoadDelay();
        break;
      case "orderTwice2/cancelOrder":
        showToast("取消失败");

        break;

      case "dirverOrders/toApplyForSettlement":
        showToast("申请结算失败");
        break;
      default:


        showToast(msg);
        break;
    }
  }
  /**
   * Toggles the status filter popup; the first call builds the window and its menu, and later
   * calls reuse them.
   */
  private void initMenuPopupWindow() {
    if (mPopupWindow == null) {
      View popView = LayoutInflater.from(getActivity()).inflate(R.layout.order_popwindow, null);

      // Tapping the popup's root view dismisses it; the listeners read mPopupWindow when clicked,
      // and by then it has been assigned below.
      popView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          mPopupWindow.dismiss();
        }
      });

      RecyclerView menuRv = popView.findViewById(R.id.menu_rv);
      OrderMenuAdapter adapter = new OrderMenuAdapter();
      menuRv.setLayoutManager(new LinearLayoutManager(getActivity()));
      menuRv.setAdapter(adapter);

      // Each entry pairs the indentType value that queryInitData sends with its label; the empty
      // type gives the unfiltered list.
      List<OrderMenuEntity> orderMenuEntityList = new ArrayList<>();
      orderMenuEntityList.add(new OrderMenuEntity("", "全部订单"));
      orderMenuEntityList.add(new OrderMenuEntity("1", "待预约物流"));
      orderMenuEntityList.add(new OrderMenuEntity("2", "等待司机接单"));
      orderMenuEntityList.add(new OrderMenuEntity("3", "司机接单待发货"));
      orderMenuEntityList.add(new OrderMenuEntity("4", "已发货"));
      orderMenuEntityList.add(new OrderMenuEntity("5", "待验货"));
      orderMenuEntityList.add(new OrderMenuEntity("6", "待结算"));
      orderMenuEntityList.add(new OrderMenuEntity("7", "已完成"));
      orderMenuEntityList.add(new OrderMenuEntity("8", "已取消"));
      adapter.setDataFirst(orderMenuEntityList);
      adapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<OrderMenuEntity>() {
        @Override
        public void onItemClick(OrderMenuEntity entity) {
          mTitleViewTv.setText(entity.getName());
          mPopupWindow.dismiss();
          mOrderType = entity.getType();
          pageNo = 1;
          queryInitData();
        }
      });
      // Full width and only as tall as its content; being focusable and outside-touchable lets a
      // tap outside it or the back key close it.
      mPopupWindow = new PopupWindow(popView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

      mPopupWindow.setOutsideTouchable(true);
      mPopupWindow.setFocusable(true);
    }
    // A second tap on the title closes an open popup; otherwise the popup drops down under the
    // title bar.
    if (mPopupWindow.isShowing()) {
      mPopupWindow.dismiss();
    } else {
      mPopupWindow.showAsDropDown(mTitleBar);
    }
  }


  // 当前页码
  private int pageNo = 1;

  /**
   * Always requests 15 rows for the current pageNo and mOrderType; a fresh load of all orders, for
   * example, sends pageSize 15, pageNo 1 and an empty indentType.
   */
  protected void queryInitData() {
    mPresenter.post(HttpUtils.params("pageSize", "15", "pageNo", pageNo,"indentType", mOrderType), "SupplierOrder/orderList", false);
  }


  @Override
  public void onDestroy() {
    // Unregisters the subscription made in initUI().
    super.onDestroy();
    EventBus.getDefault().unregister(OrderFragment.this);
  }

  /**
   * Empty EventBus handlers: a posted MainEvent or SubscribeLogisticsEvent is delivered on the
   * main thread and ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void StartFlippingEvent(MainEvent event) {

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void setData(SubscribeLogisticsEvent event) {

  }
}
