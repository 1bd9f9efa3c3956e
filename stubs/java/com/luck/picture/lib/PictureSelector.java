// Stand-in for PictureSelector (com.github.LuckSiege:PictureSelector v2; served builds are AndroidX):
// the system gallery and camera in place of the library's screens; results read back as files.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private static final String TAG = "PictureSelector";
    /** 复制 content:// 图片与保存拍照缩略图用 */
    private static Context sContext;

    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        sContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        // The mimeType argument is ignored in this stub and in openCamera below, whereas
        // PictureSelector limits its picker to that media type.
        return new PictureSelectionModel(mActivity, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(mActivity, true);
    }

    /**
     * 结果 Intent 中的图片: ClipData 的各 Uri, 或 getData() 的 Uri, 或相机的缩略图 Bitmap "data".
     * file:// Uri 与普通路径原样使用; content:// 与缩略图存为缓存目录的文件. data 为 null 时为空表.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // Unlike PictureSelector, which reads back the list its own picker screen put in the
        // result intent, this stub builds the list from what the system gallery or camera
        // returned.
        List<LocalMedia> list = new ArrayList<>();
        if (data == null) {
            return list;
        }
        try {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    list.add(new LocalMedia(toPath(clip.getItemAt(i).getUri())));
                }
            } else if (data.getData() != null) {
                list.add(new LocalMedia(toPath(data.getData())));
            } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                File file = cacheFile();
                OutputStream out = new FileOutputStream(file);
                try {
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                } finally {
                    out.close();
                }
                list.add(new LocalMedia(file.getPath()));
            }
        } catch (IOException e) {
            Log.w(TAG, "cannot read the picked image", e);
        }
        return list;
    }

    private static String toPath(Uri uri) throws IOException {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = cacheFile();
        InputStream in = sContext.getContentResolver().openInputStream(uri);
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
        return file.getPath();
    }

    private static File cacheFile() {
        return new File(sContext.getCacheDir(), "picture_" + System.nanoTime() + ".jpg");
    }
}
