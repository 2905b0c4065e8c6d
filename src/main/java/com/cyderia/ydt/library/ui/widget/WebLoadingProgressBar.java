/*
 * Draws a loading bar whose filled width follows a progress value from 0 to 100. setProgress
 * stores the value and requests a redraw. onDraw then fills a rounded rectangle from the left edge
 * with a linear gradient between the two colours. updateColor changes those colours and returns
 * this for chaining.
 */
package com.cyderia.ydt.library.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.cyderia.ydt.library.common.util.ScreenUtils;

public class WebLoadingProgressBar extends View {
    private static final float MAX_PROGRESS = 100f;
    private static final int RADIUS = 2;

    private float mProgress;

    private Paint  mProgressPaint;
    /**
     * Both ends start equal, so the bar is one solid colour until updateColor sets different ones.
     */
    private int    mStartColor = 0xff40be6a;
    private int    mEndColor   = 0xff40be6a;
    private float  mRadius;
    private RectF  mProgressRect;

    public WebLoadingProgressBar(Context context) {
        super(context);
        init(context);
    }

    public WebLoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WebLoadingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public WebLoadingProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private WebLoadingProgressBar init(Context context) {
        mProgressPaint = new Paint();
        mProgressPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mProgressPaint.setStyle(Paint.Style.FILL);

        // The corner radius is 2dp converted to pixels.
        mRadius = ScreenUtils.dp2px((float) RADIUS);

        return this;
    }

    public WebLoadingProgressBar updateColor(int startColor, int endColor) {
        // No redraw is requested here. New colours appear at the next draw, such as after the next
        // setProgress.
        mStartColor = startColor;
        mEndColor = endColor;
        return this;
    }

    public WebLoadingProgressBar updateColor(int color) {
        return updateColor(color, color);
    }

    public void setProgress(float progress) {
        // Values above 100 become 100. postInvalidate allows this to be called from threads other
        // than the UI thread.
        mProgress = progress > MAX_PROGRESS ? MAX_PROGRESS : progress;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        // For example, a 1080px-wide view at progress 25 gives a fill of 1080 * 0.25 = 270px.
        float progressWidth = width * (mProgress / MAX_PROGRESS);

        // The gradient spans only the filled part, so both end colours stay visible at any
        // progress.
        Shader shader = new LinearGradient(
                0, 0, progressWidth, height,
                mStartColor,
                mEndColor,
                Shader.TileMode.CLAMP);

        mProgressPaint.setShader(shader);

        // The float-coordinate drawRoundRect exists only from API 21, one level above
        // KITKAT_WATCH. Older versions draw through a RectF that is created once and then reused.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            canvas.drawRoundRect(
                    0, 0, progressWidth, height,
                    mRadius, mRadius, mProgressPaint);
        } else {
            if (mProgressRect == null)
                mProgressRect = new RectF(0f, 0f, progressWidth, height);
            else
                mProgressRect.set(0f, 0f, progressWidth, height);

            canvas.drawRoundRect(
                    mProgressRect,
                    mRadius, mRadius, mProgressPaint);
        }
    }
}
