package com.galritor.supplier.view.ui.order.ConfirmationIssued;

import com.alibaba.fastjson.JSONObject;
import com.jalravex.common.base.BaseModel;
import com.jalravex.common.base.BasePresenter;
import com.jalravex.common.base.IBaseView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Contract binding the confirmation-issued screen's model, presenter and view. The presenter takes
 * file paths, while the model takes ready multipart parts.
 */
public interface ConfirmationIssuedContract {
    interface IModel extends BaseModel {
        /**
         * post请求
         */
        Observable<JSONObject> post(Map<String, Object> params, String url);

        /**
         * 上传文件
         */
        Observable<JSONObject> uploadFile(String url, MultipartBody.Part balance, MultipartBody.Part carFront, MultipartBody.Part cargo, Map<String, Object> body);
    }

    abstract class Presenter extends BasePresenter<IModel, IView> {

        /**
         * post请求
         */
        public abstract void post(Map<String, Object> params, String url, boolean isShowDialog);

        /**
         * 上传文件
         */
        public abstract void uploadFile(String url, String balanceFilePath, String carFrontFilePath, String cargoFilePath, Map<String, Object> body);
    }

    /**
     * onError receives the server's message and the request's url. Transport failures go to
     * showNetworkError instead.
     */
    interface IView extends IBaseView {
        /**
         * 请求成功
         *
         * @param object 结果
         */
        void onSuccess(JSONObject object, String url);

        /**
         * 请求失败
         *
         * @param msg 信息
         * @param url 接口
         */
        void onError(String msg, String url);
    }
}
