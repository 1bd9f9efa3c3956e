/*
 * Runs the confirmation screen's requests. Each method gets an Observable from the model and
 * subscribes to it with MyConsumer for server replies and MyThrowable for transport failures,
 * registering the subscription with mRxManager. Server success and error go to the view's
 * onSuccess and onError, and any throwable becomes showNetworkError. The loading dialog is shown
 * before the request and hidden on every callback path: always for uploads, and only when
 * isShowDialog is true for posts.
 */
package com.galritor.supplier.view.ui.order.ConfirmationIssued;

import com.alibaba.fastjson.JSONObject;
import com.jalravex.common.helper.callback.MyConsumerCallBack;
import com.jalravex.common.helper.callback.MyThrowableCallBack;
import com.jalravex.common.helper.utils.MyConsumer;
import com.jalravex.common.helper.utils.MyThrowable;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ConfirmationIssuedPresenter extends ConfirmationIssuedContract.Presenter {
    @Override
    public void uploadFile(String url, String balanceFilePath, String carFrontFilePath, String cargoFilePath, Map<String, Object> params) {
        // The files and parts are built before the attachment check, so a null path throws from
        // new File even when no view is attached.
        File balanceFile = new File(balanceFilePath);
        File carFrontFile = new File(carFrontFilePath);
        File cargoFile = new File(cargoFilePath);
        RequestBody balanceBody = RequestBody.create(MediaType.parse("multipart/form-data"), balanceFile);
        // Each part gets its own form field name and uses the file's base name as its filename.
        // For example, /sdcard/a/b.jpg is sent as b.jpg under fileBalance.
        MultipartBody.Part fileBalance = MultipartBody.Part.createFormData("fileBalance", balanceFile.getName(), balanceBody);
        RequestBody carFrontBody = RequestBody.create(MediaType.parse("multipart/form-data"), carFrontFile);
        MultipartBody.Part fileCarFront = MultipartBody.Part.createFormData("fileCarFront", carFrontFile.getName(), carFrontBody);
        RequestBody cargoBody = RequestBody.create(MediaType.parse("multipart/form-data"), cargoFile);
        MultipartBody.Part fileCargo = MultipartBody.Part.createFormData("fileCargo", cargoFile.getName(), cargoBody);
        // Returns quietly when no view or model is attached; the parts built above are then
        // dropped.
        if (mIView == null || mIModel == null) {
            return;
        }
        mIView.showDialog();
        mRxManager.register(mIModel.uploadFile(url, fileBalance, fileCarFront, fileCargo, params).
                subscribe(new MyConsumer(new MyConsumerCallBack<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject object, String msg) {
                        // The view may detach while the upload runs, so each upload callback
                        // checks mIView again before using it.
                        if (mIView == null) {
                            return;
                        }
                        mIView.hideDialog();
                        mIView.onSuccess(object, msg);
                    }

                    @Override
                    public void onError(String msg, String url) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.hideDialog();
                        mIView.onError(msg, url);
                    }
                }, url), new MyThrowable(new MyThrowableCallBack() {
                    @Override
                    public void throwable(Throwable e) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.hideDialog();
                        // A transport failure has no server message, so the view shows its generic
                        // network error instead of getting onError.
                        mIView.showNetworkError();
                    }
                })));
    }

    @Override
    public void post(Map<String, Object> params, String url, boolean isShowDialog) {
        // The attachment check runs once, before subscribing; the callbacks below then use mIView
        // directly.
        if (mIView == null || mIModel == null) {
            return;
        }
        if (isShowDialog) {
            mIView.showDialog();
        }
        mRxManager.register(mIModel.post(params, url).
                subscribe(new MyConsumer(new MyConsumerCallBack<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject object, String msg) {
                        // The same captured isShowDialog decides both showing and hiding, so a
                        // post made with false never calls hideDialog.
                        if (isShowDialog) {
                            mIView.hideDialog();
                        }
                        mIView.onSuccess(object, msg);
                    }

                    @Override
                    public void onError(String msg, String url) {
                        if (isShowDialog) {
                            mIView.hideDialog();
                        }
                        mIView.onError(msg, url);
                    }
                }, url), new MyThrowable(new MyThrowableCallBack() {
                    @Override
                    public void throwable(Throwable e) {
                        if (isShowDialog) {
                            mIView.hideDialog();
                        }
                        mIView.showNetworkError();
                    }
                })));
    }
}
