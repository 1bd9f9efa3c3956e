/*
 * Drives the document upload screen: each method turns its inputs into a request through the
 * model, subscribes to it and reports back to the view. File paths are wrapped as multipart parts
 * whose form field names are fixed per image or given by the caller, and the single-file variant
 * can first compress the image with Luban. Each subscription is registered with mRxManager. Unless
 * post is told otherwise, the view's loading dialog is shown before the request and hidden when a
 * callback arrives. Successes go to onSuccess, server-reported errors to onError, and thrown
 * failures to showNetworkError.
 */
package com.galritor.supplier.view.ui.mine.RealNameAuthentication;

import com.alibaba.fastjson.JSONObject;
import com.jalravex.common.helper.callback.MyConsumerCallBack;
import com.jalravex.common.helper.callback.MyThrowableCallBack;
import com.jalravex.common.helper.utils.MyConsumer;
import com.jalravex.common.helper.utils.MyThrowable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class RealNameAuthenticationPresenter extends RealNameAuthenticationContract.Presenter {

    @Override
    public void post(Map<String, Object> map, String api) {
        // Defaults to showing the loading dialog.
        post(map, api, true);
    }

    @Override
    public void post(Map<String, Object> map, final String api, final boolean isShowLoading) {

        // Without an attached view or model there is nothing to call or report to, so the request
        // is dropped silently, with no dialog and no callback.
        if (null == mIView || null == mIModel) {
            return;
        }
        if (isShowLoading) {
            mIView.showDialog();
        }
        // The first callback wrapper is given api, which comes back in onError; the second handles
        // a thrown failure and shows a network error instead.
        mRxManager.register(mIModel.post(map, api).subscribe(new MyConsumer(new MyConsumerCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result, String message) {
                // The dialog is hidden only when this request showed it, so a request without a
                // dialog does not dismiss one opened by another request.
                if (isShowLoading) {
                    mIView.hideDialog();
                }
                mIView.onSuccess(result, message);
            }

            @Override
            public void onError(String msg, String api) {
                if (isShowLoading) {
                    mIView.hideDialog();
                }
                mIView.onError(msg, api);
            }
        }, api), new MyThrowable(new MyThrowableCallBack() {
            @Override
            public void throwable(Throwable e) {
                if (isShowLoading) {
                    mIView.hideDialog();
                }
                // The Throwable itself is not passed on; the view only learns that a network error
                // happened, without the api it concerned.
                mIView.showNetworkError();
            }
        })));
    }


    /**
     * Uploads four images in one request. Each path becomes a File, then a part with a fixed form
     * field name (idCardFrontImg, idCardVersoImg, companyPhotoImg, businessLicenseImg). Its file
     * name is the last path segment, so /sdcard/a/front.jpg is sent as front.jpg.
     */
    @Override
    public void uploadFile(String api, String idCardFrontImg, String idCardVersoImg, String companyPhotoImg, String businessLicenseImg, Map<String, Object> map) {


        // new File throws NullPointerException on a null path, and this happens before the view
        // check, so a null path fails even when no view is attached.
        File idCardFrontImgFile = new File(idCardFrontImg);
        File idCardVersoImgFile = new File(idCardVersoImg);
        File companyPhotoImgFile = new File(companyPhotoImg);
        // Every path must be non-null; all four images are required by this overload.
        File businessLicenseImgFile = new File(businessLicenseImg);

        // RequestBody.create only keeps the File; its bytes are read when the request body is
        // written, so a missing file is not detected at this point.
        RequestBody idCardFrontImgFileBody = RequestBody.create(MediaType.parse("multipart/form-data"), idCardFrontImgFile);
        MultipartBody.Part body1 = MultipartBody.Part.createFormData("idCardFrontImg"
                , idCardFrontImgFile.getName(), idCardFrontImgFileBody);

        RequestBody idCardVersoImgFileBody = RequestBody.create(MediaType.parse("multipart/form-data"), idCardVersoImgFile);
        MultipartBody.Part body2 = MultipartBody.Part.createFormData("idCardVersoImg"
                , idCardVersoImgFile.getName(), idCardVersoImgFileBody);

        RequestBody companyPhotoImgFileBody = RequestBody.create(MediaType.parse("multipart/form-data"), companyPhotoImgFile);
        MultipartBody.Part body3 = MultipartBody.Part.createFormData("companyPhotoImg"
                , companyPhotoImgFile.getName(), companyPhotoImgFileBody);


        RequestBody businessLicenseImgFileBody = RequestBody.create(MediaType.parse("multipart/form-data"), businessLicenseImgFile);
        MultipartBody.Part body4 = MultipartBody.Part.createFormData("businessLicenseImg"
                , businessLicenseImgFile.getName(), businessLicenseImgFileBody);

        // The parts are already built even when this check then drops the request.
        if (null == mIView || null == mIModel) {
            return;
        }
        // The dialog is shown unconditionally here, and each of the three callbacks hides it
        // again.
        mIView.showDialog();
        mRxManager.register(mIModel.uploadFile(api, body1,body2,body3,body4 , map).subscribe(
                new MyConsumer(new MyConsumerCallBack<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result, String message) {
                        // The response arrives later and mIView may have become null by then, so
                        // it is checked again; if it is null, the result is dropped and the dialog
                        // is not hidden.
                        if (null == mIView) {
                            return;
                        }
                        mIView.hideDialog();
                        mIView.onSuccess(result, message);
                    }

                    @Override
                    public void onError(String msg, String api) {
                        if (null == mIView) {
                            return;
                        }
                        mIView.hideDialog();
                        // The api here is the callback's own parameter, which shadows the method's
                        // api.
                        mIView.onError(msg, api);
                    }
                }, api),
                new MyThrowable(new MyThrowableCallBack() {
                    @Override
                    public void throwable(Throwable e) {
                        if (null == mIView) {
                            return;
                        }
                        mIView.hideDialog();
                        mIView.showNetworkError();//接口请求失败
                    }
                })));
    }

    /**
     * Works like the four-image upload without the business licence part: three parts with fixed
     * field names, plus map, go in one request.
     */
    @Override
    public void uploadFile(String api, String idCardFrontImg, String idCardVersoImg, String companyPhotoImg,   Map<String, Object> map) {
        File idCardFrontImgFile = new File(idCardFrontImg);
        File idCardVersoImgFile = new File(idCardVersoImg);
        File companyPhotoImgFile = new File(companyPhotoImg);

        // Each part's media type is multipart/form-data rather than an image type, for every file
        // uploaded by this class.
        RequestBody idCardFrontImgFileBody = RequestBody.create(MediaType.parse("multipart/form-data"), idCardFrontImgFile);
        MultipartBody.Part body1 = MultipartBody.Part.createFormData("idCardFrontImg"
                , idCardFrontImgFile.getName(), idCardFrontImgFileBody);

        RequestBody idCardVersoImgFileBody = RequestBody.create(MediaType.parse("multipart/form-data"), idCardVersoImgFile);
        MultipartBody.Part body2 = MultipartBody.Part.createFormData("idCardVersoImg"
                , idCardVersoImgFile.getName(), idCardVersoImgFileBody);

        RequestBody companyPhotoImgFileBody = RequestBody.create(MediaType.parse("multipart/form-data"), companyPhotoImgFile);
        MultipartBody.Part body3 = MultipartBody.Part.createFormData("companyPhotoImg"
                , companyPhotoImgFile.getName(), companyPhotoImgFileBody);

        if (null == mIView || null == mIModel) {
            return;
        }
        mIView.showDialog();
        // The three parts are passed in the order front, back, company photo, matching the model
        // overload's parameter order.
        mRxManager.register(mIModel.uploadFile(api, body1,body2,body3 , map).subscribe(
                new MyConsumer(new MyConsumerCallBack<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result, String message) {
                        if (null == mIView) {
                            return;
                        }
                        mIView.hideDialog();
                        mIView.onSuccess(result, message);
                    }

                    @Override
                    public void onError(String msg, String api) {
                        if (null == mIView) {
                            return;
                        }
                        mIView.hideDialog();
                        mIView.onError(msg, api);
                    }
                }, api),
                new MyThrowable(new MyThrowableCallBack() {
                    @Override
                    public void throwable(Throwable e) {
                        if (null == mIView) {
                            return;
                        }
                        mIView.hideDialog();
                        mIView.showNetworkError();//接口请求失败
                    }
                })));

    }

    /**
     * Sends one image under the fixed field businessLicenseImg together with the extra fields in
     * map.
     */
    @Override
    public void uploadFile(String api, String businessLicenseImg , Map<String, Object> map) {

        File file = new File(businessLicenseImg);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("businessLicenseImg"
                , file.getName(), fileBody);
        if (null == mIView || null == mIModel) {
            return;
        }
        mIView.showDialog();
        mRxManager.register(mIModel.uploadFile(api, body , map).subscribe(
                new MyConsumer(new MyConsumerCallBack<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result, String message) {
                        if (null == mIView) {
                            return;
                        }
                        mIView.hideDialog();
                        mIView.onSuccess(result, message);
                    }

                    @Override
                    public void onError(String msg, String api) {
                        if (null == mIView) {
                            return;
                        }
                        mIView.hideDialog();
                        mIView.onError(msg, api);
                    }
                }, api),
                new MyThrowable(new MyThrowableCallBack() {
                    @Override
                    public void throwable(Throwable e) {
                        if (null == mIView) {
                            return;
                        }
                        mIView.hideDialog();
                        mIView.showNetworkError();//接口请求失败
                    }
                })));
    }

    /**
     * Passes the path string straight to the model, without reading the file or building a part.
     */
    @Override
    public void uploadFile(String api, String businessLicenseImg) {
        Map<String,Object> data=new HashMap<>();
        data.put("file",businessLicenseImg);

        if (null == mIView || null == mIModel) {
            return;
        }
        mIView.showDialog();
        // The callbacks follow the other uploads: hide the dialog, then forward the success, error
        // or network failure to the view.
        mRxManager.register(mIModel.uploadFile(api, businessLicenseImg ).subscribe(
                new MyConsumer(new MyConsumerCallBack<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result, String message) {
                        if (null == mIView) {
                            return;
                        }
                        mIView.hideDialog();
                        mIView.onSuccess(result, message);
                    }

                    @Override
                    public void onError(String msg, String api) {
                        if (null == mIView) {
                            return;
                        }
                        mIView.hideDialog();
                        mIView.onError(msg, api);
                    }
                }, api),
                new MyThrowable(new MyThrowableCallBack() {
                    @Override
                    public void throwable(Throwable e) {
                        if (null == mIView) {
                            return;
                        }
                        mIView.hideDialog();
                        mIView.showNetworkError();//接口请求失败
                    }
                })));
    }

    /**
     * Uploads one file under the caller's form field name columnName. With isCompress, Luban first
     * compresses the image at data, and the compressed file is uploaded from Luban's success
     * callback. Otherwise the original file at data is uploaded at once.
     */
    @Override
    public void uploadFile(final String api, String data, final String columnName, boolean isCompress) {
        if (isCompress) {
            // Compression runs asynchronously and launch() returns before it finishes, so in this
            // branch the method returns before any request is made.
            Luban.with(mContext)
                    .load(data)                                   // 传入要压缩的图片
                    .ignoreBy(100)                                  // 忽略不压缩图片的大小
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // file is the compressed output, so the uploaded file name is that of
                            // the compressed copy, not the original path's.
                            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                            MultipartBody.Part body = MultipartBody.Part.createFormData(columnName,
                                    file.getName(), fileBody);
                            // The view or model may be gone by the time compression finishes, so
                            // the check sits inside the callback.
                            if (null == mIView || null == mIModel) {
                                return;
                            }
                            // The loading dialog appears only now, so no dialog is shown during
                            // compression.
                            mIView.showDialog();
                            // Registration with mRxManager happens from the compression callback,
                            // after the enclosing method has returned.
                            mRxManager.register(mIModel.uploadFile(api, body)
                                    .subscribe(
                                            new MyConsumer(new MyConsumerCallBack<JSONObject>() {
                                                @Override
                                                public void onSuccess(JSONObject result, String message) {
                                                    // The nested callbacks repeat the null check because
                                                    // the upload finishes even later than the
                                                    // compression.
                                                    if (null == mIView) {
                                                        return;
                                                    }
                                                    mIView.hideDialog();
                                                    mIView.onSuccess(result, message);
                                                }

                                                @Override
                                                public void onError(String msg, String api) {
                                                    if (null == mIView) {
                                                        return;
                                                    }
                                                    mIView.hideDialog();
                                                    mIView.onError(msg, api);
                                                }
                                            }, api),
                                            new MyThrowable(new MyThrowableCallBack() {
                                                @Override
                                                public void throwable(Throwable e) {
                                                    if (null == mIView) {
                                                        return;
                                                    }
                                                    mIView.hideDialog();
                                                    mIView.showNetworkError();//接口请求失败
                                                }
                                            })));
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (null == mIView) {
                                return;
                            }
                            // A compression failure is reported as an upload failure for api. No
                            // dialog has been shown yet, so none is hidden, and no request is
                            // sent.
                            mIView.onError("上传失败", api);
                        }
                    }).launch();    //启动压缩

        } else {
            // Without compression the file at data is wrapped directly; a null data throws here,
            // before the view check.
            File file = new File(data);
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData(columnName,
                    file.getName(), fileBody);
            if (null == mIView || null == mIModel) {
                return;
            }
            mIView.showDialog();
            // Uses the same single-part request and callbacks as the compressed branch.
            mRxManager.register(mIModel.uploadFile(api, body)
                    .subscribe(
                            new MyConsumer(new MyConsumerCallBack<JSONObject>() {
                                @Override
                                public void onSuccess(JSONObject result, String message) {
                                    if (null == mIView) {
                                        return;
                                    }
                                    mIView.hideDialog();
                                    mIView.onSuccess(result, message);
                                }

                                @Override
                                public void onError(String msg, String api) {
                                    if (null == mIView) {
                                        return;
                                    }
                                    mIView.hideDialog();
                                    mIView.onError(msg, api);
                                }
                            }, api),
                            new MyThrowable(new MyThrowableCallBack() {
                                @Override
                                public void throwable(Throwable e) {
                                    if (null == mIView) {
                                        return;
                                    }
                                    mIView.hideDialog();
                                    mIView.showNetworkError();//接口请求失败
                                }
                            })));
        }

    }
}
