/*
 * Shows a centred confirm dialog with an optional image, title, message and two buttons, built on
 * BaseDialog using the layout named by the ContentView annotation. Setters only store values in
 * fields and return this. initView later copies those values into the bound views, so a setter
 * takes effect only if it is called before initView runs. Each stored value has an "unset" marker
 * (empty text, image -1, colour 0) that leaves the layout's own content in place. A click on
 * either button runs its callback, if one is set, and then dismisses the dialog; any touch event
 * the dialog receives also dismisses it.
 */
package com.galritor.supplier.widgets;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalravex.common.utils.AppUtils;
import com.jalravex.common.utils.ResourcesUtils;
import com.jalravex.common.utils.StringUtils;
import com.jalravex.common.utils.annotations.ContentView;
import com.jalravex.common.widgets.BaseDialog;
import com.galritor.supplier.R;

@SuppressWarnings("unused")
@ContentView(R.layout.dialog_fast)
public class FastDialog extends BaseDialog {

    @BindView(R.id.img_tv)
    ImageView  mImgTv;
    @BindView(R.id.content_tv)
    TextView mContentTv;
    @BindView(R.id.ok_tv)
    TextView mOkTv;
    @BindView(R.id.cancel_tv)
    TextView mCancelTv;
    @BindView(R.id.title_tv)
    TextView title_tv;

    private String       mContent;
    private String       mAffirmText;
    private String       mCancelText;
    private String       mTitle;

    /**
     * -1 means no image was chosen, and the ImageView keeps whatever the layout defines.
     */
    private int mImageRes         = -1;
    /**
     * Holds a resolved colour value, not a resource id. 0 means keep the layout colour, so a fully
     * transparent colour can never be applied.
     */
    private int mAffirmTextColor  = 0;
    private int mCancelTextColor  = 0;

    private listener mListener;
    private listenerCancel mListenerCancel;

    public FastDialog(
            @NonNull Context context) {
        super(context);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        int screenWidth = AppUtils.getContext().getResources().getDisplayMetrics().widthPixels;
        // The dialog is 80% of the screen width, truncated to int; for example 864 px on a screen
        // 1080 px wide.
        lp.width = (int)(screenWidth * 0.8);
        lp.gravity = Gravity.CENTER;
        if (mImageRes != -1) {
            mImgTv.setImageResource(mImageRes);
        }
        // Each text is applied only when StringUtils.isEmpty reports it non-empty; otherwise the
        // layout text stays.
        if (!StringUtils.isEmpty(mContent)) {
            mContentTv.setText(mContent);
        }
        if (!StringUtils.isEmpty(mAffirmText)) {
            mOkTv.setText(mAffirmText);
        }
        if (!StringUtils.isEmpty(mCancelText)) {
            mCancelTv.setText(mCancelText);
        }
        if (!StringUtils.isEmpty(mTitle)) {
            title_tv.setText(mTitle);
        }
        if (mAffirmTextColor != 0) {
            mOkTv.setTextColor(mAffirmTextColor);
        }
        if (mCancelTextColor != 0) {
            mCancelTv.setTextColor(mCancelTextColor);
        }
    }

    @OnClick({R.id.cancel_tv, R.id.ok_tv})
    public void onViewClicked(View view) {
        // The callback runs before dismiss(), so it still sees the dialog showing. With no
        // callback set, the button only closes the dialog.
        switch (view.getId()) {
            case R.id.cancel_tv:
                if (mListenerCancel != null) {
                    mListenerCancel.cancel();
                }
                dismiss();
                break;
            case R.id.ok_tv:
                if (mListener != null) {
                    mListener.affirm();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public FastDialog setListenerCancel(listenerCancel listenerCancel) {
        mListenerCancel = listenerCancel;
        return this;
    }

    public FastDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    public FastDialog setListener(listener listener) {
        mListener = listener;
        return this;
    }

    public FastDialog setImageRes(@DrawableRes int imageRes) {
        mImageRes = imageRes;
        return this;
    }

    public FastDialog setContent(String content) {
        mContent = content;
        return this;
    }

    public FastDialog setContent(@StringRes int contentRes) {
        // Turns the resource into text at call time and stores it the same way as the String
        // overload.
        mContent = ResourcesUtils.getString(contentRes);
        return this;
    }

    public FastDialog setAffirmText(String affirmText) {
        mAffirmText = affirmText;
        return this;
    }

    public FastDialog setAffirmText(@StringRes int affirmTextRes) {
        mAffirmText = ResourcesUtils.getString(affirmTextRes);
        return this;
    }

    public FastDialog setCancelText(String cancelText) {
        mCancelText = cancelText;
        return this;
    }

    public FastDialog setCancelText(@StringRes int cancelTextRes) {
        mCancelText = ResourcesUtils.getString(cancelTextRes);
        return this;
    }

    public FastDialog setCancelTextColor(@ColorRes int colorRes) {
        // Turns the resource into a colour value now; a colour whose value is 0 counts as unset in
        // initView.
        mCancelTextColor = ResourcesUtils.getColor(colorRes);
        return this;
    }

    public FastDialog setAffirmTextColor(@ColorRes int colorRes) {
        mAffirmTextColor = ResourcesUtils.getColor(colorRes);
        return this;
    }

    /**
     * Every touch event delivered to the dialog dismisses it, and the base Dialog still handles
     * the event afterwards.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        this.dismiss();
        return super.onTouchEvent(event);
    }

    /**
     * A touch counts as outside when it lies more than the window touch slop beyond the decor
     * view. For example, with a slop of 16 and a width of 800, x = 820 is outside but x = 810 is
     * not.
     */
    private boolean isOutOfBounds(Context context, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }

    private void onTouchOutside() {

    }

    /**
     * Callback for the confirm button; it takes no arguments.
     */
    public interface listener {
        void affirm();
    }

    /**
     * Callback for the cancel button, run before the dialog dismisses.
     */
    public interface listenerCancel {
        void cancel();
    }

}
