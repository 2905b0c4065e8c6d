/*
 * Encodes text with the ZXing QRCodeWriter and paints the resulting bit matrix into an ARGB bitmap
 * one pixel at a time. QRCodeCreator is a chained builder: content, size and margin are set in any
 * order, then create returns a new bitmap each time it is called.
 */
package com.cyderia.ydt.common.helper;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * QR code pictures.
 */
public class QRCodeHelper {

    /**
     * Builds a square black-on-white QR code of the content, size pixels wide, with margin modules
     * of white border.
     */
    public static class QRCodeCreator {
        private String content = "";
        private int size = 300;
        private int margin = 1;

        public QRCodeCreator setContent(String content) {
            this.content = content;
            return this;
        }

        public QRCodeCreator setSize(int size) {
            this.size = size;
            return this;
        }

        public QRCodeCreator setMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public Bitmap create() {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // UTF-8 lets Chinese text in the content be encoded. MARGIN counts quiet-zone modules,
            // not pixels.
            hints.put(EncodeHintType.MARGIN, margin);
            try {
                // The matrix is at least size by size, and larger only when the code needs more,
                // so reading x and y below size stays in range.
                BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
                int[] pixels = new int[size * size];
                for (int y = 0; y < size; y++) {
                    for (int x = 0; x < size; x++) {
                        // Row-major index: pixel (x, y) goes to y*size + x, which matches
                        // setPixels with a stride of size.
                        pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                    }
                }
                Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
                return bitmap;
            } catch (WriterException e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
