package com.cyderia.ydt.library.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyderia.ydt.library.R;

/**
 * One cell of a filter bar: a one-line text followed by a small arrow that points down while the
 * filter's panel is closed and up while it is open. A selected text (a filter in use) is green.
 */
public class FilterTextLayout extends LinearLayout {

    private static final int COLOR_NORMAL = 0xFF333333;
    private static final int COLOR_SELECTED = 0xFF17A84A;

    private final TextView mTextView;
    private final ImageView mArrowView;

    public FilterTextLayout(Context context) {
        this(context, null);
    }

    public FilterTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        mTextView = new TextView(context);
        mTextView.setSingleLine(true);
        mTextView.setEllipsize(TextUtils.TruncateAt.END);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTextView.setTextColor(COLOR_NORMAL);
        addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // the cell's label, as the layout gives it (android:text)
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        mTextView.setText(a.getText(0));
        a.recycle();

        mArrowView = new ImageView(context);
        mArrowView.setImageResource(R.drawable.ic_filter_arrow_down);
        LayoutParams arrowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        arrowParams.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                getResources().getDisplayMetrics());
        addView(mArrowView, arrowParams);
    }

    public void setText(String text) {
        mTextView.setText(text);
    }

    public String getText() {
        return mTextView.getText().toString();
    }

    /** The filter's panel is open. */
    public void setArrowUp() {
        mArrowView.setRotation(180);
    }

    /** The filter's panel is closed. */
    public void setArrowDown() {
        mArrowView.setRotation(0);
    }

    public void setTextSelected(boolean selected) {
        mTextView.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }
}
