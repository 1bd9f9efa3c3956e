/*
 * Shows the quotation for one mill: text fields for the mill, supplier, address and time, and a
 * list of material groups whose items can be applied for. initView reads the millId extra, sets
 * the adapter callbacks and sends two requests: the offer info, with supplierId empty at first,
 * and the list of suppliers that can be chosen for that mill. onSuccess stores and displays the
 * offer info, or keeps the supplier list for the switch dialog. Picking a supplier there sets
 * supplierId and reloads the offer info. Applying for a material checks login and real-name status
 * before opening ApplySupplyActivity, and an ApplySupplyEvent offers to go to the orders.
 */
package com.galritor.supplier.view.ui.offer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.luck.picture.lib.permissions.RxPermissions;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseMvpActivity;
import com.jalravex.common.base.app.AppManager;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.CollectionUtils;
import com.jalravex.common.utils.ServiceActivityUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;
import com.galritor.supplier.app.App;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.adapter.offer.OfferInfoAdapter;
import com.galritor.supplier.view.entity.event.ApplySupplyEvent;
import com.galritor.supplier.view.entity.event.SubscribeLogisticsEvent;
import com.galritor.supplier.view.entity.offer.OfferInfoEntity;
import com.galritor.supplier.view.entity.supply.SelectOneSupplierEntity;
import com.galritor.supplier.view.ui.MainActivity;
import com.galritor.supplier.view.ui.login.LoginActivity;
import com.galritor.supplier.view.ui.mine.RealNameAuthenticationChooseTypeActivity;
import com.galritor.supplier.view.ui.supply.ApplySupplyActivity;
import com.galritor.supplier.widgets.FastDialog;
import com.galritor.supplier.widgets.FastOptionDialog;
import com.galritor.supplier.widgets.OfferDetailDialog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentView(R.layout.offer_quotation_info_activity)
public class OfferInfoActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {
    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.mill_name_tv)
    TextView mMillNameTv;
    @BindView(R.id.supplier_type_tv)
    TextView mSupplierTypeTv;
    @BindView(R.id.supplier_name_tv)
    TextView mSupplierNameTv;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Last parsed offer info; it is null until the first offerInfo reply, and until it and its
     * detail DTO are set, the call button and the apply callback do nothing.
     */
    private OfferInfoEntity mInfoEntity;
    private String millId;
    /**
     * An empty string means no supplier has been picked yet; queryInfo sends it as it is.
     */
    private String supplierId = "";
    private OfferInfoAdapter mInfoAdapter = new OfferInfoAdapter();
    /**
     * Replaced as a whole by each switchOneSupplier reply; until one arrives the switch dialog is
     * given an empty list.
     */
    private List<SelectOneSupplierEntity> mSelectOneSupplierList = new ArrayList<>();
    /**
     * Position last picked in the switch dialog, used to preselect that entry the next time the
     * dialog opens.
     */
    private int mSupplierNameIndex = 0;
    private int mSupplierNameId = -1;

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, "报价信息");
        // millId arrives as a string; apply parses it to an int later.
        millId = getIntent().getStringExtra("millId");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mInfoAdapter);
        mInfoAdapter.setListener(new OfferInfoAdapter.listener() {
            @Override
            public void detail(OfferInfoEntity.MillListBean bean) {
                // Shows the group's material type description in a dialog.
                new OfferDetailDialog(OfferInfoActivity.this).setDetail(bean.getMaterialTypeDescription()).show();
            }

            @Override
            public void apply(OfferInfoEntity.MillListBean.ListBean bean) {
                if (null != mInfoEntity && null != mInfoEntity.getOfferDetailInfoDto()) {
                    // Not logged in: if the login screen is not already in the foreground, any
                    // existing LoginActivity is finished and a new one started. If it is already
                    // in front, the tap does nothing.
                    if (App.getUser_2() == null && !ServiceActivityUtils.isActivityForeground(getApplication(), LoginActivity.class.getName())) {
                        AppManager.getAppManager().finishActivity(LoginActivity.class);
                        startNewActivity(LoginActivity.class);
                    } else if (App.getUser_2() != null) {
                        // An attestation type of 0 sends the user to choose a real-name
                        // verification type instead of applying.
                        if (App.getUser_2().getAttestationType1() == 0) {
                            startNewActivity(RealNameAuthenticationChooseTypeActivity.class);
                        } else {
                            try {
                                Bundle bundle = new Bundle();
                                // A millId that is not an integer throws NumberFormatException,
                                // which is caught below, so the tap has no visible effect.
                                bundle.putInt("MillId", Integer.parseInt(millId));
                                bundle.putString("SteelMillName", mInfoEntity.getOfferDetailInfoDto().getSteelMillName());
                                // Example: name "HRB", model "400" and price 3500 give "HRB
                                // 400（3500元/吨）".
                                bundle.putString("materialType", bean.getMaterialTypeName() + " " + bean.getMaterialTypeModel() + "（" + bean.getPrice() + "元/吨）");
                                bundle.putInt("materialId", bean.getId());
                                // 选中后的供货商id和名称
                                bundle.putString("mSupplierNameId", mInfoEntity.getOfferDetailInfoDto().getOneSupplierId());
                                // The supplier id and name come from the currently loaded offer
                                // info, so they follow the last supplier picked in the switch
                                // dialog.
                                bundle.putString("supplierName", mInfoEntity.getOfferDetailInfoDto().getCompanyName());
                                startNewActivity(ApplySupplyActivity.class, bundle);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
        queryInfo();
        // The two requests are independent. Their replies may arrive in either order and are told
        // apart in onSuccess by service code.
        mPresenter.post(HttpUtils.params("steelMillId", millId), "SupplierOrder/switchOneSupplier", false);
    }

    @Override
    public void onSuccess(JSONObject data, String serviceCode) {
        switch (serviceCode) {
            case "supplierOffer/offerInfo":
                // Old rows are cleared before parsing, so a reload after switching supplier never
                // mixes in the previous supplier's materials. If the new reply has no mill list,
                // the list stays empty.
                mInfoAdapter.clearData();
                mInfoEntity = CJSON.getResults(data, OfferInfoEntity.class);
                try {
                    if (null != mInfoEntity && null != mInfoEntity.getOfferDetailInfoDto()) {
                        OfferInfoEntity.OfferDetailInfoDtoBean OfferDetailInfoDto = mInfoEntity.getOfferDetailInfoDto();
                        mMillNameTv.setText(OfferDetailInfoDto.getSteelMillName());
                        mSupplierNameTv.setText(OfferDetailInfoDto.getCompanyName());
                        // The address is a plain concatenation of province, city, region and
                        // detail, with no separators.
                        mAddressTv.setText(OfferDetailInfoDto.getAddressProvinceName() + OfferDetailInfoDto.getAddressCityName() + OfferDetailInfoDto.getAddressRegionName() + OfferDetailInfoDto.getAddressInfo());
                        mTimeTv.setText(OfferDetailInfoDto.getCreateDate());
                    }
                    if (null != mInfoEntity && !CollectionUtils.isNullOrEmpty(mInfoEntity.getMillList())) {
                        mInfoAdapter.setDataFirst(mInfoEntity.getMillList());
                    }
                } catch (Exception e) {
                    // Any exception while filling the views is printed and swallowed, so the views
                    // keep whatever was set before it.
                    e.printStackTrace();
                }
                break;
            case "SupplierOrder/switchOneSupplier":
                // Here the whole reply is parsed as an array, not a named field.
                mSelectOneSupplierList = CJSON.getResultsArray(data, SelectOneSupplierEntity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String errorMsg, String serviceCode) {
        // Failures of either request only show a toast; the views and stored state keep their
        // previous contents.
        showToast(errorMsg);
    }

    private void queryInfo() {
        // supplierId may still be empty, which is sent unchanged for the first load.
        mPresenter.post(HttpUtils.params2("millId", millId, "supplierId", supplierId), "supplierOffer/offerInfo");
    }

    @OnClick({R.id.call_phone_tv, R.id.switch_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.call_phone_tv:
                if (null != mInfoEntity && null != mInfoEntity.getOfferDetailInfoDto()) {
                    new FastDialog(this).setContent("您确认拨打电话吗？").setListener(new FastDialog.listener() {
                        @SuppressLint("CheckResult")
                        @Override
                        public void affirm() {
                            // The CALL_PHONE runtime permission is asked for only after the user
                            // confirms the dialog; the consumer receives true only when it is
                            // granted.
                            new RxPermissions(OfferInfoActivity.this).request(
                                    Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
                                @SuppressLint("MissingPermission")
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (!aBoolean) {
                                        showToast("App未获取打电话权限，请进入设置开通相应权限");
                                    } else {
                                        // ACTION_CALL places the call directly rather than just
                                        // opening the dialer, which is why the permission check
                                        // comes first.
                                        Intent intent = new Intent(Intent.ACTION_CALL);
                                        //url:统一资源定位符
                                        //uri:统一资源标示符（更广）
                                        intent.setData(Uri.parse("tel:" + mInfoEntity.getOfferDetailInfoDto().getPhone()));
                                        //开启系统拨号器
                                        startActivity(intent);
                                    }
                                }
                            });
                        }
                    }).show();
                }
                break;
            case R.id.switch_tv:
                // Preselects the last picked position; the list shown is whatever the last
                // switchOneSupplier reply held.
                new FastOptionDialog(this).builder().setData(mSelectOneSupplierList).setSelectedItemPosition(mSupplierNameIndex).setListener(new FastOptionDialog.listener<SelectOneSupplierEntity>() {
                    @Override
                    public void affirm(SelectOneSupplierEntity entity, int position) {
                        mSupplierNameIndex = position;
                        // The supplier id is turned into a string by concatenation before
                        // queryInfo sends it.
                        supplierId = "" + entity.getSupplierId();
                        queryInfo();
                    }
                }).show();
                break;
            default:
                break;
        }
    }

    /**
     * EventBus delivers this on the main thread when an ApplySupplyEvent is posted; the cancel
     * button leaves the user here to submit another supply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applySupplyEvent(ApplySupplyEvent event) {
        new FastDialog(this).setContent("提交供货成功").setAffirmText("查看订单").setCancelText("继续提交").setListener(new FastDialog.listener() {
            @Override
            public void affirm() {
                // Confirming finishes this screen, opens MainActivity with position 2, posts
                // SubscribeLogisticsEvent and then asks AppManager to finish all activities, in
                // that order.
                finish();
                Bundle bundle = new Bundle();
                bundle.putInt("position", 2);
                startNewActivity(MainActivity.class, bundle);
                EventBus.getDefault().post(new SubscribeLogisticsEvent());
                AppManager.getAppManager().finishAllActivity();
            }
        }).show();
    }
}
