/*
 * Draws a single grey dashed line. It runs down the middle of a tall or square view and across the
 * middle of a wide one. The stroke width and dash lengths scale with screen density.
 */
package com.cyderia.ydt.library.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dashed connector line between two places of a route, drawn along the view's longer side
 * through its middle.
 */
public class LinkView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LinkView(Context context) {
        this(context, null);
    }

    public LinkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mPaint.setColor(0xFFCCCCCC);
        mPaint.setStyle(Paint.Style.STROKE);
        // The stroke is at least 1 pixel, so it stays visible on densities below 1; at density 3
        // it is 3px.
        mPaint.setStrokeWidth(Math.max(1, density));
        // Dashes and gaps are each 3dp long, for example 9px each at density 3.
        mPaint.setPathEffect(new DashPathEffect(new float[]{3 * density, 3 * density}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // A square view, where height equals width, gets a vertical line.
        if (height >= width) {
            // For a view 10px wide, the line runs at x=5 from top to bottom.
            float x = width / 2f;
            canvas.drawLine(x, 0, x, height, mPaint);
        } else {
            float y = height / 2f;
            canvas.drawLine(0, y, width, y, mPaint);
        }
    }
}
