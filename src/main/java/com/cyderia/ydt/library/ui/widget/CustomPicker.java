/*
 * Lays out three WheelView columns at equal width and forwards each wheel's settled item to one
 * shared WheelViewCurrentPositionListener, tagged as left, middle or right. Text colour and size
 * come from the wheelViewPicker attributes and reach subclasses through the protected getters.
 * Each wheel's per-item callback fades the items around the centred one, and top and bottom
 * gradient shadows are prepared for drawShadows.
 */
package com.cyderia.ydt.library.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyderia.ydt.library.R;

public class CustomPicker extends LinearLayout {
    /**
     * Multiplied by the view height in drawShadows to size each shadow band; a 200 px high picker
     * gives bands of 300 px.
     */
    public static 	final double SHADOW_HEIGHT = 1.5;
    /**
     * Gradient stops running from an opaque dark edge to transparent, shared by both shadows.
     */
    private	final int SHADOWS_COLORS[] = new int[] { 0xff111111,
            0x00AAAAAA, 0x00AAAAAA };

    /**
     * Used as given when the textSize attribute is missing, while a supplied dimension comes back
     * already converted to pixels.
     */
    private static	final int		DEFAULT_TEXT_SIZE = 16;

    private float mTextSize = DEFAULT_TEXT_SIZE;
    private int mTextColor;

    private GradientDrawable mTopShadow;
    private GradientDrawable mBottomShadow;

    protected WheelView mLeftWheel;
    protected WheelView mMiddleWheel;
    protected WheelView mRightWheel;
    private WheelViewCurrentPositionListener mPositionListener;


    public CustomPicker(Context context) {
        this(context, null);
    }
    public CustomPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.wheelViewPicker);
        mTextColor = a.getColor(R.styleable.wheelViewPicker_textColor, 0xFF333333);
        // 文本大小
        mTextSize = a.getDimension(R.styleable.wheelViewPicker_textSize, DEFAULT_TEXT_SIZE);
        // The typed array is recycled only after both values are read.
        a.recycle();
        initialView(context);
    }

    private void initialView(Context context) {
        setOrientation(HORIZONTAL);

        mLeftWheel = new WheelView(context);
        mMiddleWheel = new WheelView(context);
        mRightWheel = new WheelView(context);

        // 添加行
        addWheelView(mLeftWheel);
        addWheelView(mMiddleWheel);
        addWheelView(mRightWheel);

        if (mTopShadow == null)
            mTopShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    SHADOWS_COLORS);

        if (mBottomShadow == null)
            mBottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                    SHADOWS_COLORS);


        // All three wheel listeners share the same fading logic and differ only in which callback
        // of mPositionListener they call, skipping it while no listener is set.
        mLeftWheel.setCurrentItemListener(new WheelView.CurrentItemListener() {
            @Override
            public void onCurrentItemViewPosition(int position,View centerView,LinearLayout list) {
                drawItemColor(position,list);
            }

            @Override
            public void onCurrentItem(int position) {
                if (mPositionListener != null){
                    mPositionListener.onLeftPosition(position);
                }
            }
        });
        mMiddleWheel.setCurrentItemListener(new WheelView.CurrentItemListener() {
            @Override
            public void onCurrentItemViewPosition(int position,View centerView,LinearLayout list) {
                drawItemColor(position,list);
            }

            @Override
            public void onCurrentItem(int position) {
                if (mPositionListener != null){
                    mPositionListener.onMiddlePosition(position);
                }
            }
        });
        mRightWheel.setCurrentItemListener(new WheelView.CurrentItemListener() {
            @Override
            public void onCurrentItemViewPosition(int position,View centerView,LinearLayout list) {
                drawItemColor(position,list);
            }

            @Override
            public void onCurrentItem(int position) {
                if (mPositionListener != null){
                    mPositionListener.onRightPosition(position);
                }
            }
        });

        // A LinearLayout normally skips its own onDraw; this turns drawing back on.
        setWillNotDraw(false);
    }

    /**
     * 添加行
     */
    private void addWheelView(WheelView wheelView) {
        // Zero width with weight 1 splits the horizontal space evenly among the three wheels, each
        // filling the full height.
        LayoutParams params = new LayoutParams(0,LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        params.weight = 1;
        addView(wheelView, params);
    }


    /**
     * 获取第一行
     */
    public WheelView getFirstWheel() {
        // The wheel fields are set during construction, so these getters return them.
        if (mLeftWheel != null) {
            return mLeftWheel;
        }
        return null;
    }

    /**
     * 获取第二行
     */
    public WheelView getSecondWheel() {
        if (mMiddleWheel != null) {
            return mMiddleWheel;
        }
        return null;
    }

    /**
     * 获取第三行
     */
    public WheelView getThirdWheel() {
        if (mRightWheel != null) {
            return mRightWheel;
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Draws the top band from the top edge down and the bottom band from the bottom edge up, each
     * SHADOW_HEIGHT times the view height.
     */
    private void drawShadows(Canvas canvas) {
        int height = (int) (SHADOW_HEIGHT * getHeight());
        mTopShadow.setBounds(0, 0, getWidth(), height);
        mTopShadow.draw(canvas);

        mBottomShadow.setBounds(0, getHeight() - height, getWidth(),
                getHeight());
        mBottomShadow.draw(canvas);
    }

    /**
     * Each method receives the position from onCurrentItem of the matching wheel.
     */
    public interface WheelViewCurrentPositionListener{
        void onLeftPosition(int position);
        void onMiddlePosition(int position);
        void onRightPosition(int position);
    }

    /**
     * Only one listener is kept; a new call replaces it and null stops forwarding.
     */
    public void setPositionListener(WheelViewCurrentPositionListener listener){
        mPositionListener = listener;
    }

    /**
     * 改变中间定位item及其周围item的alpha
     * @param centerItem 定位item的位置
     * @param listView 容器
     */
    private void drawItemColor(int centerItem,LinearLayout listView){
        // Alpha steps down from the centred item: it gets 1.0, the next TextView after it 0.3 and
        // every later one 0.1; before it the nearest gets 0.3 and the rest 0.1. Children that are
        // not TextViews are skipped without using up a step. With centerItem 2 and six TextViews,
        // indices 2, 3, 4, 5 get 1.0, 0.3, 0.1, 0.1 and indices 1, 0 get 0.3, 0.1.
        int  childCount  =  listView.getChildCount();
        float alpha  =  1.0F;
        for (int  i  =  centerItem;  i  <  childCount;  i++) {
            Class<TextView>  textViewClass  =  TextView.class;
            View  childView  =  listView.getChildAt(i);
            if  (textViewClass.isInstance(childView)) {
                childView.setAlpha(alpha);
                if  (alpha  >  0.3F)  alpha  =  0.3F;
                else  if  (alpha  >  0.1F)  alpha  = 0.1F;
            }
        }
        alpha  =  0.3F;
        for (int  i  =  centerItem  -  1;  i  >= 0;  i--) {
            Class<TextView>  textViewClass  =  TextView.class;
            View  childView  =  listView.getChildAt(i);
            if  (textViewClass.isInstance(childView)) {
                childView.setAlpha(alpha);
                if  (alpha  >  0.1F)  alpha  = 0.1F;
            }
        }
    }

    /**
     * Give subclasses the size and colour read from the attributes.
     */
    protected float getDefaultTextSize() {
        return mTextSize;
    }
    protected int getDefaultTextColor() {
        return mTextColor;
    }

}
