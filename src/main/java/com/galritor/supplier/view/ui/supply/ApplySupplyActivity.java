/*
 * Collects a supply application for a steel mill and posts it to the server through the presenter.
 * Intent extras can preselect the mill, the material type with its weight limit, and the
 * first-level supplier. Row clicks open dialogs or other screens, whose choices come back as
 * EventBus events handled by the @Subscribe methods. Server replies arrive in onSuccess, keyed by
 * endpoint path. Picking a mill clears the supplier, business code and material type, so these
 * depend on the mill. Submitting first requests a contract seal, and apply() sends the order
 * either straight from that reply or after the contract screen posts a ContactFinishEvent of type
 * 1.
 */
package com.galritor.supplier.view.ui.supply;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.jalravex.common.base.app.AppManager;
import com.jalravex.common.common.baselog.ViseLog;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.CollectionUtils;
import com.jalravex.common.utils.DateUtils;
import com.jalravex.common.utils.ServiceActivityUtils;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.ToastUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;
import com.galritor.supplier.app.App;
import com.galritor.supplier.config.Config;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.entity.FastEntity;
import com.galritor.supplier.view.entity.event.ApplySupplyEvent;
import com.galritor.supplier.view.entity.event.ContactFinishEvent;
import com.galritor.supplier.view.entity.mine.CommentTypeEntity;
import com.galritor.supplier.view.entity.mine.MyBankCardEntity;
import com.galritor.supplier.view.entity.order.ContractImgEntity;
import com.galritor.supplier.view.entity.order.SelectAddressEntity;
import com.galritor.supplier.view.entity.order.SelectLogisticsCompanyEntity;
import com.galritor.supplier.view.entity.supply.AddressIdEvent;
import com.galritor.supplier.view.entity.supply.CarEntity;
import com.galritor.supplier.view.entity.supply.SelectBusinessEntity;
import com.galritor.supplier.view.entity.supply.SelectDriverEntity;
import com.galritor.supplier.view.entity.supply.SelectMaterialTypeEntity;
import com.galritor.supplier.view.entity.supply.SelectOneSupplierEntity;
import com.galritor.supplier.view.entity.supply.SteelMillEntity;
import com.galritor.supplier.view.ui.login.LoginActivity;
import com.galritor.supplier.view.ui.mine.AddBankCardActivity;
import com.galritor.supplier.view.ui.mine.RealNameAuthenticationChooseTypeActivity;
import com.galritor.supplier.view.ui.order.ContractActivity;
import com.galritor.supplier.view.ui.order.SelectProvinceActivity;
import com.galritor.supplier.widgets.FastDateDialog;
import com.galritor.supplier.widgets.FastDialog;
import com.galritor.supplier.widgets.FastOptionDialog;
import com.galritor.supplier.widgets.NumberDecimalWatcher;
import com.galritor.supplier.widgets.SoftHideKeyBoardUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 申请供货
 */
@ContentView(R.layout.offer_apply_supply_activity)
public class ApplySupplyActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {
    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.time_et)
    TextView mTimeEt;
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.supplier_name_tv)
    TextView mSupplierNameTv;
    @BindView(R.id.material_type_tv)
    TextView mMaterialTypeTv;
    @BindView(R.id.supply_weight_et)
    EditText mSupplyWeightEt;
    @BindView(R.id.Logistics_freight_et)
    EditText Logistics_freight_et;
    @BindView(R.id.driver_et)
    TextView mDriverEt;
    @BindView(R.id.region_et)
    TextView mRegion_et;
    @BindView(R.id.car_et)
    TextView mCartv;
    @BindView(R.id.service_code_tv)
    TextView mServiceCodeTv;
    @BindView(R.id.bank_card_tv)
    TextView mBankCardTv;
    @BindView(R.id.detailed_address_et)
    EditText detailed_address_et;
    @BindView(R.id.apply_btn)
    TextView applyBtn;
    @BindView(R.id.weight_tv)
    TextView weight_tv;
    @BindView(R.id.weight_layout)
    LinearLayout weight_layout;
    @BindView(R.id.tradelayout)
    LinearLayout tradelayout;

    /**
     * Mills for the mill dialog. Filled only when the mill row is tapped while the list is empty,
     * so the list is fetched once and then reused.
     */
    private List<SteelMillEntity> mSteelMillList = new ArrayList<>();
    /**
     * First-level suppliers and business codes for the current mill. Both lists are replaced
     * whenever a mill is set, either from the intent or from the mill dialog.
     */
    private List<SelectOneSupplierEntity> mSelectOneSupplierList = new ArrayList<>();
    private List<SelectBusinessEntity> mSelectBusinessList = new ArrayList<>();
    /**
     * Bank cards loaded in initView. When the reply is non-empty the first card is preselected, so
     * the card check on submit passes without opening the dialog.
     */
    List<MyBankCardEntity> MyBankCardList = new ArrayList<>();
    private List<FastEntity> mNameList = new ArrayList<>();
    /**
     * The index fields remember the last chosen dialog positions so each dialog reopens on that
     * item. Choosing a new mill resets the supplier and business indexes to 0.
     */
    private int mNameIndex = 0;
    /**
     * -1 means no mill. The supplier, business code and material rows refuse to open while it is
     * -1, and submit rejects it.
     */
    private int mSteelMillId = -1;
    private List<FastEntity> mSupplierNameList = new ArrayList<>();
    private int mSupplierNameIndex = 0;
    private int mServiceCodeIndex = 0;
    /**
     * The business code and bank card ids use -1 for none. Submit checks both before anything is
     * sent.
     */
    private int mServiceCodeId = -1;
    private int mBankCardIndex = 0;
    private int mBankCardId = -1;
    /**
     * Empty means no first-level supplier. It is read from the intent in initView and cleared
     * whenever a new mill is chosen.
     */
    private String mSupplierNameId = "";
    /**
     * Vehicle type and length are set by the getAutomobileLengthType reply or by a CarEntity
     * event. Both must be non-empty before a driver can be chosen and before submit.
     */
    private String carType;
    private String carLength;
    /**
     * -1 means no material type. It is reset whenever the supplier or the mill changes.
     */
    private int mMaterialTypeId;
    private String Weight;
    String particularAdress = "";
    /**
     * Starts at the current time and only presets the date dialog. The time field stays empty
     * until a date is confirmed, so submit fails until then.
     */
    private Calendar mHaulageTime = Calendar.getInstance();
    String goodsYardAreaName = "";
    String goodsYardAreaId = "";
    /**
     * Logistics company choice. It is cleared whenever a driver or the "other" option is picked,
     * and the driver fields are cleared when a company is picked, so only one side carries values.
     */
    String logisticsId = "" ;
    String logisticsName = "" ;

    /**
     * Gives the presenter its model and this view. The presenter's post calls in this class are
     * made after this runs.
     */
    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sets up input helpers, requests the bank card list, then applies intent extras before
        // the input listeners are attached.
        initTitleBarView(mTitleBar, R.string.apply_supply);

        SoftHideKeyBoardUtil.assistActivity(this);
        mPresenter.post(HttpUtils.params(), "personal/userBankCardList");
        NumberDecimalWatcher.setWatcher(mSupplyWeightEt);
        NumberDecimalWatcher.setWatcher(Logistics_freight_et);
        // The supply-area section is shown only for attestation type 3. Submit requires a region
        // for the same type.
        if(App.getUser_2() != null && App.getUser_2().getAttestationType()==3){
            tradelayout.setVisibility(View.VISIBLE);
        }else{
            tradelayout.setVisibility(View.GONE);
        }

        String SteelMillName = getIntent().getStringExtra("SteelMillName");
        // getIntExtra falls back to -1, which matches the "nothing chosen" value the mill and
        // material checks use.
        mSteelMillId = getIntent().getIntExtra("MillId", -1);
        mMaterialTypeId = getIntent().getIntExtra("materialId", -1);
        Weight = getIntent().getStringExtra("Weight");
        // Without a weight limit the limit row is hidden. weight_tv then stays empty, and the
        // weight watcher below skips its check.
        if (StringUtils.isEmpty(Weight)) {
            weight_layout.setVisibility(View.GONE);

        } else {
            weight_tv.setText(Weight);
            weight_layout.setVisibility(View.VISIBLE);

        }

        if (mMaterialTypeId != -1) {
            String materialType = getIntent().getStringExtra("materialType");
            mMaterialTypeTv.setText("" + materialType);
        }
        mSupplierNameId = getIntent().getStringExtra("mSupplierNameId");
        if (!StringUtils.isEmpty(mSupplierNameId)) {
            String supplierName = getIntent().getStringExtra("supplierName");
            mSupplierNameTv.setText(supplierName);
        }

        NumberDecimalWatcher.setWatcher(mSupplyWeightEt);
        // A mill passed in the intent is handled like a dialog choice: its name is shown, and its
        // supplier and business lists are requested.
        if (mSteelMillId != -1) {
            mNameTv.setText(SteelMillName);
            mPresenter.post(HttpUtils.params("steelMillId", mSteelMillId), "SupplierOrder/selectOneSupplier",false);
            mPresenter.post(HttpUtils.params("steelMillId", mSteelMillId), "SupplierOrder/selectBusiness",false);

        }
         mSupplyWeightEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // weight_tv holds the weight limit for the chosen material type. While it or the
                // input is empty, no check is made. Example: with a limit of 30, typing 35 gives
                // 30 - 35 < 0, so the toast shows and the field is cleared. The clear runs this
                // watcher again with empty text, which returns early, as does a lone ".".
                String  value  = weight_tv.getText().toString();
                if(StringUtils.isEmpty(value) ||StringUtils.isEmpty(s.toString()) || s.toString().equals(".")){
                    return;

                }

                Double MaterialTypeWeight = Double.parseDouble(value);
                Double  Weight =  Double.parseDouble(s.toString());

                if(MaterialTypeWeight - Weight < 0){
                    showToast("供货重量大于限额");
                    mSupplyWeightEt.setText("");
                   return;

                }

           }
        });


        // When the weight field loses focus with text in it, the server is asked for a vehicle
        // length and type for that weight. An empty field only clears the vehicle text; carType
        // and carLength keep their values. onViewClicked clears focus first, so tapping any row
        // can trigger this request.
        mSupplyWeightEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    ViseLog.e("122222222222222222222222222222222222222222222222222222222222222");

                    if(!StringUtils.isEmpty(mSupplyWeightEt.getText().toString())){
                        ViseLog.e("333333333333333333333333333333333333333333");

                        mPresenter.post(HttpUtils.params("cargoWeight",mSupplyWeightEt.getText().toString()),"orderTwice2/getAutomobileLengthType");

                    }else{
                        mCartv.setText("");

                    }

                }
            }
        });

        // Normalises the freight field so it never starts with a bare dot or with a zero that is
        // followed by a digit.
        Logistics_freight_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                // A lone "." becomes "0." with the cursor after the dot. The setText runs this
                // watcher again with "0.", which the next check leaves alone because its second
                // character is a dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    String value = "0" + s;
                    Logistics_freight_et.setText(value);
                    Logistics_freight_et.setSelection(2);
                }

                // Example: typing "05" gives a second character of "5", not ".", so the text is
                // cut back to "0". Values such as "0.5" pass unchanged.
                if (s.toString().startsWith("0") &&
                        s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        Logistics_freight_et.setText(s.subSequence(0, 1));
                        Logistics_freight_et.setSelection(1);
                        return;
                    }
                }



            }
        });
    }
    /**
     * cityID and goodsYardAreaId come from an AddressIdEvent or the selectAddress reply. cityID is
     * required on submit only for attestation type 3.
     */
    private String  cityID = "";
    private String goodsYardAdress = "";
    /**
     * "1" is the value sent for the "other driver" choice. A logistics company sets it to empty,
     * and a listed driver replaces it with that driver's user id.
     */
    private String driverId= "1";
    private String driverPhone= "";
    private String provinceName = "" ;
    @Override
    public void onSuccess(JSONObject jsonObject, String url) {
        // Each reply is matched by the endpoint path passed to post. Paths not listed here are
        // ignored.
        switch (url) {
            case "SupplierOrder/selectSteelMill":
                // The mill dialog opens as soon as the list arrives, because this request is sent
                // only from a tap on the mill row.
                mSteelMillList = CJSON.getResultsArray(jsonObject, SteelMillEntity.class);
                if (!CollectionUtils.isNullOrEmpty(mSteelMillList)) {
                    showSteelMil();
                }
                break;
            case "SupplierOrder/selectOneSupplier":
                mSelectOneSupplierList = CJSON.getResultsArray(jsonObject, SelectOneSupplierEntity.class);
                break;
            case "SupplierOrder/selectBusiness":
                mSelectBusinessList = CJSON.getResultsArray(jsonObject, SelectBusinessEntity.class);
                break;
            case "personal/userBankCardList":
                MyBankCardList = CJSON.getResultsArray(jsonObject, MyBankCardEntity.class);
                if (!CollectionUtils.isNullOrEmpty(MyBankCardList)) {
                    mBankCardIndex = 0;
                    mBankCardTv.setText(MyBankCardList.get(0).getText());
                    mBankCardId =  MyBankCardList.get(0).getId();
                }

                break;
            case "orderTwice2/applySupplierMaterial":
                // Posts ApplySupplyEvent for other screens and closes this one.
                showToast("申请供货成功");
                EventBus.getDefault().post(new ApplySupplyEvent());
                finish();
                weight_layout.setVisibility(View.GONE);
                weight_tv.setText("");

                break;
            case "ContractSeal/makeContractSeal":
                // When identification is false, the contract image is shown in ContractActivity
                // with type 1. That screen's ContactFinishEvent of type 1 then calls apply().
                // Otherwise the order is sent at once.
                ContractImgEntity results = CJSON.getResults(jsonObject, ContractImgEntity.class);
                if (!results.isIdentification()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("img", results.getImage());
                    bundle.putInt("type", 1);
                    bundle.putString("oneSupplierId",mSupplierNameId);
                    startNewActivity(ContractActivity.class, bundle);
                } else {
                    apply();
                }



                break;
            case "SupplierOrder/selectAddress":
                 // Used when an address event lacked ids. The reply supplies the city and area ids
                 // that submit sends. A null result leaves the earlier ids in place.
                 SelectAddressEntity selectAddressEntity = CJSON.getResults(jsonObject, SelectAddressEntity.class);
                 if (selectAddressEntity == null) {
                     break;
                 }

                 cityID = selectAddressEntity.getCityId();
                 goodsYardAreaId = selectAddressEntity.getAreaId();

                 break;
            case "orderTwice2/getAutomobileLengthType":

                // Shows the suggested vehicle as "length type", the same format setCarData uses.
                CarEntity client = CJSON.getResults(jsonObject, CarEntity.class);
                carLength = client.getCarLength();
                carType = client.getCarType();

                mCartv.setText(carLength  + " "  +   carType);


                break;


        }
    }

    @Override
    public void onError(String error, String url) {

        // Any failed request only shows the error text. No selection or field is reset.
        showToast(error);
    }

    @OnClick({R.id.name_rl, R.id.supplier_name_rl, R.id.service_code_rl, R.id.material_type_rl, R.id.apply_btn, R.id.bank_card_rl,R.id.region_rl,R.id.driver_rl,R.id.time_rl,R.id.address_layout,R.id.car_rl})
          public void onViewClicked(View view) {
        //清除焦点
        mSupplyWeightEt.clearFocus();
        Logistics_freight_et.clearFocus();
        switch (view.getId()) {
            case R.id.time_rl:
                new FastDateDialog(this)
                        .builder()
                        .setSelectedDate(mHaulageTime)
                        .setListener(new FastDateDialog.listener() {
                            @Override
                            public void affirm(Calendar selectedDate) {
                                // The chosen date is kept so the dialog reopens on it.
                                mHaulageTime = selectedDate;
                                mTimeEt.setText(DateUtils.date2str2(mHaulageTime.getTime()));
                            }
                        })
                        .show();
                break;
            case R.id.name_rl:
                if (CollectionUtils.isNullOrEmpty(mSteelMillList)) {
                    mPresenter.post(HttpUtils.params(), "SupplierOrder/selectSteelMill");
                } else {
                    showSteelMil();
                }
                break;

            case R.id.supplier_name_rl:
                // Suppliers are per mill, so the dialog needs a mill first. It shows whatever list
                // the last selectOneSupplier reply gave.
                if (mSteelMillId == -1) {
                    showToast("请先选择钢厂");
                    return;
                }

                new FastOptionDialog<SelectOneSupplierEntity>(this)
                        .builder()
                        .setData(mSelectOneSupplierList)
                        .setSelectedItemPosition(mSupplierNameIndex)
                        .setListener(new FastOptionDialog.listener<SelectOneSupplierEntity>() {
                            @Override
                            public void affirm(SelectOneSupplierEntity supplierName, int index) {
                                mSupplierNameIndex = index;
                                mSupplierNameId = supplierName.getSupplierId();
                                mSupplierNameTv.setText(supplierName.getSupplierName());
                                // A new supplier clears the material type and business code, so
                                // both must be chosen again.
                                mMaterialTypeId = -1;
                                mMaterialTypeTv.setText("");
                                mServiceCodeId = -1;
                                mServiceCodeTv.setText("");
                            }
                        })
                        .show();

                break;
            case R.id.service_code_rl:
                if (mSteelMillId == -1) {
                    showToast("请先选择钢厂");
                    return;
                }

                new FastOptionDialog<SelectBusinessEntity>(this)
                        .builder()
                        .setData(mSelectBusinessList)
                        .setSelectedItemPosition(mServiceCodeIndex)
                        .setListener(new FastOptionDialog.listener<SelectBusinessEntity>() {
                            @Override
                            public void affirm(SelectBusinessEntity client, int index) {
                                mServiceCodeIndex = index;
                                mServiceCodeId = client.getId();
                                mServiceCodeTv.setText(client.getText());
                            }
                        })
                        .show();

                break;
            case R.id.material_type_rl:
                // Material types depend on both the mill and the supplier. The choice comes back
                // as a SelectMaterialTypeEntity of type 0.
                if (mSteelMillId == -1) {
                    showToast("请先选择钢厂");
                    return;
                }

                if (StringUtils.isEmpty(mSupplierNameId)) {
                    showToast("请先选择一级供应商");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("steelMillId", "" + mSteelMillId);
                bundle.putString("oneSupplierId", "" + mSupplierNameId);
                bundle.putInt("type", 0);
                startNewActivity(SelectMaterialTypeActivity.class, bundle);
                break;
            case R.id.apply_btn:




                // Checks run in a fixed order, and the first failure shows its toast and stops.
                // Freight, driver and detailed address are not required here.
                if(StringUtils.isEmpty(mTimeEt.getText().toString())){
                    showToast("运输时间不能为空");
                    return;

                }
                if (mSteelMillId == -1) {
                    showToast("请选择钢厂");
                    return;
                }

                if (StringUtils.isEmpty(mSupplierNameId)) {
                    showToast("请选择一级供应商");
                    return;
                }

                if (mServiceCodeId == -1) {
                    showToast("请选择业务代码");
                    return;
                }


                if (mMaterialTypeId == -1) {
                    showToast("请选择供货料型");
                    return;
                }


                if (StringUtils.isEmpty(mSupplyWeightEt.getText().toString())) {
                    showToast("请填写供货重量");
                    return;
                }

                if(mBankCardId == -1){
                    showToast("请选择结算时银行卡");
                    return;
                }

                if (StringUtils.isEmpty(carType)||StringUtils.isEmpty(carLength)) {
                    ToastUtils.showToast("请选择车型车长");
                    return;
                }

                particularAdress = detailed_address_et.getText().toString();

               // For attestation type 3 the region is required. For other users the city id and
               // city name are blanked so no region is sent.
               if(App.getUser_2() != null && App.getUser_2().getAttestationType() == 3){
                   if(StringUtils.isEmpty(cityID)){
                       showToast("供货地区不能为空");
                       return;

                   }
                }else{
                   cityID = "";
                   goodsYardAdress = "" ;

               }


                if (App.getUser_2() != null) {
                    // Users whose attestationType1 is 0 get a prompt to complete real-name
                    // authentication. Otherwise the contract seal request is sent, and the order
                    // itself goes out from its reply.
                    if (App.getUser_2().getAttestationType1() == 0) {
                        new FastDialog(this)
                                .setContent("请先完成实名认证后再申请供货")
                                .setAffirmText("去认证")
                                .setCancelText("取消")
                                .setListener(new FastDialog.listener() {
                                    @Override
                                    public void affirm() {
                                        startNewActivity(RealNameAuthenticationChooseTypeActivity.class);
                                    }
                                })
                                .show();
                    } else {



                        mPresenter.post(HttpUtils.params("pdfTemplatePath", "/home/galritor/project_deploy/upload/contractFile/sanfang.pdf", "sendmMbileFlagSupplier", false,"oneSupplierId",mSupplierNameId), "ContractSeal/makeContractSeal");



                    }
                } else {
                    // With no user, any login screen is finished and a fresh one started, unless
                    // the login screen is already in front.
                    if (!ServiceActivityUtils.isActivityForeground(ApplySupplyActivity.this.getApplication(), LoginActivity.class.getName())) {
                        AppManager.getAppManager().finishActivity(LoginActivity.class);
                        startNewActivity(LoginActivity.class);
                    }
                }

                break;
            case R.id.bank_card_rl:
                // The login redirect happens only when there is no user and the login screen is
                // not in front. Otherwise the card handling below still runs.
                if (App.getUser_2() == null
                        && !ServiceActivityUtils.isActivityForeground(ApplySupplyActivity.this.getApplication(), LoginActivity.class.getName())) {
                    AppManager.getAppManager().finishActivity(LoginActivity.class);
                    startNewActivity(LoginActivity.class);

                    return;
                }

                // With no cards loaded, the user is offered the add-card screen instead of an
                // empty dialog. The list is loaded only in initView, so the dialog does not yet
                // show cards added meanwhile.
                if (CollectionUtils.isNullOrEmpty(MyBankCardList)) {
                    new FastDialog(this)
                            .setContent("是否去添加银行卡？")
                            .setAffirmText("确认")
                            .setCancelText("取消")
                            .setListener(new FastDialog.listener() {
                                @Override
                                public void affirm() {
                                    startNewActivity(AddBankCardActivity.class);
                                }
                            })
                            .show();

                    return;
                }

                new FastOptionDialog<MyBankCardEntity>(this)
                        .builder()
                        .setData(MyBankCardList)
                        .setSelectedItemPosition(mBankCardIndex)
                        .setListener(new FastOptionDialog.listener<MyBankCardEntity>() {
                            @Override
                            public void affirm(MyBankCardEntity bankCard, int index) {
                                mBankCardIndex = index;
                                mBankCardTv.setText(bankCard.getText());
                                mBankCardId = bankCard.getId();
                            }
                        })
                        .show();
                break;
            case R.id.region_rl:
            // Both rows open the province picker with type 2. The result comes back through
            // addressEvent, which accepts only type 2.
            case R.id.address_layout:
                Bundle bundle22 = new Bundle();
                bundle22.putInt("type",2);

                startNewActivity(SelectProvinceActivity.class,bundle22);


                break;
            case R.id.car_rl:
                // Opens the vehicle picker with the current values and type 3. setCarData accepts
                // only type 3.
                Bundle bundle33 = new Bundle();
                bundle33.putInt("type",3);
                bundle33.putString("carLength",carLength);
                bundle33.putString("carType",carType);
                startNewActivity(CarLengthAndTypeActivity.class,bundle33);
                break;
            case R.id.driver_rl:

               // A vehicle is required first, because the driver list is opened with carType and
               // carLength. With no logged-in user this row does nothing.
               if(StringUtils.isEmpty(carType)||StringUtils.isEmpty(carLength)) {
                   ToastUtils.showToast("请选择车型车长");
                   return;
               }



                if (App.getUser_2() != null) {
                    if (App.getUser_2().getAttestationType1() == 0) {
                        new FastDialog(this)
                                .setContent("请先完成实名认证后再选择司机")
                                .setAffirmText("去认证")
                                .setCancelText("取消")
                                .setListener(new FastDialog.listener() {
                                    @Override
                                    public void affirm() {
                                        startNewActivity(RealNameAuthenticationChooseTypeActivity.class);

                                    }
                                })
                                .show();
                    } else {
                        choiceFreightType();
                    }
                }

                break;
        }
    }

    /**
     * 申请供货
     */
    private void apply() {
        // Sends every collected field. The driver and logistics fields are filled by separate
        // handlers, each of which clears the other side. The freight text may be empty because
        // submit does not check it.
        String time = mTimeEt.getText().toString();
        String cargoWeight = mSupplyWeightEt.getText().toString();
        mPresenter.post(HttpUtils.params(
                "steelMillId", mSteelMillId,
                "oneSupplierId", mSupplierNameId,
                "steelBusinessId", mServiceCodeId,
                "steelMaterialId", mMaterialTypeId,
                "cargoWeight", cargoWeight,
                "twoBankcardId", mBankCardId,
                "driverPhone", driverPhone,
                "driverId", driverId,
                "transportationDate", time,
                "transportationCost", Logistics_freight_et.getText().toString(),
                "carLength", carLength,
                "carType", carType,
                "goodsYardCityId", cityID,
                "goodsYardAdress", goodsYardAdress,
                "particularAdress", particularAdress,
                "goodsYardAreaId",goodsYardAreaId,
                "goodsYardAreaName",goodsYardAreaName,
                "provinceName",provinceName,
                "logisticsId",logisticsId,
                "logisticsName",logisticsName
                ), "orderTwice2/applySupplierMaterial");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMaterialTypeEntity(SelectMaterialTypeEntity event) {
        // Only type 0, the value this screen passes when it opens the material picker, is handled.
        // The new weight limit drives the weight field's watcher.
        if (event != null && event.getType() == 0) {
            //供货料型选择
            if (StringUtils.isEmpty(event.getWeight())) {
                weight_tv.setText("");
                weight_layout.setVisibility(View.GONE);

            } else {
                weight_tv.setText(event.getWeight());
                weight_layout.setVisibility(View.VISIBLE);

            }
            mMaterialTypeTv.setText(event.getText());
            mMaterialTypeId = event.getId();
        }
    }

    /**
     * 显示钢厂选择弹框
     */
    private void showSteelMil() {
        new FastOptionDialog<SteelMillEntity>(this)
                .builder()
                .setData(mSteelMillList)
                .setSelectedItemPosition(mNameIndex)
                .setListener(new FastOptionDialog.listener<SteelMillEntity>() {
                    @Override
                    public void affirm(SteelMillEntity steelMill, int index) {
                        // A new mill clears the supplier, business code and material type along
                        // with their indexes, then refetches both dependent lists.
                        mNameIndex = index;
                        mNameTv.setText(steelMill.getSteelMillName());
                        mSteelMillId = steelMill.getId();
                        mSupplierNameTv.setText("");
                        mSupplierNameId = "";
                        mSupplierNameIndex = 0;
                        mServiceCodeTv.setText("");
                        mServiceCodeId = -1;
                        mServiceCodeIndex = 0;
                        mMaterialTypeTv.setText("");
                        mMaterialTypeId = -1;

                         mPresenter.post(HttpUtils.params("steelMillId", mSteelMillId), "SupplierOrder/selectOneSupplier",false);
                         mPresenter.post(HttpUtils.params("steelMillId", mSteelMillId), "SupplierOrder/selectBusiness",false);

                    }
                })
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCarData(CarEntity event) {
        // Sets the same fields as the getAutomobileLengthType reply, so whichever arrives last
        // wins.
        if(event.getType() == 3){
            carLength = event.getCarLength();
            carType = event.getCarType();

            mCartv.setText(carLength  + " "  +   carType);

        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setData(SelectDriverEntity type) {
        // A driver choice clears the logistics company. A user id of "1" is treated as "other
        // driver", sent with an empty phone, the same values as the "other" option in
        // choiceFreightType.
        if(type != null && type.getType() == 3){

          logisticsId = "" ;
          logisticsName= "" ;

            if(type.getUserId().equals("1")){
                driverId = "1" ;
                driverPhone = "" ;

                mDriverEt.setText("其他司机");

            }else {
                driverId = type.getUserId();
                driverPhone = type.getPhone() ;

                mDriverEt.setText( type.getRealName() + " " +  type.getPhone());

            }
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setContactFinish(ContactFinishEvent event) {
        // Type 1 is the value this screen gives ContractActivity, so the order is sent once the
        // contract step ends.
        if(event.getType() == 1){

            apply();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressEvent(AddressIdEvent addressEvent) {
        // goodsYardAdress takes the city name. When either id is missing, only the names are shown
        // and the ids are looked up through selectAddress. Otherwise the ids are taken directly
        // from the event.
        if (addressEvent != null && addressEvent.getType() == 2) {

            goodsYardAdress = addressEvent.getCityName() ;
             provinceName = addressEvent.getProvince() ;
             goodsYardAreaName = addressEvent.getAreaName() ;

             if(StringUtils.isEmpty(addressEvent.getAreaId()) || StringUtils.isEmpty(addressEvent.getCityID())) {
                 mRegion_et.setText(addressEvent.getProvince() + " " + addressEvent.getCityName() + " " + addressEvent.getAreaName());
                 mPresenter.post(HttpUtils.params("province", addressEvent.getProvince(), "city", addressEvent.getCityName(), "area", addressEvent.getAreaName()), "SupplierOrder/selectAddress");

             }else {
                 mRegion_et.setText(addressEvent.getProvince() + " " + addressEvent.getCityName() + " " + addressEvent.getAreaName());

                 cityID = addressEvent.getCityID() ;
                 goodsYardAreaId = addressEvent.getAreaId() ;
             }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SelectLogisticsCompanyEvent(SelectLogisticsCompanyEntity type) {
        // A company choice blanks driverId, unlike the "other" option, which sends "1".
        if(type != null && type.getType() == 3){

            logisticsId = type.getId() ;
            logisticsName = type.getCompanyName() ;
            driverId = "" ;
            driverPhone = "" ;
            mDriverEt.setText(type.getCompanyName());

        }

    }


    /**
     * 选择运输方式：其他、司机或物流公司
     */
    public void choiceFreightType() {

        new FastOptionDialog<CommentTypeEntity>(this)
                .builder()
                .setData(Config.CargoType())
                .setSelectedItemPosition(0)
                .setListener(new FastOptionDialog.listener<CommentTypeEntity>() {
                    @Override
                    public void affirm(CommentTypeEntity commentType, int index) {
                        // index is the position in Config.CargoType(). Positions 0 to 2 map to
                        // other, driver list and logistics company, and any other position does
                        // nothing.
                        switch(index){
                            case 0:
                                mDriverEt.setText( "其他");
                                driverId ="1" ;
                                driverPhone = "" ;

                                logisticsId = "" ;
                                logisticsName = "" ;


                                break;
                            case 1:
                                 // The driver list gets the current vehicle, which driver_rl has
                                 // already checked is set. The choice comes back through setData
                                 // with type 3.
                                 Bundle bundle =  new Bundle();
                                 bundle.putString("carType",carType);
                                 bundle.putString("carLength",carLength);
                                 bundle.putInt("type",3);



                                startNewActivity(SelectDriverActivity.class,bundle );

                                break;
                            case 2:
                                Bundle bundle8 = new Bundle();
                                bundle8.putInt("type",3);

                                startNewActivity(ChooseLogisticsCompanyActivity.class,bundle8);

                                break;
                            default:
                                break;

                        }
                    }
                })
                .show();
    }
}
