/*
 * Runs an identity-verification form: it loads the supplier's saved attestation, runs a face
 * check, can fill the name and ID number from an uploaded ID photo, and submits the form. Every
 * request goes through mPresenter.post or uploadFile, and every reply comes back to onSuccess,
 * which switches on the request path, so each flow is split between a click handler and a result
 * branch. The face flow has a fixed order. Clicking the image requests a token with a fresh uuid,
 * and the token starts RPSDK. A pass then requests the result with that same uuid, and the result
 * sets contractImage, which both the ID scan and submit require.
 */
package com.galritor.supplier.view.ui.mine;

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

@ContentView(R.layout.realname_authentication_trade_activity)
public
class TradeRealNameAuhenticationActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {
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
    /**
     * Replaced on every picker result; only its first item is ever used.
     */
    private List<LocalMedia> selectList;//当前Activity用于存放图片
    /**
     * Image URL from the face-result reply. It stays null until a face check passes, and both the
     * ID-scan click and submit stop with a toast while it is empty.
     */
    private String contractImage;
    @BindView(R.id.scan_id_layout)
    RelativeLayout scanId_layout;
    @BindView(R.id.text10layout)
    LinearLayout text10layout;
    private String cityName;
    private String province;
    /**
     * These ids start as "" so that submit sends empty strings rather than nulls when no address
     * was picked. companyRegion is set only by the selectAddress reply.
     */
    private String cityID = "";
    private String provinceId = "";
    private String companyRegion = "";
    /**
     * Overwritten in initView by the intent extra, which defaults to false. When false, the
     * getSupplierInfo reply locks the form and clicks on the face image do nothing.
     */
    private boolean isEdit = true;
    /**
     * bizId for the face check. It is regenerated before each token request, so each token gets
     * its own id.
     */
    String uuid;
    /**
     * Local path of the most recently picked ID photo, which is uploaded for OCR.
     */
    String idCard;//保存下照片信息

    /**
     * Dispatches every reply by its path string, so each case must match exactly the path passed
     * to post or uploadFile.
     */
    @Override
    public void onSuccess(JSONObject data, String url) {
        switch (url) {
            case "personal/getSupplierInfo":
                RealNameAuthenticationEntity entity = CJSON.getResults(data, RealNameAuthenticationEntity.class);
                if (entity != null) {
                    // Stored for any non-null entity, not only for type 3. Submit sends "id"
                    // whenever type is non-zero, so a saved type of 2 would also make submit
                    // include attestationId.
                    attestationId = entity.getAttestationId();
                    type = entity.getAttestationType();
                }
                if (entity != null && entity.getAttestationType() == 3) {
                    // passType 1 shows the under-review title and texts; any other value shows the
                    // passed ones.
                    if (entity.getPassType() == 1) {
                        initTitleBarView(titleBar, "认证审核中");
                        remindTv.setText("您的实名认证信息客服审核中，请稍后...");
                        faceTv.setText("人脸识别认证审核中");
                    } else {
                        initTitleBarView(titleBar, "认证成功");
                        remindTv.setText("您的身份证认证已通过，现在可联系更多一级供应商，可为更多钢厂供货");
                        faceTv.setText("人脸识别已通过");
                    }
                    personNameTv.setText(entity.getPrincipal());
                    addressTv.setText(entity.getAddressProvinceName() + " " + entity.getAddressCityName());
                    legalPersonIdTv.setText(entity.getIdCard());
                    detailsaddressTv.setText(entity.getCompanyAddress());
                    // The saved ids are kept so that a resubmit without a new address pick still
                    // sends the saved province and city.
                    provinceId = entity.getAddressProvince();
                    cityID = entity.getAddressCity();
                    // In read-only mode the submit button is hidden. onClick checks that button's
                    // visibility, so hiding it also blocks the address picker.
                    if (!isEdit) {
                        text10layout.setVisibility(View.GONE);
                        personNameTv.setEnabled(false);
                        addressTv.setEnabled(false);
                        legalPersonIdTv.setEnabled(false);
                        detailsaddressTv.setEnabled(false);
                        submitTv.setVisibility(View.GONE);
                        GlideUtils.loadImage(this, entity.getHeadImg(), updateFeckImg, R.mipmap.ic_launcher);
                    }
                }
                break;

            //选择地址
            case "SupplierOrder/selectAddress":
                SelectAddressEntity selectAddressEntity = CJSON.getResults(data, SelectAddressEntity.class);
                if (selectAddressEntity == null) {
                    break;
                }
                // This is the only place companyRegion is set; the address event sets only
                // province and city.
                cityID = selectAddressEntity.getCityId();
                companyRegion = selectAddressEntity.getAreaId();
                provinceId = selectAddressEntity.getProvinceId();
                break;
            //发起认证Token
            case "aliFaceAttestation/describeVerifyToken":
                // uuid is copied into a final local so that the RPSDK callback queries the result
                // with the id sent alongside this token. A later click on the face image can
                // replace uuid before the callback runs.
                final String token = CJSON.getResults(data);
                final String bizId = uuid;
                ViseLog.e("上传人脸识别的token ====》》》" + token);
                // A denied permission only shows a toast; verification still starts with whatever
                // was granted.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CALL_PHONE", "android.permission.ACCESS_COARSE_LOCATION")
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (!aBoolean) {
                                    showToast("App未能获取全部需要的相关权限，部分功能可能不能正常使用.");
                                }
                                // Only a pass asks the server for the result, using the uuid sent
                                // with this token's request. Fail and not-verified outcomes do
                                // nothing.
                                RPSDK.start(token, TradeRealNameAuhenticationActivity.this, new RPSDK.RPCompletedListener() {
                                    @Override
                                    public void onAuditResult(RPSDK.AUDIT audit, String s) {
                                        if(audit == RPSDK.AUDIT.AUDIT_PASS){//认证通过
                                            mPresenter.post(HttpUtils.params("bizId", bizId), "aliFaceAttestation/describeVerifyResult", true);
                                        }else if(audit == RPSDK.AUDIT.AUDIT_FAIL){

                                        }else if(audit == RPSDK.AUDIT.AUDIT_NOT){

                                        }
                                    }
                                });
                            }
                        });
                break;
        //验证人脸识别token
            case "aliFaceAttestation/describeVerifyResult":
                ViseLog.e("图片地址==》》"+data);
                // The reply's result is the face image URL. It is shown in the face image view,
                // with the upload reminder as placeholder, and setting it unlocks the ID scan and
                // submit.
                contractImage = CJSON.getResults(data);
                ViseLog.e(contractImage);
                GlideUtils.loadImage(this, contractImage, updateFeckImg, R.mipmap.remind_upload_img);
                try {
                    ViseLog.e("图片地址==》》11111111111111111"+new String(data.toString().getBytes("UTF-8"),"UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;

            //身份证认证
            case "personal/supplierDentityAttestation":
                // After a successful submit the cached user is marked as type 3, and both the
                // chooser screen and this screen are closed.
                App.getUser_2().setAttestationType(3);
                AppManager.getAppManager().finishActivity(RealNameAuthenticationChooseTypeActivity.class);
                finish();
                break;

            case "personal/IDOCR":
                // OCR results overwrite the name and ID inputs; the user can still edit them
                // before submitting.
                IdCardEntity idCardEntity = CJSON.getResults(data, IdCardEntity.class);
                legalPersonIdTv.setText(idCardEntity.getData().getIdNo());
                personNameTv.setText(idCardEntity.getData().getName());
                break;
        }
    }

    @Override
    public void onError(String message, String url) {
        showToast(message);
    }

    /**
     * Stays 0 until getSupplierInfo returns an entity; while it is 0, submit leaves out the "id"
     * parameter.
     */
    int type = 0;
    int attestationId;

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        initTitleBarView(titleBar, "贸易商认证");
        SoftHideKeyBoardUtil.assistActivity(this);
        // The reply fills the form; it is handled in the personal/getSupplierInfo branch of
        // onSuccess.
        mPresenter.post(HttpUtils.params(), "personal/getSupplierInfo");
        // Gives uuid a value before any click; the face-image click replaces it on each request.
        uuid = UUID.randomUUID().toString();
    }

    @OnClick({R.id.update_feck_img, R.id.address_layout, R.id.submit_tv, R.id.scan_id_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            //选择地址
            case R.id.address_layout:
                // Read-only mode hides submit, so the address picker cannot be opened there.
                if (!(submitTv.getVisibility() == View.VISIBLE))
                    return;
                startNewActivity(SelectProvinceActivity.class);
                break;

            //人脸识别
            case R.id.update_feck_img:
                if (isEdit) {
                    uuid =UUID.randomUUID().toString();
                    // The reply, handled in the describeVerifyToken branch, starts the face SDK.
                    mPresenter.post(HttpUtils.params("bizId",uuid),"aliFaceAttestation/describeVerifyToken");
                }
                break;

            //扫描身份证
            case R.id.scan_id_layout:
                // The ID scan is only offered after a face check has produced contractImage.
                if (StringUtils.isEmpty(contractImage)) {
                    ToastUtils.showToast("未进行人脸识别");
                    return;
                }
                // Both choices open the picture selector; the chosen photo comes back through
                // onActivityResult and is uploaded for OCR.
                new ActionSheetDialog(this).builder().addSheetItem("拍照", null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which, int tag, Dialog mDialog) {
                        PictureSelectorUtils.pictureSelector(TradeRealNameAuhenticationActivity.this);
                    }
                }).addSheetItem("从相册中选择", null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which, int tag, Dialog mDialog) {
                        PictureSelectorUtils.pictureSelector2(TradeRealNameAuhenticationActivity.this);
                    }
                }).setTitle("请按照示例上传\n模糊，遮挡会导致证件无法识别。").setCanceledOnTouchOutside(false).setCancleable(true).show();
                break;
            case R.id.submit_tv:
                //提交认证
                if (NoFastClickUtils.isFastClick()) {
                    return;
                }
                // Checks run in this order: name, ID number, face image, detailed address. The
                // first empty one shows a toast and stops. Province and city are not checked.
                String name = personNameTv.getText().toString();
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.showToast("请填写真实姓名");
                    return;
                }
                String idNo = legalPersonIdTv.getText().toString();
                if (StringUtils.isEmpty(idNo)) {
                    ToastUtils.showToast("请填写身份证号码");
                    return;
                }
                if (StringUtils.isEmpty(contractImage)) {
                    ToastUtils.showToast("未进行人脸识别");
                    return;
                }
                String address = detailsaddressTv.getText().toString();
                if (StringUtils.isEmpty(address)) {
                    ToastUtils.showToast("详细地址");
                    return;
                }
                // Both branches post the same fields to the same path; only the second adds "id"
                // with the saved attestationId. The reply is handled in the
                // supplierDentityAttestation branch.
                if (type == 0) {
                    mPresenter.post(HttpUtils.params("attestationType", 3, "principal", name, "companyAddress", address,
                            "companyProvince", provinceId, "companyRegion", companyRegion, "idCard", idNo, "companyCity", cityID,
                            "headImg", contractImage),"personal/supplierDentityAttestation");
                } else {
                    mPresenter.post(HttpUtils.params("id", attestationId, "attestationType", 3, "principal", name, "companyAddress", address,
                            "companyProvince", provinceId, "companyRegion", companyRegion, "idCard", idNo, "companyCity", cityID,
                            "headImg", contractImage), "personal/supplierDentityAttestation");
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressEvent(AddressIdEvent event) {
        if (event != null) {
            // Joins province and city with no separator, whereas the loaded form joins them with a
            // space.
            addressTv.setText(event.getProvince() + event.getCityName());
        }
        // The picker event replaces the province and city ids; companyRegion keeps its previous
        // value.
        provinceId = event.getProvinceId();
        cityID = event.getCityID();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results with no data and results that are not RESULT_OK.
        if (data == null || data.equals(""))
            return;
        if (resultCode != RESULT_OK)
            return;
        // Both request codes do the same thing: upload the first picked file to personal/IDOCR. An
        // empty selection uploads nothing.
        switch (requestCode) {
            case 188:
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() >= 1) {
                    idCard = selectList.get(0).getPath();
                    mPresenter.uploadFile("personal/IDOCR",idCard,"file",true);//上传身份证照片进行识别
                }
                break;
            case 189:
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                ViseLog.e(selectList);
                if (selectList.size() >= 1) {
                    idCard = selectList.get(0).getPath();
                    mPresenter.uploadFile("personal/IDOCR",idCard,"file",true);//上传身份证照片进行识别
                }
                break;

        }
    }
}
