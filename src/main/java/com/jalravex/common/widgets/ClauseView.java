/*
 * Text view for a settings row: the text is vertically centered and the arrow drawable sits at its
 * right edge.
 */
package com.jalravex.common.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.jalravex.common.R;

/**
 * 设置类的一行：左边标题，右边箭头。
 */
public class ClauseView extends AppCompatTextView {

    public ClauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // The arguments are left, top, right, bottom, so the arrow goes on the right.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.common_ic_arrow, 0);
    }

    public void setTitle(String title) {
        setText(title);
    }
}
