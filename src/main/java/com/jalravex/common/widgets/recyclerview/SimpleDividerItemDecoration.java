/*
 * Draws a one-pixel divider under every visible row: getItemOffsets leaves a 1px gap below each
 * child, and onDraw fills that gap starting leftPadding pixels in from the list's left padding.
 */
package com.jalravex.common.widgets.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 竖向列表条目下方1px的分隔线，左边空出leftPadding像素。
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();
    private final int mLeftPadding;

    //orientation：只用于竖向列表（LinearLayoutManager.VERTICAL）
    public SimpleDividerItemDecoration(Context context, int orientation, int leftPadding) {
        mLeftPadding = leftPadding;
        mPaint.setColor(0xFFE5E5E5);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // For example, list padding 0, leftPadding 16, width 1080 and a child bottom of 200
            // fill the rectangle from 16,200 to 1080,201.
            c.drawRect(parent.getPaddingLeft() + mLeftPadding, child.getBottom(),
                    parent.getWidth() - parent.getPaddingRight(), child.getBottom() + 1, mPaint);
        }
    }
}
