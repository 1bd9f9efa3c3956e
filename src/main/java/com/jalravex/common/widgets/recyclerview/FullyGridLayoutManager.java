/*
 * Plain GridLayoutManager with the given span count; it adds nothing to the base class.
 */
package com.jalravex.common.widgets.recyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 放在可滚动布局中、高度随全部条目的网格（RecyclerView自带的自动测量即可做到）。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
