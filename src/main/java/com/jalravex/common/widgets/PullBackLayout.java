/*
 * A FrameLayout with no added behavior; it serves only as a layout container.
 */
package com.jalravex.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 大图页面的外层容器（页面只绑定它，不调用它的方法）。
 */
public class PullBackLayout extends FrameLayout {

    public PullBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
