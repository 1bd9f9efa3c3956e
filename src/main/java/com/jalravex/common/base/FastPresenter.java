/*
 * Runs FastModel requests for a FastContract.IView page and routes each outcome to it. Posts go
 * straight to request. Uploads may first compress the image with Luban, then wrap the file as a
 * multipart part in upload. request shows and hides the loading dialog around the call and
 * registers the subscription with mRxManager, so onDestroy cancels it. setVM must run first:
 * without a model or view, these calls return without doing anything.
 */
package com.jalravex.common.base;

import com.alibaba.fastjson.JSONObject;
import com.jalravex.common.R;
import com.jalravex.common.helper.callback.MyConsumerCallBack;
import com.jalravex.common.helper.callback.MyThrowableCallBack;
import com.jalravex.common.helper.utils.MyConsumer;
import com.jalravex.common.helper.utils.MyThrowable;

import io.reactivex.Observable;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 通用Presenter：结果交给 IView.onSuccess / onError，网络失败交给 showNetworkError。
 */
public class FastPresenter extends BasePresenter<FastModel, FastContract.IView> {

    //默认显示加载框
    public void post(Map<String, Object> params, String api) {
        post(params, api, true);
    }

    public void post(Map<String, Object> params, String api, boolean showLoading) {
        if (mIModel != null) {
            request(mIModel.post(params, api), api, showLoading);
        }
    }

    public void post(RequestBody body, String api) {
        if (mIModel != null) {
            request(mIModel.post(body, api), api, true);
        }
    }

    /**
     * 上传一个文件，columnName为表单字段名。
     */
    public void uploadFile(String api, String filePath, String columnName, boolean compress) {
        uploadFile(api, filePath, null, columnName, compress);
    }

    /**
     * 上传一个文件和params中的字段，compress为true时先压缩图片。
     */
    public void uploadFile(final String api, String filePath, final Map<String, Object> params, final String columnName, boolean compress) {
        // Without compress the file at filePath is sent as is. With compress, the request starts
        // only after Luban finishes asynchronously, and no loading dialog shows until then.
        if (!compress) {
            upload(api, new File(filePath), params, columnName);
            return;
        }
        // ignoreBy(100) sets Luban's size threshold below which a file is not compressed. A failed
        // compression reports the localized upload-failed text through onError and sends nothing.
        Luban.with(mContext)
                .load(filePath)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        upload(api, file, params, columnName);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView != null) {
                            mIView.onError(mContext.getString(R.string.common_upload_failed), api);
                        }
                    }
                }).launch();
    }

    private void upload(String api, File file, Map<String, Object> params, String columnName) {
        if (mIModel == null) {
            return;
        }
        // The part is named columnName and uses the file's own name as its filename. With null
        // params the single-part overload is used, so no extra fields are sent.
        MultipartBody.Part part = MultipartBody.Part.createFormData(columnName, file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
        request(params == null ? mIModel.uploadFile(api, part) : mIModel.uploadFile(api, part, params), api, true);
    }

    private void request(Observable<JSONObject> observable, String api, final boolean showLoading) {
        // With no view, whether before setVM or after onDestroy, the request is dropped without
        // subscribing, so nothing is sent.
        if (mIView == null) {
            return;
        }
        if (showLoading) {
            mIView.showDialog();
        }
        // MyConsumer gets the api path and calls back onSuccess or onError with it; errors that
        // reach MyThrowable end in showNetworkError. These callbacks use mIView without a null
        // check and rely on onDestroy disposing the subscription first.
        mRxManager.register(observable.subscribe(new MyConsumer(new MyConsumerCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result, String api) {
                // Each of the three outcomes hides the dialog only if this request showed it, so a
                // request sent without the dialog never closes one.
                if (showLoading) {
                    mIView.hideDialog();
                }
                mIView.onSuccess(result, api);
            }

            @Override
            public void onError(String msg, String api) {
                if (showLoading) {
                    mIView.hideDialog();
                }
                mIView.onError(msg, api);
            }
        }, api), new MyThrowable(new MyThrowableCallBack() {
            @Override
            public void throwable(Throwable e) {
                if (showLoading) {
                    mIView.hideDialog();
                }
                mIView.showNetworkError();
            }
        })));
    }
}
