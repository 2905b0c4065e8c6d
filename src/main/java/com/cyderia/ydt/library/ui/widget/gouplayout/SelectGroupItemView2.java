/*
 * Each constructor hands straight to SelectGroupItemView, and getLayoutResId is overridden to
 * return the select2 row layout, so this row differs from its parent only in that layout.
 */
package com.cyderia.ydt.library.ui.widget.gouplayout;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import com.cyderia.ydt.library.R;

/**
 * A SelectGroupItemView drawn with the widget_group_item_select2 layout (the detail pages' rows).
 */
public class SelectGroupItemView2 extends SelectGroupItemView {

    public SelectGroupItemView2(Context context) {
        super(context);
    }

    public SelectGroupItemView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectGroupItemView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public SelectGroupItemView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The layout id returned here is the only thing this subclass changes; every behaviour of the
     * row stays with SelectGroupItemView.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.widget_group_item_select2;
    }
}
