/*
 * Loads URLs into ImageViews through Glide with a few fixed transformations. Every public method
 * builds RequestOptions and passes them to load, which ties the request to the given Context's
 * lifecycle through Glide.with.
 */
package com.jalravex.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide加载图片，placeholder同时用作占位图和失败图。
 */
public class GlideUtils {

    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        load(context, url, imageView, options(placeholder));
    }

    //圆形
    public static void loadCircleImage(Context context, String url, ImageView imageView, int placeholder) {
        load(context, url, imageView, options(placeholder).circleCrop());
    }

    //居中裁剪铺满
    public static void loadImage3(Context context, String url, ImageView imageView, int placeholder) {
        load(context, url, imageView, options(placeholder).centerCrop());
    }

    //完整显示在控件内
    public static void loadImage6(Context context, String url, ImageView imageView, int placeholder) {
        load(context, url, imageView, options(placeholder).fitCenter());
    }

    //圆角
    public static void loadImageRadius(Context context, String url, ImageView imageView) {
        // 5dp in pixels, e.g. 10 px at density 2.
        int radius = (int) (5 * context.getResources().getDisplayMetrics().density);
        // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
        // image. This variant sets no placeholder or error image.
        load(context, url, imageView, new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(radius)));
    }

    private static RequestOptions options(int placeholder) {
        // Each call returns new options, so chaining circleCrop or centerCrop on them doesn't
        // affect other loads.
        return new RequestOptions().placeholder(placeholder).error(placeholder);
    }

    private static void load(Context context, String url, ImageView imageView, RequestOptions options) {
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
