/*
 * A builder that collects a context, a decode config, a byte limit and a path. compress runs
 * compressNow on a new thread and posts either its result or its exception to the main looper. The
 * path set by load is read only when compressNow runs, so load must be called first.
 */
package com.cyderia.lib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Shrinks a picture file in the background: decoded in the given config, scaled down to at most
 * 1280 pixels on its long side, then saved as JPEG at falling quality until it is no larger than
 * the byte limit. The callback (on the main thread) gets the new file in the app's image cache.
 */
public class BitmapCompressor {
    private static final int MAX_SIDE = 1280;

    private final Context context;
    private Bitmap.Config config = Bitmap.Config.ARGB_8888;
    /**
     * Default limit of 200 KB, that is 204800 bytes.
     */
    private long limitByteSize = 200 * 1024;
    private String path;

    private BitmapCompressor(Context context) {
        // Only the application context is kept, so a builder made from an Activity does not hold
        // that Activity.
        this.context = context.getApplicationContext();
    }

    public static BitmapCompressor with(Context context) {
        return new BitmapCompressor(context);
    }

    public BitmapCompressor config(Bitmap.Config config) {
        this.config = config;
        return this;
    }

    public BitmapCompressor limitByteSize(long limitByteSize) {
        this.limitByteSize = limitByteSize;
        return this;
    }

    public BitmapCompressor load(String path) {
        this.path = path;
        return this;
    }

    /**
     * Each call starts its own thread, and the callback gets exactly one call on the main thread:
     * onComplete or onError.
     */
    public void compress(final CompressCallback callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String result = compressNow();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onComplete(result);
                        }
                    });
                } catch (final Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(e);
                        }
                    });
                }
            }
        }).start();
    }

    private String compressNow() throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // A bounds-only decode reads the size without loading pixels; a file that is not a picture
        // leaves the size at zero or below.
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IllegalArgumentException("不是图片：" + path);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = config;
        int sample = 1;
        // Doubles the sample while halving again would still leave at least 1280 on the long side,
        // so the decoded picture is never under MAX_SIDE. For a 5000 px side: 5000/2=2500 is at
        // least 1280, so the sample becomes 2; 5000/4=1250 is under 1280, so it stops at 2.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IllegalArgumentException("不是图片：" + path);
        }
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide > MAX_SIDE) {
            // Example: a 2500x1875 decode gives a scale of 0.512 and a 1280x960 result.
            float scale = (float) MAX_SIDE / longSide;
            int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
            int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, w, h, true);
            // createScaledBitmap may return the same object, so the old picture is recycled only
            // when a new one was made.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        int quality = 90;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        // Quality steps are 90, 80 and so on down to 10; at 10 the loop stops even if the size is
        // still over the limit, so the file can end up larger than limitByteSize.
        while (bytes.size() > limitByteSize && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        bitmap.recycle();
        File file = new File(FileUtils.getImageCachePath(context), "CMP_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        try {
            bytes.writeTo(out);
        } finally {
            // Errors while closing are ignored, but write errors still reach onError through
            // compress.
            FileUtils.closeSilent(out);
        }
        return file.getAbsolutePath();
    }

    public interface CompressCallback {
        void onComplete(String filePath);

        void onError(Exception e);
    }
}
