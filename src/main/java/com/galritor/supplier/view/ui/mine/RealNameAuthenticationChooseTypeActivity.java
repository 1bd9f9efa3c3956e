/*
 * Shows the screen where the user picks a certification type. Tapping the personal, company or
 * trade area opens the matching real-name authentication activity with an "isEdit" flag of true.
 * The presenter is wired to this view, but the class sends no request, so its response callbacks
 * are empty.
 */
package com.galritor.supplier.view.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseMvpActivity;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;

@ContentView(R.layout.realname_authentication_choosetype_activity)
public class RealNameAuthenticationChooseTypeActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {


    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.layout1)
    ImageView layout1;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.login_ll)
    LinearLayout loginLl;
    @BindView(R.id.personlayout)
    RelativeLayout personlayout;
    @BindView(R.id.layout2)
    ImageView layout2;
    @BindView(R.id.login_22)
    LinearLayout login22;
    @BindView(R.id.companylayout)
    RelativeLayout companylayout;

    @Override
    protected void initPresenter() {
        // Connects the shared model and this activity to the presenter, which then reports results
        // through onSuccess and onError.
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sets the title bar text from the choose_user_type_title string.
        initTitleBarView(titleBar, R.string.choose_user_type_title);
    }

    /**
     * A fresh Bundle is built for each tap, and all three branches put the same "isEdit" true
     * flag. tradelayout has no field in this class and is bound only for clicks. Any other id
     * falls through the switch and does nothing.
     */
    @OnClick({R.id.personlayout, R.id.companylayout, R.id.tradelayout})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.personlayout:
                bundle.putBoolean("isEdit", true);
                startNewActivity(PresonalRealNameAuhenticationActivity.class, bundle);
                break;
            case R.id.companylayout:
                bundle.putBoolean("isEdit", true);
                startNewActivity(CompanyRealNameAuhenticationActivity.class, bundle);
                break;
            case R.id.tradelayout:
                bundle.putBoolean("isEdit", true);
                startNewActivity(TradeRealNameAuhenticationActivity.class, bundle);
                break;
        }
    }

    /**
     * Nothing in this class posts a request, so there is no response to handle.
     */
    @Override
    public void onSuccess(JSONObject response, String url) {

    }

    @Override
    public void onError(String message, String url) {

    }

}
