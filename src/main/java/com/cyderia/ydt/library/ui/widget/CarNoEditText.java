/*
 * Draws an edit field as a row of plate boxes instead of its normal text. There are seven rounded
 * boxes, with a dot between the second and third, followed by an eighth slot filled with a
 * drawable. The box whose index equals the current text length is stroked green to mark where the
 * next character goes, and each typed character is centred in its box. Box sizes are fixed in dp
 * by init, while the gap between ordinary boxes is recomputed from the view width on every draw.
 */
package com.cyderia.ydt.library.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.common.util.ScreenUtils;

public class CarNoEditText extends AppCompatEditText {

    private Paint mStrokePaint;
    private Paint mDotPaint;
    private Paint mBmPaint;

    private Drawable xnyDrawable;

    private int mItemWidth;
    private int mItemHeight;
    private int mDotDividerWidth;
    private int mDividerWidth;
    private int mDotRadius;
    private int mItemRadius;  //圆角

    public CarNoEditText(Context context) {
        super(context);
        init(context);
    }

    public CarNoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CarNoEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Eight slots leave seven gaps, and one of them is the fixed dot gap, so the remaining
        // width is split over six. For example, with a width of 700px, 68px boxes and a 52px dot
        // gap, the result is (700 - 544 - 52) / 6 = 17 after integer division.
        mDividerWidth = (getWidth() - mItemWidth * 8 - mDotDividerWidth) / 6;
        drawStrokeBackground(canvas);
        drawText(canvas);
    }

    private void init(Context context) {
        // Removes the default edit background so only the custom boxes are drawn.
        setBackground(null);

        mItemWidth = ScreenUtils.dp2px(34.0F);
        mItemHeight = ScreenUtils.dp2px(40.0F);

        mDotDividerWidth = ScreenUtils.dp2px(26.0F);

        mDotRadius = ScreenUtils.dp2px(3.0F);
        mItemRadius = ScreenUtils.dp2px(4.0F);

        mStrokePaint = new Paint();
        mStrokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(ScreenUtils.dp2px(1.0F));
        mStrokePaint.setColor(Color.LTGRAY);

        mDotPaint = new Paint();
        mDotPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mDotPaint.setStyle(Paint.Style.FILL);
        mDotPaint.setColor(0xff333333);

        mBmPaint = new Paint();
        mBmPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        // This drawable fills the eighth slot that comes after the seven text boxes.
        xnyDrawable = getResources().getDrawable(R.drawable.bg_car_no_xny);
    }

    private void drawStrokeBackground(Canvas canvas) {
        int currentLength = getEditableText().length();
        float left = 0;
        float right = mItemWidth;
        float bottom = mItemHeight;
        for (int i = 0; i < 7; i++) {
            // Only the box at index currentLength turns green, so once there are seven or more
            // characters, no box is highlighted.
            if (i == currentLength) {
                mStrokePaint.setColor(0xff17a84a);
            } else {
                mStrokePaint.setColor(Color.LTGRAY);
            }
            canvas.drawRoundRect(new RectF(left, 0, right, bottom), mItemRadius, mItemRadius, mStrokePaint);
            // After the second box, the dot is centred in the wider dot gap, and the next box
            // starts after that gap instead of mDividerWidth.
            if (i == 1) {
                canvas.drawCircle(right + mDotDividerWidth / 2f, mItemHeight / 2f, mDotRadius, mDotPaint);
                left = right + mDotDividerWidth;
                right = left + mItemWidth;
            } else {
                left = right + mDividerWidth;
                right = left + mItemWidth;
            }
        }
        //画新能源
        xnyDrawable.setBounds((int) left, (int) 0, (int) right, (int) bottom);
        xnyDrawable.draw(canvas);
    }

    private void drawText(Canvas canvas) {
        int currentLength = getEditableText().length();
        float left = 0;
        // Characters use the same stepping as the boxes, including the wider gap after index 1, so
        // each one lines up with its box, and a character at index 7 lands on the eighth slot.
        for (int i = 0; i < currentLength; i++) {
            String text = String.valueOf(getEditableText().charAt(i));
            TextPaint paint = getPaint();
            paint.setColor(getCurrentTextColor());
            Rect bound = new Rect();
            paint.getTextBounds(text, 0, 1, bound);
            // x centres the glyph's bounds in the box, and the baseline sits at half the box
            // height plus half the glyph height. Both use integer division on the halves.
            canvas.drawText(text, left + (mItemWidth / 2) - bound.width() / 2, mItemHeight / 2 + bound.height() / 2, paint);
            if (i == 1) {
                left = left + mItemWidth + mDotDividerWidth;
            } else {
                left = left + mItemWidth + mDividerWidth;
            }
        }
    }

}
