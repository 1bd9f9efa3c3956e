/*
 * Shows one steel mill's quotation. It reads the mill id from the launching intent, posts a
 * request for the offer detail and one for the suppliers the user can switch to, and routes each
 * response by its endpoint string in onSuccess and onError. The detail response fills the header,
 * the material list and up to three contact rows, and masks the address, names and phones when
 * App.getUser_2() is null. A material row tap or the apply button passes login and real-name
 * checks before opening ApplySupplyActivity. Picking a supplier stores its id and name and reloads
 * the detail, and the call buttons confirm, request CALL_PHONE and dial the number their row
 * shows.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.ToastUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.FastBaseAdapter;
import com.galritor.supplier.R;
import com.galritor.supplier.app.App;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.adapter.offer.QuotationDetailAdapter;
import com.galritor.supplier.view.entity.offer.QuotationDetailEntity;
import com.galritor.supplier.view.entity.order.MaterialTypeEntity;
import com.galritor.supplier.view.entity.supply.SelectOneSupplierEntity;
import com.galritor.supplier.view.ui.login.LoginActivity;
import com.galritor.supplier.view.ui.mine.RealNameAuthenticationChooseTypeActivity;
import com.galritor.supplier.view.ui.supply.ApplySupplyActivity;
import com.galritor.supplier.widgets.FastDialog;
import com.galritor.supplier.widgets.FastOneSupplierOptionDialog;
import com.galritor.supplier.widgets.FastOptionDialog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@ContentView(R.layout.offer_quotation_detail_activity)
public class QuotationDetailActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {
    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.type_name_tv)
    TextView mTypeNameTv;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(R.id.supplier_name_tv)
    TextView mSupplierNameTv;
    @BindView(R.id.supplier_type_tv)
    TextView mSupplierTypeTv;
    @BindView(R.id.switch_tv)
    TextView switchTv;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.describe_tv)
    TextView mDescribeTv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.apply_supply_tv)
    TextView mApplySupplyTv;
    /**
     * First contact row: container, name, phone and post texts, and call icon. The second and
     * third rows below follow the same pattern with suffixes 22 and 33.
     */
    @BindView(R.id.user11)
    LinearLayout user11;
    @BindView(R.id.name11)
    TextView name11;
    @BindView(R.id.phone11)
    TextView phone11;
    @BindView(R.id.post11)
    TextView post11;
    @BindView(R.id.call_phone_tv)
    ImageView callPhoneTv;
    @BindView(R.id.all_user_layout)
    LinearLayout all_user_layout;
    @BindView(R.id.user22)
    LinearLayout user22;
    @BindView(R.id.name22)
    TextView name22;
    @BindView(R.id.phone22)
    TextView phone22;
    @BindView(R.id.post22)
    TextView post22;
    @BindView(R.id.call_phone_tv22)
    ImageView callPhoneTv22;
    @BindView(R.id.user33)
    LinearLayout user33;
    @BindView(R.id.name33)
    TextView name33;
    @BindView(R.id.phone33)
    TextView phone33;
    @BindView(R.id.post33)
    TextView post33;
    @BindView(R.id.call_phone_tv33)
    ImageView callPhoneTv33;

    /**
     * Supplier terms taken from SteelMasterPorterDto: supply limit, subsidy and monthly supply.
     */
    @BindView(R.id.gonghuoxl_tv)
    TextView gonghuoxlTv;
    @BindView(R.id.bt_tv)
    TextView btTv;
    @BindView(R.id.yg_tv)
    TextView ygTv;

    QuotationDetailAdapter mAdapter;
    /**
     * Mill id from the "millId" extra. It is sent as a string in every request and parsed to int
     * when an apply bundle is built, so a null or non-numeric extra throws NumberFormatException
     * at that point.
     */
    private String mId;
    /**
     * Material row most recently tapped; the materialType response handler builds its bundle from
     * it, so a later tap replaces the row that response will use.
     */
    QuotationDetailEntity.ListBean item1;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    /**
     * Latest detail response; null until the first "supplierOffer/offerInfoTwo" success, and
     * replaced on each reload.
     */
    QuotationDetailEntity mDetailEntity;
    /**
     * Supplier chosen in the switch dialog; empty until one is chosen, so the first detail request
     * sends an empty supplierId and the apply button passes empty strings.
     */
    private String supplierId = "";
    private String supplierName = "";
    /**
     * Filled by the "SupplierOrder/switchOneSupplier" response; until that arrives the switch
     * dialog gets an empty list.
     */
    private List<SelectOneSupplierEntity> mSelectOneSupplierList = new ArrayList<>();
    /**
     * Hands the presenter the model and this view, whose onSuccess and onError receive results
     * keyed by the endpoint string that was posted.
     */
    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }

    /**
     * mId must be read before queryInitData and the supplier-list post, because both send it; the
     * adapter is attached before any data arrives.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar,"钢厂报价");

        mId= getIntent().getStringExtra("millId");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new QuotationDetailAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        queryInitData();
        // Supplier list is requested only here, once per screen; its result only feeds the switch
        // dialog.
        mPresenter.post(HttpUtils.params("steelMillId",mId),"SupplierOrder/switchOneSupplier",false);
        mAdapter.setOnFastItemClickListener(new FastBaseAdapter.onFastItemClickListener<QuotationDetailEntity.ListBean>() {
            @Override
            public void onItemClick(QuotationDetailEntity.ListBean item) {
                // Gate in order: with no user and the login screen not in front, any existing
                // login activity is closed and a fresh one started; with no user and login in
                // front, nothing happens; attestation type 0 sends the user to real-name
                // verification; otherwise the server is asked about this material.
                if (item!=null){

                    if (App.getUser_2() == null && !ServiceActivityUtils.isActivityForeground(QuotationDetailActivity.this.getApplication(),LoginActivity.class.getName())) {
                        AppManager.getAppManager().finishActivity(LoginActivity.class);
                        startNewActivity(LoginActivity.class);
                    } else if (App.getUser_2() == null) {
                        // The login screen is already in front; nothing else opens.
                    } else if (App.getUser_2().getAttestationType1() ==0){
                        startNewActivity(RealNameAuthenticationChooseTypeActivity.class);
                    }else {
                        // item1 is saved so the response can read the tapped row's name, model,
                        // price and id.
                        mPresenter.post(HttpUtils.params("id",item.getId()),"orderTwice2/materialType");
                        item1 = item;

                    }
                }
            }
        });

    }

    /**
     * Each case string must match the endpoint passed to mPresenter.post, or the response falls to
     * default and is ignored.
     */
    @Override
    public void onSuccess(JSONObject json, String method) {
        switch (method) {
            case "orderTwice2/materialType":
                MaterialTypeEntity results11 = CJSON.getResults(json, MaterialTypeEntity.class);
                // isType() true opens the apply screen prefilled with this mill and material;
                // false only shows a toast saying this scrap type cannot be supplied.
                if (results11.isType()) {
                    //供应列表-供应申请
                    Bundle bundle = new Bundle();
                    bundle.putInt("MillId", Integer.parseInt(mId));//钢厂id
                    // Material rows only exist after a detail response with a non-null offer info,
                    // so mDetailEntity is set whenever a row has been tapped.
                    bundle.putString("SteelMillName", mDetailEntity.getOfferDetailInfoDto().getSteelMillName());//钢厂名称
                    // Label built as name, space, model, then the price in full-width parentheses;
                    // for name A, model B and price 2300 it reads "A B（2300元/吨）".
                    bundle.putString("materialType", item1.getMaterialTypeName()+ " " + item1.getMaterialTypeModel() + "（" + item1.getPrice() + "元/吨）");//原料类型
                    bundle.putInt("materialId", item1.getId());//原料类型id
                    // Supplier id and name here come from the detail's own offer info, not from
                    // the supplierId chosen in the switch dialog.
                    bundle.putString("mSupplierNameId", mDetailEntity.getOfferDetailInfoDto().getOneSupplierId()); //供应商id
                    bundle.putString("supplierName", mDetailEntity.getOfferDetailInfoDto().getCompanyName()); //供应商名称
                    bundle.putString("Weight", results11.getWeight());
                    startNewActivity(ApplySupplyActivity.class, bundle);
                    // Closing this screen after starting the apply screen means Back does not
                    // return to the quotation.
                    finish();
                } else {
                    ToastUtils.showToast("该废钢料型不能供货");
                }
                break;
            // All contact rows start hidden so a reload with fewer contacts leaves no rows from
            // the previous response visible.
            case "supplierOffer/offerInfoTwo":
                user11.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);

                user22.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);

                line3.setVisibility(View.GONE);
                user22.setVisibility(View.GONE);
                user33.setVisibility(View.GONE);
                mDetailEntity = CJSON.getResults(json, QuotationDetailEntity.class);
                if (mDetailEntity!=null && mDetailEntity.getOfferDetailInfoDto()!=null) {
                    QuotationDetailEntity.OfferDetailInfoDtoBean offerDetailInfoDto = mDetailEntity.getOfferDetailInfoDto();
                    mTypeNameTv.setText(""+offerDetailInfoDto.getSteelMillName());
                    // Address is province, city, region and detail joined without separators, then
                    // overwritten with asterisks when no user is logged in.
                    mAddressTv.setText(offerDetailInfoDto.getAddressProvinceName()+offerDetailInfoDto.getAddressCityName()+offerDetailInfoDto.getAddressRegionName()+offerDetailInfoDto.getAddressInfo());
                    if (App.getUser_2() == null) {
                        mAddressTv.setText("***********");
                    }
                    mTimeTv.setText(offerDetailInfoDto.getCreateDate());
                    mSupplierNameTv.setText(offerDetailInfoDto.getCompanyName());

                    // Old rows are cleared before the new list is set, so a response with an empty
                    // or null list leaves the list empty.
                    mAdapter.clearData();
                    mAdapter.notifyDataSetChanged();
                    if (!CollectionUtils.isNullOrEmpty(mDetailEntity.getList())) {
                        mAdapter.setDataFirst(mDetailEntity.getList());
                    }

                }

                // An empty limit shows the unlimited text, otherwise the value plus 吨 ("50" gives
                // "50吨"); an empty subsidy or monthly supply shows 0, so an empty monthly supply
                // gives "0吨".
                if (mDetailEntity!=null && mDetailEntity.getSteelMasterPorterDto()!=null){
                    //供货限量
                    gonghuoxlTv.setText(StringUtils.isEmpty(mDetailEntity.getSteelMasterPorterDto().getRestricts())?"不限量":mDetailEntity.getSteelMasterPorterDto().getRestricts()+"吨");
                    //补贴
                    btTv.setText((StringUtils.isEmpty(mDetailEntity.getSteelMasterPorterDto().getSubsidy())?0:mDetailEntity.getSteelMasterPorterDto().getSubsidy())+" ");
                    //月度供货
                    ygTv.setText((StringUtils.isEmpty(mDetailEntity.getSteelMasterPorterDto().getMonthlySupply())?0:mDetailEntity.getSteelMasterPorterDto().getMonthlySupply())+"吨");

                    //联系人
                    if (mDetailEntity.getSteelMasterPorterDto().getSteelMasterPorterEntityList()!=null){
                        // Only the first three contacts are shown: index 0, 1 and 2 map to rows
                        // 11, 22 and 33, and later entries are skipped. With no user, names and
                        // phones are masked but the post text is not.
                        for (int i = 0; i < mDetailEntity.getSteelMasterPorterDto().getSteelMasterPorterEntityList().size(); i++) {
                            QuotationDetailEntity.SteelMasterPorterDtoBean.SteelMasterPorterEntityListBean bean = mDetailEntity.getSteelMasterPorterDto().getSteelMasterPorterEntityList().get(i);
                            if (i == 0) {
                                user11.setVisibility(View.VISIBLE);
                                name11.setText(bean.getMasterPorterName());
                                phone11.setText(bean.getMasterPorterPhone());
                                post11.setText(bean.getPosition());
                                line1.setVisibility(View.VISIBLE);
                                if (App.getUser_2() == null) {
                                    name11.setText("***");
                                    phone11.setText("***********");
                                }
                            } else if (i == 1) {
                                user22.setVisibility(View.VISIBLE);
                                name22.setText(bean.getMasterPorterName());
                                phone22.setText(bean.getMasterPorterPhone());
                                post22.setText(bean.getPosition());
                                line2.setVisibility(View.VISIBLE);

                                if (App.getUser_2() == null) {
                                    name22.setText("***");
                                    phone22.setText("***********");
                                }
                            } else if (i == 2) {
                                line3.setVisibility(View.VISIBLE);
                                user33.setVisibility(View.VISIBLE);
                                name33.setText(bean.getMasterPorterName());
                                phone33.setText(bean.getMasterPorterPhone());
                                post33.setText(bean.getPosition());


                                if (App.getUser_2() == null) {
                                    name33.setText("***");
                                    phone33.setText("***********");
                                }
                            }

                        }
                    }else {
                        // Repeats the hiding already done at the top of this case when the
                        // response carries no contact list.
                        user11.setVisibility(View.GONE);
                        line1.setVisibility(View.GONE);

                        user22.setVisibility(View.GONE);
                        line2.setVisibility(View.GONE);

                        line3.setVisibility(View.GONE);
                        user22.setVisibility(View.GONE);
                    }
                }


                break;
            case "SupplierOrder/switchOneSupplier":
                // Replaces the whole list, so only the latest response feeds the dialog.
                mSelectOneSupplierList = CJSON.getResultsArray(json, SelectOneSupplierEntity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Only detail and material-type failures reach the user as a toast.
     */
    @Override
    public void onError(String msg, String method) {
        switch (method) {
            // Only detail and material-type errors show a toast; failures of other methods
            // show nothing.
            case "supplierOffer/offerInfoTwo":
            case "orderTwice2/materialType":
                showToast(msg);
                break;
            default:
                break;
        }

    }


    /**
     * Sends the mill id and current supplierId; called at start and again after each supplier
     * switch.
     */
    protected void queryInitData(){
        mPresenter.post(HttpUtils.params2("millId",mId,"supplierId",supplierId),"supplierOffer/offerInfoTwo");
    }
    /**
     * Call icons and phone texts share one handler; the clicked view's id later decides which
     * row's number is dialed.
     */
    @OnClick({R.id.switch_tv,  R.id.call_phone_tv, R.id.call_phone_tv22, R.id.call_phone_tv33, R.id.apply_supply_tv,R.id.phone11,R.id.phone22,R.id.phone33})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.switch_tv:
                // Only the login check applies here: with no user but the login screen already in
                // front, the else branch still opens the supplier dialog.
                if (App.getUser_2() == null && !ServiceActivityUtils.isActivityForeground(this.getApplication(),LoginActivity.class.getName())) {
                    AppManager.getAppManager().finishActivity(LoginActivity.class);
                    startNewActivity(LoginActivity.class);
                }else {
                    FastOneSupplierOptionDialog fastOneSupplierOptionDialog = new FastOneSupplierOptionDialog(this);
                    // Position 0 is preselected. On confirm, the supplier id is turned into a
                    // string, id and name are stored, and the detail is requested again for that
                    // supplier.
                    fastOneSupplierOptionDialog.builder().setData(mSelectOneSupplierList)
                            .setSelectedItemPosition(0)

                            .setListener(new FastOptionDialog.listener<SelectOneSupplierEntity>() {
                                @Override
                                public void affirm(SelectOneSupplierEntity data, int selectedItemPosition) {
                                    supplierId = data.getSupplierId()+"";
                                    supplierName = data.getSupplierName();
                                    queryInitData();
                                }
                            }).show();
                }


                break;
            case R.id.call_phone_tv:
            case R.id.call_phone_tv22:
            case R.id.call_phone_tv33:
            case R.id.phone11:
            case R.id.phone22:
            case R.id.phone33:


                // Same login check as the switch button; if the login screen is already in front,
                // the confirmation dialog is still shown.
                if (App.getUser_2() == null && !ServiceActivityUtils.isActivityForeground(this.getApplication(),LoginActivity.class.getName())) {
                    AppManager.getAppManager().finishActivity(LoginActivity.class);
                    startNewActivity(LoginActivity.class);
                } else {
                    new FastDialog(QuotationDetailActivity.this).setContent("您确认拨打电话吗？")
                            .setListener(new FastDialog.listener() {
                                @Override
                                @SuppressLint("CheckResult")
                                public void affirm() {
                                    // CALL_PHONE is requested only after the user confirms. A
                                    // denial shows a toast asking the user to grant the permission
                                    // in settings and nothing is dialed.
                                    RxPermissions rxPermissions = new RxPermissions(QuotationDetailActivity.this);
                                    rxPermissions.request(Manifest.permission.CALL_PHONE)
                                            .subscribe(new Consumer<Boolean>() {
                                                @SuppressLint("MissingPermission")
                                                @Override
                                                public void accept(Boolean aBoolean) throws Exception {
                                                    if (!aBoolean) {
                                                        showToast("App未获取打电话权限，请进入设置开通相应权限");
                                                    } else {
                                                        // Number is read from the row's visible text, so it
                                                        // is whatever that row currently shows, including
                                                        // the asterisk mask when no user is logged in.
                                                        String phone = "";
                                                        if (view.getId() == R.id.call_phone_tv22 || view.getId() == R.id.phone22) {
                                                            phone = phone22.getText().toString();
                                                        }

                                                        if (view.getId() == R.id.call_phone_tv || view.getId() == R.id.phone11) {
                                                            phone = phone11.getText().toString();
                                                        }

                                                        if (view.getId() == R.id.call_phone_tv33 || view.getId() == R.id.phone33) {
                                                            phone = phone33.getText().toString();
                                                        }

                                                        // "android.intent.action.CALL" places the call
                                                        // directly rather than opening the dialer, which is
                                                        // why the permission is needed first.
                                                        Intent phoneIntent = new Intent(
                                                                "android.intent.action.CALL");
                                                        // 启动
                                                        phoneIntent.setData(Uri
                                                                .parse("tel:" + phone));
                                                        startActivity(phoneIntent);
                                                    }
                                                }
                                            });


                                }
                            }).show();
                }

                break;
            // Does nothing until a detail response has arrived, then applies the same checks as a
            // material row tap.
            case R.id.apply_supply_tv:

                if (mDetailEntity!=null) {
                    if (App.getUser_2() == null && !ServiceActivityUtils.isActivityForeground(this.getApplication(),LoginActivity.class.getName())) {
                        AppManager.getAppManager().finishActivity(LoginActivity.class);
                        startNewActivity(LoginActivity.class);
                    } else if (App.getUser_2() == null) {
                        // The login screen is already in front; nothing else opens.
                    } else if (App.getUser_2().getAttestationType1() ==0){
                        startNewActivity(RealNameAuthenticationChooseTypeActivity.class);
                    }else {
                        Bundle bundle = new Bundle();
                        // Unlike the material path, this bundle has no material or Weight keys,
                        // and it carries the supplier chosen in the switch dialog, empty if none
                        // was chosen. This screen also stays open.
                        bundle.putInt("MillId", Integer.valueOf(mId));//钢厂id
                        bundle.putString("SteelMillName", mDetailEntity.getOfferDetailInfoDto().getSteelMillName());//钢厂名称
                        bundle.putString("mSupplierNameId", supplierId); //供应商id
                        bundle.putString("supplierName", supplierName); //供应商名称
                        startNewActivity(ApplySupplyActivity.class, bundle);
                    }
                }
                break;
            default:
                break;
        }
    }


}
