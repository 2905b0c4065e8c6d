/*
 * Scroll view that passes each change of its scroll position on to one optional listener, after
 * ScrollView has handled it.
 */
package com.cyderia.ydt.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A scroll view that reports its scrolling to a listener.
 */
public class BaseScrollView extends ScrollView {
    private OnBaseScrollChangedListener onBaseScrollChangedListener;

    public BaseScrollView(Context context) {
        super(context);
    }

    public BaseScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first, so the scroll view's own handling is done before the listener hears of
        // it; l and t are the new horizontal and vertical offsets, oldl and oldt the previous
        // ones.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onBaseScrollChangedListener != null) {
            onBaseScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /**
     * Only one listener is held: a new one replaces the old, and null stops the reports.
     */
    public void setOnBaseScrollChangedListener(OnBaseScrollChangedListener listener) {
        this.onBaseScrollChangedListener = listener;
    }

    public interface OnBaseScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
