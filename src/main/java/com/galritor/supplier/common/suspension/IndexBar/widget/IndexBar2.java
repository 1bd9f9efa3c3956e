/*
 * Draws a vertical column of index labels and turns touches on it into list scrolls. The host
 * calls the chained setters; with real index on, the flag must be set before setmSourceDatas,
 * which is where the labels are built. Touches map a y position to a label, show it in the hint
 * view and move the layout manager to the first row carrying that tag. IndexBarDataHelper prepares
 * the rows beforehand by giving each one pinyin and a tag and sorting them.
 */
package com.galritor.supplier.common.suspension.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.text.Transliterator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.galritor.supplier.common.suspension.IndexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Side letter index of a list. Touching a letter shows it in the pressed-hint TextView and scrolls
 * the list to the first row with that index tag. With setNeedRealIndex(true) only the tags the
 * data holds are shown, in data order; otherwise A-Z and #.
 */
public class IndexBar2 extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * Holds the labels, one equal slot each; the default is all 27 letters.
     */
    private List<String> mIndexDatas = new ArrayList<>(Arrays.asList(LETTERS));
    /**
     * A row's index here plus mHeaderViewCount is its adapter position.
     */
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private boolean mNeedRealIndex;
    /**
     * Optional, like mLayoutManager: if it is null the hint is skipped, and if either that or the
     * data is null no scroll happens.
     */
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    /**
     * Adapter rows above the first data row.
     */
    private int mHeaderViewCount;
    private IndexBarDataHelper mDataHelper = new IndexBarDataHelper();
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndexBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mPaint.setColor(0xFF666666);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public IndexBar2 setmPressedShowTextView(TextView pressedShowTextView) {
        mPressedShowTextView = pressedShowTextView;
        return this;
    }

    /**
     * Read only inside setmSourceDatas, so it must be set first.
     */
    public IndexBar2 setNeedRealIndex(boolean needRealIndex) {
        mNeedRealIndex = needRealIndex;
        return this;
    }

    public IndexBar2 setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    public IndexBar2 setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    /**
     * The rows in adapter order (after the header views), their index tags already set, e.g. by
     * getDataHelper().sortSourceDatas(...).
     */
    public IndexBar2 setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        mSourceDatas = sourceDatas;
        // Each non-null tag is kept once, in first-seen order; tags B, B, C, # give [B, C, #]. An
        // empty list leaves no labels, so the bar neither draws nor takes touches.
        if (mNeedRealIndex) {
            mIndexDatas = new ArrayList<>();
            for (BaseIndexPinyinBean bean : sourceDatas) {
                String tag = bean.getBaseIndexTag();
                if (tag != null && !mIndexDatas.contains(tag)) {
                    mIndexDatas.add(tag);
                }
            }
        }
        return this;
    }

    public IndexBarDataHelper getDataHelper() {
        return mDataHelper;
    }

    private float itemHeight() {
        // Equal slots over the padded height; 540 px with 27 labels gives 20 px each.
        return (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / mIndexDatas.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIndexDatas.isEmpty()) {
            return;
        }
        float itemHeight = itemHeight();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mIndexDatas.size(); i++) {
            // Half of ascent plus descent moves the baseline so the glyphs sit centered in their
            // slot.
            float baseline = getPaddingTop() + itemHeight * i + itemHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(mIndexDatas.get(i), getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexDatas.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setBackgroundColor(0x39000000);
                // 按下与滑动一样处理
            case MotionEvent.ACTION_MOVE:
                // y of 45 with 20 px slots gives index 2, the "C" in the default list.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight());
                // Clamps drags above the top or below the bottom to the first or last label.
                String tag = mIndexDatas.get(Math.max(0, Math.min(index, mIndexDatas.size() - 1)));
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(VISIBLE);
                    mPressedShowTextView.setText(tag);
                }
                scrollToTag(tag);
                break;
            // Up, cancel and every other action clear the press look and hide the hint.
            default:
                setBackgroundColor(Color.TRANSPARENT);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(GONE);
                }
                break;
        }
        // Returning true keeps the move and up events coming to this view.
        return true;
    }

    private void scrollToTag(String tag) {
        if (mLayoutManager == null || mSourceDatas == null) {
            return;
        }
        // Scrolls to the first matching row only, putting it at the top; a tag no row has does
        // nothing.
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                mLayoutManager.scrollToPositionWithOffset(i + mHeaderViewCount, 0);
                return;
            }
        }
    }

    /**
     * Fills in pinyin and index tags and sorts the rows by pinyin.
     */
    public static class IndexBarDataHelper {
        /**
         * Chinese characters to capital Latin letters, e.g. 北京市 -> "BEI JING SHI" (ICU, Android 10+).
         */
        private Transliterator mTransliterator;

        /**
         * Rows that need pinyin get it with spaces removed (北京 -> "BEIJING") and its first letter
         * as tag, "#" if that is no letter A-Z; then all rows are sorted by pinyin, "#" rows last.
         */
        public void sortSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
            // A null list is ignored.
            if (datas == null) {
                return;
            }
            for (BaseIndexPinyinBean bean : datas) {
                // Rows that answer false keep whatever pinyin and tag they already hold.
                if (bean.isNeedToPinyin()) {
                    String pinyin = toPinyin(bean.getTarget());
                    bean.setBaseIndexPinyin(pinyin);
                    String first = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1);
                    // Any first character outside A-Z, such as a digit, files the row under "#".
                    bean.setBaseIndexTag(first.charAt(0) >= 'A' && first.charAt(0) <= 'Z' ? first : "#");
                }
            }
            // Collections.sort is stable, so rows with equal pinyin keep their order.
            Collections.sort(datas, new Comparator<BaseIndexPinyinBean>() {
                @Override
                public int compare(BaseIndexPinyinBean a, BaseIndexPinyinBean b) {
                    boolean aOther = "#".equals(a.getBaseIndexTag());
                    boolean bOther = "#".equals(b.getBaseIndexTag());
                    // Sends every "#" row after every other row, whatever their pinyin.
                    if (aOther != bOther) {
                        return aOther ? 1 : -1;
                    }
                    // String.valueOf stops a null pinyin from throwing; such a row sorts as the
                    // text "null".
                    return String.valueOf(a.getBaseIndexPinyin()).compareTo(String.valueOf(b.getBaseIndexPinyin()));
                }
            });
        }

        private String toPinyin(String text) {
            if (text == null) {
                return "";
            }
            // Created on first use and reused for every row after that.
            if (mTransliterator == null) {
                // Han-Latin gives pinyin with tone marks, Latin-ASCII strips the marks, and Upper
                // turns the result into capitals.
                mTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Upper");
            }
            return mTransliterator.transliterate(text).replace(" ", "");
        }
    }
}
