/*
 * Runs the supplier real-name certification screen. On start it asks the presenter for any
 * existing attestation, then fills the form and the review-status area from the reply. Tapping the
 * two type tabs switches the form between individual and enterprise mode, which relabels fields
 * and shows or hides the business-license row. Each photo slot opens an action sheet whose request
 * code routes the picked image back to one path field in onActivityResult. Submit validates the
 * fields in a fixed order and hands the text params and photo paths to the presenter. Server
 * replies come back through onSuccess or onError, keyed by the same url strings used in the
 * requests.
 */
package com.galritor.supplier.view.ui.mine;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalravex.common.base.activity.BaseMvpActivity;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.CollectionUtils;
import com.jalravex.common.utils.GlideUtils;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.ActionSheetDialog;
import com.galritor.supplier.R;
import com.galritor.supplier.app.App;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.util.PictureSelectorUtils;
import com.galritor.supplier.view.entity.UserInfoEntity;
import com.galritor.supplier.view.entity.mine.RealNameAuthenticationEntity;
import com.galritor.supplier.view.ui.mine.RealNameAuthentication.RealNameAuthenticationContract;
import com.galritor.supplier.view.ui.mine.RealNameAuthentication.RealNameAuthenticationModel;
import com.galritor.supplier.view.ui.mine.RealNameAuthentication.RealNameAuthenticationPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The screen's layout comes from the ContentView annotation; this class never calls setContentView
 * itself.
 */
@ContentView(R.layout.mine_real_name_authentication)
public class RealNameAuthenticationActivity extends BaseMvpActivity<RealNameAuthenticationPresenter,RealNameAuthenticationModel>
        implements RealNameAuthenticationContract.IView{

   /**
    * ButterKnife fills these view fields from the layout ids, so they are only usable after
    * binding has run.
    */
   @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.hint_iv)
    ImageView mHintIv;
    @BindView(R.id.hint_tv)
    TextView mHintTv;
    @BindView(R.id.hint_ll)
    LinearLayout mHintLl;
    @BindView(R.id.individual_certification_tv)
    TextView mIndividualCertificationTv;
    @BindView(R.id.enterprise_certification_tv)
    TextView mEnterpriseCertificationTv;
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.name_et)
    EditText mNameEt;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.address_et)
    EditText mAddressEt;
    @BindView(R.id.user_name_tv)
    TextView mUserNameTv;
    @BindView(R.id.user_name_et)
    EditText mUserNameEt;
    @BindView(R.id.id_card_no_tv)
    TextView mIdCardNoTv;
    @BindView(R.id.id_card_no_et)
    EditText mIdCardNoEt;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.phone_et)
    EditText mPhoneEt;
    @BindView(R.id.front_photo_of_id_card_tv)
    TextView mFrontPhotoOfIdCardTv;
    @BindView(R.id.front_photo_of_id_card_iv)
    ImageView mFrontPhotoOfIdCardIv;
    @BindView(R.id.reverse_photo_of_id_card_tv)
    TextView mReversePhotoOfIdCardTv;
    @BindView(R.id.reverse_photo_of_id_card_iv)
    ImageView mReversePhotoOfIdCardIv;
    @BindView(R.id.freight_yard_photos_iv)
    ImageView mFreightYardPhotosIv;
    @BindView(R.id.business_license_ll)
    LinearLayout mBusinessLicenseLl;
    @BindView(R.id.pass_tv)
    TextView mPassTv;
    @BindView(R.id.pass_ll)
    LinearLayout mPassLl;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.business_license_iv)
    ImageView mBusinessLicenseIv;

    //类型 1：个人 2：企业
    private int mPersonType = 1;
    /**
     * Holds the latest picker result; only its first entry is ever read.
     */
    private List<LocalMedia> selectList;
    /**
     * Each photo path stays null until a pick for that slot succeeds, and submit rejects an empty
     * one through StringUtils.isEmpty.
     */
    private String mFrontPhotoOfIdCardPath;
    private String mReversePhotoOfIdCardPath;
    private String mFreightYardPhotosPath;
    /**
     * Only checked and uploaded when mPersonType is 2; in individual mode it is ignored even if
     * set.
     */
    private String mBusinessLicensePath;

    @Override
    protected void initPresenter() {
        // Links the presenter to the model and to this activity, which receives the replies in
        // onSuccess and onError.
        mPresenter.setVM(mModel,this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The screen starts in individual mode. This block matches the individual branches in
        // onSuccess and onViewClicked, so a label or style change must be made in all three
        // places.
        initTitleBarView(mTitleBar, R.string.real_name_authentication);
        mIndividualCertificationTv.setTextColor(0xffffffff);
        mIndividualCertificationTv.setBackgroundResource(R.drawable.bg_cff6b03_radius5_solid);
        mEnterpriseCertificationTv.setTextColor(getResources().getColor(R.color.c555));
        mEnterpriseCertificationTv.setBackgroundResource(R.drawable.bg_c00000_radius5_c555555_solid);
        mNameTv.setText("货场名称");
        mUserNameTv.setText("负责人姓名");
        mIdCardNoTv.setText("身份证号码");
        mFrontPhotoOfIdCardTv.setText("身份证正面照片");
        mReversePhotoOfIdCardTv.setText("身份证反面照片");
        mBusinessLicenseLl.setVisibility(View.GONE);
        // The reply comes back to onSuccess with this url, so the string must match the case label
        // there exactly.
        mPresenter.post(HttpUtils.params(),"personal/getSupplierAttestation");
    }



    @Override
    public void onSuccess(JSONObject response, String url) {
        // Replies are told apart only by the url string passed to the presenter; any other url is
        // ignored.
        switch (url){
            case "personal/getSupplierAttestation"://获取认证信息
                // If parsing yields null, the form keeps the defaults set in initView and no
                // status is shown.
                RealNameAuthenticationEntity entity = CJSON.getResults(response, RealNameAuthenticationEntity.class);
                if(entity!=null){
                    // Only Resources.NotFoundException from resource lookups such as getColor is
                    // caught here. When it fires, the remaining fields in this block stay
                    // unfilled.
                    try {
                        // Only the values 1, 2 and 3 are handled. Any other passType leaves the
                        // hint row, pass row and submit button as they were.
                        switch (entity.getPassType()){
                            // While under review both the pass row and the submit button are
                            // hidden, so no new submission can be started from this screen.
                            case 1://审核中
                                mHintLl.setVisibility(View.VISIBLE);
                                mHintIv.setImageResource(R.mipmap.inreview);
                                mHintTv.setText(R.string.hint_str1);
                                mPassLl.setVisibility(View.GONE);
                                mSubmit.setVisibility(View.GONE);
                                break;
                            case 2://审核通过
                                mHintLl.setVisibility(View.VISIBLE);
                                mHintTv.setText(R.string.hint_str2);
                                mHintIv.setImageResource(R.mipmap.success);
                                mPassLl.setVisibility(View.GONE);
                                mSubmit.setVisibility(View.GONE);
                                break;
                            // A failed review hides the hint, shows the pass row, and brings back
                            // the submit button relabelled for resubmission.
                            case 3://审核失败
                                mHintLl.setVisibility(View.GONE);
                                mPassLl.setVisibility(View.VISIBLE);
                                mPassTv.setText(String.valueOf(entity.getPassType()));
                                mSubmit.setVisibility(View.VISIBLE);
                                mSubmit.setText("重新提交认证");
                                break;
                        }
                        //1：个人 2：企业
                        UserInfoEntity user2 = App.getUser_2();
                        user2.setPassType(entity.getPassType());
                        App.setUser(user2);
                        // An attestationType of 1 selects individual mode. Any other value, 0
                        // included, falls into the enterprise branch.
                        if(entity.getAttestationType() == 1){
                            mPersonType = 1;
                            mIndividualCertificationTv.setTextColor(0xffffffff);
                            mIndividualCertificationTv.setBackgroundResource(R.drawable.bg_cff6b03_radius5_solid);
                            mEnterpriseCertificationTv.setTextColor(getResources().getColor(R.color.c555));
                            mEnterpriseCertificationTv.setBackgroundResource(R.drawable.bg_c00000_radius5_c555555_solid);
                            mNameTv.setText("货场名称");
                            mUserNameTv.setText("负责人姓名");
                            mIdCardNoTv.setText("身份证号码");
                            mFrontPhotoOfIdCardTv.setText("身份证正面照片");
                            mReversePhotoOfIdCardTv.setText("身份证反面照片");
                            mBusinessLicenseLl.setVisibility(View.GONE);
                        }else{
                            mPersonType = 2;
                            mIndividualCertificationTv.setTextColor(getResources().getColor(R.color.c555));
                            mIndividualCertificationTv.setBackgroundResource(R.drawable.bg_c00000_radius5_c555555_solid);
                            mEnterpriseCertificationTv.setTextColor(0xffffffff);
                            mEnterpriseCertificationTv.setBackgroundResource(R.drawable.bg_cff6b03_radius5_solid);
                            mNameTv.setText("公司名称");
                            mUserNameTv.setText("法人姓名");
                            mIdCardNoTv.setText("法人身份证号码");
                            mFrontPhotoOfIdCardTv.setText("法人身份证正面照片");
                            mReversePhotoOfIdCardTv.setText("法人身份证反面照片");
                            mBusinessLicenseLl.setVisibility(View.VISIBLE);
                        }
                        // Only the text fields are restored from the server. The photo path fields
                        // stay empty, so a resubmission needs every photo picked again.
                        mNameEt.setText(entity.getCompanyName());
                        mAddressEt.setText(entity.getCompanyAddress());
                        mUserNameEt.setText(entity.getPrincipal());
                        mIdCardNoEt.setText(entity.getIdCard());
                        mPhoneEt.setText(entity.getPhone());
                    }catch (Resources.NotFoundException e){
                        e.printStackTrace();
                    }
                }
                break;
            // After a successful submit the in-review hint is shown and the submit button is
            // hidden, the same as passType 1.
            case "personal/supplierAttestation"://提交认证申请
                mHintLl.setVisibility(View.VISIBLE);
                mHintTv.setText(R.string.hint_str1);
                mHintIv.setImageResource(R.mipmap.inreview);
                mSubmit.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onError(String message, String url) {
        // Only the message is shown; the url argument is not used.
        showToast(message);
    }

    /**
     * One handler serves all the listed ids and dispatches on the clicked view's id.
     */
    @OnClick({R.id.individual_certification_tv, R.id.enterprise_certification_tv, R.id.front_photo_of_id_card_iv, R.id.reverse_photo_of_id_card_iv, R.id.business_license_iv, R.id.freight_yard_photos_iv, R.id.hint_ll, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.individual_certification_tv:
                // mPersonType drives the field labels, the wording of validation toasts, the
                // business-license check and which uploadFile overload is used.
                mPersonType = 1;
                mIndividualCertificationTv.setTextColor(0xffffffff);
                mIndividualCertificationTv.setBackgroundResource(R.drawable.bg_cff6b03_radius5_solid);
                mEnterpriseCertificationTv.setTextColor(getResources().getColor(R.color.c555));
                mEnterpriseCertificationTv.setBackgroundResource(R.drawable.bg_c00000_radius5_c555555_solid);
                mNameTv.setText("货场名称");
                mUserNameTv.setText("负责人姓名");
                mIdCardNoTv.setText("身份证号码");
                mFrontPhotoOfIdCardTv.setText("身份证正面照片");
                mReversePhotoOfIdCardTv.setText("身份证反面照片");
                mBusinessLicenseLl.setVisibility(View.GONE);
                break;
            case R.id.enterprise_certification_tv:
                mPersonType = 2;
                mIndividualCertificationTv.setTextColor(getResources().getColor(R.color.c555));
                mIndividualCertificationTv.setBackgroundResource(R.drawable.bg_c00000_radius5_c555555_solid);
                mEnterpriseCertificationTv.setTextColor(0xffffffff);
                mEnterpriseCertificationTv.setBackgroundResource(R.drawable.bg_cff6b03_radius5_solid);
                mNameTv.setText("公司名称");
                mUserNameTv.setText("法人姓名");
                mIdCardNoTv.setText("法人身份证号码");
                mFrontPhotoOfIdCardTv.setText("法人身份证正面照片");
                mReversePhotoOfIdCardTv.setText("法人身份证反面照片");
                mBusinessLicenseLl.setVisibility(View.VISIBLE);
                break;
            // Request codes 190 to 193 each name one photo slot. onActivityResult matches the same
            // numbers, for example 192 for the business-license image, so both places must change
            // together.
            case R.id.business_license_iv:
                updateHeadImg(192);
                break;
            case R.id.front_photo_of_id_card_iv:
                updateHeadImg(190);
                break;
            case R.id.reverse_photo_of_id_card_iv:
                updateHeadImg(191);
                break;
            case R.id.freight_yard_photos_iv:
                updateHeadImg(193);
                break;
            case R.id.submit:
                // Checks run in this order: name, address, person's name, ID number and its
                // length, phone, front photo, back photo, yard photo, and for enterprises the
                // license last. The first failure shows a toast and returns, so only one problem
                // is reported per tap.
                String name = mNameEt.getText().toString();
                if(StringUtils.isEmpty(name)){
                    if(mPersonType == 1){
                        showToast("货场名称不能为空");
                    }else{
                        showToast("公司名称不能为空");
                    }
                    return;
                }
                String address = mAddressEt.getText().toString();
                if(StringUtils.isEmpty(address)){
                    showToast("货场详细地址不能为空");
                    return;
                }
                String userName = mUserNameEt.getText().toString();
                if(StringUtils.isEmpty(userName)){
                    if(mPersonType == 1){
                        showToast("负责人姓名不能为空");
                    }else{
                        showToast("法人姓名不能为空");
                    }
                    return;
                }
                String idcardNo = mIdCardNoEt.getText().toString();
                if(StringUtils.isEmpty(idcardNo)){
                    if(mPersonType == 1){
                        showToast("身份证号码不能为空");
                    }else{
                        showToast("法人身份证号码不能为空");
                    }
                    return;
                }
                // Only the length is checked. For example, a 17-character value is rejected, while
                // any 18-character value passes whatever its characters are.
                if(idcardNo.length() != 15 && idcardNo.length() != 18){
                    if(mPersonType == 1){
                        showToast("身份证号码错误");
                    }else{
                        showToast("法人身份证号码错误");
                    }
                    return;
                }
                String phone = mPhoneEt.getText().toString();
                if(StringUtils.isEmpty(phone)){
                    showToast("负责人手机号不能为空");
                    return;
                }
                if(StringUtils.isEmpty(mFrontPhotoOfIdCardPath)){
                    if(mPersonType == 1){
                        showToast("身份证正面照片不能为空");
                    }else{
                        showToast("法人身份证正面照片不能为空");
                    }
                    return;
                }
                if(StringUtils.isEmpty(mReversePhotoOfIdCardPath)){
                    if(mPersonType == 1){
                        showToast("身份证反面照片不能为空");
                    }else{
                        showToast("法人身份证反面照片不能为空");
                    }
                    return;
                }
                if(StringUtils.isEmpty(mFreightYardPhotosPath)){
                    showToast("货场照片不能为空");
                    return;
                }
                // The text fields travel in this map. attestationType is the int mPersonType,
                // either 1 or 2, and the photos are passed to uploadFile separately as file paths.
                Map<String,Object> params = new HashMap<>();
                params.put("attestationType",mPersonType);
                params.put("companyName",name);
                params.put("companyAddress",address);
                params.put("principal",userName);
                params.put("idCard",idcardNo);
                params.put("phone",phone);
                if(mPersonType == 1){//个人
                    // Individual mode uploads three files: the front of the ID, the back of the ID
                    // and the yard photo.
                    mPresenter.uploadFile("personal/supplierAttestation",mFrontPhotoOfIdCardPath,
                            mReversePhotoOfIdCardPath,mFreightYardPhotosPath,params);
                }else{//企业
                    // The license is checked only after every other field and after the params map
                    // is built, so it is reported last.
                    if(StringUtils.isEmpty(mBusinessLicensePath)){
                        showToast("营业执照副本照片不能为空");
                        return;
                    }
                    // Enterprise mode uses the overload with a fourth path, the business license.
                    mPresenter.uploadFile("personal/supplierAttestation",mFrontPhotoOfIdCardPath,
                            mReversePhotoOfIdCardPath,mFreightYardPhotosPath,mBusinessLicensePath,params);
                }
                break;
        }
    }

    /**
     * 选择照片
     */
    private void updateHeadImg(final int type) {
        // Both sheet items pass the same type, which becomes the request code that
        // onActivityResult uses to choose which slot to fill.
        new ActionSheetDialog(this)
                .builder()
                .addSheetItem("拍照", null,
                        new ActionSheetDialog.OnSheetItemClickListener() {

                            @Override
                            public void onClick(int witch, int position, Dialog dialog4) {
                                // This item goes through pictureSelector with the slot's request
                                // code.
                                PictureSelectorUtils.pictureSelector(RealNameAuthenticationActivity.this, type);
                            }
                        })
                .addSheetItem("从相册中选择", null,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int witch, int position, Dialog dialog4) {
                                // This item goes through pictureSelector4 with the same request
                                // code as the first item.
                                PictureSelectorUtils.pictureSelector4(RealNameAuthenticationActivity.this, type);
                            }
                        })
                .setCanceledOnTouchOutside(false).setCancleable(true).show();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call comes first, so the base activity sees every result before this method
        // returns early on a null intent.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null || data.equals("")) {
            return;
        }
        // obtainMultipleResult reads the selected media list back out of the result intent.
        selectList = PictureSelector.obtainMultipleResult(data);
        if (!CollectionUtils.isNullOrEmpty(selectList)) {
            // A result that is not RESULT_OK leaves the slot's earlier path and image unchanged.
            if (resultCode == RESULT_OK) {

                switch (requestCode) {
                    case 190:
                        // The compressed path is what gets stored and uploaded. The image view
                        // shows it, with upload_img_hint as the placeholder image.
                        mFrontPhotoOfIdCardPath = selectList.get(0).getCompressPath();
                        GlideUtils.loadImage3(this, mFrontPhotoOfIdCardPath, mFrontPhotoOfIdCardIv, R.mipmap.upload_img_hint);
                        break;
                    case 191:
                        // Same flow for the back of the ID, request code 191.
                        mReversePhotoOfIdCardPath = selectList.get(0).getCompressPath();
                        GlideUtils.loadImage3(this, mReversePhotoOfIdCardPath, mReversePhotoOfIdCardIv, R.mipmap.upload_img_hint);
                        break;
                    case 192:
                        // Same flow for the business license, request code 192. Submit reads this
                        // path only in enterprise mode.
                        mBusinessLicensePath = selectList.get(0).getCompressPath();
                        GlideUtils.loadImage3(this, mBusinessLicensePath, mBusinessLicenseIv, R.mipmap.upload_img_hint);
                        break;
                    case 193:
                        // Same flow for the yard photo, request code 193. Submit requires this
                        // path in both modes.
                        mFreightYardPhotosPath = selectList.get(0).getCompressPath();
                        GlideUtils.loadImage3(this, mFreightYardPhotosPath, mFreightYardPhotosIv, R.mipmap.upload_img_hint);
                        break;
                }
            }
        }
    }
}
