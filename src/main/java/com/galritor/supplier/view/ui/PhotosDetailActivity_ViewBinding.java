/*
 * Binds six views of PhotosDetailActivity to its fields and nulls all of them again in unbind.
 * Each lookup is required, so the layout must contain every one of these ids with a matching view
 * class, even those initView does not use; otherwise binding throws.
 */
package com.galritor.supplier.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.jalravex.common.common.photoView.PhotoView;
import com.jalravex.common.widgets.PullBackLayout;
import com.galritor.supplier.R;

public class PhotosDetailActivity_ViewBinding implements Unbinder {
    private PhotosDetailActivity target;

    @UiThread
    public PhotosDetailActivity_ViewBinding(PhotosDetailActivity target) {
        // The decor view is the lookup root, so the content view must be in place before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhotosDetailActivity_ViewBinding(PhotosDetailActivity target, View source) {
        this.target = target;

        target.photoTouchIv = Utils.findRequiredViewAsType(source, R.id.photo_touch_iv, "field 'photoTouchIv'", PhotoView.class);
        target.pullBackLayout = Utils.findRequiredViewAsType(source, R.id.pull_back_layout, "field 'pullBackLayout'", PullBackLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", RelativeLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", SubsamplingScaleImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotosDetailActivity target = this.target;
        // Clearing target right after this check makes any later unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are nulled, the Glide callback in the activity sees a null imageView
        // and skips setting the image.
        target.photoTouchIv = null;
        target.pullBackLayout = null;
        target.toolbar = null;
        target.background = null;
        target.titleBar = null;
        target.imageView = null;
    }
}
