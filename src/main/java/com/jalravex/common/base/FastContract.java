/*
 * Declares the page callbacks that FastPresenter reports to: one success or one error per request,
 * each tagged with its path.
 */
package com.jalravex.common.base;

import com.alibaba.fastjson.JSONObject;

/**
 * 通用接口请求的契约。
 */
public interface FastContract {

    interface IView extends IBaseView {
        //整个返回的JSON，api为请求路径
        void onSuccess(JSONObject json, String api);

        //msg为整个返回的JSON文本（显示时ToastUtils只取其中的message）或一句错误提示
        void onError(String msg, String api);
    }
}
