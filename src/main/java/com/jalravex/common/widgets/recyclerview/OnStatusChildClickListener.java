/*
 * Callbacks that StatusLayoutManager makes when the empty or error status view is tapped.
 */
package com.jalravex.common.widgets.recyclerview;

import android.view.View;

/**
 * 状态布局的点击回调。
 */
public interface OnStatusChildClickListener {

    void onEmptyChildClick(View view);

    void onErrorChildClick(View view);

    void onCustomerChildClick(View view);
}
