/*
 * Displays two cargo arrival photos whose URLs come from the intent extras "accessPhoto" and
 * "appearPhoto". initView loads each URL into its image view through GlideUtils, and tapping
 * either image opens the matching URL in PhotosDetailActivity. No request is posted, so the
 * presenter callbacks are left empty.
 */
package com.galritor.supplier.view.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseMvpActivity;
import com.jalravex.common.utils.GlideUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;
import com.galritor.supplier.view.ui.PhotosDetailActivity;

@ContentView(R.layout.order_cargo_arrival_information)
public class CargoArrivalInformationActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {

    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.in_pounds_single_iv)
    ImageView mInPoundsSingleIv;
    @BindView(R.id.play_pounds_single_iv)
    ImageView mPlayPoundsSingleIv;

    /**
     * Kept after initView so the click handler reuses the same URLs that were loaded.
     */
    private String accessPhoto, appearPhoto;

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, "货物到达信息");

        accessPhoto = getIntent().getStringExtra("accessPhoto");
        appearPhoto = getIntent().getStringExtra("appearPhoto");
        GlideUtils.loadImage(this,accessPhoto,mInPoundsSingleIv,R.color.white);
        GlideUtils.loadImage(this,appearPhoto,mPlayPoundsSingleIv,R.color.white);
    }


    /**
     * One handler serves both images and picks the URL by the clicked view's id, so a view with
     * any other id does nothing.
     */
    @OnClick({R.id.in_pounds_single_iv, R.id.play_pounds_single_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.in_pounds_single_iv:
                PhotosDetailActivity.startAction(this,accessPhoto);
                break;
            case R.id.play_pounds_single_iv:
                PhotosDetailActivity.startAction(this,appearPhoto);
                break;
        }
    }

    /**
     * Left empty because this activity never posts a request.
     */
    @Override
    public void onSuccess(JSONObject jsonObject, String url) {

    }

    @Override
    public void onError(String message, String url) {

    }
}
