/*
 * Shows a settings-style row with a label, a value, an optional icon and an arrow, configured by
 * XML attributes. The constructor inflates the layout and reads the attributes, and
 * onFinishInflate finds the views and renders them. While the value is empty, the tips text stands
 * in for it, drawn in a lighter grey. setTips and setValue redraw the whole row.
 */
package com.cyderia.ydt.library.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.common.util.Utils;

public class ItemView extends FrameLayout {
    private String mLabel;
    private String mValue;
    private String mTips;
    private boolean mHideArrow;
    private Drawable mIconDrawable;
    private TextView mLabelView;
    private TextView mValueView;
    private View mArrowView;
    private ImageView mIconView;

    public ItemView(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    public ItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }


    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        LayoutInflater.from(context).inflate(R.layout.widget_item_view, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemView, defStyleAttr, defStyleRes);
        mLabel = typedArray.getString(R.styleable.ItemView_label);
        mValue = typedArray.getString(R.styleable.ItemView_value);
        mTips = typedArray.getString(R.styleable.ItemView_tips);
        // True hides the arrow with INVISIBLE, so the arrow still keeps its space in the row.
        mHideArrow = typedArray.getBoolean(R.styleable.ItemView_hideArrow, false);
        mIconDrawable = typedArray.getDrawable(R.styleable.ItemView_icon);
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mLabelView = (TextView) findViewById(R.id.label_text);
        mValueView = (TextView) findViewById(R.id.value_text);
        mArrowView = findViewById(R.id.arrow_view);
        mIconView = (ImageView) findViewById(R.id.icon_view);
        updateItemsUI();
    }

    private void updateItemsUI() {
        mLabelView.setText(mLabel);
        // Empty value: the tips are drawn in light grey as a placeholder; otherwise the value is
        // drawn in dark grey.
        if (Utils.isEmpty(mValue)) {
            mValueView.setText(mTips);
            mValueView.setTextColor(0xFFAAAAAA);
        } else {
            mValueView.setText(mValue);
            mValueView.setTextColor(0xFF333333);
        }

        if (mHideArrow) {
            mArrowView.setVisibility(INVISIBLE);
        } else {
            mArrowView.setVisibility(VISIBLE);
        }

        // Without an icon attribute, the icon view is removed from the layout entirely.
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
}
