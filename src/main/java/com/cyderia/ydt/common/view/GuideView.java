/*
 * Draws a dimmed overlay with optional see-through holes. draw paints the whole view black at
 * alpha 200, then draws a circle and/or a rectangle with a CLEAR paint, which sets the covered
 * pixels to transparent. drawCircleRect and drawRectangleRect store the hole rectangles and
 * invalidate to trigger a redraw; passing null removes that hole.
 */
package com.cyderia.ydt.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Xfermode;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class GuideView extends View
{
    private Paint backgroundPaint;
    private Paint transparentPaint;

    private Rect circleRect;
    private Rect rectangleRect;

    public GuideView(Context context)
    {
        this(context, null);
    }

    public GuideView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(Color.BLACK);
        // Alpha 200 out of 255 leaves the content behind faintly visible.
        backgroundPaint.setAlpha(200);

        transparentPaint = new Paint();
        transparentPaint.setAntiAlias(true);
        Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        transparentPaint.setXfermode(xfermode);

    }

    @Override
    public void draw(Canvas canvas)
    {
        super.draw(canvas);

        canvas.drawRect(0, 0, getWidth(), getHeight(), backgroundPaint);

        if (circleRect != null)
        {
            int centerX = circleRect.left + (circleRect.width() / 2);
            int centerY = circleRect.top + (circleRect.height() / 2);
            // The radius is half the shorter side, so a 100x60 rect gives a circle of radius 30
            // centered in it.
            int radius = circleRect.width() < circleRect.height() ? circleRect.width() / 2 : circleRect.height() / 2;

            canvas.drawCircle(centerX, centerY, radius, transparentPaint);
        }

        if (rectangleRect != null)
        {
            canvas.drawRect(rectangleRect, transparentPaint);
        }
    }

    public void drawCircleRect(Rect rect)
    {
        circleRect = rect;
        invalidate();
    }

    public void drawRectangleRect(Rect rect)
    {
        rectangleRect = rect;
        invalidate();
    }

}
