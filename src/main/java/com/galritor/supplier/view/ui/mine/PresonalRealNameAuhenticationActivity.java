/*
 * Drives the personal real-name verification screen. It loads any saved verification from the
 * server, runs a face check through RPSDK, fills the name and ID number from an OCR scan of a
 * photo, lets the user pick a region, and submits everything in one request. All server calls go
 * through mPresenter.post or uploadFile, and every reply comes back to onSuccess keyed by its URL
 * string, so each step is a request followed by a matching switch case. The field contractImage
 * links the steps: the face-check result sets it, and both the ID scan and the submit refuse to
 * run while it is empty.
 */
package com.galritor.supplier.view.ui.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.rp.RPSDK;
import com.aries.ui.view.title.TitleBarView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseMvpActivity;
import com.jalravex.common.base.app.AppManager;
import com.jalravex.common.common.baselog.ViseLog;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.GlideUtils;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.ToastUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.ActionSheetDialog;
import com.galritor.supplier.R;
import com.galritor.supplier.app.App;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.util.NoFastClickUtils;
import com.galritor.supplier.util.PictureSelectorUtils;
import com.galritor.supplier.view.entity.mine.IdCardEntity;
import com.galritor.supplier.view.entity.mine.RealNameAuthenticationEntity;
import com.galritor.supplier.view.entity.order.SelectAddressEntity;
import com.galritor.supplier.view.entity.supply.AddressIdEvent;
import com.galritor.supplier.view.ui.order.SelectProvinceActivity;
import com.galritor.supplier.widgets.SoftHideKeyBoardUtil;

import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The layout comes from the ContentView annotation. The base activity supplies mPresenter and
 * mModel, which initPresenter wires to this view so that replies reach onSuccess and onError.
 */
@ContentView(R.layout.realname_authentication_personal_activity)
public class PresonalRealNameAuhenticationActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.update_feck_img)
    ImageView updateFeckImg;
    @BindView(R.id.text6)
    TextView text6;
    @BindView(R.id.person_name_tv)
    EditText personNameTv;
    @BindView(R.id.person_name_layout)
    RelativeLayout personNameLayout;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.legal_person_id_tv)
    EditText legalPersonIdTv;
    @BindView(R.id.person_id_layout)
    RelativeLayout personIdLayout;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.address_layout)
    RelativeLayout addressLayout;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.detailsaddress_tv)
    EditText detailsaddressTv;
    @BindView(R.id.detail_layout)
    RelativeLayout detailLayout;
    @BindView(R.id.submit_tv)
    Button submitTv;
    @BindView(R.id.remindTv)
    TextView remindTv;
    @BindView(R.id.face_tv)
    TextView faceTv;
    @BindView(R.id.text10layout)
    LinearLayout text10layout;
    /**
     * URL of the face image returned by aliFaceAttestation/describeVerifyResult. It is sent as
     * headImg on submit, and while it is empty both the ID scan and the submit stop with a toast.
     */
    private String contractImage;
    private String province;
    private String cityName ;
    /**
     * idCard holds the local file path of the picked photo, not the ID number. uuid is the bizId
     * for one face-check round and is regenerated on each face click.
     */
    String idCard, uuid;
    /**
     * Region codes start empty, and empty means not chosen yet. Submit requires provinceId and
     * cityID but not companyRegion, so companyRegion may still be empty when it is sent.
     */
    private String cityID = "";
    private String provinceId = "";
    private String companyRegion = "";
    private List<LocalMedia> selectList;
    /**
     * Server id of an existing verification record. It is sent as "id" only when type is non-zero,
     * which makes the submit update that record.
     */
    int attestationId;
    /**
     * The initial true is always replaced in initView by the intent extra, which defaults to false
     * when absent.
     */
    private boolean isEdit = true;
    /**
     * Verification type read from getSupplierInfo. It stays 0 when the server returned nothing,
     * and 0 chooses the create request on submit.
     */
    int type = 0;


    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }


    @Override
    public void onError(String error, String url) {
        // Every failed request, whatever its URL, ends here as a toast. No field is reset.
        showToast(error);
    }

    @Override
    public void onSuccess(JSONObject results, String url) {
        // The URL strings must match the ones passed to post or uploadFile exactly. A reply whose
        // URL matches no case is ignored.
        switch (url) {
            case "personal/getSupplierInfo"://供应商获取供应商信息
                RealNameAuthenticationEntity realNameAuthenticationEntity = CJSON.getResults(results, RealNameAuthenticationEntity.class);
                // Only attestationType 1 fills the form. For any other type the fields stay blank,
                // while attestationId and type are still recorded.
                if (realNameAuthenticationEntity != null) {
                    attestationId = realNameAuthenticationEntity.getAttestationId();
                    type = realNameAuthenticationEntity.getAttestationType();
                    if (realNameAuthenticationEntity.getAttestationType() == 1) {
                        // A passType of 1 shows the "in review" title and message. Any other value
                        // shows the success title.
                        if (realNameAuthenticationEntity.getPassType() == 1) {
                            initTitleBarView(titleBar, "认证中");
                            remindTv.setText("您的实名认证信息客服审核中，请稍后...");
                        } else {
                            initTitleBarView(titleBar, "认证成功");
                            remindTv.setText("您的身份证认证已通过，现在可联系更多一级供应商，可为更多钢厂供货");
                        }

                        faceTv.setText("人脸识别已通过");
                        personNameTv.setText(realNameAuthenticationEntity.getPrincipal());
                        addressTv.setText(realNameAuthenticationEntity.getAddressProvinceName() + " " + realNameAuthenticationEntity.getAddressCityName() + realNameAuthenticationEntity.getAddressRegionName());
                        legalPersonIdTv.setText(realNameAuthenticationEntity.getIdCard());
                        detailsaddressTv.setText(realNameAuthenticationEntity.getCompanyAddress());
                        // Stores the saved region codes so that a resubmit passes the province and
                        // city check without choosing the address again.
                        provinceId = realNameAuthenticationEntity.getAddressProvince();
                        cityID = realNameAuthenticationEntity.getAddressCity();
                        companyRegion = realNameAuthenticationEntity.getAddressRegion();
                        // In read-only mode the inputs are locked and the submit button is hidden.
                        // Hiding submitTv also blocks the address picker, because the
                        // address_layout click checks that button's visibility. Only this mode
                        // loads the saved face image into updateFeckImg.
                        if (!isEdit) {
                            personNameTv.setEnabled(false);
                            addressTv.setEnabled(false);
                            legalPersonIdTv.setEnabled(false);
                            detailsaddressTv.setEnabled(false);
                            submitTv.setVisibility(View.GONE);
                            text10layout.setVisibility(View.GONE);
                            GlideUtils.loadImage(this, realNameAuthenticationEntity.getHeadImg(), updateFeckImg, R.mipmap.ic_launcher);
                        }
                    }
                }
                break;
            case "personal/IDOCR"://OCR身份证扫描
                IdCardEntity idCardEntity = CJSON.getResults(results, IdCardEntity.class);
                // Overwrites whatever the user typed with the ID number and name recognised by
                // OCR.
                legalPersonIdTv.setText(idCardEntity.getData().getIdNo());
                personNameTv.setText(idCardEntity.getData().getName());
                break;
            case "aliFaceAttestation/describeVerifyToken"://阿里云人脸识别
                String resultString = CJSON.getResults(results);
                // Copies the uuid current when the token arrives, so the result query uses that
                // value even if a later face click replaces uuid while the SDK is running.
                final String bizId = uuid;
                ViseLog.e("上传人脸识别的token ====》》》" + resultString);
                RxPermissions rxPermissions = new RxPermissions(PresonalRealNameAuhenticationActivity.this);
                // The Boolean is true only when every listed permission is granted.
                rxPermissions.request(Manifest.permission.CAMERA
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // A refusal only shows a warning. The SDK is started anyway.
                        if (!aBoolean) {
                            PresonalRealNameAuhenticationActivity.this.showToast("App未能获取全部需要的相关权限，部分功能可能不能正常使用.");
                        }
                        RPSDK.start(resultString, PresonalRealNameAuhenticationActivity.this, new RPSDK.RPCompletedListener() {
                            @Override
                            public void onAuditResult(RPSDK.AUDIT audit, String s) {
                                // Only AUDIT_PASS asks for the verify result. Any other outcome
                                // does nothing, so contractImage stays as it was.
                                if (audit == RPSDK.AUDIT.AUDIT_PASS) {

                                    mPresenter.post(HttpUtils.params("bizId", bizId),
                                            "aliFaceAttestation/describeVerifyResult", true);
                                }
                            }
                        });
                    }
                });

                break;
            case "aliFaceAttestation/describeVerifyResult"://图片地址
                ViseLog.e("图片地址==》》" + results);
                // This string is the gate for the ID scan and for submit, and it is sent as
                // headImg.
                contractImage = CJSON.getResults(results);
                ViseLog.e(contractImage);
                GlideUtils.loadImage(PresonalRealNameAuhenticationActivity.this, contractImage, updateFeckImg, R.mipmap.remind_upload_img);
                try {
                    // Encoding to UTF-8 and decoding back gives the same string. The line only
                    // logs.
                    ViseLog.e("图片地址==》》11111111111111111" + new String(results.toString().getBytes("UTF-8"), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
            case "personal/supplierDentityAttestation":
                // Marks the cached user as type 1 without reloading it from the server, closes the
                // type-chooser screen still in the back stack, then closes this one.
                App.getUser_2().setAttestationType(1);
                AppManager.getAppManager().finishActivity(RealNameAuthenticationChooseTypeActivity.class);
                finish();
                break;
            case "SupplierOrder/selectAddress":
                SelectAddressEntity selectAddressEntity = CJSON.getResults(results, SelectAddressEntity.class);
                // A null result leaves the codes from the last selection in place, while addressTv
                // already shows the new names.
                if (selectAddressEntity == null) {
                    break;
                }
                cityID = (selectAddressEntity.getCityId());
                companyRegion = (selectAddressEntity.getAreaId());
                provinceId = (selectAddressEntity.getProvinceId());
                break;
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Missing extra means read-only: the fields are locked once getSupplierInfo returns, and
        // face clicks are ignored.
        isEdit = getIntent().getBooleanExtra("isEdit",false);
        initTitleBarView(titleBar, "个人认证");
        SoftHideKeyBoardUtil.assistActivity(this);
        // Asks for the saved verification record. The reply fills the form in onSuccess.
        mPresenter.post(HttpUtils.params(), "personal/getSupplierInfo");
        uuid = UUID.randomUUID().toString();
    }

    @OnClick({R.id.address_layout, R.id.scan_id_layout, R.id.submit_tv, R.id.update_feck_img})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.address_layout://选择个人信息:地址
                // The picker opens only while submit is visible, which is never the case in
                // read-only mode after the saved data has loaded. The value 3 in the bundle
                // matches the type that addressEvent accepts.
                if(submitTv.getVisibility()==View.VISIBLE) {
                    Bundle bundle=new Bundle();
                    bundle.putInt("type",3);
                    startNewActivity(SelectProvinceActivity.class,bundle);
                }
                break;
            case R.id.scan_id_layout://个人信息
                // The face check must come first. With no contractImage, no picker is offered.
                if (StringUtils.isEmpty(contractImage)) {
                    ToastUtils.showToast("未进行人脸识别");
                    return;
                }
                new ActionSheetDialog(this).
                        builder().
                        addSheetItem("拍照", null, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which, int i, Dialog dialog) {
                                //拍照
                                PictureSelectorUtils.pictureSelector(PresonalRealNameAuhenticationActivity.this);
                            }
                        }).
                        addSheetItem("从相册中选择", null, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which, int i, Dialog dialog) {
                                //相册
                                PictureSelectorUtils.pictureSelector2(PresonalRealNameAuhenticationActivity.this);
                            }
                        }).
                        setTitle("请按照示例上传\n模糊，遮挡会导致证件无法识别。").
                        setCanceledOnTouchOutside(false).
                        setCancleable(true).
                        show();
                break;
            case R.id.submit_tv://提交数据
                // Drops a tap that follows too closely on the previous one, so the same form is
                // not posted twice.
                if (NoFastClickUtils.isFastClick()) {
                    return;
                }
                String companyname = personNameTv.getText().toString();
                if (StringUtils.isEmpty(companyname)) {
                    ToastUtils.showToast("请填写真实姓名");
                    return;
                }
                // Province and city codes are checked, not the shown text. Text typed in addressTv
                // without a selection would not pass.
                if (StringUtils.isEmpty(provinceId) || StringUtils.isEmpty(cityID)) {
                    ToastUtils.showToast("请选择省，市");
                    return;
                }
                String cidcardnum = legalPersonIdTv.getText().toString();
                if (StringUtils.isEmpty(cidcardnum)) {
                    ToastUtils.showToast("请填写身份证号码");
                    return;
                }
                if (StringUtils.isEmpty(contractImage)) {
                    ToastUtils.showToast("未进行人脸识别");
                    return;
                }

                String detailaddress = detailsaddressTv.getText().toString();
                if (StringUtils.isEmpty(detailaddress)) {
                    // The check order sets which toast appears first: name, region, ID number,
                    // face image, then detailed address.
                    ToastUtils.showToast("详细地址");
                    return;
                }
                // A type of 0 creates a new record. Any other type sends the same fields plus
                // "id", so the server updates record attestationId.
                if(type==0){
                mPresenter.post(HttpUtils.params("attestationType", 1,
                        "principal",companyname,
                        "companyAddress",detailaddress,
                        "companyProvince",provinceId,
                        "companyRegion",companyRegion,
                        "idCard",cidcardnum,
                        "companyCity",cityID,
                        "headImg",contractImage),
                        "personal/supplierDentityAttestation");}
                else {
                    mPresenter.post(HttpUtils.params("id",attestationId,"attestationType", 1,
                            "principal",companyname,
                            "companyAddress",detailaddress,
                            "companyProvince",provinceId,
                            "companyRegion",companyRegion,
                            "idCard",cidcardnum,
                            "companyCity",cityID,
                            "headImg",contractImage),
                            "personal/supplierDentityAttestation");
                }

                break;
            case R.id.update_feck_img://上传人脸识别
                // Face checks run only in edit mode. Each click makes a fresh bizId, and the token
                // request then starts the SDK flow in onSuccess.
                if(isEdit) {
                    uuid = UUID.randomUUID().toString();
                    mPresenter.post(HttpUtils.params("bizId", uuid),
                            "aliFaceAttestation/describeVerifyToken");
                }
                break;

        }
    }

    /**
     * EventBus calls this on the main thread, so views can be updated directly. Events whose type
     * is not 3 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressEvent(AddressIdEvent addressIdEvent) {
        if (addressIdEvent != null) {
            if (addressIdEvent.getType() == 3) {
                // When the event carries both city and area codes they are stored at once. For
                // example, an event with both codes filled skips the network lookup entirely.
                if (!StringUtils.isEmpty(addressIdEvent.getAreaId())&&!StringUtils.isEmpty(addressIdEvent.getCityID())) {
                    addressTv.setText(addressIdEvent.getProvince() + addressIdEvent.getCityName() + addressIdEvent.getAreaName());
                    provinceId = addressIdEvent.getProvinceId();
                    cityID = addressIdEvent.getCityID();
                    companyRegion = addressIdEvent.getAreaId();
                } else {
                    // The names are shown at once, but the codes arrive only when
                    // SupplierOrder/selectAddress replies. Until then the old codes, or empty
                    // ones, stay in place.
                    addressTv.setText(addressIdEvent.getProvince() + addressIdEvent.getCityName() + addressIdEvent.getAreaName());
                    mPresenter.post(HttpUtils.params("province", addressIdEvent.getProvince(), "city", addressIdEvent.getCityName(), "area", addressIdEvent.getAreaName()),
                            "SupplierOrder/selectAddress");
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing happens when a picker is cancelled without data. The result code is checked only
        // after that.
        if (data == null || data.equals("")) return;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Both request codes are handled the same way. Only the first selected item is
                // uploaded, and its reply arrives as personal/IDOCR.
                case 188:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() >= 1) {
                        idCard = selectList.get(0).getPath();
                        mPresenter.uploadFile("personal/IDOCR", idCard, "file", true);
                    }
                    break;
                case 189:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    ViseLog.e(selectList);
                    if (selectList.size() >= 1) {
                        idCard = selectList.get(0).getPath();
                        mPresenter.uploadFile("personal/IDOCR", idCard, "file", true);
                    }
                    break;
            }
        }
    }
}
