/*
 * Draws an invitation card. A background drawable from the src attribute is stretched to the
 * view's size. On it go a QR bitmap centred horizontally, the invite code centred below it, and a
 * line naming the inviter near the top. The view sizes itself from the drawable's intrinsic size
 * within the parent's limits. setExtraInfo supplies the bitmap and texts and triggers a redraw.
 * All positions are fixed dp offsets from the top, whatever the view's height.
 */
package com.cyderia.ydt.library.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.common.util.ScreenUtils;
import com.cyderia.ydt.library.common.util.Utils;

public class QrGraphView extends View {

    private Drawable mDrawable;

    /**
     * Intrinsic size of mDrawable, or -1 when there is no drawable. A drawable without an
     * intrinsic size also reports -1.
     */
    private int mDrawableHeight;
    private int mDrawableWidth;

    private Bitmap mQRBitmap;

    private Paint mInviteCodePaint;
    private Paint mInviteUserPaint;

    private String mInviteCode;
    private String mInviteUser;

    public QrGraphView(Context context) {
        super(context);
        initViews(context, null, 0, 0);
    }

    public QrGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs, 0, 0);
    }

    public QrGraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs, defStyleAttr, 0);
    }

    public QrGraphView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The wanted size is 0×0 with no drawable. Otherwise it is the intrinsic size, raised to at
     * least 1 so that a size of -1 still asks for one pixel. resolveSizeAndState then applies the
     * spec: an intrinsic width of 750 under AT_MOST 600 gives 600, and under EXACTLY 400 gives
     * 400.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w;
        int h;

        if (mDrawable == null) {
            // If no drawable, its intrinsic size is 0.
            mDrawableWidth = -1;
            mDrawableHeight = -1;
            w = h = 0;
        } else {
            w = mDrawableWidth;
            h = mDrawableHeight;
            if (w <= 0) w = 1;
            if (h <= 0) h = 1;
        }

        int measuredWidth = resolveSizeAndState(w, widthMeasureSpec, 0);
        int measuredHeight = resolveSizeAndState(h, heightMeasureSpec, 0);

        setMeasuredDimension(measuredWidth, measuredHeight);

        if (mDrawable != null) {
            // The bounds take the measured size, so the drawable is stretched to fill the view
            // instead of drawn at its intrinsic size.
            mDrawable.setBounds(0, 0, measuredWidth, measuredHeight);
        }
    }

    private void initViews(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QrGraphView,
                defStyleAttr, defStyleRes);
        // The typed array is recycled after the drawable is read from it, and the drawable is then
        // kept through setImageDrawable.
        Drawable drawable = typedArray.getDrawable(R.styleable.QrGraphView_src);
        typedArray.recycle();
        setImageDrawable(drawable);

        mInviteCodePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInviteCodePaint.setStyle(Paint.Style.FILL);
        mInviteCodePaint.setTextSize(ScreenUtils.dp2px(11));
        mInviteCodePaint.setColor(0xffec2a1e);

        mInviteUserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInviteUserPaint.setStyle(Paint.Style.FILL);
        mInviteUserPaint.setTextSize(ScreenUtils.dp2px(12));
        mInviteUserPaint.setColor(0xff333333);
    }

    /**
     * Updates only for a different drawable. It neither invalidates nor requests layout; it runs
     * only from the constructors.
     */
    private void setImageDrawable(Drawable drawable) {

        if (mDrawable != drawable) {
            mDrawable = drawable;

            if (drawable != null) {
                mDrawableWidth = drawable.getIntrinsicWidth();
                mDrawableHeight = drawable.getIntrinsicHeight();
            } else {
                mDrawableHeight = -1;
                mDrawableWidth = -1;
            }
        }
    }

    /**
     * The bitmap and texts may be null or empty; onDraw skips whatever is missing.
     */
    public void setExtraInfo(Bitmap bitmap, String inviteCode, String inviteUser) {
        this.mQRBitmap = bitmap;
        mInviteCode = inviteCode;
        mInviteUser = inviteUser;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDrawable == null) return;
        // Skips drawing when the intrinsic size is zero. A value of -1 passes this check.
        if (mDrawableWidth == 0 || mDrawableHeight == 0) {
            return;
        }

        mDrawable.draw(canvas);

        if (mQRBitmap != null) {
            // Centred by integer division: a width of 1080 and a bitmap of 400 give left 340. The
            // top stays at 170dp.
            int left = (getWidth() - mQRBitmap.getWidth()) / 2;
            float top = ScreenUtils.dp2px(170);
            canvas.drawBitmap(mQRBitmap, left, top, null);
        }

        if(Utils.isNotEmpty(mInviteCode)) {
            Rect rect = new Rect();
            // Centres the ink bounds of the text: a width of 1080 and text 200 wide give x 440.
            // The y of 277dp is the text baseline.
            mInviteCodePaint.getTextBounds(mInviteCode, 0, mInviteCode.length(), rect);
            canvas.drawText(mInviteCode,
                    (getWidth() - rect.width()) / 2, ScreenUtils.dp2px(277), mInviteCodePaint);
        }

        if(Utils.isNotEmpty(mInviteUser)) {
            // Left-aligned at 38dp with its baseline at 48dp. The inviter's name is followed by a
            // fixed suffix.
            canvas.drawText(mInviteUser + " 邀请您下载注册使用一点通",
                    ScreenUtils.dp2px(38), ScreenUtils.dp2px(48), mInviteUserPaint);
        }
    }
}
