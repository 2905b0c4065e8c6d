/*
 * Shows a list of strings as tappable tags that wrap onto new lines. setDataList builds one
 * TextView per string, tagged with its text; a tap selects the matching child through
 * setSelectedData, then tells the listener. onMeasure and onLayout walk the children with the same
 * wrap rule and spacing, so the measured height fits the placed tags.
 */
package com.cyderia.ydt.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Options laid out as tags that flow from line to line; a tap on one marks it selected and hands
 * its text to the listener.
 */
public class FallsLayout extends ViewGroup {
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * 8dp in pixels; the gap between tags and between lines, and the tags' inner padding.
     */
    private final int spacing;

    public FallsLayout(Context context) {
        this(context, null);
    }

    public FallsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    public void setDataList(List<String> dataList) {
        removeAllViews();
        if (dataList == null) {
            return;
        }
        for (final String data : dataList) {
            TextView item = new TextView(getContext());
            item.setText(data);
            item.setGravity(Gravity.CENTER);
            item.setPadding(spacing, spacing / 2, spacing, spacing / 2);
            item.setBackgroundResource(com.cyderia.ydt.R.drawable.bcore_option_background);
            // The tag holds the text so setSelectedData can match children with equals; equal
            // strings give equal tags, which are then selected together.
            item.setTag(data);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedData(data);
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(data);
                    }
                }
            });
            addView(item);
        }
    }

    /**
     * Marks the option with that text as selected, the others not.
     */
    public void setSelectedData(String data) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A null data matches no child, so passing null clears the selection.
            child.setSelected(data != null && data.equals(child.getTag()));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // A tag wraps only if its line already holds one (x > 0) and it would pass the right
            // edge, so a tag wider than the row sits alone on its line. Example: maxWidth 300,
            // spacing 16, tags 120 wide: the first at x 0, the second at 136 ending at 256, the
            // third would end at 392 and wraps.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth() + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // Height is the top of the last line plus its tallest tag and the padding; with no
        // children only the padding is left.
        int height = y + lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same wrap rule as onMeasure, on the measured sizes, so tags land where the measured
            // height allowed for them.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(String data);
    }
}
