/*
 * Loads an existing supplier order and lets the user edit its weight, vehicle, driver or logistics
 * company, transport date, freight, settlement bank card and supply region, then posts the result
 * to "orderTwice2/updateLogistics". Requests go through the presenter with the request path as
 * tag, and onSuccess routes each response by that tag. Picker screens send their choices back as
 * EventBus events, and the subscribers accept only events whose type is 5. The order-detail
 * response seeds shared fields such as carType, carLength, driverId, logisticsId and cityID;
 * events overwrite them, and apply() reads them. A confirm tap made while the weight field has
 * focus is held in mApplyPending until the vehicle lookup returns, and is then replayed.
 */
package com.galritor.supplier.view.ui.order;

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
import com.jalravex.common.utils.ResourcesUtils;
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
import com.galritor.supplier.view.entity.event.SelectMainTabEvent;
import com.galritor.supplier.view.entity.event.SubscribeLogisticsEvent;
import com.galritor.supplier.view.entity.mine.CommentTypeEntity;
import com.galritor.supplier.view.entity.mine.MyBankCardEntity;
import com.galritor.supplier.view.entity.order.ContractImgEntity;
import com.galritor.supplier.view.entity.order.OrderDetailEntity;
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
import com.galritor.supplier.view.ui.supply.CarLengthAndTypeActivity;
import com.galritor.supplier.view.ui.supply.ChooseLogisticsCompanyActivity;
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

@ContentView(R.layout.offer_apply_supply_activity)
public class SubscribeLogisticsActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {

    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;

    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.supplier_name_tv)
    TextView mSupplierNameTv;
    @BindView(R.id.service_code_tv)
    TextView mServiceCodeTv;
    @BindView(R.id.material_type_tv)
    TextView mMaterialTypeTv;
    /**
     * Supply weight input: losing focus posts a vehicle lookup for the weight, and
     * afterTextChanged caps the value at weight_tv when weight_tv holds a number.
     */
    @BindView(R.id.supply_weight_et)
    EditText mSupplyWeightEt;
    /**
     * Shows the vehicle as two space-joined parts, filled from the order detail, the weight lookup
     * or a CarEntity event.
     */
    @BindView(R.id.car_et)
    TextView mCartv;
    /**
     * Shows one of three things: the driver's name and phone, the "其他司机" label, or the logistics
     * company name.
     */
    @BindView(R.id.driver_et)
    TextView mDriverEt;
    @BindView(R.id.time_et)
    TextView mTimeEt;
    @BindView(R.id.region_et)
    TextView mRegion_et;
    @BindView(R.id.apply_btn)
    TextView applyBtn;
    @BindView(R.id.bank_card_tv)
    TextView mBankCardTv;
    /**
     * Freight value sent as transportationCost; initView attaches a decimal watcher and a
     * leading-zero guard to it.
     */
    @BindView(R.id.Logistics_freight_et)
    EditText Logistics_freight_et;
    /**
     * img1 to img4 are hidden in initView at the same time as the four header text views are
     * greyed.
     */
    @BindView(R.id.img1)
    TextView img1;
    @BindView(R.id.img2)
    TextView img2;
    @BindView(R.id.img3)
    TextView img3;
    @BindView(R.id.img4)
    TextView img4;
    /**
     * Hidden when the loaded order already has a logistics company, matching the greyed driver
     * row.
     */
    @BindView(R.id.img9)
    TextView img9;
    /**
     * Visible only for users whose attestation type is 3; on submit, those same users must have a
     * supply region.
     */
    @BindView(R.id.tradelayout)
    LinearLayout tradelayout;
    /**
     * Shown only when a material-type event carries a weight; weight_tv then holds the upper bound
     * checked by the weight watcher.
     */
    @BindView(R.id.weight_layout)
    LinearLayout weight_layout;
    @BindView(R.id.weight_tv)
    TextView weight_tv;
    /**
     * Free-text detailed address, copied into particularAdress only when confirm passes
     * validation.
     */
    @BindView(R.id.detailed_address_et)
    EditText detailed_address_et;
    /**
     * Replaced by the "SupplierOrder/selectSteelMill" response; a non-empty list opens
     * showSteelMil.
     */
    private List<SteelMillEntity> mSteelMillList = new ArrayList<>();

    /**
     * Replaced by the "SupplierOrder/selectOneSupplier" response.
     */
    private List<SelectOneSupplierEntity> mSelectOneSupplierList = new ArrayList<>();

    /**
     * Replaced by the "SupplierOrder/selectBusiness" response.
     */
    private List<SelectBusinessEntity> mSelectBusinessList = new ArrayList<>();

    /**
     * Replaced by each bank-card list response and used as the data of the card picker.
     */
    List<MyBankCardEntity> MyBankCardList=new ArrayList<>();

    /**
     * carLength and carType must both be non-empty before a driver can be picked or the order
     * submitted.
     */
    private String carLength;
    private String carType;
    /**
     * Intent extra "type", sent with both the detail request and the update.
     */
    private String type;
    /**
     * "1" marks the "其他司机" choice and always comes with an empty driverPhone; both are cleared
     * when a logistics company is chosen.
     */
    private String driverId;
    private String driverPhone;
    /**
     * Intent extra "mOrderId", used as the key of both the detail request and the update.
     */
    private String orderId;
    /**
     * Set from material-type events and reset to -1 when a steel mill is picked.
     */
    private int mMaterialTypeId;
    /**
     * A non-empty logisticsName stops the driver row from reopening the transport-type choice.
     */
    String logisticsId="";
    String logisticsName="";
    /**
     * Area id and name; the id may come from the address event or from the later selectAddress
     * lookup.
     */
    String goodsYardAreaId="";
    String goodsYardAreaName="";

    /**
     * Required on submit for attestation type 3 and blanked for other logged-in users.
     */
    private String cityID = "";
    private String goodsYardAdress = "";
    private String provinceName = "";
    private List<FastEntity> mNameList = new ArrayList<>();
    private List<FastEntity> mSupplierNameList = new ArrayList<>();
    private int mSupplierNameIndex = 0;
    private String mSupplierNameId = "";
    /**
     * Preselected date in the date dialog; it starts at the current time and changes only when a
     * date is picked.
     */
    private Calendar mHaulageTime = Calendar.getInstance();
    /**
     * Connects the model and this view to the presenter so that posted requests call back here.
     */
    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }

    /**
     * Sets up the edit screen, attaches the input watchers, then requests the order detail last,
     * once orderId and type have been read.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, "修改订单");
        applyBtn.setText("确认修改");
        SoftHideKeyBoardUtil.assistActivity(this);
        NumberDecimalWatcher.setWatcher(mSupplyWeightEt);
        NumberDecimalWatcher.setWatcher(Logistics_freight_et);
        mSupplyWeightEt.setClickable(false);
        // Both extras must be read before queryOrderDetail, which sends them.
        orderId = getIntent().getStringExtra("mOrderId");
        type = getIntent().getStringExtra("type");
        if (App.getUser_2().getAttestationType() == 3) {
            tradelayout.setVisibility(View.VISIBLE);
        } else {
            tradelayout.setVisibility(View.GONE);
        }
        // Greys the four header fields, which this screen only displays.
        mNameTv.setTextColor(ResourcesUtils.getColor(R.color.ca1a1a1));//改为灰色
        mSupplierNameTv.setTextColor(ResourcesUtils.getColor(R.color.ca1a1a1));
        mServiceCodeTv.setTextColor(ResourcesUtils.getColor(R.color.ca1a1a1));
        mMaterialTypeTv.setTextColor(ResourcesUtils.getColor(R.color.ca1a1a1));
        img1.setVisibility(View.INVISIBLE);
        img2.setVisibility(View.INVISIBLE);
        img3.setVisibility(View.INVISIBLE);
        img4.setVisibility(View.INVISIBLE);

        mSupplyWeightEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Compares the typed weight with the limit in weight_tv: with limit "30" and input
                // "35", 30 − 35 < 0, so a toast shows and the field is cleared. Clearing runs this
                // watcher again with empty text, which skips the check.
                String limit = weight_tv.getText().toString();

                if (!StringUtils.isEmpty(limit)&&!StringUtils.isEmpty(s.toString())) {

                    Double a = Double.parseDouble(limit);
                    Double b = Double.parseDouble(s.toString());
                    if (a - b < 0) {
                        showToast("供货重量大于限额");

                        mSupplyWeightEt.setText("");
                        return;
                    }
                }

            }
        });
        // The vehicle is looked up only when focus is lost, so one request is sent per edit and
        // not one per keystroke.
        mSupplyWeightEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {//供货重量输入框失去焦点时按重量查询车型车长
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    ViseLog.e("122222222222222222222222222222222222222222222222222222222222222");
                    if (!StringUtils.isEmpty(mSupplyWeightEt.getText().toString())) {
                        ViseLog.e("333333333333333333333333333333333333333333");
                        mPresenter.post(HttpUtils.params("cargoWeight", mSupplyWeightEt.getText().toString()), "orderTwice2/getAutomobileLengthType");
                    } else {
                        mCartv.setText("");
                    }
                }
            }
        });
        // Keeps freight text in a valid decimal form; each setText here runs the watcher again,
        // and the guards leave the corrected text unchanged.
        Logistics_freight_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // substring(0) is the whole trimmed text, so this matches only the input "."; it
                // becomes "0." with the caret after both characters.
                if (s.toString().trim().substring(0).equals(".")) {
                    String text = "0" + s;
                    Logistics_freight_et.setText(text);
                    Logistics_freight_et.setSelection(2);
                }

                // A leading zero may only be followed by a dot: "05" is reset to "0" with the
                // caret at 1, while "0.5" passes.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        Logistics_freight_et.setText(s.subSequence(0, 1));
                        Logistics_freight_et.setSelection(1);
                        return;

                    }

                }
            }
        });
        // The listeners are already attached, so the loaded weight also passes through the weight
        // watcher; weight_tv is still empty at this point, so no cap applies.
        queryOrderDetail();

    }

    /**
     * 请求数据
     */
    private void queryOrderDetail() {
        // Posts orderId and type; the tag "orderTwice2/supplierOrderDetails" routes the response
        // to the first case of onSuccess.
        mPresenter.post(HttpUtils.params("orderId", orderId, "type", type), "orderTwice2/supplierOrderDetails");

    }

    /**
     * Dispatches on the request path each response was posted with; tags not listed here are
     * ignored.
     */
    @Override
    public void onSuccess(JSONObject object, String tag) {
        switch (tag) {
            case "orderTwice2/supplierOrderDetails":
                // Copies the order into the views and into the shared fields that apply() sends
                // back unchanged unless the user edits them.
                OrderDetailEntity entity = CJSON.getResults(object, OrderDetailEntity.class);
                mNameTv.setText(entity.getSteelMillName());
                mSupplierNameTv.setText(entity.getOneSupplierName());
                mServiceCodeTv.setText(entity.getServiceCode());
                // Builds the material line, for example name "A", model "B" and cost 200 give "A B
                // （200元/吨)".
                mMaterialTypeTv.setText(entity.getMaterialTypeName() + " " + entity.getMaterialTypeModel() + " （" + entity.getTransportationCost() + "元/吨)");
                mSupplyWeightEt.setText(entity.getCargoWeight());

                // Keeps the last four card digits: for "6222001234", substring(6, 10) is "1234",
                // giving "bankName(尾号1234)".
                mBankCardTv.setText(entity.getBankName()+"(尾号"+entity.getBankCard().substring(entity.getBankCard().length()-4,entity.getBankCard().length())+")");
                // Seeding the card id lets confirm pass the -1 card check without choosing a card
                // again.
                mBankCardId=entity.getTwoBankcardId();


                // The region text is shown only when a city id exists, but the city, province and
                // area fields below are copied either way.
                if (!StringUtils.isEmpty(entity.getGoodsYardCityId())){
                    mRegion_et.setText(entity.getProvinceName()+entity.getGoodsYardAdress()+entity.getGoodsYardAreaName());
                    detailed_address_et.setText(entity.getParticularAdress());
                }

                cityID= entity.getGoodsYardCityId();
                goodsYardAdress = entity.getGoodsYardAdress();
                provinceName = entity.getProvinceName();
                driverId = entity.getDriverId();
                driverPhone = entity.getDriverPhone();
                goodsYardAreaName = entity.getGoodsYardAreaName();
                goodsYardAreaId = entity.getGoodsYardAreaId();
                logisticsName = entity.getLogisticsName();
                logisticsId = entity.getLogisticsId();
                // An order with a logistics company gets a greyed driver row with its arrow
                // hidden; driver_rl then skips the transport-type choice.
                if (!StringUtils.isEmpty(logisticsName)){
                    img9.setVisibility(View.INVISIBLE);
                    mDriverEt.setTextColor(ResourcesUtils.getColor(R.color.ca1a1a1));
                    mDriverEt.setText(entity.getLogisticsName());

                }else {
                    // driverId "1" is displayed as "其他司机", and the phone is blanked so the update
                    // sends an empty driverPhone.
                    if (!driverId.equals("1")) {
                        mDriverEt.setText(entity.getDriverName() + " " + entity.getDriverPhone());
                    } else {
                        mDriverEt.setText("其他司机");
                        driverPhone = "";
                    }
                }

                carType = entity.getCarType();
                carLength = entity.getCarLength();
                // This case shows type before length, while the lookup and event handlers show
                // length before type.
                mCartv.setText(entity.getCarType() + " " + entity.getCarLength());
                mTimeEt.setText(entity.getTransportationDate());
                Logistics_freight_et.setText(entity.getTransportationCost());
                break;
            // Fills the ids that the address event lacked; a null result keeps the previous cityID
            // and area id.
            case "SupplierOrder/selectAddress":
                SelectAddressEntity selectAddressEntity = CJSON.getResults(object, SelectAddressEntity.class);
                if (selectAddressEntity == null) {
                    break;
                }
                cityID = selectAddressEntity.getCityId();
                goodsYardAreaId = selectAddressEntity.getAreaId();
                break;
            // The mill picker opens only when the list is non-empty.
            case "SupplierOrder/selectSteelMill":
                mSteelMillList = CJSON.getResultsArray(object, SteelMillEntity.class);
                if (!CollectionUtils.isNullOrEmpty(mSteelMillList)) {
                    showSteelMil();
                }
                break;

            case "SupplierOrder/selectOneSupplier":
                mSelectOneSupplierList = CJSON.getResultsArray(object, SelectOneSupplierEntity.class);
                break;
            case "SupplierOrder/selectBusiness":
                mSelectBusinessList = CJSON.getResultsArray(object, SelectBusinessEntity.class);
                break;

            // With no cards, offers to open AddBankCardActivity; otherwise opens a picker at
            // mBankCardIndex, and a choice there updates the card id that apply() sends.
            case "personal/userBankCardList":
                MyBankCardList = CJSON.getResultsArray(object, MyBankCardEntity.class);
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
                } else {
                    new FastOptionDialog<MyBankCardEntity>(this)
                            .builder()
                            .setData(MyBankCardList)
                            .setSelectedItemPosition(mBankCardIndex)
                            .setListener(new FastOptionDialog.listener<MyBankCardEntity>() {
                                @Override
                                public void affirm(MyBankCardEntity model, int index) {
                                    mBankCardIndex = index;
                                    mBankCardTv.setText(model.getText());
                                    mBankCardId = model.getId();
                                }
                            })
                            .show();
                }
                break;
            // Stores the vehicle that matches the weight; if confirm was deferred, replays the
            // click now that the vehicle matches.
            case "orderTwice2/getAutomobileLengthType":
                CarEntity carEntity = CJSON.getResults(object, CarEntity.class);
                carLength = carEntity.getCarLength();
                carType = carEntity.getCarType();
                mCartv.setText(carLength + " " + carType);
                if (mApplyPending) {
                    mApplyPending = false;
                    onViewClicked(applyBtn);
                }
                break;
            // Posts ApplySupplyEvent and closes the screen after a success toast.
            case "orderTwice2/applySupplierMaterial":
                showToast("申请供货成功");
                EventBus.getDefault().post(new ApplySupplyEvent());
                finish();
                weight_layout.setVisibility(View.GONE);
                weight_tv.setText("");
                break;
            // Posts SelectMainTabEvent(2) and SubscribeLogisticsEvent before finishing, so other
            // screens can switch tab and refresh.
            case "orderTwice2/updateLogistics":
                showToast("订单修改成功");
                EventBus.getDefault().post(new SelectMainTabEvent(2));
                EventBus.getDefault().post(new SubscribeLogisticsEvent());
                finish();
                break;
            // When identification is false, opens ContractActivity with the image, type 1 and the
            // supplier id; a later ContactFinishEvent of type 1 calls apply(). When it is true,
            // applies at once.
            case "ContractSeal/makeContractSeal":
                ContractImgEntity contractImgEntity = CJSON.getResults(object, ContractImgEntity.class);

                if (!contractImgEntity.isIdentification()) {//标识是否需要盖章
                    Bundle bundle = new Bundle();
                    bundle.putString("img", contractImgEntity.getImage());
                    bundle.putInt("type", 1);//type为1 的时候 将合同传送到供货那里
                    bundle.putString("oneSupplierId", mSupplierNameId);
                    startNewActivity(ContractActivity.class, bundle);
                } else {
                    apply();
                }
                break;
        }
    }

    /**
     * Clearing the pending flag stops a failed request from leaving a confirm that a later lookup
     * success would replay.
     */
    @Override
    public void onError(String message, String code) {
        mApplyPending = false;
        showToast(message);
    }


    /**
     * Handles every row tap; both inputs lose focus first, so a pending weight edit starts its
     * vehicle lookup before any branch runs.
     */
    @OnClick({R.id.requirements_layout, R.id.address_layout, R.id.time_rl, R.id.driver_rl, R.id.car_rl, R.id.bank_card_rl, R.id.region_rl, R.id.apply_btn, R.id.detail_tv, R.id.check_details_btn})
    public void onViewClicked(View view) {

        // Focus is read before clearFocus, because the confirm branch needs to know whether this
        // tap started a lookup.
        boolean weightHadFocus = mSupplyWeightEt.hasFocus();
        mSupplyWeightEt.clearFocus();
        Logistics_freight_et.clearFocus();
        switch (view.getId()) {

            // requirements_layout, detail_tv and check_details_btn are bound but do nothing here.
            case R.id.requirements_layout:
                break;

            // Opens the province picker with type 5; its result comes back through addressEvent.
            case R.id.address_layout:
            case R.id.region_rl:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", 5);
                startNewActivity(SelectProvinceActivity.class, bundle1);
                break;

            case R.id.detail_tv:
            case R.id.check_details_btn:

                break;

            // Passes the current vehicle so the picker can preselect it; the result comes back as
            // a CarEntity event of type 5.
            case R.id.car_rl://选择车型车长
                Bundle bundle = new Bundle();
                bundle.putInt("type", 5);
                bundle.putString("carLength", carLength);
                bundle.putString("carType", carType);
                startNewActivity(CarLengthAndTypeActivity.class, bundle);
                break;

            // The chosen date is stored for the next preselection and shown as text, and that text
            // is what apply() sends.
            case R.id.time_rl://运输时间
                new FastDateDialog(this)
                        .builder()
                        .setSelectedDate(mHaulageTime)
                        .setListener(new FastDateDialog.listener() {
                            @Override
                            public void affirm(Calendar model) {
                                mHaulageTime = model;
                                mTimeEt.setText(DateUtils.date2str2(mHaulageTime.getTime()));
                            }
                        })
                        .show();
                break;

            case R.id.driver_rl:
                // A driver can be chosen only after the vehicle is set, because the driver picker
                // receives carType and carLength.
                if (!StringUtils.isEmpty(carType) && !StringUtils.isEmpty(carLength)) {
                    if (App.getUser_2() != null) {
                        // Attestation type 0 blocks driver choice and offers real-name
                        // verification instead.
                        if (App.getUser_2().getAttestationType1() == 0){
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
                        }else {
                            // Once a logistics company is set, tapping this row does nothing.
                            if (StringUtils.isEmpty(logisticsName)){
                                choiceFreightType();
                            }

                        }

                    }
                } else {
                    ToastUtils.showToast("请选择车型车长");
                }

                break;
            case R.id.bank_card_rl://银行卡
                // With no user, opens login unless the login screen is already in front; any open
                // login activity is finished first so only one remains.
                if (App.getUser_2() == null
                        && !ServiceActivityUtils.isActivityForeground(getApplication(), LoginActivity.class.getName())) {
                    AppManager.getAppManager().finishActivity(LoginActivity.class);
                    startNewActivity(LoginActivity.class);
                } else {
                    mPresenter.post(HttpUtils.params(), "personal/userBankCardList");
                }
                break;
            case R.id.apply_btn://确认修改
                // If the weight field had focus, the clearFocus above has just posted the vehicle
                // lookup. For example, typing 25 and tapping confirm sets the flag, and the lookup
                // response calls this method again with no focus, so validation then runs.
                if (weightHadFocus && !StringUtils.isEmpty(mSupplyWeightEt.getText().toString())) {
                    mApplyPending = true;
                    return;
                }
                if (StringUtils.isEmpty(mTimeEt.getText().toString())) {
                    showToast("运输时间不能为空");
                    return;
                }
                if (StringUtils.isEmpty(mSupplyWeightEt.getText().toString())) {
                    showToast("请填写供货重量");
                    return;
                }
                // -1 is the starting card id and means no card has been loaded or chosen.
                if (mBankCardId == -1) {
                    showToast("请选择结算时银行卡");
                    return;
                }
                if (StringUtils.isEmpty(carType) || StringUtils.isEmpty(carLength)) {
                    com.jalravex.common.utils.ToastUtils.showToast("请选择车型车长");
                    return;
                }
                particularAdress = detailed_address_et.getText().toString();

                // Attestation type 3 must have a city; other logged-in users send an empty city
                // and address text.
                if (App.getUser_2() != null && App.getUser_2().getAttestationType() == 3) {
                    if (StringUtils.isEmpty(cityID)) {
                        showToast("供货地区不能为空");
                        return;
                    }
                } else if (App.getUser_2() != null) {
                    cityID = "";
                    goodsYardAdress = "";
                }

                if (App.getUser_2() != null) {
                    // Attestation type 0 cannot submit and is offered verification; logged-in
                    // users with any other value submit via apply().
                    if (App.getUser_2().getAttestationType1() == 0){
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
                    }else {
                        apply();
                    }

                } else {
                    // With no user, the order is not sent and login is shown unless already in
                    // front.
                    if (!ServiceActivityUtils.isActivityForeground(getApplication(), LoginActivity.class.getName())) {
                        AppManager.getAppManager().finishActivity(LoginActivity.class);
                        startNewActivity(LoginActivity.class);
                    }
                }

                break;
        }
    }

    /**
     * Detailed address captured at confirm time, just before apply() sends it.
     */
    String particularAdress="";
    /**
     * Set when confirm is tapped while the weight field has focus; cleared by the vehicle
     * response, which replays the click, or by onError.
     */
    private boolean mApplyPending = false;
    /**
     * 提交订单修改
     */
    private void apply() {
        // Sends every editable field and the values kept from the detail response; this is called
        // from confirm, the contract-seal response and ContactFinishEvent.
        String time = mTimeEt.getText().toString();//运输时间
        String weight = mSupplyWeightEt.getText().toString();//供货重量
        mPresenter.post(HttpUtils.params("orderId", orderId,
                "cargoWeight", weight,
                "twoBankcardId", mBankCardId,
                "driverPhone",driverPhone,
                "driverId",driverId,
                "transportationDate",time,
                "transportationCost",Logistics_freight_et.getText().toString(),
                "carLength", carLength
                , "carType", carType,
                "goodsYardCityId", cityID,
                "goodsYardAdress", goodsYardAdress,
                "particularAdress",particularAdress,
                "provinceName", provinceName,
                "type", type
                ,"logisticsId",logisticsId
                ,"logisticsName",logisticsName
                ,"goodsYardAreaId",goodsYardAreaId
                ,"goodsYardAreaName",goodsYardAreaName),
                "orderTwice2/updateLogistics");
    }

    /**
     * 选择地址
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressEvent(AddressIdEvent addressIdEvent) {
        // Handles the region picker result; type 5 keeps events meant for other screens out.
        if (addressIdEvent != null && addressIdEvent.getType() == 5) {
            goodsYardAdress = addressIdEvent.getCityName();
            provinceName = addressIdEvent.getProvince();
            goodsYardAreaName = addressIdEvent.getAreaName();
            // If either the area id or the city id is missing, the ids are resolved by posting the
            // names to "SupplierOrder/selectAddress"; otherwise both are taken from the event.
            if (StringUtils.isEmpty(addressIdEvent.getAreaId()) || StringUtils.isEmpty(addressIdEvent.getCityID())) {
                mRegion_et.setText(
                        addressIdEvent.getProvince() + " " + addressIdEvent.getCityName() + " " + addressIdEvent.getAreaName());
                mPresenter.post(
                        HttpUtils.params("province", addressIdEvent.getProvince(), "city", addressIdEvent.getCityName(), "area", addressIdEvent.getAreaName()),
                        "SupplierOrder/selectAddress");
            } else {
                mRegion_et.setText(addressIdEvent.getProvince() + " " + addressIdEvent.getCityName() + " " + addressIdEvent.getAreaName());
                cityID = addressIdEvent.getCityID();
                goodsYardAreaId = addressIdEvent.getAreaId();
            }

        }

    }

    /**
     * 供货材料型号
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMaterialTypeEntity(SelectMaterialTypeEntity entity) {
        // A non-empty weight becomes the limit shown in weight_tv and enforced by the weight
        // watcher; an empty one hides the limit row.
        if (entity != null && entity.getType() == 5) {
            if (StringUtils.isEmpty(entity.getWeight())) {
                weight_layout.setVisibility(View.GONE);
            } else {
                weight_tv.setText(entity.getWeight());
                weight_layout.setVisibility(View.VISIBLE);
            }

            mMaterialTypeTv.setText(entity.getText());
            mMaterialTypeId = entity.getId();
        }

    }

    /**
     * mNameIndex preselects the mill picker, and mSteelMillId is sent with the supplier and
     * business lookups.
     */
    private int mNameIndex = 0;
    private int mSteelMillId=-1;
    /**
     * Picking a mill resets the supplier, service code and material fields that depend on it, then
     * posts the supplier and business lookups for the new mill id.
     */
    private void showSteelMil() {
        new FastOptionDialog<SteelMillEntity>(this)
                .builder()
                .setData(mSteelMillList)
                .setSelectedItemPosition(mNameIndex)
                .setListener(new FastOptionDialog.listener<SteelMillEntity>() {
                    @Override
                    public void affirm(SteelMillEntity model, int index) {
                        mNameIndex = index;
                        mNameTv.setText(model.getSteelMillName());
                        mSteelMillId =model.getId();
                        mSupplierNameTv.setText("");
                        mSupplierNameId = "" +mSupplierNameId;
                        mSupplierNameIndex = 0;
                        mServiceCodeTv.setText("");
                        mServiceCodeId = -1;
                        mServiceCodeIndex = 0;
                        mMaterialTypeTv.setText("");
                        mMaterialTypeId = -1;
                        mPresenter.post(HttpUtils.params("steelMillId", mSteelMillId), "SupplierOrder/selectOneSupplier", false);
                        mPresenter.post(HttpUtils.params("steelMillId", mSteelMillId), "SupplierOrder/selectBusiness", false);
                    }
                })
                .show();
    }

    /**
     * Vehicle picker result of type 5; it replaces both values used by driver choice and submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCarData(CarEntity entity) {
        if (entity.getType() == 5) {
            carLength = entity.getCarLength();
            carType = entity.getCarType();
            mCartv.setText(carLength + " " + carType);
        }
    }

    /**
     * Driver picker result: "1" sets the other-driver state with no phone, while a real driver
     * takes its id and phone and clears any logistics company.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setData(SelectDriverEntity driverEntity) {

        if (driverEntity != null && driverEntity.getType() == 5) {
            if (driverEntity.getUserId().equals("1")) {
                driverId = "1";
                driverPhone = "";
                mDriverEt.setText("其他司机");

            } else {
                driverId = driverEntity.getUserId();
                driverPhone = driverEntity.getPhone();
                mDriverEt.setText(driverEntity.getRealName() + " " + driverEntity.getPhone());
                logisticsId="";
                logisticsName="";
            }
        }

    }

    /**
     * Choosing a company clears the driver id and phone, so the update carries either a company or
     * a driver.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//选择物流公司
    public void SelectLogisticsCompanyEvent(SelectLogisticsCompanyEntity event){
        if (event != null && event.getType() == 5) {
            logisticsId = event.getId();
            logisticsName = event.getCompanyName();
            driverId ="";
            driverPhone="";
            mDriverEt.setText(event.getCompanyName());

        }
    }


    /**
     * Type 1 matches the type passed to ContractActivity in the contract-seal case, and then the
     * update is submitted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setContactFinish(ContactFinishEvent event) {
        if (event.getType() == 1) {
            apply();
        }
    }

    //选择运输方式：司机或物流公司
    private int mServiceCodeIndex = 0;
    /**
     * mServiceCodeIndex and mServiceCodeId are reset by the mill picker.
     */
    private int mServiceCodeId = -1;
    /**
     * Choice 0 opens the driver picker with the current vehicle; choice 1 opens the logistics
     * company picker. Both send type 5, so their results reach setData or
     * SelectLogisticsCompanyEvent.
     */
    public void choiceFreightType() {

        new FastOptionDialog<CommentTypeEntity>(this)
                .builder()
                .setData(Config.CargoType1())
                .setSelectedItemPosition(0)
                .setListener(new FastOptionDialog.listener<CommentTypeEntity>() {
                    @Override
                    public void affirm(CommentTypeEntity model, int index) {
                        switch (index) {
                            case 0: {
                                Bundle bundle = new Bundle();
                                bundle.putString("carType", carType);
                                bundle.putString("carLength", carLength);
                                bundle.putInt("type", 5);
                                startNewActivity(com.galritor.supplier.view.ui.supply.SelectDriverActivity.class, bundle);
                                break;
                            }
                            case 1: {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type",5);
                                startNewActivity(ChooseLogisticsCompanyActivity.class, bundle);
                                break;
                            }
                        }
                    }
                })
                .show();
    }


    /**
     * Preselected position in the bank-card picker, updated on each pick.
     */
    private int mBankCardIndex=0;
    /**
     * -1 means no card; confirm refuses to submit while it stays -1.
     */
    private int mBankCardId=-1;

}
