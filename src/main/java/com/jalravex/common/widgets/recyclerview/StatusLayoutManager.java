/*
 * Swaps the content view in its parent for a loading, empty or error view, and back again. Every
 * swap goes through replace, which puts the new view at the current view's index with the content
 * view's id and layout params; mCurrentView tracks what is showing. The status views are built in
 * code on first use and then reused. Taps on the empty and error views go to the builder's
 * listener, if one was set.
 */
package com.jalravex.common.widgets.recyclerview;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalravex.common.R;

/**
 * 在内容控件的位置换上加载中、空数据、出错的布局（同一父布局、同一位置和布局参数），showSuccessLayout换回内容。
 */
public class StatusLayoutManager {
    private final View mContentView;
    private final OnStatusChildClickListener mListener;
    private View mCurrentView;
    private View mLoadingView;
    private LinearLayout mEmptyView;
    private LinearLayout mErrorView;

    private StatusLayoutManager(Builder builder) {
        mContentView = builder.mContentView;
        mListener = builder.mListener;
        // Starts as the content view, so the first show call removes the content view from its
        // parent; the content view must already be attached.
        mCurrentView = mContentView;
    }

    public StatusLayoutManager setDefaultEmptyText(String text) {
        ((TextView) emptyView().getChildAt(1)).setText(text);
        return this;
    }

    public StatusLayoutManager setDefaultEmptyImage(@DrawableRes int image) {
        ImageView imageView = (ImageView) emptyView().getChildAt(0);
        imageView.setImageResource(image);
        // The image stays gone until an image is set.
        imageView.setVisibility(View.VISIBLE);
        return this;
    }

    public void showLoadingLayout() {
        if (mLoadingView == null) {
            // A ProgressBar centered in a FrameLayout; this view has no click handling.
            FrameLayout layout = new FrameLayout(mContentView.getContext());
            layout.addView(new ProgressBar(mContentView.getContext()), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            mLoadingView = layout;
        }
        replace(mLoadingView);
    }

    public void showEmptyLayout() {
        replace(emptyView());
    }

    public void showErrorLayout() {
        if (mErrorView == null) {
            mErrorView = statusView(R.string.common_error);
            // The whole error view is the click target.
            mErrorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onErrorChildClick(v);
                    }
                }
            });
        }
        replace(mErrorView);
    }

    public void showSuccessLayout() {
        replace(mContentView);
    }

    private LinearLayout emptyView() {
        if (mEmptyView == null) {
            mEmptyView = statusView(R.string.common_empty);
            mEmptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onEmptyChildClick(v);
                    }
                }
            });
        }
        return mEmptyView;
    }

    //居中的图片（设置后才显示）和文字
    private LinearLayout statusView(int text) {
        Context context = mContentView.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        ImageView image = new ImageView(context);
        image.setVisibility(View.GONE);
        layout.addView(image);
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(0xFF999999);
        // A 12dp gap sits between image and text; at density 3 that is 36px.
        textView.setPadding(0, (int) (12 * context.getResources().getDisplayMetrics().density), 0, 0);
        layout.addView(textView);
        return layout;
    }

    private void replace(View view) {
        // Showing what is already shown is a no-op instead of a remove and re-add.
        if (view == mCurrentView) {
            return;
        }
        ViewGroup parent = (ViewGroup) mCurrentView.getParent();
        int index = parent.indexOfChild(mCurrentView);
        parent.removeViewAt(index);
        //同一id，使兄弟控件的相对位置不变
        view.setId(mContentView.getId());
        // The content view's own layout params are reused, so the status view takes the same size
        // and position rules.
        parent.addView(view, index, mContentView.getLayoutParams());
        mCurrentView = view;
    }

    /**
     * Collects only the content view and the optional listener; build() does no view work.
     */
    public static class Builder {
        private final View mContentView;
        private OnStatusChildClickListener mListener;

        public Builder(View contentView) {
            mContentView = contentView;
        }

        public Builder setOnStatusChildClickListener(OnStatusChildClickListener listener) {
            mListener = listener;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
