/*
 * Builds Retrofit service interfaces that share one OkHttp client and one converter factory, with
 * RxJava2 call adapters so methods can return Observables. The client's interceptor adds an
 * Authorization header to every request. JsonConverterFactory turns Map arguments into form
 * bodies, other arguments into plain text, and response bodies into fastjson JSONObjects.
 */
package com.jalravex.common.helper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalravex.common.helper.utils.AppConfig;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 创建Retrofit接口。每个请求都带上 Authorization 头，返回体解析为fastjson的JSONObject。
 */
public class RetrofitCreateHelper {

    /**
     * Shared by every service that createApi builds, so all of them get the interceptor.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // The value is read from AppConfig on each request, so a changed token applies
                    // to the next call. header() replaces any Authorization header the request
                    // already had.
                    return chain.proceed(chain.request().newBuilder()
                            .header("Authorization", AppConfig.getAuthorization()).build());
                }
            })
            .build();

    public static <T> T createApi(Class<T> clazz, String baseUrl) {
        // A new Retrofit is built on each call, but every service still shares CLIENT.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(CLIENT)
                .addConverterFactory(new JsonConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(clazz);
    }

    /**
     * 请求：Map转表单（跳过null值），其它值（@PartMap的值）转文本；返回：JSONObject。
     */
    private static class JsonConverterFactory extends Converter.Factory {

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Only JSONObject results are converted; returning null tells Retrofit this factory
            // can't handle other types.
            return type == JSONObject.class ? new Converter<ResponseBody, JSONObject>() {
                @Override
                public JSONObject convert(ResponseBody body) throws IOException {
                    // body.string() reads the whole body into memory and closes it.
                    return JSON.parseObject(body.string());
                }
            } : null;
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // Any parameterized Map, whatever its type arguments, goes to the form converter; a
            // raw Map goes to the text converter below.
            if (type instanceof ParameterizedType && getRawType(type) == Map.class) {
                return new Converter<Map<String, Object>, RequestBody>() {
                    @Override
                    public RequestBody convert(Map<String, Object> map) throws IOException {
                        FormBody.Builder form = new FormBody.Builder();
                        for (Map.Entry<String, Object> entry : map.entrySet()) {
                            // Null values are skipped and the rest are sent as text: {"page": 2,
                            // "name": null} sends only page=2.
                            if (entry.getValue() != null) {
                                form.add(entry.getKey(), String.valueOf(entry.getValue()));
                            }
                        }
                        return form.build();
                    }
                };
            }
            return new Converter<Object, RequestBody>() {
                @Override
                public RequestBody convert(Object value) throws IOException {
                    // Each value is sent as its String.valueOf text in UTF-8; for example, an
                    // Integer 5 becomes the body "5".
                    return RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), String.valueOf(value));
                }
            };
        }
    }
}
