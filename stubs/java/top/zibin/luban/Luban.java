// Stand-in for Luban (top.zibin:Luban, not served): compresses one image on a background thread to a
// JPEG in the cache dir and reports on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Luban {

    /** 长边压到不超过此像素 */
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        private String mPath;
        /**
         * This starts at 0 in this stub, so without ignoreBy every non-empty file is recompressed.
         * Luban's own default leaves files of 100 KB or less as they are.
         */
        private int mIgnoreKb;
        private OnCompressListener mListener;

        Builder(Context context) {
            mContext = context;
        }

        public Builder load(String path) {
            mPath = path;
            return this;
        }

        /** 不大于 kb 的图片原样返回 */
        public Builder ignoreBy(int kb) {
            mIgnoreKb = kb;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            mListener = listener;
            return this;
        }

        public void launch() {
            mListener.onStart();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final File file = compress();
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mListener.onSuccess(file);
                            }
                        });
                    } catch (final IOException | RuntimeException e) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mListener.onError(e);
                            }
                        });
                    }
                }
            }).start();
        }

        private File compress() throws IOException {
            File source = new File(mPath);
            if (source.length() <= mIgnoreKb * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(options);
            int side = Math.max(options.outWidth, options.outHeight);
            options.inSampleSize = 1;
            // In this stub the sample size doubles until the long side is at most 1280 px, for
            // example 4000 px becomes 1000 px at size 4. Luban works out its size by its own rules
            // and has no such fixed bound.
            while (side / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap = decode(options);
            if (bitmap == null) {
                throw new IOException("cannot decode " + mPath);
            }
            File out = new File(mContext.getCacheDir(), "luban_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream fos = new FileOutputStream(out);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
            } finally {
                fos.close();
                bitmap.recycle();
            }
            return out;
        }

        private Bitmap decode(BitmapFactory.Options options) throws IOException {
            InputStream in = new FileInputStream(mPath);
            try {
                return BitmapFactory.decodeStream(in, null, options);
            } finally {
                in.close();
            }
        }
    }
}
