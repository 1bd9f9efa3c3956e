/*
 * Shows one image full-screen in a zoomable SubsamplingScaleImageView under a fixed title.
 * startAction is the entry point and puts the image URL into the url extra. initView reads the URL
 * back and has Glide decode it to a Bitmap. Once the bitmap is ready, it is handed to the view
 * along with zoom limits.
 */
package com.galritor.supplier.view.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.jalravex.common.base.activity.BaseActivity;
import com.jalravex.common.common.photoView.PhotoView;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.PullBackLayout;
import com.galritor.supplier.R;

@ContentView(R.layout.photos_detail_activity)
public class PhotosDetailActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.photo_touch_iv)
    PhotoView photoTouchIv;
    @BindView(R.id.pull_back_layout)
    PullBackLayout pullBackLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.background)
    RelativeLayout background;
    @BindView(R.id.imageView)
    SubsamplingScaleImageView imageView;

    private ColorDrawable mBackground;
    private boolean mIsStatusBarHidden;
    private boolean mIsToolBarHidden;

    /**
     * Any Context can start this screen; a null imgUrl is stored in the extra as null and read
     * back as null in initView.
     */
    public static void startAction(Context context, String imgUrl) {
        Intent intent = new Intent(context, PhotosDetailActivity.class);
        intent.putExtra("url", imgUrl);
        context.startActivity(intent);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("url");
        initTitleBarView(titleBar, "查看大图");
        // asBitmap makes Glide deliver a decoded Bitmap, which ImageSource.bitmap needs, instead
        // of a Drawable.
        Glide.with(this)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                                                @Nullable Transition<? super Bitmap> transition) {

                        if (resource != null) {
                            // The load finishes asynchronously, and the bound view is null if
                            // unbind ran before the callback, so the image is then dropped.
                            if (imageView != null) {
                                imageView.setImage(ImageSource.bitmap(resource));
                                imageView.setMinimumScaleType(4);
                                // Zoom is bounded between scale 1 and 10.
                                imageView.setMinScale(1);
                                imageView.setMaxScale(10);
                            }

                        }
                    }
                });
    }
}
