/*
 * Shows the signed-in supplier's real-name details and offers an edit entry. initUI posts a
 * profile request. onSuccess uses the request path as its tag to tell the two requests apart. For
 * the profile it fills the text views, updates the user cached in App with the pass type and
 * company name, and hides parts of the screen based on the returned codes. The edit click posts a
 * second request whose answer either shows the server message or opens
 * RealNameAuthenticationChooseTypeActivity and closes the host activity.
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
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.ToastUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;
import com.galritor.supplier.app.App;
import com.galritor.supplier.util.HttpUtils;
import com.galritor.supplier.view.entity.UserInfoEntity;
import com.galritor.supplier.view.entity.mine.RealNameAuthenticationEntity;

@ContentView(R.layout.individual_setting_layout)
public class IndividualSettingFragment extends BaseMvpFragment<FastPresenter, FastModel> implements FastContract.IView {


    @BindView(R.id.basicinformation)
    TextView basicinformation;
    @BindView(R.id.real_name_tv)
    TextView realNameTv;
    @BindView(R.id.user_name_layout)
    RelativeLayout userNameLayout;
    @BindView(R.id.ID_NUM_tv)
    TextView IDNUMTv;
    @BindView(R.id.ID_NUM_layout)
    RelativeLayout IDNUMLayout;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.address_layout)
    RelativeLayout addressLayout;
    @BindView(R.id.detailsaddress_tv)
    TextView detailsaddressTv;
    @BindView(R.id.detailsaddress_layout)
    RelativeLayout detailsaddressLayout;
    @BindView(R.id.edit_info)
    LinearLayout edit_info;


    /**
     * Hands the model and this view to the presenter; the post calls in initUI and OnClik go
     * through it.
     */
    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {

        // Fetches the profile with the common parameters from HttpUtils; the path is also the tag
        // that onSuccess and onError switch on.
        mPresenter.post(HttpUtils.params(), "personal/getSupplierInfo");
    }


    /**
     * Asks the server before allowing edits; the answer arrives in onSuccess under the same path
     * tag.
     */
    @OnClick(R.id.edit_info)
    public void OnClik() {
        mPresenter.post(HttpUtils.params(), "personal/selectLogisticsOrder");

    }


    @Override
    public void onSuccess(JSONObject response, String tag) {
        switch (tag) {
            case "personal/getSupplierInfo":
                RealNameAuthenticationEntity entity = CJSON.getResults(response, RealNameAuthenticationEntity.class);
                if (entity != null) {
                    // The cached user is read, changed and stored back with App.setUser, so code
                    // that later reads it sees the new pass type and the company name as user
                    // name.
                    UserInfoEntity userInfo = App.getUser_2();
                    userInfo.setPassType(entity.getPassType());
                    userInfo.setUserName(entity.getCompanyName());
                    App.setUser(userInfo);

                    realNameTv.setText(entity.getPrincipal());
                    IDNUMTv.setText(entity.getIdCard());
                    // The region is appended only when present: with province A, city B and region
                    // C the text is "A BC", and without a region it is "A B".
                    if (StringUtils.isEmpty(entity.getAddressRegionName())) {
                        addressTv.setText(entity.getAddressProvinceName() + " " + entity.getAddressCityName());
                    } else {
                        addressTv.setText(entity.getAddressProvinceName() + " " + entity.getAddressCityName() + entity.getAddressRegionName());
                    }
                    detailsaddressTv.setText(entity.getCompanyAddress());
                    // A pass type of 1 hides the edit entry, and an attestation type of 3 hides
                    // the address row; other values leave the layout as inflated.
                    if (entity.getPassType() == 1) {
                        edit_info.setVisibility(View.GONE);
                    }
                    if (entity.getAttestationType() == 3) {
                        addressLayout.setVisibility(View.GONE);
                    }
                }
                break;
            case "personal/selectLogisticsOrder":
                // Only a result string equal to "true" counts as success, and then the message is
                // shown and the user stays here. Any other result opens the type chooser and
                // finishes the host activity, so going back does not return to this screen.
                boolean isSuccess = CJSON.getResults(response).equals("true");
                if (isSuccess) {
                    ToastUtils.showToast(CJSON.getMessage(response));
                } else {
                    startNewActivity(RealNameAuthenticationChooseTypeActivity.class);
                    getActivity().finish();
                }
                break;
        }

    }

    @Override
    public void onError(String message, String tag) {
        // A failed request shows its message, and the views keep their layout defaults.
        ToastUtils.showToast(message);
        switch (tag) {
            case "personal/getSupplierInfo":

                break;
        }
    }
}
