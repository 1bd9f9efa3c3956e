/*
 * Shows what was recorded when cargo was sent: a net weight and three photo URLs, all read from
 * intent extras. initView fills the weight text and loads the photos through GlideUtils. Tapping a
 * photo opens its URL in PhotosDetailActivity. Nothing is fetched from the server, so the
 * presenter callbacks stay empty.
 */
package com.galritor.supplier.view.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

@ContentView(R.layout.order_cargo_dispatch_information)
public class CargoDispatchInformationActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {

    @BindView(R.id.title_bar)
    TitleBarView mTitleBar;
    @BindView(R.id.net_weight_tv)
    TextView mNetWeightTv;
    @BindView(R.id.in_photos_iv)
    ImageView mInPhotosIv;
    @BindView(R.id.out_photos_iv)
    ImageView mOutPhotosIv;
    @BindView(R.id.receipt_iv)
    ImageView mReceiptIv;

    /**
     * Kept as fields after initView so the click handler can reopen the same URLs.
     */
    private String netWeight,carFrontPhoto,cargoPhoto,balancePhoto;

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(mTitleBar, "货物发出信息");
        netWeight = getIntent().getStringExtra("netWeight");
        carFrontPhoto = getIntent().getStringExtra("carFrontPhoto");
        cargoPhoto = getIntent().getStringExtra("cargoPhoto");
        balancePhoto = getIntent().getStringExtra("balancePhoto");

        // Appending an empty string turns a missing extra into the text "null" instead of passing
        // null to setText.
        mNetWeightTv.setText(netWeight+"");
        GlideUtils.loadImage(this,carFrontPhoto,mInPhotosIv,R.color.white);
        GlideUtils.loadImage(this,cargoPhoto,mOutPhotosIv,R.color.white);
        GlideUtils.loadImage(this,balancePhoto,mReceiptIv,R.color.white);
    }


    /**
     * Maps each image id to its URL: in_photos_iv shows carFrontPhoto, out_photos_iv shows
     * cargoPhoto and receipt_iv shows balancePhoto. The view names differ from the photos they
     * show, so keep this switch and initView in step when changing either.
     */
    @OnClick({R.id.in_photos_iv, R.id.out_photos_iv, R.id.receipt_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.in_photos_iv:
                PhotosDetailActivity.startAction(this,carFrontPhoto);
                break;
            case R.id.out_photos_iv:
                PhotosDetailActivity.startAction(this,cargoPhoto);
                break;
            case R.id.receipt_iv:
                PhotosDetailActivity.startAction(this,balancePhoto);
                break;
        }
    }

    /**
     * Empty because no request is posted here.
     */
    @Override
    public void onSuccess(JSONObject jsonObject, String url) {

    }

    @Override
    public void onError(String message, String url) {

    }
}
