/*
 * Shows a supplier's enterprise certification details without letting the user edit them on this
 * screen. initUI posts a request to personal/getSupplierInfo. onSuccess picks its branch by the
 * request URL: it fills the text views and copies attestation type, company name and pass type
 * into the App's stored user. Tapping the edit row posts personal/selectLogisticsOrder, and that
 * answer decides whether to show the server's message or open the type-choosing activity and close
 * the host activity. The entity field is shared by onSuccess and onClick and stays null until the
 * first fetch returns results.
 */
package com.galritor.supplier.view.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.fragment.BaseMvpFragment;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.ToastUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;
import com.galritor.supplier.app.App;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.entity.UserInfoEntity;
import com.galritor.supplier.view.entity.mine.RealNameAuthenticationEntity;
import com.galritor.supplier.view.ui.PhotosDetailActivity;

@ContentView(R.layout.enterprise_certification_layout)
public class EnterpriseCertificationFragment extends BaseMvpFragment<FastPresenter, FastModel> implements FastContract.IView {
    @BindView(R.id.basicinformation)
    TextView basicinformation;
    @BindView(R.id.legal_person_name_tv)
    TextView legalPersonNameTv;
    @BindView(R.id.legal_person_name_layout)
    RelativeLayout legalPersonNameLayout;
    @BindView(R.id.legal_person_id_tv)
    TextView legalPersonIdTv;
    @BindView(R.id.legal_person_id_layout)
    RelativeLayout legalPersonIdLayout;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.company_name_layout)
    RelativeLayout companyNameLayout;
    @BindView(R.id.Social_Credit_Code_tv)
    TextView SocialCreditCodeTv;
    @BindView(R.id.Social_Credit_Code_layout)
    RelativeLayout SocialCreditCodeLayout;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.address_layout)
    RelativeLayout addressLayout;
    @BindView(R.id.detailsaddress_tv)
    TextView detailsaddressTv;
    @BindView(R.id.detail_layout)
    RelativeLayout detailLayout;
    @BindView(R.id.Certificates_tv)
    TextView CertificatesTv;
    @BindView(R.id.Certificates_layout)
    RelativeLayout CertificatesLayout;
    @BindView(R.id.Business_license_tv)
    TextView BusinessLicenseTv;
    @BindView(R.id.Business_license_layout)
    RelativeLayout BusinessLicenseLayout;
    @BindView(R.id.edit_info)
    LinearLayout edit_info;


    /**
     * Null until the first personal/getSupplierInfo response yields results; onClick checks this
     * before it uses the entity.
     */
    RealNameAuthenticationEntity entity;

    @Override
    protected void initPresenter() {
        // Connects the presenter to the model and to this fragment, which is how responses later
        // reach onSuccess and onError.
        mPresenter.setVM(mModel, this);
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {

        // No parameters are sent; the answer comes back to onSuccess or onError with this same URL
        // string.
        mPresenter.post(HttpUtils.params(), "personal/getSupplierInfo");
    }



    @Override
    public void onSuccess(JSONObject responseBody, String url) {

        // Each case label must match the URL string passed to post exactly, or the response is
        // silently ignored.
        switch (url) {
            case "personal/getSupplierInfo":
                entity = CJSON.getResults(responseBody, RealNameAuthenticationEntity.class);
                // When getResults yields null, neither the views nor the stored user change.
                if (entity != null) {
                    // Updates the App's user object and stores it back with setUser, so other
                    // screens read the new company name and types.
                    UserInfoEntity entity_2 = App.getUser_2();
                    entity_2.setAttestationType(entity.getAttestationType());
                    entity_2.setUserName(entity.getCompanyName());
                    entity_2.setPassType(entity.getPassType());
                    App.setUser(entity_2);

                    legalPersonNameTv.setText(entity.getPrincipal());
                    legalPersonIdTv.setText(entity.getIdCard());
                    companyNameTv.setText(entity.getCompanyName());
                    SocialCreditCodeTv.setText(entity.getSocialCreditCode());
                    // The three parts are joined with no separator, so "A", "B" and "C" show as
                    // "ABC"; a null part would show as the text null.
                    addressTv.setText(entity.getAddressProvinceName()+entity.getAddressCityName()+entity.getAddressRegionName());
                    detailsaddressTv.setText(entity.getCompanyAddress());

                    // A pass type of 1 hides the edit row; any other value leaves the row as the
                    // layout declares it.
                    if (entity.getPassType() == 1){
                        edit_info.setVisibility(View.GONE);
                    }
                }
                break;
            case "personal/selectLogisticsOrder":
                // A result of "true" keeps the user here and shows the server message; any other
                // result moves on to choosing a certification type.
                if (CJSON.getResults(responseBody).equals("true")) {
                    ToastUtils.showToast(CJSON.getMessage(responseBody));
                } else {
                    startNewActivity(RealNameAuthenticationChooseTypeActivity.class);
                    // Finishing the host activity means Back does not return to this screen after
                    // the new activity opens.
                    getActivity().finish();
                }
                break;

        }
    }

    /**
     * Failures are not shown to the user; getSupplierInfo errors leave the fields as the layout
     * declares them.
     */
    @Override
    public void onError(String message, String url) {
        switch (url) {
            case "personal/getSupplierInfo":
                break;

        }
    }

    /**
     * One handler serves all three views; Certificates_layout currently has an empty branch.
     */
    @OnClick({R.id.Business_license_layout, R.id.Certificates_layout, R.id.edit_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_info:
                mPresenter.post(HttpUtils.params(), "personal/selectLogisticsOrder");
                break;
            case R.id.Business_license_layout:
                // details are not loaded yet
                if (entity == null) {
                    break;
                }
                // Passes the entity's business licence value to PhotosDetailActivity, which opens
                // from the host activity.
                PhotosDetailActivity.startAction(getActivity(), entity.getBusinessLicense());
                break;
            case R.id.Certificates_layout:
                break;
        }
    }


}
