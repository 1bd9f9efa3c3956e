/*
 * Shows supplier order search results: filter values arrive as intent extras, queryInitData posts
 * them with the current page number, and onSuccess fills or appends the adapter or shows the empty
 * state. Row buttons from OrderAdapter either open another screen with the order id in a Bundle or
 * post an order action. Each handled action success, like a SubscribeLogisticsEvent, resets
 * pageNum to 1 and reloads, so the list restarts from the first page after a change. pageNum,
 * mAdapter, mStatusLayoutManager and mSpringView come from BaseRecycle2Activity.
 */
package com.galritor.supplier.view.ui.order;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseRecycle2Activity;
import com.jalravex.common.common.baselog.ViseLog;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.CollectionUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.adapter.order.OrderAdapter;
import com.galritor.supplier.view.entity.event.SubscribeLogisticsEvent;
import com.galritor.supplier.view.entity.order.SelectFreightEntity;
import com.galritor.supplier.view.entity.order.SourceItemEntity;
import com.galritor.supplier.view.ui.mine.SubmitCommentActivity;
import com.galritor.supplier.view.ui.supply.SelectFreightActivity;
import com.galritor.supplier.widgets.FastDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentView(R.layout.search_order_activity)
public class SearchOrderActivity extends BaseRecycle2Activity<FastPresenter, FastModel> implements FastContract.IView {

    /**
     * Filter values copied from the launching intent in initView and resent unchanged on every
     * page request; getStringExtra gives null for any extra the caller left out.
     */
    String type;
    String startTime;
    String endTime;
    String content;
    /**
     * Set by Contract and ConfirmationOfFreight to the id of the order acted on.
     */
    String orderId;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.num)
    TextView num;

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(titleBar, "搜索结果");

        // Read before queryInitData below, since that request sends these fields.
        type = getIntent().getStringExtra("type");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        content = getIntent().getStringExtra("content");
        // Configured before the first query so an empty first page shows this image and text.
        mStatusLayoutManager.setDefaultEmptyImage(R.mipmap.sousuobig).setDefaultEmptyText("暂无相关搜索");
        queryInitData();

        // Tapping a row opens OrderDetailActivity with the row's order id under the key ordersId.
        mAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<SourceItemEntity>() {
            @Override
            public void onItemClick(SourceItemEntity data) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                bundle.putString("ordersId", data.getId());
                bundle.putString("type", data.getIndentType() + "");
                startNewActivity(OrderDetailActivity.class, bundle);
            }
        });
        ((OrderAdapter) mAdapter).setListener(new OrderAdapter.listener() {
            @Override
            public void cancelOrder(final SourceItemEntity mEntity) {
                new FastDialog(SearchOrderActivity.this)
                        .setContent("您确认要取消订单吗？")
                        .setAffirmText("确认")
                        .setCancelText("取消")
                        .setListener(new FastDialog.listener() {
                            @Override
                            public void affirm() {
                                // Runs only after the user confirms the dialog; sends the order id
                                // and its indent type, and onSuccess then reloads page 1.
                                mPresenter.post(HttpUtils.params("id", mEntity.getId(), "type", mEntity.getIndentType()), "orderTwice2/cancelOrder");
                            }
                        })
                        .show();
            }

            @Override
            public void Contract(SourceItemEntity mEntity) {
                orderId = mEntity.getId();
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                startNewActivity(ContractActivity.class, bundle);
            }

            @Override
            public void ConfirmationOfFreight(SourceItemEntity mEntity) {
                // Posts one confirmFreight request for each driver quote marked selected, so with
                // no selection nothing is sent and with two selected quotes two requests go out.
                for (SelectFreightEntity cEntity : mEntity.getDriverQuoteList()) {
                    if (cEntity.isSelect()) {
                        orderId = mEntity.getId();
                        ViseLog.e("价格===================" + cEntity.getFreightPrice());
                        mPresenter.post(HttpUtils.params("orderId", mEntity.getId(), "driverId", cEntity.getDriverId()), "orderTwice2/confirmFreight");
                    }
                }
            }

            @Override
            public void subscribeLogistics(SourceItemEntity mEntity) {
                // Uses the key mOrderId plus the indent type as a string; updateLogistics below
                // opens the same SubscribeLogisticsActivity with the same extras.
                Bundle bundle = new Bundle();
                bundle.putString("mOrderId", mEntity.getId());
                bundle.putString("type", mEntity.getIndentType() + "");
                startNewActivity(SubscribeLogisticsActivity.class, bundle);
            }

            @Override
            public void updateLogistics(SourceItemEntity mEntity) {
                Bundle bundle = new Bundle();
                bundle.putString("mOrderId", mEntity.getId());
                bundle.putString("type", mEntity.getIndentType() + "");
                startNewActivity(SubscribeLogisticsActivity.class, bundle);
            }

            @Override
            public void confirmationIssued(SourceItemEntity mEntity) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", mEntity.getId());
                startNewActivity(ConfirmationIssuedActivity.class, bundle);
            }

            @Override
            public void lookLogistics(SourceItemEntity mEntity) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", mEntity.getId());
                startNewActivity(LookLogisticsActivity.class, bundle);
            }

            @Override
            public void contentDriver(final SourceItemEntity item) {
                new FastDialog(SearchOrderActivity.this).setContent("您确认拨打电话吗？").setListener(new FastDialog.listener() {
                    @Override
                    public void affirm() {
                        if (item != null) {
                            // Only checks the permission; when it is missing the user is told to
                            // enable it in settings, and no call is placed or permission
                            // requested.
                            if (ActivityCompat.checkSelfPermission(SearchOrderActivity.this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                showToast("你没有开通拨打电话权限,请前往设置开启此权限");
                            } else {
                                // ACTION_CALL dials the driver's number directly; any exception
                                // from starting it is printed and otherwise ignored.
                                try {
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
            public void lookMoreOffer(SourceItemEntity mEntity) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", mEntity.getId());
                startNewActivity(SelectFreightActivity.class, bundle);
            }

            @Override
            public void editIssued(SourceItemEntity mEntity) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", mEntity.getId());
                // Unlike the other screens, the indent type is put here as an int, so
                // ConfirmationIssuedActivity must read it with getInt; confirmationIssued above
                // sends no type at all.
                bundle.putInt("type", mEntity.getIndentType());
                startNewActivity(ConfirmationIssuedActivity.class, bundle);
            }

            @Override
            public void toComment(SourceItemEntity mEntity) {
                Bundle bundle = new Bundle();
                bundle.putString("ordersId", mEntity.getId());
                startNewActivity(SubmitCommentActivity.class, bundle);
            }

            @Override
            public void UpdatePaidStatus(final SourceItemEntity item) {
                // The affirm button is labelled as a dispute and posts paidStatus 2, while the
                // cancel button is labelled as settled and posts 1; either success reloads the
                // list.
                new FastDialog(SearchOrderActivity.this).setTitle("货款是否结清").setContent("请您仔细确认货款是否结清")
                        .setAffirmText("争议").setCancelText("结清")
                        .setAffirmTextColor(R.color.sys2).setCancelTextColor(R.color.blue_txt)//按钮颜色
                        .setListener(new FastDialog.listener() {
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


    }

    @Override
    public void onSuccess(JSONObject j, String url) {
        // Dispatches on the request path; responses for paths not listed here are ignored.
        switch (url) {
            case "orderTwice2/supplierSearchOrder":
                List<SourceItemEntity> mList = CJSON.getResultsArray(j, "list", SourceItemEntity.class);
                // total is shown even when this page's list is empty, so a request past the last
                // page still displays the overall count.
                int total=CJSON.getResultsInt(j,"total");

                num.setText(total+"");
                // Page 1 replaces the adapter's data and leaves the empty state; a later page
                // appends. An empty page 1 shows the empty layout, while an empty later page only
                // toasts that there is no more data and keeps the current rows.
                if (!CollectionUtils.isNullOrEmpty(mList)) {
                    if (pageNum == 1) {
                        mAdapter.setNewData(mList);
                        mStatusLayoutManager.showSuccessLayout();
                    } else {
                        mAdapter.addData(mList);
                    }
                } else {
                    if (pageNum == 1) {
                        mStatusLayoutManager.showEmptyLayout();
                    } else {
                        showToast(R.string.no_more_data);
                    }
                }
                // Called after both branches so the spring view's refresh or load state is
                // finished whatever the page contained.
                mSpringView.onFinishFreshAndLoadDelay();
                break;
            case "orderTwice2/cancelOrder":
                showToast("取消成功");
                // Resetting to page 1 before reloading makes onSuccess replace the list instead of
                // appending the fresh first page to the old rows.
                pageNum = 1;
                queryInitData();
                break;
            case "orderTwice2/confirmFreight":
                pageNum = 1;
                queryInitData();
                break;
            case "dirverOrders/toApplyForSettlement":
                showToast("申请结算成功");
                pageNum = 1;
                queryInitData();
                break;
            case "orderTwice2/updatePaidStatus":
                showToast("提交成功");
                pageNum = 1;
                queryInitData();
                break;
        }
    }

    @Override
    protected FastBaseAdapter initAdapter() {
        return new OrderAdapter();
    }

    @Override
    protected View bindReplaceView() {
        return mSpringView;
    }


    @Override
    protected void queryInitData() {
        // pageSize is sent as the string 15 and pageNumber as the current pageNum; the filter
        // fields may be null or empty when the search screen left them unset.
        mPresenter.post(HttpUtils.params2("pageSize", "15",
                "pageNumber", pageNum,
                "startTime", startTime,
                "endTime", endTime,
                "type", type,
                "content", content
        ), "orderTwice2/supplierSearchOrder", false);
    }


    @Override
    protected void initPresenter() {
        // Passes the model and this activity, as the FastContract.IView, to the presenter used by
        // every post call in this class.
        mPresenter.setVM(mModel, this);
    }

    /**
     * Runs on the main thread for any SubscribeLogisticsEvent and restarts the list from page 1,
     * the same way a successful action does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setData(SubscribeLogisticsEvent mEvent) {
        pageNum = 1;
        queryInitData();
    }

}
