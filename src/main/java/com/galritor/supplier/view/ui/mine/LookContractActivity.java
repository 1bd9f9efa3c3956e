/*
 * Shows a contract image, passed by URL in the "img" intent extra, inside a zoomable view.
 * initView shows or hides the empty placeholder depending on whether a URL is present, then shows
 * a loading dialog and sets the zoom limits. It then starts a Glide bitmap load whose callbacks
 * hide the dialog and, on success, hand the bitmap to the zoom view. The presenter is wired, but
 * no request is posted, so the result callbacks are empty.
 */
package com.galritor.supplier.view.ui.mine;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.title.TitleBarView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.base.FastModel;
import com.jalravex.common.base.FastPresenter;
import com.jalravex.common.base.activity.BaseMvpActivity;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.galritor.supplier.R;

@ContentView(R.layout.look_contract_activity)
public class LookContractActivity extends BaseMvpActivity<FastPresenter, FastModel> implements FastContract.IView {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.contract_img_iv)
    SubsamplingScaleImageView mContractImgIv;
    @BindView(R.id.base_ll)
    LinearLayout baseLl;
    @BindView(R.id.no_contract_layout)
    LinearLayout noContractLayout;

    /**
     * Set once in initView from the intent extra.
     */
    String contractUrl;

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mModel, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitleBarView(titleBar, "合同详情");
        contractUrl = getIntent().getStringExtra("img");

        // The placeholder only reflects whether a URL was passed; the load below is started either
        // way.
        if (StringUtils.isEmpty(contractUrl)) {
            noContractLayout.setVisibility(View.VISIBLE);
        } else {
            noContractLayout.setVisibility(View.GONE);
        }

        // The dialog is hidden in onResourceReady or onLoadFailed, whichever the load ends with.
        showDialog();
        mContractImgIv.setMinimumScaleType(4);
        // Scale is kept between 1 and 10, so the user can zoom in up to tenfold.
        mContractImgIv.setMinScale(1);  // 设置最小缩放比例
        mContractImgIv.setMaxScale(10); // 设置最大缩放比例

        // Glide decodes the URL to a Bitmap off the main thread and calls back on it. SimpleTarget
        // is tied to no view, so the bitmap is set by hand through ImageSource.bitmap.
        Glide.with(mContext).asBitmap().load(contractUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                hideDialog();
                if (resource != null) {
                    mContractImgIv.setImage(ImageSource.bitmap(resource));
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                hideDialog();
            }
        });

    }

    @Override
    public void onSuccess(JSONObject response, String tag) {

    }

    @Override
    public void onError(String message, String tag) {

    }

}
