/*
 * Implements the model by forwarding each request to a FastApi service built for the configured
 * base URL. Each method returns that service's Observable of JSON after applying the shared Rx
 * scheduler transformer. The class keeps no state, so every call builds a fresh service and no
 * setup call is needed first.
 */
package com.galritor.supplier.view.ui.mine.RealNameAuthentication;

import com.alibaba.fastjson.JSONObject;
import com.jalravex.common.base.FastApi;
import com.jalravex.common.helper.RetrofitCreateHelper;
import com.jalravex.common.helper.RxHelper;
import com.jalravex.common.helper.utils.AppConfig;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

public class RealNameAuthenticationModel implements RealNameAuthenticationContract.IModel {


    @Override
    public Observable<JSONObject> post(Map<String, Object> map, String api) {
        // Nothing is sent until the returned Observable is subscribed, which the presenter does.
        return RetrofitCreateHelper.createApi(FastApi.class, AppConfig.getBaseUrl()).post(api,map).compose(RxHelper.rxSchedulerHelper());

    }

    @Override
    public Observable<JSONObject> uploadFile(String api, MultipartBody.Part idCardFrontImg, MultipartBody.Part idCardVersoImg, MultipartBody.Part companyPhotoImg, Map<String, Object> map) {
        // The form field names the server sees come from the parts themselves, set by the
        // presenter, not from these parameter names.
        return RetrofitCreateHelper.createApi(FastApi.class, AppConfig.getBaseUrl()).uploadFile(api, idCardFrontImg,idCardVersoImg,companyPhotoImg, map).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<JSONObject> uploadFile(String api, MultipartBody.Part idCardFrontImg, MultipartBody.Part idCardVersoImg, MultipartBody.Part companyPhotoImg, MultipartBody.Part businessLicenseImg, Map<String, Object> map) {
        return RetrofitCreateHelper.createApi(FastApi.class, AppConfig.getBaseUrl()).uploadFile(api, idCardFrontImg,idCardVersoImg,companyPhotoImg,businessLicenseImg, map).compose(RxHelper.rxSchedulerHelper());
    }


    @Override
    public Observable<JSONObject> uploadFile(String api, MultipartBody.Part businessLicenseImg ,Map<String, Object> map) {
        return RetrofitCreateHelper.createApi(FastApi.class, AppConfig.getBaseUrl()).uploadFile(api, businessLicenseImg ,map).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<JSONObject>  uploadFile( String api, String businessLicenseImg ){
        // The path string goes to FastApi as is; no file is read or wrapped here.
        return RetrofitCreateHelper.createApi(FastApi.class, AppConfig.getBaseUrl()).uploadFile(api, businessLicenseImg ).compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<JSONObject> uploadFile(String api, MultipartBody.Part businessLicenseImg ){
        // The presenter's column-name upload uses this overload, so the part may carry any form
        // field name.
        return RetrofitCreateHelper.createApi(FastApi.class, AppConfig.getBaseUrl()).uploadFile(api, businessLicenseImg ).compose(RxHelper.rxSchedulerHelper());
    }

}
