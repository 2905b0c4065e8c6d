// Stand-in for Luban (top.zibin.luban, not served here), working: compresses each loaded image on a
// background thread: it is decoded with a power-of-two sample size that brings its longer side to
// at most MAX_SIDE pixels, then written with Bitmap.compress as a JPEG into the app's cache. The
// listener hears each result on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Every loaded image is compressed, however small, unlike Luban, which by default hands back files
 * under 100 KB untouched.
 */
public class Luban {
    static final int MAX_SIDE = 1280;
    static final int QUALITY = 60;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<Uri> sources = new ArrayList<>();
        private OnNewCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null
                    ? context.getApplicationContext() : context;
        }

        public Builder load(List<Uri> uris) {
            sources.addAll(uris);
            return this;
        }

        public Builder setCompressListener(OnNewCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            if (listener != null) {
                listener.onStart();
            }
            for (final Uri uri : sources) {
                EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        final String source = uri.toString();
                        File file = null;
                        Throwable error = null;
                        try {
                            file = compress(uri);
                        } catch (Throwable e) {
                            error = e;
                        }
                        final File result = file;
                        final Throwable failure = error;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener == null) {
                                    return;
                                }
                                if (failure != null) {
                                    listener.onError(source, failure);
                                } else {
                                    listener.onSuccess(source, result);
                                }
                            }
                        });
                    }
                });
            }
        }

        private File compress(Uri uri) throws IOException {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = open(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("not an image: " + uri);
            }
            int sample = 1;
            // The sample size is a plain power-of-two halving against MAX_SIDE, unlike Luban,
            // which derives its sample size from the long side and the aspect ratio of the image.
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = open(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                throw new IOException("cannot decode: " + uri);
            }
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File out = new File(dir,
                    System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                // The decoded pixels are written as they are, with no turn for the EXIF
                // orientation that Luban applies to JPEG sources.
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
            } finally {
                bitmap.recycle();
            }
            return out;
        }

        private InputStream open(Uri uri) throws IOException {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            return in;
        }
    }
}
