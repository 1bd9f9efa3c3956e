/*
 * Shows a short toast through the app context; a message that starts with "{" is parsed as JSON
 * first, and the result of CJSON.getMessage is shown instead.
 */
package com.jalravex.common.utils;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;

public class ToastUtils {

    /**
     * 接口出错时界面拿到的是整个返回的JSON，这时只显示其中的message。
     */
    public static void showToast(String msg) {
        if (msg != null && msg.startsWith("{")) {
            msg = CJSON.getMessage(JSON.parseObject(msg));
        }
        Toast.makeText(AppUtils.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
