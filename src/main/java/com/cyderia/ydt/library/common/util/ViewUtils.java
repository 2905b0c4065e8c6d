package com.cyderia.ydt.library.common.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.URLSpan;
import android.view.View;

/**
 * Spans on parts of a text, badges on views and snapshots of views.
 */
public class ViewUtils {

    /**
     * The text with the first occurrence of part drawn at proportion times the size. When part is
     * not in the text, the text is returned plain.
     */
    public static CharSequence addSizeSpan(float proportion, String text, String part) {
        return addSpan(text, part, new RelativeSizeSpan(proportion));
    }

    /**
     * The text with the first occurrence of part made a link to url, drawn in the link color of
     * the text view.
     */
    public static CharSequence addUrlSpan(String url, String text, String part) {
        return addSpan(text, part, new URLSpan(url));
    }

    /**
     * The text with the first occurrence of part covered by the given link span.
     */
    public static CharSequence addUrlSpan(URLSpan span, String text, String part) {
        return addSpan(text, part, span);
    }

    private static CharSequence addSpan(String text, String part, Object span) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        int start = (text == null || Utils.isEmpty(part)) ? -1 : text.indexOf(part);
        if (start >= 0) {
            spannable.setSpan(span, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Puts a small red badge holding text over the view's top right corner, moved left by
     * offsetX and down by offsetY pixels from it (it may reach past the view's edges, as far as
     * the parent lets the view draw). The badge follows the view's size.
     */
    public static void addRedBadge(final View view, String text, int offsetX, int offsetY) {
        final BadgeDrawable badge = new BadgeDrawable(text, view.getResources().getDisplayMetrics().density);
        view.getOverlay().add(badge);
        View.OnLayoutChangeListener placer = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                badge.place(right - left, offsetX, offsetY);
        view.addOnLayoutChangeListener(placer);
        badge.place(view.getWidth(), offsetX, offsetY);
    }

    /**
     * A snapshot of the view as it is laid out now (a 1 x 1 bitmap when it has no size yet).
     */
    public static Bitmap createBitmap(View view) {
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /** White text on a red pill. */
    private static class BadgeDrawable extends Drawable {
        private final String mText;
        private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mWidth;
        private final int mHeight;

        BadgeDrawable(String text, float density) {
            mText = text == null ? "" : text;
            mBgPaint.setColor(0xFFFF3B30);
            mTextPaint.setColor(Color.WHITE);
            mTextPaint.setTextSize(9 * density);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mWidth = (int) (mTextPaint.measureText(mText) + 8 * density);
            mHeight = (int) (14 * density);
        }

        void place(int viewWidth, int offsetX, int offsetY) {
            int right = viewWidth + mWidth / 2 - offsetX;
            int top = offsetY - mHeight / 2;
            setBounds(right - mWidth, top, right, top + mHeight);
        }

        @Override
        public void draw(Canvas canvas) {
            RectF rect = new RectF(getBounds());
            float radius = rect.height() / 2;
            canvas.drawRoundRect(rect, radius, radius, mBgPaint);
            Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
            float baseline = rect.centerY() - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(mText, rect.centerX(), baseline, mTextPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            mBgPaint.setAlpha(alpha);
            mTextPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mBgPaint.setColorFilter(colorFilter);
            mTextPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
