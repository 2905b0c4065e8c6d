/*
 * Turns a string into a QR code bitmap with ZXing: the text is encoded into a BitMatrix, each
 * module is copied into a pixel array, and the array is loaded into a new Bitmap. The
 * three-argument overload builds an opaque black-and-white ARGB_8888 image with a UTF-8 character
 * set, and throws on encoding failure. The four-argument overload builds an ALPHA_8 mask with no
 * quiet zone and error correction level H, and returns null on failure. Two private helpers
 * re-encode a bitmap as JPEG and paint a centred square logo on a white rounded frame. No state is
 * shared between the methods.
 */
package com.cyderia.ydt.library.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.cyderia.ydt.library.LibApp;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Hashtable;

public class ZxingUtils {
    /**
     * Both colours are full ARGB ints with alpha ff, so every pixel of the first overload's output
     * is opaque.
     */
    private static final int BLACK = 0xff000000;
    private static final int WHITE = 0xffffffff;

    public static Bitmap createQRCode(String str, int widthAndHeight) throws WriterException {
        Hashtable<EncodeHintType, String> hints = new Hashtable<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");

        BitMatrix matrix = new MultiFormatWriter().encode(str,
                BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, hints);

        // Sizes are read from the matrix, not taken from the argument, because the writer can
        // return a matrix larger than requested when the code needs more pixels.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];

        // Pixels are stored row-major at y * width + x, so with width 200 the module at (3, 2)
        // lands at index 403; setPixels below uses the same stride.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y))
                    pixels[y * width + x] = BLACK;
                else
                    pixels[y * width + x] = WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Wraps WriterException, so callers must handle a null result instead of an exception.
     */
    public static Bitmap createQRCode(String url, int widthPix, int heightPix, Bitmap logoBm) {
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            // Margin 0 makes the code run to the bitmap edge, and level H lets the code still be
            // read with about 30 percent of its modules damaged.
            hints.put(EncodeHintType.MARGIN, 0);
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);// 容错级别
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            // Uses one byte per pixel to match ALPHA_8: a set module becomes alpha 0xff and a
            // clear one becomes fully transparent, so the drawing paint supplies the visible
            // colour.
            byte[] pixels = new byte[width * height];
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[offset + x] = (byte) (matrix.get(x, y) ? 0xff : 0);
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
            // The buffer holds exactly width * height bytes in row order, which is the layout
            // copyPixelsFromBuffer reads for this config.
            bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(pixels));

            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }

    /**
     * Recycles the input bitmap, so the caller must not use it afterwards, and returns a freshly
     * decoded copy at JPEG quality 70 that has no alpha channel.
     */
    private static Bitmap compress(Bitmap bmp) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 70, bos);    //第二个参数是压缩质量0-100;
        byte[] bytes = bos.toByteArray();
        bmp.recycle();
        bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return bmp;
    }

    /**
     * A null source gives null and a null logo returns the source unchanged; otherwise the result
     * is a new bitmap and the source is not modified.
     */
    private static Bitmap addLogo(Bitmap srcBitmap, Bitmap logoBitmap) {
        if (srcBitmap == null) {
            return null;
        }

        if (logoBitmap == null) {
            return srcBitmap;
        }

        //获取图片的宽高
        int srcWidth = srcBitmap.getWidth();
        int srcHeight = srcBitmap.getHeight();
        int logoWidth = logoBitmap.getWidth();
        int logoHeight = logoBitmap.getHeight();
        if (srcWidth == 0 || srcHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return srcBitmap;
        }

        // The logo is cropped to a centred square whose side is its shorter edge; a 120x80 logo
        // gives length 80 and source rect (20, 0, 100, 80).
        final int length = Math.min(logoHeight, logoWidth);

        // The white rounded rect extends 3dp past the logo on every side with 5dp corners, so the
        // logo sits on a white frame over the code.
        int borderWidth = ScreenUtils.dip2px(3);
        int round = ScreenUtils.dip2px(5);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);

        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            //把源图片添加到新的图片上
            canvas.drawBitmap(srcBitmap, 0, 0, null);

            Rect logoSrcRect = new Rect((logoWidth - length) / 2,
                    (logoHeight - length) / 2,
                    (logoWidth + length) / 2,
                    (logoHeight + length) / 2);
            // For a 400-pixel-wide source and length 80 the destination is (160, 160, 240, 240).
            Rect logoDestRect = new Rect((srcWidth - length) / 2,
                    (srcWidth - length) / 2,
                    (srcWidth + length) / 2,
                    (srcWidth + length) / 2);
            canvas.drawRoundRect(new RectF(logoDestRect.left - borderWidth,
                    logoDestRect.top - borderWidth,
                    logoDestRect.right + borderWidth,
                    logoDestRect.bottom + borderWidth), round, round, paint);
            canvas.drawBitmap(logoBitmap, logoSrcRect, logoDestRect, null);

            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            LogUtils.e(LibApp.TAG, "addLogo", e);
            bitmap = null;
        }
        return bitmap;
    }
}
