/*
 * Reuses DefaultHeader's text switching with the three load-more strings, given in pull, release,
 * loading order.
 */
package com.jalravex.common.common.springview.container;

import android.content.Context;

import com.jalravex.common.R;

/**
 * 上拉加载的底部：与头部相同，只是文字不同。
 */
public class DefaultFooter extends DefaultHeader {

    public DefaultFooter(Context context) {
        super(context, new int[]{R.string.common_pull_load, R.string.common_release_load, R.string.common_loading_more});
    }
}
