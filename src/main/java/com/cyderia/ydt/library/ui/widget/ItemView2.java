/*
 * Shows a row like ItemView but with styling from attributes: label colour, size and bold, a
 * required marker, value colour and size, and tips colour. It reuses the ItemView styleable and
 * the widget_item_view layout. Attributes are read in the constructor, while the layout is
 * inflated and the fixed styling is applied only in onFinishInflate. After that, updateItemsUI
 * redraws the text parts. The tips are set as the value view's hint, so they show only while the
 * value text is empty.
 */
package com.cyderia.ydt.library.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.common.util.ScreenUtils;

public class ItemView2 extends FrameLayout {
    private String mLabel;
    private boolean mLabelBold = false;
    private float mLabelSize;
    private boolean mRequired = false;
    private String mValue;
    private String mTips;
    private boolean mHideArrow;
    private int mLabelColor;
    private int mTipsColor;
    private int mValueColor;
    private Drawable mIconDrawable;
    private TextView mLabelView;
    private TextView mValueView;
    private View mArrowView;
    private ImageView mIconView;
    private float mValueSize;

    public ItemView2(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public ItemView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public ItemView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    public ItemView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }


    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemView, defStyleAttr, defStyleRes);
        mLabel = typedArray.getString(R.styleable.ItemView_label);
        mLabelColor = typedArray.getColor(R.styleable.ItemView_labelColor, 0xFF666666);
        // getDimension returns pixels, and the default is 15dp converted to pixels, so it is
        // applied below with COMPLEX_UNIT_PX.
        mLabelSize = typedArray.getDimension(R.styleable.ItemView_labelSize, ScreenUtils.dip2px(15.0F));
        mLabelBold = typedArray.getBoolean(R.styleable.ItemView_labelBold, false);
        mRequired = typedArray.getBoolean(R.styleable.ItemView_required, false);

        mValue = typedArray.getString(R.styleable.ItemView_value);
        mValueColor = typedArray.getColor(R.styleable.ItemView_valueColor, 0xFFAAAAAA);
        mValueSize = typedArray.getDimension(R.styleable.ItemView_valueSize, ScreenUtils.dip2px(15.0F));

        mTips = typedArray.getString(R.styleable.ItemView_tips);
        mHideArrow = typedArray.getBoolean(R.styleable.ItemView_hideArrow, false);
        mIconDrawable = typedArray.getDrawable(R.styleable.ItemView_icon);
        mTipsColor = typedArray.getColor(R.styleable.ItemView_tipsColor, 0xFF666666);

        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        LayoutInflater.from(getContext()).inflate(R.layout.widget_item_view, this, true);
        mLabelView = (TextView) findViewById(R.id.label_text);
        mValueView = (TextView) findViewById(R.id.value_text);
        mArrowView = findViewById(R.id.arrow_view);
        mIconView = (ImageView) findViewById(R.id.icon_view);
        // Size, colour and bold are applied once here; later calls change only the text, hint,
        // arrow and icon.
        mLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLabelSize);
        mLabelView.setTextColor(mLabelColor);
        if (mLabelBold) {
            mLabelView.setTypeface(mLabelView.getTypeface(), Typeface.BOLD);
        }

        mValueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mValueSize);
        mValueView.setTextColor(mValueColor);
        mValueView.setHintTextColor(mTipsColor);
        updateItemsUI();
    }

    private void updateItemsUI() {
        if (mRequired) {
            // Required labels get a red asterisk appended through HTML, for example "Name" becomes
            // "Name *" with the star in red.
            mLabelView.setText(Html.fromHtml(String.format("%s <font color=#FD1717> *</font>", mLabel)));
        } else {
            mLabelView.setText(mLabel);
        }

        // The hint shows in mTipsColor while the value is empty and disappears once setValue gives
        // it text.
        mValueView.setHint(mTips);
        mValueView.setText(mValue);

        if (mHideArrow) {
            // Unlike ItemView, the arrow is hidden with GONE, so it also gives up its space.
            mArrowView.setVisibility(GONE);
        } else {
            mArrowView.setVisibility(VISIBLE);
        }

        if (mIconDrawable == null) {
            mIconView.setVisibility(GONE);
        } else {
            mIconView.setVisibility(VISIBLE);
            mIconView.setImageDrawable(mIconDrawable);
        }
    }

    public void setTips(String value) {
        this.mTips = value;
        updateItemsUI();
    }

    public void setValue(String value) {
        this.mValue = value;
        updateItemsUI();
    }

    /**
     * colorId is passed directly to setTextColor, so it must be an ARGB colour value, not a
     * resource id; it also replaces mValueColor.
     */
    public void setValue(String value, int colorId) {
        mValueColor = colorId;
        mValueView.setTextColor(colorId);
        this.mValue = value;
        updateItemsUI();
    }

    /**
     * Returns the last value set, not the text currently shown in the view.
     */
    public String getValueText() {
        return mValue;
    }

}
