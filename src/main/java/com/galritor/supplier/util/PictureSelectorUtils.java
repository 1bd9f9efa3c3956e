package com.galritor.supplier.util;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Builders for the image picker. Most gallery pickers report under PictureConfig.CHOOSE_REQUEST;
 * pictureSelector4(Activity, int) and the camera pickers use a caller's code or CAMERA_REQUEST.
 */
public class PictureSelectorUtils {
    /**
     * Request code of pictureSelector(Activity). The numbered codes below are for callers that
     * pass their own code.
     */
    public static final int CAMERA_REQUEST = 189;

    public static final int CAMERA_REQUEST0 = 190;//去掉剪切动作，图片为本地车牌照图片
    public static final int CAMERA_REQUEST1 = 191;//去掉剪切动作，图片为照相照片
    public static final int CAMERA_REQUEST2 = 192;//身份证正面
    public static final int CAMERA_REQUEST3 = 193;//身份证反面
    public static final int CAMERA_REQUEST4 = 194;//拍照正方形的图片
    public static final int CAMERA_REQUEST5 = 195;//营业执照用

    public static final int CAMERA_REQUEST6 = 196;//合同凭证

    public static final int CAMERA_REQUEST7 = 197;//上传提货单


    /**
     * The freeStyleCropEnabled argument turns cropping on or off; dragging inside the crop view is
     * always on. At least one image must be picked.
     */
    public static void pictureSelector(Activity activity, int maxSelectNum, int chooseMode, boolean camera, boolean freeStyleCropEnabled, int withAspectRatio_x, int withAspectRatio_y) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)//图片选择器的最大个数
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(chooseMode)// 选择模式
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(camera)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(freeStyleCropEnabled)//是否裁剪
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(withAspectRatio_x, withAspectRatio_y)// int 裁剪比列 如16:9 3:2 3:4 1:1 可自定义
                .freeStyleCropEnabled(true)//裁剪是否可以拖拽图片
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .minimumCompressSize(500)// 小于500kb的图片不压缩
                .compress(true)// 是否压缩
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * One image, no camera button, no crop. Unlike the other gallery pickers, it sets no thumbnail
     * size or crop ratio.
     */
    public static void pictureSelector3(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)//图片选择器的最大个数
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(0)// 选择模式
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(false)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)//是否裁剪
                .freeStyleCropEnabled(true)//裁剪是否可以拖拽图片
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .minimumCompressSize(500)// 小于500kb的图片不压缩
                .compress(true)// 是否压缩
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Cropping is always off here, whatever the ratio.
     */
    public static void pictureSelector(Activity activity, int maxSelectNum, int chooseMode, boolean camera) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)//图片选择器的最大个数
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(chooseMode)// 选择模式
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(camera)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)//是否裁剪
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// int 裁剪比列 如16:9 3:2 3:4 1:1 可自定义
                .freeStyleCropEnabled(true)//裁剪是否可以拖拽图片
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .minimumCompressSize(500)// 小于500kb的图片不压缩
                .compress(true)// 是否压缩
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Cropping follows the argument, at a fixed 1:1 ratio.
     */
    public static void pictureSelector(Activity activity, int maxSelectNum, int chooseMode, boolean camera, boolean freeStyleCropEnabled) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)//图片选择器的最大个数
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(chooseMode)// 选择模式
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(camera)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(freeStyleCropEnabled)//是否裁剪
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// int 裁剪比列 如16:9 3:2 3:4 1:1 可自定义
                .freeStyleCropEnabled(true)//裁剪是否可以拖拽图片
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .minimumCompressSize(500)// 小于500kb的图片不压缩
                .compress(true)// 是否压缩
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * 相机拍照
     *
     * @param activity
     */
    public static void pictureSelector(Activity activity) {
        // The result comes back under CAMERA_REQUEST (189). Unlike the overload with a code, no
        // 500 KB compression threshold is set.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .compress(true)
                .forResult(CAMERA_REQUEST);
    }

    /**
     * 相机拍照
     *
     * @param activity
     */
    public static void pictureSelector(Activity activity, int CODE) {
        // The caller chooses the request code, so one activity can tell which photo a result is
        // for.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .compress(true)
                .minimumCompressSize(500)// 小于500kb的图片不压缩
                .forResult(CODE);
    }

    public static void pictureSelector2(Activity activity) {
        // One image, no camera button, cropping on at 1:1.
        pictureSelector(activity, 1, 0, false, true);
    }


    public static void pictureSelector4(Activity activity) {
        // As pictureSelector2(), but without cropping.
        pictureSelector(activity, 1, 0, false, false);
    }

    /**
     * Same settings as pictureSelector(activity, 1, 0, false, false), but the result returns under
     * the given code instead of CHOOSE_REQUEST.
     */
    public static void pictureSelector4(Activity activity, int Code) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)//图片选择器的最大个数
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(0)// 选择模式
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(false)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)//是否裁剪
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// int 裁剪比列 如16:9 3:2 3:4 1:1 可自定义
                .freeStyleCropEnabled(true)//裁剪是否可以拖拽图片
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .minimumCompressSize(500)// 小于500kb的图片不压缩
                .compress(true)// 是否压缩
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .forResult(Code);
    }


}
