/*
 * Collects and submits a company's real-name authentication: legal person, ID number, company
 * name, social credit code, region, detailed address, a business-license image and a
 * face-verification image. On start it asks the server for any existing supplier record and
 * prefills the form from it. Picking a license image uploads it for OCR, which fills several text
 * fields. Tapping the face image fetches a verify token, runs the RPSDK face check, and on a pass
 * fetches the result image into contractImage. Region choice arrives as an EventBus
 * AddressIdEvent, and every server reply is routed through onSuccess or onError by its endpoint
 * path.
 */
package com.galritor.supplier.view.ui.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.rp.RPSDK;
import com.aries.ui.view.title.TitleBarView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseMvpActivity;
import com.jalravex.common.base.app.AppManager;
import com.jalravex.common.common.baselog.ViseLog;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.GlideUtils;
import com.jalravex.common.utils.ServiceActivityUtils;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.ToastUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.ActionSheetDialog;
import com.galritor.supplier.R;
import com.galritor.supplier.app.App;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.util.NoFastClickUtils;
import com.galritor.supplier.util.PictureSelectorUtils;
import com.galritor.supplier.view.entity.OCREntity;
import com.galritor.supplier.view.entity.mine.RealNameAuthenticationEntity;
import com.galritor.supplier.view.entity.order.SelectAddressEntity;
import com.galritor.supplier.view.entity.supply.AddressIdEvent;
import com.galritor.supplier.view.ui.login.LoginActivity;
import com.galritor.supplier.view.ui.order.SelectProvinceActivity;
import com.galritor.supplier.widgets.SoftHideKeyBoardUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 企业实名认证界面
 @ContentView(R.layout.realname_authentication_company_activity)
public class CompanyRealNameAuhenticationActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {
    @BindView(R.id.detailsaddress_tv)
    EditText detailsaddressTv;
    @BindView(R.id.company_name_layout)
    RelativeLayout companyNameLayout;
    @BindView(R.id.company_name_tv)
    EditText companyNameTv;
    @BindView(R.id.Social_Credit_Code_layout)
    RelativeLayout SocialCreditCodeLayout;
    @BindView(R.id.Social_Credit_Code_tv)
    EditText SocialCreditCodeTv;
    @BindView(R.id.submit_tv)
    Button submitTv;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.legal_person_name_tv)
    EditText legalPersonNameTv;
    @BindView(R.id.legal_person_name_layout)
    RelativeLayout legalPersonNameLayout;
    @BindView(R.id.legal_person_id_tv)
    EditText legalPersonIdTv;
    @BindView(R.id.legal_person_id_layout)
    RelativeLayout legalPersonIdLayout;
    /**
     * Tapping this label opens the region picker, but only while the submit button is visible.
     */
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.address_layout)
    RelativeLayout addressLayout;
    @BindView(R.id.detail_layout)
    RelativeLayout detailLayout;
    /**
     * Face image: tapping it starts face verification, and it later shows either the saved headImg
     * or the verification result image.
     */
    @BindView(R.id.update_feck_img)
    ImageView updateFeckImg;
    /**
     * License preview: tapping it opens the picture source sheet, and the chosen image is shown
     * here.
     */
    @BindView(R.id.update_zhizhao_img)
    ImageView updateZhizhaoImg;
    @BindView(R.id.remindTv)
    TextView remindTv;
    @BindView(R.id.zhizhaoTv)
    TextView zhizhaoTv;
    @BindView(R.id.face_tv)
    TextView faceTv;

    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.text6)
    TextView text6;

    // 营业执照图片路径
    String businessLicenseImg;
    // 人脸识别回调的图片路径
    String contractImage;
    // 选择好的省id
    String provinceId;
    /**
     * City and region ids come from the supplier record, from an AddressIdEvent, or from the
     * selectAddress reply; they are sent as companyCity and companyRegion.
     */
    String cityID;
    String companyRegion;

    /**
     * Holds the latest picker result; only its first item is used.
     */
    private List<LocalMedia> selectList;
    /**
     * The initial true is overwritten in initView by the intent extra, which defaults to false
     * when absent.
     */
    private boolean isEdit = true;

    // 认证ID
    int attestationId;

    /**
     * Attestation type from the server record; it stays 0 when no record was returned, and a
     * nonzero value makes the submission carry the existing id.
     */
    int type;

    /**
     * bizId for face verification; a fresh one is generated in initView and again on every
     * face-image tap.
     */
    String uuid;

    /**
     * Dispatches each successful reply by its endpoint path; paths not listed are ignored.
     */
    @Override
    public void onSuccess(JSONObject object, String url) {
        switch (url) {
            // A successful submission closes both the type-chooser screen and this one.
            case "personal/supplierDentityAttestation":
                // 完善基本信息
                AppManager.getAppManager().finishActivity(RealNameAuthenticationChooseTypeActivity.class);
                finish();

                break;
            case "personal/getSupplierInfo":
                // Only a record with attestation type 2 fills the form; passType 1 is shown as
                // under review, and any other passType as passed.
                RealNameAuthenticationEntity results = CJSON.getResults(object, RealNameAuthenticationEntity.class);
                if (results != null) {
                    attestationId = results.getAttestationId();
                    type = results.getAttestationType();
                    if (results.getAttestationType() == 2) {
                        if (results.getPassType() == 1) {
                            initTitleBarView(titleBar, "认证中");
                            remindTv.setText("您的实名认证信息客服审核中，请稍后...");
                        } else {
                            initTitleBarView(titleBar, "认证成功");
                            remindTv.setText("您的身份证认证已通过，现在可联系更多一级供应商，可为更多钢厂供货");
                        }
                        detailsaddressTv.setText(results.getCompanyAddress());
                        // Province is followed by a space but city and region are joined directly,
                        // so province "P", city "C", region "R" give "P CR".
                        addressTv.setText(results.getAddressProvinceName() + " " + results.getAddressCityName() + results.getAddressRegionName());
                        legalPersonNameTv.setText(results.getPrincipal());
                        legalPersonIdTv.setText(results.getIdCard());
                        companyNameTv.setText(results.getCompanyName());
                        SocialCreditCodeTv.setText(results.getSocialCreditCode());
                        type = results.getAttestationType();
                        provinceId = results.getAddressProvince();
                        attestationId = results.getAttestationId();
                        cityID = results.getAddressCity();
                        companyRegion = results.getAddressRegion();
                        // When opened non-editable, the fields are locked, both saved images are
                        // loaded, and submit is hidden, which also blocks the region picker.
                        if (!isEdit) {
                            detailsaddressTv.setEnabled(false);
                            addressTv.setEnabled(false);
                            legalPersonNameTv.setEnabled(false);
                            legalPersonIdTv.setEnabled(false);
                            companyNameTv.setEnabled(false);
                            SocialCreditCodeTv.setEnabled(false);
                            GlideUtils.loadImage(this, results.getHeadImg(), updateFeckImg, R.mipmap.ic_launcher);
                            GlideUtils.loadImage(this, results.getBusinessLicense(), updateZhizhaoImg, R.mipmap.remind_upload_img);
                            submitTv.setVisibility(View.GONE);
                        }

                        // These labels are set for any type 2 record. Prefilling does not set
                        // businessLicenseImg or contractImage, so a resubmission still needs a new
                        // license pick and a new face check.
                        zhizhaoTv.setText("已上传营业执照");
                        faceTv.setText("人脸识别已通过");
                    }
                }
                break;
            case "aliFaceAttestation/describeVerifyToken":
                final String bizId = uuid;
                // The reply's result string is passed to RPSDK as the verify token. Only
                // AUDIT_PASS leads to a result request, so a failed or skipped check leaves
                // contractImage as it was.
                RPSDK.start(CJSON.getResults(object), CompanyRealNameAuhenticationActivity.this, new RPSDK.RPCompletedListener() {
                    @Override
                    public void onAuditResult(RPSDK.AUDIT audit, String s) {
                        if (audit == RPSDK.AUDIT.AUDIT_PASS) {
                            // The bizId sent here must match the one used for the token request.
                            // uuid is captured when the token response arrives, so tapping the
                            // face image again before the SDK returns does not change it.
                            mPresenter.post(HttpUtils.params("bizId", bizId), "aliFaceAttestation/describeVerifyResult", true);
                        } else if (audit == RPSDK.AUDIT.AUDIT_FAIL) {
                        } else if (audit == RPSDK.AUDIT.AUDIT_NOT) {
                        }
                    }
                });
                break;
            case "aliFaceAttestation/describeVerifyResult":
                // The result string becomes contractImage. It is sent as headImg on submit and is
                // the value the "no face verification" check looks at.
                contractImage = CJSON.getResults(object);
                ViseLog.e(contractImage);
                GlideUtils.loadImage(this, contractImage, updateFeckImg, R.mipmap.remind_upload_img);
                break;
            case "personal/OCR":
                // A null entity or null data stops with an error toast. Otherwise four fields are
                // overwritten with the recognised values, while the region still has to be picked
                // by hand.
                OCREntity ocrEntity = CJSON.getResults(object, OCREntity.class);
                if (ocrEntity == null) {
                    ToastUtils.showToast("营业执照识别错误");
                    return;
                }
                OCREntity.DataBean data = ocrEntity.getData();
                if (data == null) {
                    ToastUtils.showToast("营业执照识别错误");
                    return;
                }
                detailsaddressTv.setText(data.getAddress());
                legalPersonNameTv.setText(data.getLegalRepName());
                companyNameTv.setText(data.getName());
                SocialCreditCodeTv.setText(data.getCertNo());
                break;
            case "SupplierOrder/selectAddress":
                // Resolves region names sent from addressEvent into ids; a null reply keeps the
                // previous ids.
                SelectAddressEntity selectAddressEntity = CJSON.getResults(object, SelectAddressEntity.class);
                if (selectAddressEntity == null) {
                    break;
                }
                cityID = selectAddressEntity.getCityId();
                companyRegion = selectAddressEntity.getAreaId();
                provinceId = selectAddressEntity.getProvinceId();
                break;
        }
    }


    @Override
    protected void initPresenter() {
        // Binds model and view to the presenter before any request is posted.
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(titleBar, "企业认证");
        SoftHideKeyBoardUtil.assistActivity(this);

        // 提交按钮是否能编辑
        isEdit = getIntent().getBooleanExtra("isEdit", false);


        // Requests the existing record so the form can be prefilled; the reply arrives in
        // onSuccess under personal/getSupplierInfo.
        mPresenter.post(HttpUtils.params(), "personal/getSupplierInfo");
        uuid = UUID.randomUUID().toString();
    }


    @OnClick({R.id.submit_tv, R.id.update_zhizhao_img, R.id.address_tv, R.id.update_feck_img})
    public void onClick(View view) {
        switch (view.getId()) {
            // Type 4 marks the picker session, so that addressEvent only accepts events tagged
            // with the same type.
            case R.id.address_tv:
                if (submitTv.getVisibility() == View.VISIBLE) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 4);
                    startNewActivity(SelectProvinceActivity.class, bundle);
                }
                break;
            case R.id.submit_tv:
                // Repeated quick taps are dropped so the same form is not uploaded twice.
                if (NoFastClickUtils.isFastClick()) {
                    return;
                }
                // Checks run in screen order and stop at the first empty value with its own toast;
                // only emptiness is checked, not format.
                if (StringUtils.isEmpty(legalPersonNameTv.getText().toString())) {
                    ToastUtils.showToast("请输入真实姓名");
                    return;
                }
                if (StringUtils.isEmpty(legalPersonIdTv.getText().toString())) {
                    ToastUtils.showToast("请输入正确的身份证号码");
                    return;
                }
                if (StringUtils.isEmpty(companyNameTv.getText().toString())) {
                    ToastUtils.showToast("请输入公司名称");
                    return;
                }
                if (StringUtils.isEmpty(SocialCreditCodeTv.getText().toString())) {
                    ToastUtils.showToast("请输入社会信用代码");
                    return;
                }
                if (StringUtils.isEmpty(addressTv.getText().toString())) {
                    ToastUtils.showToast("请选择地区");
                    return;
                }
                if (StringUtils.isEmpty(detailsaddressTv.getText().toString())) {
                    ToastUtils.showToast("请输入详细地址");
                    return;
                }
                if (StringUtils.isEmpty(businessLicenseImg)) {
                    ToastUtils.showToast("请上传营业执照");
                    return;
                }
                if (StringUtils.isEmpty(contractImage)) {
                    ToastUtils.showToast("未进行人脸识别");
                    return;
                }
                Map<String, Object> map = new HashMap<String, Object>();

                // Without a logged-in user the submission stops silently after all checks have
                // passed.
                if (App.getUser_2() == null) {
                    return;
                }
                // A nonzero type means a record already exists, so its id is included; with type 0
                // no id is sent.
                if (type != 0) {
                    map.put("id", attestationId);
                }
                map.put("attestationType", "2");
                map.put("principal", legalPersonNameTv.getText());
                map.put("idCard", legalPersonIdTv.getText().toString());
                map.put("companyProvince", provinceId);
                map.put("companyName", companyNameTv.getText().toString());
                map.put("companyCity", cityID);
                map.put("companyAddress", detailsaddressTv.getText().toString());
                map.put("socialCreditCode", SocialCreditCodeTv.getText().toString());
                map.put("headImg", contractImage);
                map.put("companyRegion", companyRegion);
                // The license image goes as the file part "businessLicenseImg", and the map goes
                // as the other form fields; the reply returns to onSuccess or onError under this
                // path.
                mPresenter.uploadFile("personal/supplierDentityAttestation", businessLicenseImg, map, "businessLicenseImg", true);

                break;
            case R.id.update_zhizhao_img:
                // With no user and the login screen not in front, any open login screens are
                // finished and a new one is started; otherwise the picker opens only when the
                // screen is editable.
                if (App.getUser_2() == null && !ServiceActivityUtils.isActivityForeground(getApplication(), LoginActivity.class.getName())) {
                    AppManager.getAppManager().finishActivity(LoginActivity.class);
                    AppManager.getAppManager().finishActivity(LoginActivity.class);
                    startNewActivity(LoginActivity.class);
                } else {
                    if (isEdit) {
                        updateHeadImg();
                    }
                }
                break;
            case R.id.update_feck_img:
                if (isEdit) {
                    // A new uuid is made before each token request, so every verification attempt
                    // uses its own bizId.
                    uuid = UUID.randomUUID().toString();
                    mPresenter.post(HttpUtils.params("bizId", uuid), "aliFaceAttestation/describeVerifyToken");
                }
                break;
        }
    }

    /**
     * Receives region choices on the main thread and ignores any event whose type is not 4.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressEvent(AddressIdEvent addressIdEvent) {
        if (addressIdEvent != null) {
            if (addressIdEvent.getType() == 4) {
                // If either the area id or the city id is empty, the names are sent to
                // selectAddress so the ids can be resolved on the server; otherwise the ids are
                // taken directly from the event. Both branches show province, city and area joined
                // with no spaces.
                if (StringUtils.isEmpty(addressIdEvent.getAreaId()) || StringUtils.isEmpty(addressIdEvent.getCityID())) {
                    addressTv.setText(addressIdEvent.getProvince() + addressIdEvent.getCityName() + addressIdEvent.getAreaName());
                    mPresenter.post(HttpUtils.params("province", addressIdEvent.getProvince(), "city", addressIdEvent.getCityName(), "area", addressIdEvent.getAreaName()), "SupplierOrder/selectAddress");
                } else {
                    addressTv.setText(addressIdEvent.getProvince() + addressIdEvent.getCityName() + addressIdEvent.getAreaName());
                    provinceId = addressIdEvent.getProvinceId();
                    cityID = addressIdEvent.getCityID();
                    companyRegion = addressIdEvent.getAreaId();
                }

            }
        }
    }


    /**
     * Offers camera capture or gallery pick through PictureSelectorUtils; the chosen image comes
     * back in onActivityResult.
     */
    private void updateHeadImg() {
        new ActionSheetDialog(this).builder().addSheetItem("拍照", null, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which, int position, Dialog dialog) {
                PictureSelectorUtils.pictureSelector(CompanyRealNameAuhenticationActivity.this);
            }
        }).addSheetItem("从相册中选择", null, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which, int position, Dialog dialog) {
                PictureSelectorUtils.pictureSelector4(CompanyRealNameAuhenticationActivity.this);
            }
        }).setCanceledOnTouchOutside(false).setCancleable(true).show();
    }


    /**
     * Submission errors are shown through ToastUtils, and every other endpoint's error goes
     * through the base class showToast.
     */
    @Override
    public void onError(String message, String url) {
        switch (url) {
            case "personal/supplierDentityAttestation":
                ToastUtils.showToast(message);
                break;
            default:
                showToast(message);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data or without RESULT_OK are ignored, which keeps the previous license
        // image.
        if (data != null && !data.equals("")) {
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    // Both request codes are handled the same way: the first selected path becomes
                    // businessLicenseImg, is previewed, and is uploaded to OCR as the "file" part.
                    // An empty selection changes nothing.
                    case 188:
                        // 图片、视频、音频选择结果回调
                        selectList = PictureSelector.obtainMultipleResult(data);
                        if (selectList.size() >= 1) {
                            businessLicenseImg = selectList.get(0).getPath();
                            GlideUtils.loadImage(mContext, businessLicenseImg, updateZhizhaoImg, R.mipmap.head_img_def);
                            mPresenter.uploadFile("personal/OCR", businessLicenseImg, "file", true);
                        }
                        break;
                    case 189:
                        // 图片、视频、音频选择结果回调
                        selectList = PictureSelector.obtainMultipleResult(data);
                        ViseLog.e(selectList);
                        if (selectList.size() >= 1) {
                            businessLicenseImg = selectList.get(0).getPath();
                            GlideUtils.loadImage(mContext, businessLicenseImg, updateZhizhaoImg, R.mipmap.head_img_def);
                            mPresenter.uploadFile("personal/OCR", businessLicenseImg, "file", true);
                        }
                        break;
                }
            }
        }
    }

}
