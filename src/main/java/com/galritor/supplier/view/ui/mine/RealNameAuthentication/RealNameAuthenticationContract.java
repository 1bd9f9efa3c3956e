/*
 * Defines the contract between the document upload screen's view, model and presenter. A view
 * implementing IView receives either a JSON result or an error message, each tagged with the api
 * string of its request. The Presenter takes local file paths, turns them into multipart parts,
 * and calls the matching IModel overload, whose Observable it subscribes to.
 */
package com.galritor.supplier.view.ui.mine.RealNameAuthentication;

import com.alibaba.fastjson.JSONObject;
import com.jalravex.common.base.BaseModel;
import com.jalravex.common.base.BasePresenter;
import com.jalravex.common.base.IBaseView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

public interface RealNameAuthenticationContract {

    interface IView extends IBaseView {
        void onSuccess(JSONObject jsonObject, String api);

        void onError(String msg, String api);
    }

    interface IModel extends BaseModel {
        /**
         * Returns the JSON response of a request to api with map as its parameters.
         */
        Observable<JSONObject> post(Map<String, Object> map, String api);

        Observable<JSONObject> uploadFile( String api, MultipartBody.Part businessLicenseImg , Map<String, Object> map);
        Observable<JSONObject> uploadFile( String api, MultipartBody.Part idCardFrontImg,MultipartBody.Part idCardVersoImg, MultipartBody.Part companyPhotoImg , Map<String, Object> map);
        Observable<JSONObject> uploadFile( String api, MultipartBody.Part idCardFrontImg,MultipartBody.Part idCardVersoImg, MultipartBody.Part companyPhotoImg ,MultipartBody.Part businessLicenseImg , Map<String, Object> map);

        Observable<JSONObject> uploadFile( String api, MultipartBody.Part businessLicenseImg );

        /**
         * Unlike the other overloads, this one takes the image as a plain string rather than a
         * multipart part.
         */
        Observable<JSONObject> uploadFile( String api, String businessLicenseImg );
    }

    abstract class Presenter extends BasePresenter<IModel, IView> {
        public abstract void post(Map<String, Object> map, String api);

        public abstract void post(Map<String, Object> map, String api, boolean showLoading);


        /**
         * 上传文件
         *
         * @param businessLicenseImg
         * @param api
         * @param map
         */
        public abstract void uploadFile(String api, String businessLicenseImg ,Map<String, Object> map);


        public abstract void uploadFile(String api, String idCardFrontImg, String idCardVersoImg,  String companyPhotoImg ,  Map<String, Object> map);
        public abstract void uploadFile(String api, String idCardFrontImg,String idCardVersoImg,  String companyPhotoImg , String businessLicenseImg,Map<String, Object> map);



        public abstract void uploadFile(String api, String businessLicenseImg );
        /**
         * Uploads one file under the form field columnName; when isCompress is true the image is
         * compressed first.
         */
        public abstract void uploadFile(String api, String filePath, String columnName, boolean isCompress);

    }
}
