/*
 * Shows one supplier order's details, loaded from the server by the order id and type passed in
 * the launching Intent. initView sets up pull-to-refresh and a two-column grid, then
 * queryOrderDetail posts the request through the presenter. Results come back to onSuccess or
 * onError, which branch on the request path string. A detail reply is parsed into mEntity, turned
 * into rows for the inspection grid, bound to the text and image views, and then used to show or
 * hide sections according to the order's indent type. Photo taps open a full-size viewer, the
 * phone icon confirms before dialing the driver, and a SubscribeLogisticsEvent delivered on the
 * main thread triggers a reload.
 */
package com.galritor.supplier.view.ui.order;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseMvpActivity;
import com.jalravex.common.common.baselog.ViseLog;
import com.jalravex.common.common.springview.container.DefaultHeader;
import com.jalravex.common.common.springview.widget.SpringView;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.GlideUtils;
import com.jalravex.common.utils.ResourcesUtils;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.adapter.order.YhAdapter;
import com.galritor.supplier.view.entity.event.SubscribeLogisticsEvent;
import com.galritor.supplier.view.entity.order.OrderDetailEntity;
import com.galritor.supplier.view.entity.order.YhInfoEntity;
import com.galritor.supplier.view.ui.PhotosDetailActivity;
import com.galritor.supplier.widgets.FastDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The layout comes from the ContentView annotation rather than a setContentView call, and the
 * BindView fields below are filled from that layout before initView runs.
 */
@ContentView(R.layout.order_detail_activity)
public class OrderDetailActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {


    @BindView(R.id.title_bar)
    TitleBarView titleBar;

    @BindView(R.id.spring_view)
    SpringView springView;

    @BindView(R.id.order_no_tv)
    TextView orderNoTv;

    @BindView(R.id.order_no_tv2)
    TextView order_no_tv2;

    @BindView(R.id.order_no_layout2)
    LinearLayout order_no_layout2;

    @BindView(R.id.order_start_tv)
    TextView orderStartTv;

    @BindView(R.id.cailiao_tv)
    TextView cailiao_Tv;

    @BindView(R.id.weight_tv)
    TextView weight_Tv;

    @BindView(R.id.describe_tv)
    TextView describeTv;

    @BindView(R.id.distance_tv)
    TextView distanceTv;

    @BindView(R.id.transportation_tv)
    TextView transportationTv;

    @BindView(R.id.time_tv)
    TextView timeTv;

    @BindView(R.id.yh_recycle)
    RecyclerView yhRecycle;

    @BindView(R.id.user_name_tv)
    TextView userNameTv;

    @BindView(R.id.user_phone_tv)
    TextView userPhoneTv;

    @BindView(R.id.user_carname_tv)
    TextView userCarnameTv;

    @BindView(R.id.call_phone_tv)
    ImageView callPhoneTv;

    @BindView(R.id.user_icon)
    ImageView userIcon;
    @BindView(R.id.carImg)
    ImageView carImg;
    @BindView(R.id.objectImg)
    ImageView objectImg;
    @BindView(R.id.inWeighImg)
    ImageView inWeighImg;
    @BindView(R.id.inNumghImg)
    ImageView inNumghImg;
    @BindView(R.id.outWeighImg)
    ImageView outWeighImg;
    @BindView(R.id.inContractImg)
    ImageView inContractImg;

    @BindView(R.id.jc_tv)
    TextView jcTv;
    @BindView(R.id.h_tv)
    TextView hTv;
    @BindView(R.id.hou_tv)
    TextView houTv;
    @BindView(R.id.ch_ll)
    LinearLayout chLl;
    @BindView(R.id.yh_ll)
    LinearLayout yhLl;
    @BindView(R.id.ht_tv)
    TextView htTv;
    @BindView(R.id.cc_tv)
    TextView ccTv;
    @BindView(R.id.jczh_ll)
    LinearLayout jczhLl;
    @BindView(R.id.ccht_ll)
    LinearLayout cchtLl;

    @BindView(R.id.pay_money_tv)
    TextView payMoneyTv;
    @BindView(R.id.pay_name_tv)
    TextView payNameTv;

    @BindView(R.id.pay_time_tv)
    TextView payTimeTv;

    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;

    @BindView(R.id.pay_info_ll)
    LinearLayout payInfoLl;

    @BindView(R.id.user_ll)
    LinearLayout userLl;


    /**
     * Grid adapter for the inspection rows; it is created in initView and refilled on every
     * successful detail reply.
     */
    YhAdapter yhAdapter;
    /**
     * Read from the "ordersId" extra but sent to the server under the key "orderId"; it is never
     * reassigned after initView.
     */
    private String mOrdersId;
    /**
     * Null until the first detail reply parses; onClicked uses it to decide whether photo taps do
     * anything, and each refresh replaces it.
     */
    OrderDetailEntity mEntity;
    /**
     * Sent with every detail request as the "type" parameter, unchanged from the Intent extra.
     */
    String type;

    @Override
    protected void initPresenter() {
        // Links the model and this view to the presenter, so that mPresenter.post results are
        // delivered to onSuccess and onError here.
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(titleBar, "订单详情");
        // A missing extra leaves these null, and they are then sent as they are in the request
        // parameters.
        mOrdersId = getIntent().getStringExtra("ordersId");
        type = getIntent().getStringExtra("type");
        springView.setHeader(new DefaultHeader(this));
        // The footer is off and onLoadMore does nothing, so the only gesture is pull-down refresh
        // of the whole detail.
        springView.setEnableFooter(false);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reissues the same request; the spinner is stopped in onSuccess or
                // onError for that path, not here.
                queryOrderDetail();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // The reply handler calls yhAdapter.setDataFirst, so the adapter has to exist by the time
        // the reply is handled; it is created right after this request is posted.
        queryOrderDetail();
        yhAdapter = new YhAdapter();
        // Two columns, so the inspection rows are laid out as label/value tiles two per line.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        yhRecycle.setLayoutManager(manager);
        yhRecycle.setAdapter(yhAdapter);
    }


    @Override
    public void onSuccess(JSONObject rstJson, String url) {
        // Requests are told apart only by their path string; a path with no case here is ignored.
        switch (url) {
            case "orderTwice2/supplierOrderDetails":
                try {
                    // If parsing or any later step throws, the catch below logs it and skips the
                    // rest of the binding, but the refresh spinner is still stopped after the try
                    // block.
                    mEntity = CJSON.getResults(rstJson, OrderDetailEntity.class);
                    // One row is built for each name in this string array, in order. Index i
                    // selects the getter: 0 is in-factory time, 1 is driver name, and so on up to
                    // 13, payment amount. A null bean, or any index above 13, gives a row that has
                    // only its label.
                    String[] name = ResourcesUtils.getStringArray(R.array.order_yh_info);
                    OrderDetailEntity.ExamineCargoDto1Bean bean = mEntity.getExamineCargoDto1();
                    List<YhInfoEntity> list = new ArrayList<>();
                    for (int i = 0; i < name.length; i++) {
                        YhInfoEntity entity = new YhInfoEntity();
                        entity.setType(name[i]);
                        if (bean != null) {
                            if (i == 0) {
                                entity.setValue(bean.getInFactoryTime());
                            } else if (i == 1) {
                                entity.setValue(bean.getDriverName());
                            } else if (i == 2) {
                                // End steel is set only when it is non-empty; otherwise that row
                                // keeps no value. The + "" turns it into a String.
                                if (!StringUtils.isEmpty(bean.getEndSteel())) {
                                    entity.setValue(bean.getEndSteel() + "");
                                }
                            } else if (i == 3) {
                                entity.setValue(bean.getCargoRank());
                            } else if (i == 4) {
                                entity.setValue(bean.getCargoPercentage());
                            } else if (i == 5) {
                                entity.setValue(bean.getUnitPrice());
                            } else if (i == 6) {
                                entity.setValue(bean.getSecondUnitPrice());
                            } else if (i == 7) {
                                entity.setValue(bean.getNetWeight());
                            } else if (i == 8) {
                                entity.setValue(bean.getDeductWater());
                            } else if (i == 9) {
                                entity.setValue(bean.getDeductSundries());
                            } else if (i == 10) {
                                entity.setValue(bean.getTotalNewWeight());
                            } else if (i == 11) {
                                entity.setValue(bean.getDifferenceInPrice());
                            } else if (i == 12) {
                                entity.setValue(bean.getSealPenalty());
                            } else if (i == 13) {
                                entity.setValue(bean.getPaymentAmount());
                            }
                        }

                        list.add(entity);
                    }
                    yhAdapter.setDataFirst(list);
                    // The order id shown here is a fallback. Every listed indent type below
                    // overwrites it with the supply id, so it stays only for types that no case
                    // handles.
                    orderNoTv.setText("订单号：" + mEntity.getOrderId());
                    // The status label is cleared first. Case 16 and any unlisted type leave it
                    // empty; the other cases set their own label.
                    orderStartTv.setText("");
                    cailiao_Tv.setText(mEntity.getMaterialTypeName());
                    weight_Tv.setText(mEntity.getCargoWeight() + "吨");
                    describeTv.setText(mEntity.getMaterialTypeDescription());
                    distanceTv.setText("距离装货地" + mEntity.getDistance() + "装货");
                    transportationTv.setText(mEntity.getTransportationCost() + "元/吨");
                    timeTv.setText(mEntity.getTransportationDate());

                    userNameTv.setText(mEntity.getDriverName());
                    userPhoneTv.setText(mEntity.getDriverPhone());
                    userCarnameTv.setText(mEntity.getCarId());
                    ViseLog.e("返回图片" + mEntity.getCarFrontPhoto());
                    // Each of the six photos gets the same mipmap drawable as its placeholder, and
                    // onClicked opens the same URL at full size.
                    GlideUtils.loadImage(getApplicationContext(), mEntity.getCarFrontPhoto(), carImg, R.mipmap.bangdan_up);
                    GlideUtils.loadImage(getApplicationContext(), mEntity.getCargoPhoto(), objectImg, R.mipmap.bangdan_up);
                    GlideUtils.loadImage(getApplicationContext(), mEntity.getAccessPhoto(), inWeighImg, R.mipmap.bangdan_up);
                    GlideUtils.loadImage(getApplicationContext(), mEntity.getBalancePhoto(), inNumghImg, R.mipmap.bangdan_up);
                    GlideUtils.loadImage(getApplicationContext(), mEntity.getAppearPhoto(), outWeighImg, R.mipmap.bangdan_up);
                    GlideUtils.loadImage(getApplicationContext(), mEntity.getContractImage(), inContractImg, R.mipmap.bangdan_up);
                    // The driver avatar is drawn as a circle, using mContext rather than the
                    // application context, with its own default drawable.
                    GlideUtils.loadCircleImage(mContext, mEntity.getHeadImg(), userIcon, R.mipmap.head_img_def);
                    // The driver block depends only on whether a phone number exists, so there is
                    // never a contact row without a number; case 46 hides it regardless.
                    if (StringUtils.isEmpty(mEntity.getDriverPhone())) {
                        userLl.setVisibility(View.GONE);
                    } else {
                        userLl.setVisibility(View.VISIBLE);
                    }
                    // Every toggled section is reset to a baseline before the status switch.
                    // Without this, a refresh after the status changes would keep visibility left
                    // over from the previous status.
                    chLl.setVisibility(View.GONE);
                    yhLl.setVisibility(View.GONE);
                    jczhLl.setVisibility(View.GONE);
                    cchtLl.setVisibility(View.GONE);
                    order_no_layout2.setVisibility(View.VISIBLE);
                    jcTv.setVisibility(View.VISIBLE);
                    inWeighImg.setVisibility(View.VISIBLE);
                    ccTv.setVisibility(View.VISIBLE);
                    outWeighImg.setVisibility(View.VISIBLE);

                    // Payment details start hidden. Only cases 30, 34, 38 and 42 show them, and
                    // only when settlement info is present.
                    payInfoLl.setVisibility(View.GONE);


                    switch (mEntity.getIndentType()) {
                        case 16:
                            // Cases 16, 18 and 22 hide the second id row, so no waybill number is
                            // shown for them. The cases after them keep it visible and fill in the
                            // waybill id.
                            order_no_layout2.setVisibility(View.GONE);
                            orderNoTv.setText("订单号：" + mEntity.getSupplyId());
                            break;
                        case 18: //待分配
                            order_no_layout2.setVisibility(View.GONE);
                            orderNoTv.setText("订单号：" + mEntity.getSupplyId());
                            orderStartTv.setText("待分配");
                            break;
                        case 22: //待接单
                            order_no_layout2.setVisibility(View.GONE);
                            orderNoTv.setText("订单号：" + mEntity.getSupplyId());
                            cchtLl.setVisibility(View.GONE);
                            // For case 22 the exit-side caption and photo are hidden, and the
                            // contract block stays at its hidden baseline.
                            ccTv.setVisibility(View.GONE);
                            outWeighImg.setVisibility(View.GONE);
                            orderStartTv.setText("待接单");
                            break;
                        case 26: //待发车
                            orderNoTv.setText("订单号：" + mEntity.getSupplyId());
                            order_no_tv2.setText("运单号：" + mEntity.getWaybillId());
                            // From case 26 on, the contract block is shown, but the exit photo
                            // stays hidden until case 34.
                            cchtLl.setVisibility(View.VISIBLE);
                            ccTv.setVisibility(View.GONE);
                            outWeighImg.setVisibility(View.GONE);
                            orderStartTv.setText("待发车");

                            break;
                        case 30://运输中
                            orderNoTv.setText("订单号：" + mEntity.getSupplyId());
                            order_no_tv2.setText("运单号：" + mEntity.getWaybillId());
                            chLl.setVisibility(View.VISIBLE);
                            jczhLl.setVisibility(View.VISIBLE);
                            cchtLl.setVisibility(View.VISIBLE);
                            // INVISIBLE keeps the entry caption and photo taking up their space in
                            // the layout while hidden, whereas GONE on the exit caption and photo
                            // collapses them.
                            jcTv.setVisibility(View.INVISIBLE);
                            ccTv.setVisibility(View.GONE);
                            inWeighImg.setVisibility(View.INVISIBLE);
                            outWeighImg.setVisibility(View.GONE);
                            orderStartTv.setText("运输中");
                            // The same four payment fields are filled in cases 30, 34, 38 and 42,
                            // each time read from getOrderSettlementInfo, which is checked for
                            // null first.
                            if (mEntity.getOrderSettlementInfo() != null) {
                                payInfoLl.setVisibility(View.VISIBLE);
                                payMoneyTv.setText("已支付金额：" + mEntity.getOrderSettlementInfo().getPaidAmount());
                                payNameTv.setText("支付状态： " + mEntity.getOrderSettlementInfo().getSettlementStatus());
                                payTimeTv.setText("支付时间： " + mEntity.getOrderSettlementInfo().getCreateTime());
                                payTypeTv.setText("汇款方： " + mEntity.getOrderSettlementInfo().getRemitterName());
                            }

                            break;
                        case 34://待验货
                            orderNoTv.setText("订单号：" + mEntity.getSupplyId());
                            order_no_tv2.setText("运单号：" + mEntity.getWaybillId());
                            chLl.setVisibility(View.VISIBLE);
                            // At case 34 the inspection grid is still hidden; it first becomes
                            // visible at case 38, once the entry and exit photos are both shown.
                            yhLl.setVisibility(View.GONE);
                            jczhLl.setVisibility(View.VISIBLE);
                            cchtLl.setVisibility(View.VISIBLE);
                            orderStartTv.setText("待验货");
                            if (mEntity.getOrderSettlementInfo() != null) {
                                payInfoLl.setVisibility(View.VISIBLE);
                                payMoneyTv.setText("已支付金额：" + mEntity.getOrderSettlementInfo().getPaidAmount());
                                payNameTv.setText("支付状态： " + mEntity.getOrderSettlementInfo().getSettlementStatus());
                                payTimeTv.setText("支付时间： " + mEntity.getOrderSettlementInfo().getCreateTime());
                                payTypeTv.setText("汇款方： " + mEntity.getOrderSettlementInfo().getRemitterName());
                            }

                            break;
                        case 38://待结算
                            orderNoTv.setText("订单号：" + mEntity.getSupplyId());
                            order_no_tv2.setText("运单号：" + mEntity.getWaybillId());
                            chLl.setVisibility(View.VISIBLE);
                            yhLl.setVisibility(View.VISIBLE);
                            jczhLl.setVisibility(View.VISIBLE);
                            cchtLl.setVisibility(View.VISIBLE);
                            orderStartTv.setText("待结算");
                            if (mEntity.getOrderSettlementInfo() != null) {
                                payInfoLl.setVisibility(View.VISIBLE);
                                payMoneyTv.setText("已支付金额：" + mEntity.getOrderSettlementInfo().getPaidAmount());
                                payNameTv.setText("支付状态： " + mEntity.getOrderSettlementInfo().getSettlementStatus());
                                payTimeTv.setText("支付时间： " + mEntity.getOrderSettlementInfo().getCreateTime());
                                payTypeTv.setText("汇款方： " + mEntity.getOrderSettlementInfo().getRemitterName());
                            }

                            break;
                        case 42://已完成
                            order_no_tv2.setText("运单号：" + mEntity.getWaybillId());
                            orderNoTv.setText("订单号：" + mEntity.getSupplyId());
                            chLl.setVisibility(View.VISIBLE);
                            yhLl.setVisibility(View.VISIBLE);
                            jczhLl.setVisibility(View.VISIBLE);
                            cchtLl.setVisibility(View.VISIBLE);
                            orderStartTv.setText("已完成");
                            if (mEntity.getOrderSettlementInfo() != null) {
                                payInfoLl.setVisibility(View.VISIBLE);
                                payMoneyTv.setText("已支付金额：" + mEntity.getOrderSettlementInfo().getPaidAmount());
                                payNameTv.setText("支付状态： " + mEntity.getOrderSettlementInfo().getSettlementStatus());
                                payTimeTv.setText("支付时间： " + mEntity.getOrderSettlementInfo().getCreateTime());
                                payTypeTv.setText("汇款方： " + mEntity.getOrderSettlementInfo().getRemitterName());
                            }
                            break;
                        case 46://已取消
                            // The cancelled state hides the driver block even when a phone number
                            // exists, overriding the check made before the switch.
                            userLl.setVisibility(View.GONE);
                            orderStartTv.setText("已取消");
                            order_no_tv2.setText("运单号：" + mEntity.getWaybillId());
                            orderNoTv.setText("订单号：" + mEntity.getSupplyId());
                            break;
                        case 48://已结束
                            // The ended state shows the contract block but hides the exit caption
                            // and photo, just as case 26 does.
                            cchtLl.setVisibility(View.VISIBLE);
                            ccTv.setVisibility(View.GONE);
                            outWeighImg.setVisibility(View.GONE);
                            orderStartTv.setText("已结束");
                            order_no_tv2.setText("运单号：" + mEntity.getWaybillId());
                            orderNoTv.setText("订单号：" + mEntity.getSupplyId());

                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached whether or not binding threw, so the pull-to-refresh header always
                // finishes after a detail reply.
                springView.onFinishFreshAndLoadDelay();
                break;
            // After a cancel succeeds, the detail is reloaded and SubscribeLogisticsEvent is
            // posted. setData in this class handles that same event type by reloading too.
            case "orderTwice2/cancelOrder":
                showToast("取消成功");
                queryOrderDetail();
                EventBus.getDefault().post(new SubscribeLogisticsEvent());
                break;
            // After a settlement request succeeds, the detail is reloaded and the shared event is
            // posted, as with cancel.
            case  "dirverOrders/toApplyForSettlement":
                queryOrderDetail();
                showToast("申请结算成功");
                queryOrderDetail();
                EventBus.getDefault().post(new SubscribeLogisticsEvent());
                break;
        }
    }

    @Override
    public void onError(String errorMsg, String url) {
        // Only the detail path stops the refresh header on error; the cancel and settlement
        // failures show a fixed message instead of errorMsg.
        switch (url) {
            case "orderTwice2/supplierOrderDetails":
                showToast(errorMsg);
                springView.onFinishFreshAndLoadDelay();
                break;
            case "dirverOrders/toApplyForSettlement":
                showToast("申请结算失败");
                break;
            case "orderTwice2/cancelOrder":
                showToast("取消失败");
                break;
        }


    }


    /**
     * Delivered on the main thread, so the reload it starts is posted from the UI thread, as in
     * initView and onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setData(SubscribeLogisticsEvent refresh) {
        queryOrderDetail();
    }

    /**
     * The call icon and the six photo tiles share this one handler and are told apart by view id.
     */
    @OnClick({R.id.call_phone_tv, R.id.carImg, R.id.objectImg, R.id.inWeighImg, R.id.inNumghImg, R.id.outWeighImg, R.id.inContractImg})
    public void onClicked(View view) {
        // Photo taps are ignored until a detail has loaded. The call icon is let through because
        // its confirm callback checks mEntity again itself.
        if (view.getId() != R.id.call_phone_tv && mEntity == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.call_phone_tv:
                FastDialog fastDialog = new FastDialog(OrderDetailActivity.this);
                fastDialog.setContent("您确认拨打电话吗？").setListener(new FastDialog.listener() {
                    @Override
                    public void affirm() {
                        if (mEntity != null) {
                            // The CALL_PHONE permission is only checked here, not requested; when
                            // it is missing, the user gets a toast pointing to settings and no
                            // call is placed.
                            if (ActivityCompat.checkSelfPermission(OrderDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                showToast("你没有开通拨打电话权限,请前往设置开启此权限");
                            } else {
                                // ACTION_CALL dials straight away without a dialer screen. Any
                                // exception from starting it is caught and logged, so a failed
                                // start does not crash the screen.
                                try {
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    intent.setData(Uri.parse("tel:" + mEntity.getDriverPhone()));
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }).show();
                break;
            case R.id.carImg: //车头照
                // Each tile passes the same URL its thumbnail was loaded from, so the viewer shows
                // the full-size version of what was tapped.
                PhotosDetailActivity.startAction(this, mEntity.getCarFrontPhoto());
                break;
            case R.id.objectImg: //物品照
                PhotosDetailActivity.startAction(this, mEntity.getCargoPhoto());
                break;
            case R.id.inWeighImg://入场照
                PhotosDetailActivity.startAction(this, mEntity.getAccessPhoto());
                break;
            case R.id.inNumghImg://平衡照
                PhotosDetailActivity.startAction(this, mEntity.getBalancePhoto());
                break;
            case R.id.outWeighImg: //出场照
                PhotosDetailActivity.startAction(this, mEntity.getAppearPhoto());
                break;
            case R.id.inContractImg: //合同照
                PhotosDetailActivity.startAction(this, mEntity.getContractImage());
                break;


        }
    }


    private void queryOrderDetail() {
        // The parameters are key/value pairs in sequence (orderId with mOrdersId, then type). The
        // path string must match the case labels in onSuccess and onError exactly, or the reply is
        // silently ignored.
        mPresenter.post(HttpUtils.params("orderId", mOrdersId, "type", type), "orderTwice2/supplierOrderDetails");


    }
}
