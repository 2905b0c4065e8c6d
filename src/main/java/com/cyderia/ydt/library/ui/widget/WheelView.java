package com.cyderia.ydt.library.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.cyderia.ydt.library.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items from a WheelViewAdapter. The item in the middle of the view is the
 * current one; a fling or drag settles on the nearest item. A change of the current item (by the
 * user or by setCurrentItem) is told to the changing listeners with the old and new index, and
 * the CurrentItemListener hears of every item that settles in the middle.
 */
public class WheelView extends ScrollView {

    /** Hears of a change of the current item. */
    public interface OnWheelChangedListener {
        void onChanged(WheelView wheel, int oldValue, int newValue);
    }

    /** Hears of the item that settled in the middle. */
    public interface CurrentItemListener {
        /**
         * @param position the index among the children of list of the middle item's view
         * @param centerView that view
         * @param list the column of item views
         */
        void onCurrentItemViewPosition(int position, View centerView, LinearLayout list);

        void onCurrentItem(int position);
    }

    private static final int SETTLE_CHECK_MS = 50;

    private final LinearLayout mItemsLayout;
    private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<>();
    private CurrentItemListener mCurrentItemListener;
    private WheelViewAdapter mViewAdapter;
    private int mCurrentItem;
    private int mItemHeight;
    private int mLastScrollY = -1;

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadItems();
        }

        @Override
        public void onInvalidated() {
            reloadItems();
        }
    };

    private final Runnable mSettleCheck = new Runnable() {
        @Override
        public void run() {
            if (getScrollY() == mLastScrollY) {
                settle();
            } else {
                mLastScrollY = getScrollY();
                postDelayed(this, SETTLE_CHECK_MS);
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        mItemsLayout = new LinearLayout(context);
        mItemsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(mItemsLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (mViewAdapter != null) {
            mViewAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mViewAdapter = viewAdapter;
        if (mViewAdapter != null) {
            mViewAdapter.registerDataSetObserver(mDataObserver);
        }
        mCurrentItem = 0;
        reloadItems();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.add(listener);
    }

    public void setCurrentItemListener(CurrentItemListener listener) {
        mCurrentItemListener = listener;
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /**
     * Makes index (kept within the items) the current item, scrolled to the middle.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        index = Math.max(0, Math.min(index, count - 1));
        int old = mCurrentItem;
        mCurrentItem = index;
        scrollToCurrent(false);
        if (old != index) {
            for (OnWheelChangedListener listener : new ArrayList<>(mChangingListeners)) {
                listener.onChanged(this, old, index);
            }
        }
        notifyCurrentItem();
    }

    private int getItemsCount() {
        return mViewAdapter == null ? 0 : mViewAdapter.getItemsCount();
    }

    private void reloadItems() {
        mItemsLayout.removeAllViews();
        int count = getItemsCount();
        for (int i = 0; i < count; i++) {
            View item = mViewAdapter.getItem(i, null, mItemsLayout);
            if (item == null) {
                item = mViewAdapter.getEmptyItem(null, mItemsLayout);
            }
            mItemsLayout.addView(item);
        }
        mItemHeight = 0;
        if (mCurrentItem >= count) {
            mCurrentItem = Math.max(0, count - 1);
        }
        scrollToCurrent(false);
        notifyCurrentItem();
    }

    private int getItemHeight() {
        if (mItemHeight == 0 && mItemsLayout.getChildCount() > 0) {
            View first = mItemsLayout.getChildAt(0);
            ViewGroup.LayoutParams lp = first.getLayoutParams();
            mItemHeight = first.getHeight() > 0 ? first.getHeight() : (lp != null && lp.height > 0 ? lp.height : 0);
        }
        return mItemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Room above the first item and below the last lets each one reach the middle.
        int pad = Math.max(0, (MeasureSpec.getSize(heightMeasureSpec) - getItemHeight()) / 2);
        if (mItemsLayout.getPaddingTop() != pad) {
            mItemsLayout.setPadding(0, pad, 0, pad);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scrollToCurrent(false);
    }

    private void scrollToCurrent(boolean smooth) {
        int y = mCurrentItem * getItemHeight();
        if (smooth) {
            smoothScrollTo(0, y);
        } else {
            scrollTo(0, y);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            mLastScrollY = -1;
            removeCallbacks(mSettleCheck);
            postDelayed(mSettleCheck, SETTLE_CHECK_MS);
        }
        return handled;
    }

    /** The scroll has stopped: the nearest item becomes the current one, moved to the middle. */
    private void settle() {
        int height = getItemHeight();
        if (height == 0 || getItemsCount() == 0) {
            return;
        }
        int index = Math.round(getScrollY() / (float) height);
        int old = mCurrentItem;
        setCurrentItem(index);
        if (old == mCurrentItem) {
            scrollToCurrent(true);
        }
    }

    private void notifyCurrentItem() {
        if (mCurrentItemListener == null || mItemsLayout.getChildCount() == 0) {
            return;
        }
        mCurrentItemListener.onCurrentItemViewPosition(mCurrentItem, mItemsLayout.getChildAt(mCurrentItem), mItemsLayout);
        mCurrentItemListener.onCurrentItem(mCurrentItem);
    }
}
