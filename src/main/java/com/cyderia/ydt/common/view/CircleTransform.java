/*
 * Crops a bitmap to a centered square and masks it to a circle, as a Picasso transformation.
 * transform takes the shorter side as the square size and cuts the middle out of the longer side.
 * It then draws that square into a new ARGB bitmap through a layer composited with SRC_IN over a
 * filled circle. key returns the class name, so every result of this transform is cached under one
 * key.
 */
package com.cyderia.ydt.common.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Transformation;

public class CircleTransform implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int size = width < height ? width : height;

        Bitmap temp = source;

        // Example: a 300x200 source gives size 200 and an x offset of (300-200)/2 = 50, keeping
        // columns 50 to 249.
        if (width > height) {
            temp = Bitmap.createBitmap(source, (width - size) / 2, 0, size, size);
        }

        if (width < height) {
            temp = Bitmap.createBitmap(source, 0, (height - size) / 2, size, size);
        }

        // Once a crop exists the source is no longer needed; a square source stays as temp and is
        // recycled after drawing instead.
        if (temp != source) {
            source.recycle();
        }

        Drawable drawable = new BitmapDrawable(temp);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        RectF rectF = new RectF(0, 0, size, size);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(size / 2, size / 2, size / 2, paint);
        // The layer saved with this paint is blended onto the circle with SRC_IN, so only image
        // pixels inside the circle remain.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        drawable.setBounds(0, 0, size, size);
        canvas.saveLayer(rectF, paint, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
                | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG
                | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
        drawable.draw(canvas);
        canvas.restore();
        temp.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        return getClass().getName();
    }
}
