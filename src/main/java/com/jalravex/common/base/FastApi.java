/*
 * Retrofit endpoints for generic requests: form and JSON posts, multipart uploads with one, three
 * or four file parts, and a one-field form upload. Each answers with the whole response as a
 * fastjson JSONObject, and the path is resolved against the Retrofit instance's base URL.
 */
package com.jalravex.common.base;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * 通用接口，url为相对于基础路径的请求路径。
 */
public interface FastApi {

    //表单提交（RetrofitCreateHelper把Map转成表单，值为null的字段不发送）
    @POST
    Observable<JSONObject> post(@Url String url, @Body Map<String, Object> params);

    //JSON提交
    @POST
    Observable<JSONObject> post(@Url String url, @Body RequestBody body);

    @Multipart
    @POST
    Observable<JSONObject> uploadFile(@Url String url, @Part MultipartBody.Part file);

    @Multipart
    @POST
    Observable<JSONObject> uploadFile(@Url String url, @Part MultipartBody.Part file, @PartMap Map<String, Object> params);

    @Multipart
    @POST
    Observable<JSONObject> uploadFile(@Url String url, @Part MultipartBody.Part file1, @Part MultipartBody.Part file2,
                                      @Part MultipartBody.Part file3, @PartMap Map<String, Object> params);

    /**
     * Same as the three-file form with a fourth file part; the file parts are sent in argument
     * order.
     */
    @Multipart
    @POST
    Observable<JSONObject> uploadFile(@Url String url, @Part MultipartBody.Part file1, @Part MultipartBody.Part file2,
                                      @Part MultipartBody.Part file3, @Part MultipartBody.Part file4, @PartMap Map<String, Object> params);

    //只发送字符串本身，表单字段名为file
    @FormUrlEncoded
    @POST
    Observable<JSONObject> uploadFile(@Url String url, @Field("file") String file);
}
