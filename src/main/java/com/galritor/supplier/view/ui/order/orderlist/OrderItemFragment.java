/*
 * Shows one tab of a paged order list: it fetches pages of 15 orders from orderTwice2/orderList
 * through the presenter and shows them in an OrderAdapter inside a pull-to-refresh SpringView. The
 * tab's indent type comes from the fragment arguments. pageNo is shared state: refresh, event
 * handlers and action results reset it to 1, load-more increments it, and onSuccess reads it to
 * decide between replacing and appending rows. Row buttons either open other screens with the
 * order id in a Bundle or post actions whose results come back to onSuccess or onError under the
 * same endpoint string. EventBus events from other screens trigger reloads or reorder driver
 * quotes, so the fragment registers in initUI and unregisters in onDestroy.
 */
package com.galritor.supplier.view.ui.order.orderlist;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.app.AppManager;
import com.jalravex.common.base.fragment.BaseMvpFragment;
import com.jalravex.common.common.baselog.ViseLog;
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
import com.galritor.supplier.view.entity.event.MainEvent;
import com.galritor.supplier.view.entity.event.RefreshDataEvent;
import com.galritor.supplier.view.entity.event.SubscribeLogisticsEvent;
import com.galritor.supplier.view.entity.order.SelectFreightEntity;
import com.galritor.supplier.view.entity.order.SourceItemEntity;
import com.galritor.supplier.view.ui.login.LoginActivity;
import com.galritor.supplier.view.ui.mine.SubmitCommentActivity;
import com.galritor.supplier.view.ui.order.ConfirmationIssuedActivity;
import com.galritor.supplier.view.ui.order.ContractActivity;
import com.galritor.supplier.view.ui.order.LookLogisticsActivity;
import com.galritor.supplier.view.ui.order.OrderDetailActivity;
import com.galritor.supplier.view.ui.order.SubscribeLogisticsActivity;
import com.galritor.supplier.view.ui.supply.SelectFreightActivity;
import com.galritor.supplier.widgets.FastDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings({"UnnecessaryLocalVariable", "ConstantConditions"})
@ContentView(R.layout.fast_layout_spring_recycler_view)
public class OrderItemFragment extends BaseMvpFragment<FastPresenter, FastModel> implements FastContract.IView {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;

    // Switches the SpringView area between loading, empty, error and success layouts; the empty
    // text changes between a login prompt and a no-orders message depending on whether
    // App.getUser_2() returns a user.
    protected StatusLayoutManager mStatusLayoutManager;

    // Indent type of this tab, read from the arguments in initUI, sent as indentType with every
    // list request and compared with SubscribeLogisticsEvent types.
    private int mType;
    // Id of the last order acted on through Contract or ConfirmationOfFreight.
    private String orderId;
    private OrderAdapter mAdapter;
    // 1-based page of the next list request; onSuccess treats page 1 as a fresh list and any
    // higher page as an append.
    private int pageNo = 1;

    // Order whose driver quotes are being picked in SelectFreightActivity; set in lookMoreOffer
    // and changed in place by setData(SelectFreightEntity).
    private SourceItemEntity sourceSeleItemEntity;

    // Stores the tab type in the arguments Bundle, which Android keeps across fragment recreation,
    // and initUI reads it back under the same "type" key.
    public static OrderItemFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        OrderItemFragment fragment = new OrderItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        // Connects the model and this view to the presenter so that its posts can report back
        // through onSuccess and onError.
        mPresenter.setVM(mModel, this);
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // Throws if the fragment was created without arguments, so instances must come from
        // newInstance.
        mType = getArguments().getInt("type");

        // EventBus throws when the same subscriber is registered twice, so this check keeps a
        // repeated initUI from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mStatusLayoutManager = new StatusLayoutManager.Builder(mSpringView).setOnStatusChildClickListener(new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                // With no user and no login screen in front, AppManager is asked to finish any
                // LoginActivity it tracks before a new one is started; otherwise the retry shows
                // loading and requests the current pageNo again.
                if (App.getUser_2() == null && !ServiceActivityUtils.isActivityForeground(getActivity().getApplication(), LoginActivity.class.getName())) {
                    AppManager.getAppManager().finishActivity(LoginActivity.class);
                    startNewActivity(LoginActivity.class);
                } else {
                    showLoading();
                    queryInitData();
                }
            }

            @Override
            public void onErrorChildClick(View view) {
                // Same retry rule as the empty-layout click.
                if (App.getUser_2() == null && !ServiceActivityUtils.isActivityForeground(getActivity().getApplication(), LoginActivity.class.getName())) {
                    AppManager.getAppManager().finishActivity(LoginActivity.class);
                    startNewActivity(LoginActivity.class);
                } else {
                    showLoading();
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
                // Resetting to 1 makes onSuccess replace the adapter data instead of appending to
                // it.
                pageNo = 1;
                queryInitData();
            }

            @Override
            public void onLoadMore() {
                // Advances before the request; e.g. after page 1 has loaded, a pull-up asks for
                // pageNo 2 and its up to 15 results are appended.
                pageNo++;
                queryInitData();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new OrderAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<SourceItemEntity>() {
            @Override
            public void onItemClick(SourceItemEntity entity) {
                // Bundle keeps one value per key, so the indent type string put under "type" next
                // replaces this int 0, and OrderDetailActivity receives only the string.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                bundle.putString("ordersId", entity.getId());
                bundle.putString("type", entity.getIndentType() + "");
                startNewActivity(OrderDetailActivity.class, bundle);
            }
        });

        mAdapter.setListener(new OrderAdapter.listener() {
            @Override
            public void cancelOrder(SourceItemEntity item) {
                new FastDialog(getActivity()).setContent("您确认要取消订单吗？").setAffirmText("确认").setCancelText("取消").setListener(new FastDialog.listener() {
                    @Override
                    public void affirm() {
                        // Sent only after the user confirms in the dialog; the result comes back
                        // under orderTwice2/cancelOrder.
                        mPresenter.post(HttpUtils.params("id", item.getId(), "type", item.getIndentType()), "orderTwice2/cancelOrder");
                    }
                }).show();
            }

            @Override
            public void Contract(SourceItemEntity entity) {
                // Recorded before the Bundle is built so that the field and the extra carry the
                // same id.
                orderId = entity.getId();
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                startNewActivity(ContractActivity.class, bundle);
            }

            @Override
            public void ConfirmationOfFreight(SourceItemEntity entity) {
                // Posts confirmFreight once for each quote marked selected: two selected quotes
                // mean two requests, and none selected means nothing is sent;
                // setData(SelectFreightEntity) is one place that sets the flag.
                for (SelectFreightEntity driverQuote : entity.getDriverQuoteList()) {
                    if (driverQuote.isSelect()) {
                        orderId = entity.getId();
                        ViseLog.e("价格===================" + driverQuote.getFreightPrice());
                        mPresenter.post(HttpUtils.params("orderId", entity.getId(), "driverId", driverQuote.getDriverId()), "orderTwice2/confirmFreight");
                    }
                }
            }

            @Override
            public void subscribeLogistics(SourceItemEntity entity) {
                // Sends the same two keys as updateLogistics, so SubscribeLogisticsActivity
                // receives identical extras from both buttons.
                Bundle bundle = new Bundle();
                bundle.putString("mOrderId", entity.getId());
                bundle.putString("type", entity.getIndentType() + "");
                startNewActivity(SubscribeLogisticsActivity.class, bundle);
            }

            @Override
            public void updateLogistics(SourceItemEntity entity) {
                Bundle bundle = new Bundle();
                bundle.putString("type", entity.getIndentType() + "");
                bundle.putString("mOrderId", entity.getId());
                startNewActivity(SubscribeLogisticsActivity.class, bundle);
            }

            @Override
            public void confirmationIssued(SourceItemEntity entity) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", entity.getId());
                startNewActivity(ConfirmationIssuedActivity.class, bundle);
            }

            @Override
            public void lookLogistics(SourceItemEntity entity) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", entity.getId());
                startNewActivity(LookLogisticsActivity.class, bundle);
            }

            @Override
            public void contentDriver(SourceItemEntity item) {
                // The call starts only if CALL_PHONE is already granted; this code never asks for
                // the permission and only shows a toast when it is missing.
                new FastDialog(getActivity()).setContent("您确认拨打电话吗？").setListener(new FastDialog.listener() {
                    @Override
                    public void affirm() {
                        if (item != null) {
                            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                showToast("你没有开通拨打电话权限,请前往设置开启此权限");
                            } else {
                                try {
                                    // ACTION_CALL dials at once without the dialer's confirmation
                                    // and needs CALL_PHONE, which is why the permission check
                                    // comes first; any exception from startActivity is printed and
                                    // dropped.
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    Uri data = Uri.parse("tel:" + item.getDriverPhone());
                                    intent.setData(data);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }).show();
            }

            @Override
            public void lookMoreOffer(SourceItemEntity entity) {
                sourceSeleItemEntity = entity;
                Bundle bundle = new Bundle();
                bundle.putString("orderId", entity.getId());
                startNewActivity(SelectFreightActivity.class, bundle);
            }

            @Override
            public void editIssued(SourceItemEntity entity) {
                // Opens the same screen as confirmationIssued, told apart only by the int type 1
                // in the Bundle.
                Bundle bundle = new Bundle();
                bundle.putString("orderId", entity.getId());
                bundle.putInt("type", 1);
                startNewActivity(ConfirmationIssuedActivity.class, bundle);
            }

            @Override
            public void toComment(SourceItemEntity entity) {
                Bundle bundle = new Bundle();
                bundle.putString("ordersId", entity.getId());
                startNewActivity(SubmitCommentActivity.class, bundle);
            }

            @Override
            public void UpdatePaidStatus(SourceItemEntity item) {
                // "争议" (affirm) sends paidStatus 2, "结清" (cancel) sends paidStatus 1
                new FastDialog(getActivity()).setTitle("货款是否结清").setContent("请您仔细确认货款是否结清").setAffirmText("争议").setCancelText("结清").setAffirmTextColor(R.color.sys2).setCancelTextColor(R.color.blue_txt).setListener(new FastDialog.listener() {
                    @Override
                    public void affirm() {
                        mPresenter.post(HttpUtils.params("orderId", item.getId(), "paidStatus", "2"), "orderTwice2/updatePaidStatus");
                    }
                }).setListenerCancel(new FastDialog.listenerCancel() {
                    @Override
                    public void cancel() {
                        mPresenter.post(HttpUtils.params("orderId", item.getId(), "paidStatus", "1"), "orderTwice2/updatePaidStatus");
                    }
                }).show();
            }
        });

        // With a user, the empty layout with the no-orders text is shown first and stays until the
        // first list response switches it to success, empty or error.
        if (App.getUser_2() != null) {
            mStatusLayoutManager.setDefaultEmptyText("暂无相关订单");
            mStatusLayoutManager.showEmptyLayout();
            ViseLog.e("请求====》》》1111111111111111111111111111");
            pageNo = 1;
            queryInitData();
        }
        // Runs whether or not a user exists, so the no-order image is always set; the text can
        // later be replaced by the login prompt from onLazyInitView or the MainEvent handler.
        mStatusLayoutManager.setDefaultEmptyImage(R.mipmap.no_order).setDefaultEmptyText("暂无相关订单");
    }

    protected void showLoading() {
        mStatusLayoutManager.showLoadingLayout();
    }

    public void showNetworkError() {
        mStatusLayoutManager.showErrorLayout();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // Without a user the list area shows a login prompt, and clicking the empty layout then
        // opens LoginActivity.
        if (App.getUser_2() == null) {
            mStatusLayoutManager.setDefaultEmptyText("请登录后查看订单");
            mStatusLayoutManager.showEmptyLayout();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void StartFlippingEvent(MainEvent event) {
        // Only type 2 is handled: without a user the login prompt is shown, and with one the first
        // page is requested only if the adapter holds no orders, so a filled list is not reloaded.
        switch (event.getType()) {
            case 2:
                if (App.getUser_2() == null) {
                    mStatusLayoutManager.setDefaultEmptyText("请登录后查看订单");
                    mStatusLayoutManager.showEmptyLayout();
                } else {
                    List<SourceItemEntity> data = mAdapter.getData();
                    if (CollectionUtils.isNullOrEmpty(data)) {
                        pageNo = 1;
                        queryInitData();
                    }
                }
                break;
        }
    }

    @Override
    public void onSuccess(final JSONObject response, final String id) {
        switch (id) {
            case "orderTwice2/orderList":
                List<SourceItemEntity> resultsArray = CJSON.getResultsArray(response, "list", SourceItemEntity.class);
                // When the list is missing or empty, page 1 shows the empty layout and later pages
                // show a no-more-data toast; e.g. pageNo 3 returning nothing leaves the rows of
                // pages 1 and 2 in place.
                if (!CollectionUtils.isNullOrEmpty(resultsArray)) {
                    if (pageNo == 1) {
                        mAdapter.setNewData(resultsArray);
                        // The success layout is shown only for page 1 results, replacing the empty
                        // or loading layout set earlier.
                        mStatusLayoutManager.showSuccessLayout();
                    } else {
                        mAdapter.addData(resultsArray);
                    }
                } else {
                    if (pageNo == 1) {
                        mStatusLayoutManager.showEmptyLayout();
                    } else {
                        showToast(R.string.no_more_data);
                    }
                }
                // Ends the refresh or load-more animation on both branches; onError does the same
                // for failed list requests.
                mSpringView.onFinishFreshAndLoadDelay();
                break;
            case "orderTwice2/confirmFreight":
                // A successful freight confirmation changes nothing on screen and does not reload
                // the list.
                break;
            case "orderTwice2/cancelOrder":
                showToast("取消成功");
                pageNo = 1;
                // No list request is made here and this fragment does not subscribe to
                // RefreshDataEvent; the reset pageNo only makes the next request from this
                // fragment start at page 1.
                EventBus.getDefault().post(new RefreshDataEvent(5));
                break;
            case "dirverOrders/toApplyForSettlement":
                showToast("申请结算成功");
                // Like updatePaidStatus, a successful settlement request reloads the list from
                // page 1 so that the changed order shows its new state.
                pageNo = 1;
                queryInitData();
                break;
            case "orderTwice2/updatePaidStatus":
                showToast("提交成功");
                pageNo = 1;
                queryInitData();
                break;

        }
    }

    @Override
    public void onError(String msg, String id) {
        // The server message is always shown first; cancelOrder and settlement failures add a
        // second, fixed toast.
        showToast(msg);
        switch (id) {
            case "orderTwice2/orderList":
                // A failed list request of any page replaces the list area with the error layout,
                // whose click retries with the same pageNo.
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
                break;
        }

    }

    protected void queryInitData() {
        ViseLog.e("请求====》》》");
        // Without a user no request is made and neither onSuccess nor onError follows.
        if (App.getUser_2() != null) {
            // pageSize is fixed at 15, and indentType limits the results to this tab's type.
            mPresenter.post(HttpUtils.params("pageSize", "15", "pageNo", pageNo, "indentType", mType), "orderTwice2/orderList", false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setData(SubscribeLogisticsEvent event) {
        ViseLog.e("返回的type" + event.getType() + "===mType" + mType);
        // Type 0 reloads every tab, any other type only the tab whose mType matches; e.g. event
        // type 3 reloads only the tab made with newInstance(3).
        if (event.getType() == mType || event.getType() == 0) {
            pageNo = 1;
            queryInitData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initUI; without it EventBus would keep delivering events to
        // a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setData(SelectFreightEntity entity) {
        // sourceSeleItemEntity is the order last opened through lookMoreOffer, so this event is
        // ignored until that call has run.
        if (sourceSeleItemEntity == null) {
            return;
        }
        List<SelectFreightEntity> driverQuoteList = sourceSeleItemEntity.getDriverQuoteList();
        // iterate over a copy because the selected quote is moved to the front of the list
        for (SelectFreightEntity driverQuote : new ArrayList<>(driverQuoteList)) {
            // Every quote is deselected and the one whose id matches the event is reselected and
            // moved to index 0; e.g. [A, B, C] with event id C becomes [C, A, B] with only C
            // selected.
            if (driverQuote.isSelect()) {
                driverQuote.setSelect(false);
            }
            if (driverQuote.getId().equals(entity.getId())) {
                driverQuote.setSelect(true);
                sourceSeleItemEntity.getDriverQuoteList().remove(driverQuote);
                sourceSeleItemEntity.getDriverQuoteList().add(0, driverQuote);
                // Redraws all rows so that the moved quote appears first in its order's row.
                mAdapter.notifyDataSetChanged();
            }
        }
    }


}
