// Stand-in for UIUtils of Alibaba's real-person verification SDK (com.alibaba.security.rp, not served).
package com.alibaba.security.rp.utils;

import android.content.Context;

public class UIUtils {

    private UIUtils() {
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
