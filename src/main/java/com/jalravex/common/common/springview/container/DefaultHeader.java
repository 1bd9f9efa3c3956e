/*
 * Text bar for SpringView that switches among three string resources as the pull state changes.
 */
package com.jalravex.common.common.springview.container;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;

import com.jalravex.common.R;

/**
 * 下拉刷新的头部：按SpringView的状态显示“下拉刷新/松开刷新/正在刷新”。
 */
public class DefaultHeader extends AppCompatTextView {
    public static final int STATE_PULL = 0;
    public static final int STATE_RELEASE = 1;
    public static final int STATE_LOADING = 2;
    /**
     * String resource ids indexed by STATE_PULL, STATE_RELEASE and STATE_LOADING, so the array
     * must hold exactly these three in that order.
     */
    private final int[] mTexts;

    public DefaultHeader(Context context) {
        this(context, new int[]{R.string.common_pull_refresh, R.string.common_release_refresh, R.string.common_refreshing});
    }

    DefaultHeader(Context context, int[] texts) {
        super(context);
        mTexts = texts;
        setGravity(Gravity.CENTER);
        setTextColor(0xFF999999);
        setText(texts[STATE_PULL]);
    }

    public void setState(int state) {
        // Only the three STATE_ values are valid; any other index throws
        // ArrayIndexOutOfBoundsException.
        setText(mTexts[state]);
    }
}
