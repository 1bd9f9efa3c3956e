/*
 * Draws group titles into a RecyclerView, using the same row list the adapter shows.
 * getItemOffsets leaves a gap of mTitleHeight above each row that starts a group, onDraw paints
 * the title in that gap, and onDrawOver paints the title of the first visible row's group on top
 * of the list. Every method turns adapter positions into list indexes by subtracting
 * mHeaderViewCount, and header rows get no title. The list has to be swapped with setmDatas when
 * the adapter's data changes.
 */
package com.galritor.supplier.common.suspension.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.galritor.supplier.common.suspension.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * Draws a title bar with the suspension tag above the first row of each group, and keeps the
 * current group's title stuck to the top of the list; the next group's title pushes it up.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    /**
     * Must hold the rows in the adapter's order after its header views.
     */
    private List<? extends BaseIndexPinyinBean> mDatas;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Rect mBounds = new Rect();
    private int mTitleHeight;
    private int mColorTitleBg = 0xFFEEEEEE;
    private int mColorTitleFont = 0xFF666666;
    private int mPaddingLeft;
    /**
     * Adapter rows above the first data row.
     */
    private int mHeaderViewCount;

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinBean> datas) {
        mDatas = datas;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Defaults are a 30 dp title, a 16 dp text inset and 16 sp text.
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, dm);
        mPaddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, dm);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, dm));
    }

    /**
     * Takes pixels, as setTitleFontSize does.
     */
    public SuspensionDecoration setmTitleHeight(int titleHeight) {
        mTitleHeight = titleHeight;
        return this;
    }

    public SuspensionDecoration setColorTitleBg(int colorTitleBg) {
        mColorTitleBg = colorTitleBg;
        return this;
    }

    public SuspensionDecoration setTitleFontSize(int titleFontSize) {
        mPaint.setTextSize(titleFontSize);
        return this;
    }

    public SuspensionDecoration setColorTitleFont(int colorTitleFont) {
        mColorTitleFont = colorTitleFont;
        return this;
    }

    public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    public void setmDatas(List<? extends BaseIndexPinyinBean> datas) {
        mDatas = datas;
    }

    /**
     * Index into mDatas of an adapter position, -1 for rows outside the data.
     */
    private int dataIndex(int position) {
        // With one header view, position 0 gives -1 and position 1 gives index 0.
        int index = position - mHeaderViewCount;
        return mDatas != null && index >= 0 && index < mDatas.size() ? index : -1;
    }

    private String tagAt(int index) {
        BaseIndexPinyinBean bean = mDatas.get(index);
        // A null tag means the row gets no title.
        return bean.isShowSuspension() ? bean.getSuspensionTag() : null;
    }

    /**
     * A title goes above the first row and above each row whose tag differs from the row before.
     */
    private boolean hasTitle(int index) {
        if (index < 0 || tagAt(index) == null) {
            return false;
        }
        // Tags A, A, B give titles above index 0 and index 2.
        return index == 0 || !tagAt(index).equals(mDatas.get(index - 1).getSuspensionTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Reserves exactly the space that onDraw paints into.
        outRect.set(0, hasTitle(dataIndex(position)) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int index = dataIndex(params.getViewLayoutPosition());
            if (hasTitle(index)) {
                // The title fills the gap that getItemOffsets left above the row's margin.
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, left, right, bottom - mTitleHeight, tagAt(index));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The cast requires a LinearLayoutManager, or a subclass of it, on the list.
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        int index = dataIndex(position);
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(position);
        // No sticky title while a header view is first visible, or for a row without a tag.
        if (index < 0 || tagAt(index) == null || holder == null) {
            return;
        }
        String tag = tagAt(index);
        View child = holder.itemView;
        int offset = 0;
        // 下一组的标题顶起当前吸顶标题
        if (index + 1 < mDatas.size() && !tag.equals(mDatas.get(index + 1).getSuspensionTag())
                && child.getBottom() < mTitleHeight) {
            offset = child.getBottom() - mTitleHeight;
        }
        // Painted after the children, so it covers the rows scrolling under it.
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(),
                parent.getPaddingTop() + offset, tag);
    }

    private void drawTitle(Canvas c, int left, int right, int top, String tag) {
        mPaint.setColor(mColorTitleBg);
        c.drawRect(left, top, right, top + mTitleHeight, mPaint);
        mPaint.setColor(mColorTitleFont);
        // mBounds is reused on every draw; its height centers the text in the bar.
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        c.drawText(tag, left + mPaddingLeft, top + mTitleHeight / 2f + mBounds.height() / 2f, mPaint);
    }
}
