/*
 * Drives the apply-for-supply form, where a user picks a steel mill, first-level supplier,
 * business code, material type, weight, bank card, vehicle, carrier, time and (for one user type)
 * a supply address, then submits. Pickers run either as in-place option dialogs filled from server
 * lists or as separate screens that report back through EventBus events tagged with type 1. Every
 * server call goes through the presenter's post with a path string, and onSuccess/onError switch
 * on that same string to route each reply. Submission is two calls in order: a contract-seal
 * request first, then the supply application, sent directly or after the contract screen signals
 * completion. Selections are held in id and index fields shared by the dialogs, event handlers and
 * the final request.
 */
package com.galritor.supplier.view.ui.supply;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.jalravex.common.base.app.AppManager;
import com.jalravex.common.base.fragment.BaseMvpFragment;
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
import com.galritor.supplier.view.entity.event.ContactFinishEvent;
import com.galritor.supplier.view.entity.event.MainEvent;
import com.galritor.supplier.view.entity.event.SelectMainTabEvent;
import com.galritor.supplier.view.entity.event.SubscribeLogisticsEvent;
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
import com.galritor.supplier.view.entity.supply.SupplyEntity;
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
 * 申请供货界面
 */
@ContentView(R.layout.supply_fragment)
public class SupplyFragment extends BaseMvpFragment<FastPresenter, FastModel> implements FastContract.IView {
    /**
     * Views are bound by ButterKnife from the layout named in ContentView, so they are null until
     * binding has run and only usable from initUI onward.
     */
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
     * Free-text weight field; its watcher below enforces a leading-zero rule and the per-material
     * weight limit shown in weight_tv.
     */
    @BindView(R.id.supply_weight_et)
    EditText mSupplyWeightEt;
    @BindView(R.id.bank_card_tv)
    TextView mBankCardTv;
    @BindView(R.id.car_et)
    TextView mCartv;

    /**
     * Holds the weight limit of the chosen material type as text; the weight watcher parses it, so
     * it is either empty or a number string.
     */
    @BindView(R.id.weight_tv)
    TextView weight_tv;
    @BindView(R.id.time_et)
    TextView mTimeEt;
    @BindView(R.id.driver_et)
    TextView mDriverEt;
    /**
     * Freight cost field, sent unchanged as transportationCost in apply.
     */
    @BindView(R.id.Logistics_freight_et)
    EditText Logistics_freight_et;

    /**
     * Vehicle length and type, filled either by the server reply to a weight lookup or by a
     * CarEntity event; both must be non-empty before a carrier can be picked or the form
     * submitted.
     */
    private String carLength;
    private String carType;

    /**
     * Cached steel mill list; tapping the mill row fetches it only while it is empty, and later
     * taps reuse it.
     */
    private List<SteelMillEntity> mSteelMillList = new ArrayList<>();
    /**
     * Supplier and business-code lists are replaced each time a steel mill is chosen, because both
     * are requested per mill id.
     */
    private List<SelectOneSupplierEntity> mSelectOneSupplierList = new ArrayList<>();
    private List<SelectBusinessEntity> mSelectBusinessList = new ArrayList<>();
    /**
     * Bank cards of the user, reloaded on each resume; an empty list makes the card row offer to
     * add a card instead of opening a picker.
     */
    List<MyBankCardEntity> MyBankCardList = new ArrayList<>();

    public static SupplyFragment newInstance() {
        return new SupplyFragment();
    }

    @Override
    protected void initPresenter() {
        // Wires the presenter to the model and to this view so that post results come back through
        // onSuccess and onError.
        mPresenter.setVM(mModel, SupplyFragment.this);
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // Registration here is paired with unregister in onDestroy; all the Subscribe handlers
        // below only fire while registered.
        EventBus.getDefault().register(SupplyFragment.this);
        initTitleBarView(mTitleBar, R.string.apply_supply);
        // Both numeric fields get the shared decimal watcher before the per-field watchers below
        // are added.
        NumberDecimalWatcher.setWatcher(mSupplyWeightEt);
        NumberDecimalWatcher.setWatcher(Logistics_freight_et);
        SoftHideKeyBoardUtil.assistActivity(getActivity());
        // The address section starts hidden and is only shown for users whose attestation type is
        // 3; onResume repeats this check so a change in the user's type is picked up later.
        tradelayout.setVisibility(View.GONE);
        if (App.getUser_2() != null) {
            if (App.getUser_2().getAttestationType() == 3) {
                tradelayout.setVisibility(View.VISIBLE);
            } else {
                tradelayout.setVisibility(View.GONE);
            }
        }
        //供货重量输入框
        mSupplyWeightEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs after every edit, including edits made by its own setText calls, which is why
            // each corrective branch returns right after rewriting the text.
            @Override
            public void afterTextChanged(Editable s) {
                //供货重量限额
                String weight_secString = weight_tv.getText().toString();

                //第一位输入.号时前面补0
                if (s.toString().trim().substring(0).equals(".")) {
                    String text = "0" + s;
                    mSupplyWeightEt.setText(text);
                    mSupplyWeightEt.setSelection(2);
                    return;
                }

                // Blocks numbers with a redundant leading zero: typing "05" keeps only "0", while
                // "0.5" passes because its second character is a dot.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mSupplyWeightEt.setText(s.subSequence(0, 1));
                        mSupplyWeightEt.setSelection(1);
                        return;
                    }
                }
                // Weight limit check, only applied when both a limit and an input exist; for a
                // limit of "50" and an input of "60", 50 minus 60 is negative, so a toast is shown
                // and the field is cleared.
                if (!StringUtils.isEmpty(weight_secString) && !StringUtils.isEmpty(s.toString())) {
                    Double to = Double.parseDouble(weight_secString);
                    Double to_2 = Double.parseDouble(s.toString());
                    if (to - to_2 < 0) {
                        showToast("供货重量大于限额");
                        mSupplyWeightEt.setText("");
                        return;
                    }
                }

            }
        });
        //失去焦点
        mSupplyWeightEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving the weight field triggers a server lookup of the matching vehicle length
                // and type; onViewClicked clears focus first, so any row tap also fires this
                // lookup.
                if (!hasFocus) {
                    ViseLog.e("122222222222222222222222222222222222222222222222222222222222222");
                    if (!StringUtils.isEmpty(mSupplyWeightEt.getText().toString())) {
                        ViseLog.e("333333333333333333333333333333333333333333");
                        FastPresenter fastPresenter = mPresenter;
                        // The reply is handled in onSuccess under the same path string and
                        // overwrites carLength, carType and the vehicle text.
                        fastPresenter.post(HttpUtils.params("cargoWeight", mSupplyWeightEt.getText().toString()), "orderTwice2/getAutomobileLengthType");
                    } else {
                        //重量为空时清空车型车长
                        mCartv.setText("");
                    }
                }
            }
        });
        //运费输入框
        Logistics_freight_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Same leading-dot and leading-zero rules as the weight field, but without a limit
            // check; the weight limit text read here is not used.
            @Override
            public void afterTextChanged(Editable s) {
                String weight_secString = weight_tv.getText().toString();
                //第一位输入.号时前面补0
                if (s.toString().trim().substring(0).equals(".")) {
                    String text = "0" + s;
                    Logistics_freight_et.setText(text);
                    Logistics_freight_et.setSelection(2);
                }
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        Logistics_freight_et.setText(s.subSequence(0, 1));
                        Logistics_freight_et.setSelection(1);
                        return;
                    }
                }
            }
        });
    }

    @Override
    public void onSuccess(JSONObject jsonObject, String type) {
        // The type argument is the path string passed to post, so each case must match the exact
        // string used when the request was made.
        switch (type) {
            case "orderTwice2/getAutomobileLengthType": {
                // Stores the server's vehicle suggestion for the entered weight; this replaces any
                // vehicle picked earlier from the vehicle screen.
                CarEntity results = CJSON.getResults(jsonObject, CarEntity.class);
                carLength = results.getCarLength();
                carType = results.getCarType();
                mCartv.setText(carLength + " " + carType);
                break;
            }
            case "SupplierOrder/selectAddress": {
                // Resolves city and area ids for an address chosen by name; a null result leaves
                // the previous ids untouched.
                SelectAddressEntity results = CJSON.getResults(jsonObject, SelectAddressEntity.class);
                if (results == null) {
                    break;
                }
                cityID = results.getCityId();
                goodsYardAreaId = results.getAreaId();
                break;
            }
            case "ContractSeal/makeContractSeal": {
                // First step of submission: when the seal result is not identified, the contract
                // screen opens with type 2 and the supplier id, and apply waits for a
                // ContactFinishEvent of type 2; otherwise apply runs at once.
                ContractImgEntity results = CJSON.getResults(jsonObject, ContractImgEntity.class);
                if (!results.isIdentification()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("img", results.getImage());
                    bundle.putInt("type", 2);
                    bundle.putString("oneSupplierId", mSupplierNameId);
                    startNewActivity(ContractActivity.class, bundle);
                    break;
                }
                apply();
                break;
            }
            case "SupplierOrder/selectSteelMill":
                // The picker only opens when the list has entries, so an empty server list leaves
                // the mill row silent.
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
                // The first card becomes the default selection on every reload, resetting the
                // index to 0 and replacing any card chosen earlier.
                MyBankCardList = CJSON.getResultsArray(jsonObject, MyBankCardEntity.class);//结算银行卡
                if (!CollectionUtils.isNullOrEmpty(MyBankCardList)) {
                    mBankCardIndex = 0;
                    mBankCardTv.setText(MyBankCardList.get(0).getText());
                    mBankCardId = MyBankCardList.get(0).getId();
                }
                break;
            case "orderTwice2/applySupplierMaterial":
                // Success dialog: only the affirm button (view order) switches to tab 2, posts a
                // logistics refresh event and clears the form; the cancel button leaves every
                // field as filled so the user can submit again.
                new FastDialog(getActivity()).setContent("提交供货成功").setAffirmText("查看订单").setCancelText("继续提交").setListener(new FastDialog.listener() {
                    @Override
                    public void affirm() {
                        EventBus.getDefault().post(new SelectMainTabEvent(2));
                        EventBus.getDefault().post(new SubscribeLogisticsEvent(22));
                        mNameTv.setText("");//钢厂
                        mSteelMillId = -1;
                        mSupplierNameTv.setText("");//一级供应商
                        mSupplierNameId = "";
                        mServiceCodeTv.setText("");//业务代码
                        mServiceCodeId = -1;
                        mMaterialTypeTv.setText("");//供货料型
                        mMaterialTypeId = -1;
                        mSupplyWeightEt.setText("");
                        mBankCardTv.setText("");
                        mCartv.setText("");
                        carLength = "";
                        carType = "";
                        mTimeEt.setText("");//预计运输时间
                        mDriverEt.setText("");
                        Logistics_freight_et.setText("");

                        // Carrier state goes back to the "other driver" marker id "1" with no
                        // phone, the same default used by the submit check and the freight-type
                        // picker.
                        driverId = "1";
                        driverPhone = "";
                        logisticsId = "";
                        logisticsName = "";
                        // Hiding the limit row and emptying weight_tv also removes the weight cap
                        // from the weight watcher.
                        weight_layout.setVisibility(View.GONE);//供货重量限额
                        mRegion_et.setText("");
                        detailed_address_et.setText("");
                        weight_tv.setText("");//供货重量限额
                        cityID = "";
                        goodsYardAreaId = "";
                    }
                }).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String error, String type) {
        // Only the bank card list and application calls report errors to the user; failures of the
        // other paths are ignored here.
        switch (type) {
            case "personal/userBankCardList":
                this.showToast(error);
                break;
            case "orderTwice2/applySupplierMaterial":
                this.showToast("申请失败");
                break;

        }
    }

    /**
     * Selection state: ids of -1 and an empty supplier id mean "not chosen", and the submit checks
     * test for these values; the index fields only preselect the row when a picker reopens.
     */
    private List<FastEntity> mNameList = new ArrayList<>();
    private int mNameIndex = 0;
    private int mSteelMillId = -1;//钢厂Id
    @BindView(R.id.region_et)
    TextView mRegion_et;
    @BindView(R.id.detailed_address_et)
    EditText detailed_address_et;
    private List<FastEntity> mSupplierNameList = new ArrayList<>();
    private int mSupplierNameIndex = 0;
    /**
     * Set from SelectMaterialTypeEntity events and sent as steelMaterialId; choosing a supplier or
     * a mill resets it to -1.
     */
    private int mMaterialTypeId;
    private int mServiceCodeIndex = 0;
    private int mServiceCodeId = -1;
    private int mBankCardIndex = 0;
    private int mBankCardId = -1;
    /**
     * Supplier ids are strings, unlike the integer mill and code ids; an empty string is the
     * unselected state.
     */
    private String mSupplierNameId = "";
    String goodsYardAdress;
    /**
     * Set either straight from an address event or from the selectAddress reply; submission for
     * attestation type 3 requires it to be non-empty.
     */
    String cityID;//市Id
    String goodsYardAreaId = "";//区域Id
    String logisticsId = "";
    String logisticsName = "";
    String driverPhone = "";
    /**
     * Driver and logistics company are exclusive: picking one clears the other's id and name, and
     * driverId "1" stands for "other".
     */
    private String driverId = "";

    @OnClick({R.id.name_rl, R.id.material_type_rl, R.id.supplier_name_rl, R.id.region_rl, R.id.service_code_rl, R.id.apply_btn, R.id.bank_card_rl, R.id.car_rl, R.id.driver_rl, R.id.time_rl})
    public void onViewClicked(View view) {
        // Clearing focus first makes the weight field's focus listener run, so the vehicle lookup
        // is sent before the tapped row acts.
        mSupplyWeightEt.clearFocus();//失去焦点
        Logistics_freight_et.clearFocus();//失去焦点
        if (App.getUser_2() != null) {
            // A user without real-name authentication (attestationType1 of 0) gets a prompt to
            // authenticate instead of any row action.
            if (App.getUser_2().getAttestationType1() == 0) {
                new FastDialog(getActivity()).setContent("请先完成实名认证后再申请供货").setAffirmText("去认证").setCancelText("取消").setListener(new FastDialog.listener() {
                    @Override
                    public void affirm() {
                        startNewActivity(RealNameAuthenticationChooseTypeActivity.class);
                    }
                }).show();
            } else {
                switch (view.getId()) {
                    case R.id.name_rl://钢厂
                        // The first tap fetches the mill list and shows the picker from onSuccess;
                        // later taps show the cached list at once.
                        if (CollectionUtils.isNullOrEmpty(mSteelMillList)) {
                            FastPresenter fastPresenter = mPresenter;
                            fastPresenter.post(HttpUtils.params(), "SupplierOrder/selectSteelMill");
                        } else {
                            showSteelMil();
                        }
                        break;
                    case R.id.supplier_name_rl://一级供应商
                        // Suppliers depend on the mill, since the list is loaded per mill id in
                        // showSteelMil.
                        if (mSteelMillId == -1) {
                            showToast("请先选择钢厂");
                            return;
                        }

                        // Picking a supplier invalidates the material type and business code
                        // because the material screen is opened with the supplier id.
                        new FastOptionDialog<SelectOneSupplierEntity>(getActivity()).builder()
                                .setData(mSelectOneSupplierList)
                                .setSelectedItemPosition(mSupplierNameIndex)
                                .setListener(new FastOptionDialog.listener<SelectOneSupplierEntity>() {
                                    @Override
                                    public void affirm(SelectOneSupplierEntity item, int position) {
                                        mSupplierNameIndex = position;
                                        mSupplierNameId = item.getSupplierId();
                                        mSupplierNameTv.setText(item.getSupplierName());

                                        mMaterialTypeTv.setText("");
                                        mMaterialTypeId = -1;

                                        mServiceCodeId = -1;
                                        mServiceCodeTv.setText("");
                                    }
                                }).show();
                        break;
                    case R.id.region_rl://省
                        Bundle mRegionBundle = new Bundle();
                        mRegionBundle.putInt("type", 1);
                        // The province screen returns its choice as an AddressIdEvent with type 1,
                        // handled in addressEvent.
                        startNewActivity(SelectProvinceActivity.class, mRegionBundle);
                        break;
                    case R.id.car_rl://车型车长
                        // Current vehicle values are passed in so the vehicle screen can show
                        // them; its result returns as a CarEntity event with type 1.
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putString("carLength", carLength);

                        bundle.putString("carType", carType);
                        startNewActivity(CarLengthAndTypeActivity.class, bundle);

                        break;
                    case R.id.material_type_rl://料型
                        if (mSteelMillId == -1) {
                            showToast("请先选择钢厂");
                            return;
                        }

                        // Material types are requested per mill and supplier pair, so both must be
                        // chosen; the screen's answer arrives as a SelectMaterialTypeEntity event.
                        if (StringUtils.isEmpty(mSupplierNameId)) {
                            showToast("请先选择一级供应商");
                            return;
                        }

                        Bundle mBundle = new Bundle();
                        mBundle.putString("steelMillId", mSteelMillId + "");
                        mBundle.putString("oneSupplierId", mSupplierNameId + "");
                        mBundle.putInt("type", 1);
                        startNewActivity(SelectMaterialTypeActivity.class, mBundle);
                        break;

                    case R.id.service_code_rl://业务代码
                        if (mSteelMillId == -1) {
                            showToast("请先选择钢厂");
                            return;
                        }

                        new FastOptionDialog<SelectBusinessEntity>(getActivity()).builder()
                                .setData(mSelectBusinessList)
                                .setSelectedItemPosition(mServiceCodeIndex)
                                .setListener(new FastOptionDialog.listener<SelectBusinessEntity>() {
                                    @Override
                                    public void affirm(SelectBusinessEntity item, int position) {
                                        mServiceCodeIndex = position;
                                        mServiceCodeTv.setText(item.getText());
                                        mServiceCodeId = item.getId();
                                    }
                                }).show();
                        break;
                    case R.id.time_rl://运输时间
                        // The dialog opens at the last chosen date, or at the fragment's creation
                        // time if none was chosen yet.
                        new FastDateDialog(getActivity()).builder().setSelectedDate(mHaulageTime).setListener(new FastDateDialog.listener() {
                            @Override
                            public void affirm(Calendar calendar) {
                                mHaulageTime = calendar;
                                // Only the formatted text is submitted later, read back from
                                // mTimeEt in apply.
                                mTimeEt.setText(DateUtils.date2str2(mHaulageTime.getTime()));
                            }
                        }).show();
                        break;
                    case R.id.driver_rl:
                        // A carrier can only be picked once a vehicle is known, because the driver
                        // screen is opened with the vehicle type and length.
                        if (StringUtils.isEmpty(carType) || StringUtils.isEmpty(carLength)) {
                            ToastUtils.showToast("请选择车型车长");
                            return;
                        }
                        if (App.getUser_2() != null) {
                            if (App.getUser_2().getAttestationType1() == 0) {
                                new FastDialog(getActivity()).setContent("请先完成实名认证后再选择司机").setAffirmText("去认证").setCancelText("取消").setListener(new FastDialog.listener() {
                                    @Override
                                    public void affirm() {
                                        startNewActivity(RealNameAuthenticationChooseTypeActivity.class);
                                    }
                                }).show();
                            } else {

                                choiceFreightType();

                            }

                        }
                        break;
                    case R.id.bank_card_rl:
                        if (App.getUser_2() == null && !ServiceActivityUtils.isActivityForeground(getActivity().getApplication(), LoginActivity.class.getName())) {
                            startNewActivity(LoginActivity.class);
                        } else {
                            // With no cards loaded the user is offered the add-card screen; a new
                            // card appears after the next resume reloads the list.
                            if (CollectionUtils.isNullOrEmpty(MyBankCardList)) {
                                new FastDialog(getActivity()).setContent("是否去添加银行卡？").setAffirmText("确认").setCancelText("取消").setListener(new FastDialog.listener() {
                                    @Override
                                    public void affirm() {
                                        startNewActivity(AddBankCardActivity.class);
                                    }

                                }).show();
                            } else {
                                new FastOptionDialog<MyBankCardEntity>(getActivity()).builder()
                                        .setData(MyBankCardList)
                                        .setSelectedItemPosition(mBankCardIndex)
                                        .setListener(new FastOptionDialog.listener<MyBankCardEntity>() {
                                            @Override
                                            public void affirm(MyBankCardEntity item, int position) {
                                                mBankCardIndex = position;
                                                mBankCardTv.setText(item.getText());
                                                mBankCardId = item.getId();
                                            }
                                        }).show();
                            }
                        }
                        break;
                    case R.id.apply_btn: {
                        // Checks run in form order and stop at the first missing field, showing
                        // one toast per tap.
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
                        String weighString = mSupplyWeightEt.getText().toString();
                        if (StringUtils.isEmpty(weighString)) {
                            showToast("请填写供货重量");
                            return;
                        }
                        // A weight that parses to zero, such as "0" or "0.0", is rejected even
                        // though the text is non-empty.
                        if (Double.parseDouble(weighString) == 0) {
                            showToast("供货重量不能为0");
                            return;
                        }
                        String weight_secString = weight_tv.getText().toString();
                        if (mBankCardId == -1) {
                            showToast("请选择结算时银行卡");
                            return;
                        }
                        if (StringUtils.isEmpty(carType) || StringUtils.isEmpty(carLength)) {
                            ToastUtils.showToast("请选择车型车长");
                            return;
                        }
                        if (StringUtils.isEmpty(mTimeEt.getText().toString())) {
                            showToast("运输时间不能为空");
                            return;
                        }
                        // The detailed address is read here but only kept for attestation type 3
                        // users; for others city, city name and detailed address are emptied so no
                        // address is sent.
                        particularAdress = detailed_address_et.getText().toString();
                        if (App.getUser_2().getAttestationType() == 3) {
                            if (StringUtils.isEmpty(cityID)) {
                                showToast("请手动选择供货地");
                                return;
                            }
                        } else {
                            cityID = "";
                            goodsYardAdress = "";
                            //详细地址
                            particularAdress = "";
                        }
                        // With neither a driver nor a logistics company chosen, the carrier falls
                        // back to the "other" marker id "1".
                        if (StringUtils.isEmpty(driverId) && StringUtils.isEmpty(logisticsId)) {
                            driverId = "1";
                            driverPhone = "";
                        }
                        FastPresenter fastPresenter = mPresenter;
                        // Submission does not send the application yet; it requests a contract
                        // seal first, and onSuccess decides whether to sign a contract or call
                        // apply directly.
                        fastPresenter.post(HttpUtils.params("pdfTemplatePath", "/home/galritor/project_deploy/upload/contractFile/sanfang.pdf", "sendmMbileFlagSupplier", false, "oneSupplierId", mSupplierNameId), "ContractSeal/makeContractSeal");
                    }
                    break;
                    default:
                        break;
                }
            }
        } else if (App.getUser_2() == null && !ServiceActivityUtils.isActivityForeground(getActivity().getApplication(), LoginActivity.class.getName())) {
            // When no user is logged in and the login screen is not in front, any existing login
            // activity is finished before a fresh one starts.
            AppManager.getAppManager().finishActivity(LoginActivity.class);
            startNewActivity(LoginActivity.class);
        }
    }

    //提交供货申请
    private void apply() {
        // Sends every collected field as the supply application; the reply is routed to the
        // success dialog or the failure toast by its path string.
        String weighString = mSupplyWeightEt.getText().toString();
        String mTimeString = mTimeEt.getText().toString();
        FastPresenter fastPresenter = mPresenter;
        fastPresenter.post(HttpUtils.params("steelMillId", mSteelMillId,
                "oneSupplierId", mSupplierNameId,
                "steelBusinessId", mServiceCodeId,
                "steelMaterialId", mMaterialTypeId,
                "cargoWeight", weighString,
                "twoBankcardId", mBankCardId,
                //司机
                "driverPhone"
                , driverPhone,
                "driverId"
                , driverId,
                //预计运输时间
                "transportationDate"
                , mTimeString,
                //运费
                "transportationCost", Logistics_freight_et.getText().toString(),
                //车长
                "carLength", carLength,
                //车型
                "carType", carType,
                //供货市Id
                "goodsYardCityId", cityID,
                //供货市名字
                "goodsYardAdress", goodsYardAdress,
                //详细地址
                "particularAdress", particularAdress,
                //区Id
                "goodsYardAreaId", goodsYardAreaId,
                //区名字

                "goodsYardAreaName", goodsYardAreaName,
                //省名字
                "provinceName", provinceName,

                "logisticsId", logisticsId,
                "logisticsName", logisticsName
        ), "orderTwice2/applySupplierMaterial");
    }

    //钢厂
    private void showSteelMil() {
        // Choosing a mill resets all dependent fields, ids and indexes to their unselected values
        // and then loads that mill's suppliers and business codes.
        new FastOptionDialog<SteelMillEntity>(getActivity()).builder()
                .setData(mSteelMillList)
                .setSelectedItemPosition(mNameIndex)
                .setListener(new FastOptionDialog.listener<SteelMillEntity>() {
                    @Override
                    public void affirm(SteelMillEntity item, int position) {
                        mNameIndex = position;
                        mNameTv.setText(item.getSteelMillName());
                        mSteelMillId = item.getId();

                        mSupplierNameTv.setText("");
                        mSupplierNameId = "";
                        mSupplierNameIndex = 0;

                        mServiceCodeTv.setText("");
                        mServiceCodeId = -1;
                        mServiceCodeIndex = 0;

                        mMaterialTypeTv.setText("");
                        mMaterialTypeId = -1;

                        FastPresenter fastPresenter = mPresenter;
                        // Both lists are requested with an extra false argument; they overwrite
                        // the cached lists in onSuccess when they return.
                        fastPresenter.post(HttpUtils.params("steelMillId", mSteelMillId), "SupplierOrder/selectOneSupplier", false);
                        fastPresenter.post(HttpUtils.params("steelMillId", mSteelMillId), "SupplierOrder/selectBusiness", false);
                    }
                }).show();
    }

    /**
     * 选择供货料型回调
     *
     * @param entity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectMaterialTypeEntity(SelectMaterialTypeEntity entity) {
        // The limit is cleared before checking the event, so a limit from an earlier material
        // never carries over.
        weight_tv.setText("");
        if (entity != null) {
            // Only events with type 1, the value this fragment passes to the material screen, are
            // applied here.
            if (entity.getType() == 1) {
                //展示供货重量限额
                if (StringUtils.isEmpty(entity.getWeight())) {
                    weight_layout.setVisibility(View.GONE);
                } else {
                    weight_tv.setText(entity.getWeight());
                    weight_layout.setVisibility(View.VISIBLE);
                }
                mMaterialTypeTv.setText(entity.getText1());
                mMaterialTypeId = entity.getId();

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void supplyEntity(SupplyEntity entity) {
        if (entity != null) {
            mSteelMillId = entity.getSteelMillId();
            mNameTv.setText(entity.getSteelMillName());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus so no event reaches the fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and on MainEvent type 1: it refreshes the address section's
        // visibility and reloads bank cards, but only for a logged-in user.
        if (App.getUser_2() != null) {
            if (App.getUser_2().getAttestationType() == 3) {
                // The null check guards against a resume happening before the views are bound.
                if (tradelayout != null) {
                    tradelayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (tradelayout != null) {
                    tradelayout.setVisibility(View.GONE);
                }
            }
            ViseLog.e("登录状态=====>" + App.getUser_2().getAttestationType());
            FastPresenter fastPresenter = mPresenter;
            fastPresenter.post(HttpUtils.params(), "personal/userBankCardList");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCarData(CarEntity entity) {
        // Accepts vehicle choices only from screens opened with type 1; the same values then feed
        // the driver screen and apply.
        if (entity.getType() == 1) {
            carLength = entity.getCarLength();
            carType = entity.getCarType();
            mCartv.setText(carLength + " " + carType);
        }
    }

    /**
     * 运输时间
     */
    private Calendar mHaulageTime = Calendar.getInstance();
    private String particularAdress = "";//详细地址
    String goodsYardAreaName = "";

    /**
     * 选择司机后得到司机信息
     *
     * @param entity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setData(SelectDriverEntity entity) {
        if (entity != null) {
            if (entity.getType() == 1) {
                // The driver screen returns user id "1" for the "other driver" choice, which is
                // stored as the same marker with no phone.
                if (entity.getUserId().equals("1")) {
                    driverId = "1";
                    driverPhone = "";
                    mDriverEt.setText("其他司机");
                    logisticsId = "";
                    logisticsName = "";
                } else {
                    // A real driver replaces any logistics company, since driver and company are
                    // exclusive carriers.
                    driverId = entity.getUserId();
                    driverPhone = entity.getPhone();
                    logisticsId = "";
                    logisticsName = "";
                    mDriverEt.setText(entity.getRealName() + " " + entity.getPhone());
                }

            }
        }
    }

    /**
     * 合同完成后提交供货
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setContactFinish(ContactFinishEvent event) {
        // Type 2 matches the value passed to the contract screen in onSuccess, so a finished
        // contract completes the submission started by the apply button.
        if (event.getType() == 2) {
            apply();
        }
    }

    String provinceName = "";

    /**
     * 选择供货地址
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressEvent(AddressIdEvent event) {
        // Address names are always stored; the ids come straight from the event when it has both,
        // otherwise from a server lookup by province, city and area name.
        if (event != null) {
            if (event.getType() == 1) {
                goodsYardAdress = event.getCityName();
                provinceName = event.getProvince();
                goodsYardAreaName = event.getAreaName();
                if (StringUtils.isEmpty(event.getAreaId()) || StringUtils.isEmpty(event.getCityID())) {
                    mRegion_et.setText(event.getProvince() + " " + event.getCityName() + " " + event.getAreaName());
                    FastPresenter fastPresenter = mPresenter;
                    fastPresenter.post(HttpUtils.params("province", event.getProvince(), "city", event.getCityName(), "area", event.getAreaName()), "SupplierOrder/selectAddress");
                } else {
                    mRegion_et.setText(event.getProvince() + " " + event.getCityName() + " " + event.getAreaName());
                    cityID = event.getCityID();
                    goodsYardAreaId = event.getAreaId();
                }

            }
        }
    }

    @BindView(R.id.weight_layout)
    LinearLayout weight_layout;

    /**
     * The supply address section, shown only for attestation type 3 users.
     */
    @BindView(R.id.tradelayout)
    LinearLayout tradelayout;

    /**
     * 物流公司信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SelectLogisticsCompanyEvent(SelectLogisticsCompanyEntity entity) {
        // A chosen logistics company clears the driver id and phone, so apply sends either a
        // company or a driver but not both.
        if (entity != null) {
            if (entity.getType() == 1) {
                logisticsId = entity.getId();
                logisticsName = entity.getCompanyName();
                driverId = "";
                driverPhone = "";
                mDriverEt.setText(entity.getCompanyName());

            }
        }
    }

    /**
     * 选择货运方式
     */
    public void choiceFreightType() {
        // Rows come from Config.CargoType and are handled by position: 0 is "other", 1 opens the
        // driver screen and 2 opens the logistics company screen, so the list order must match
        // these cases.
        new FastOptionDialog<CommentTypeEntity>(getActivity()).builder()
                .setData(Config.CargoType())
                .setSelectedItemPosition(0)
                .setListener(new FastOptionDialog.listener<CommentTypeEntity>() {
                    @Override
                    public void affirm(CommentTypeEntity item, int position) {

                        switch (position) {
                            case 0://其他
                                // "Other" is stored as driverId "1" with no phone, company id or
                                // name, the same as the submit fallback.
                                mDriverEt.setText("其他");

                                driverId = "1";
                                driverPhone = "";
                                logisticsId = "";
                                logisticsName = "";

                                break;
                            case 1://司机
                                Bundle bundle = new Bundle();
                                // The driver screen gets the vehicle type and length, which were
                                // checked as non-empty before this dialog was shown.
                                bundle.putString("carType", carType);
                                bundle.putString("carLength", carLength);
                                bundle.putInt("type", 1);
                                startNewActivity(SelectDriverActivity.class, bundle);
                                break;
                            case 2://物流公司
                                Bundle bundle2 = new Bundle();
                                bundle2.putInt("type", 1);
                                startNewActivity(ChooseLogisticsCompanyActivity.class, bundle2);
                                break;
                            default:
                                break;
                        }
                    }
                }).show();

    }

    /**
     * 刷新页面
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void StartEvent(MainEvent event) {
        // A MainEvent of type 1 reruns onResume, reloading the bank cards and the address section
        // visibility without a real lifecycle change.
        if (event.getType() == 1) {
            onResume();
        }
    }

}
