package com.cyderia.ydt.library.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;

/**
 * A wheel adapter whose items are one-line texts, centred, in the adapter's colour and size.
 * Subclasses give the texts and their number; a change of data is announced with
 * notifyDataInvalidatedEvent so that the wheel reloads.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    /** Text size of the items, in sp. */
    public static final float DEFAULT_TEXT_SIZE = 16;

    public static final int DEFAULT_TEXT_COLOR = 0xFF333333;

    /** Height of one item, in dp. */
    public static final int ITEM_HEIGHT_DP = 40;

    protected Context mContext;

    private List<DataSetObserver> mObservers;

    protected AbstractWheelTextAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The text of the item at index.
     */
    public abstract CharSequence getItemText(int index);

    protected int getDefaultTextColor() {
        return DEFAULT_TEXT_COLOR;
    }

    /** In sp. */
    protected float getDefaultTextSize() {
        return DEFAULT_TEXT_SIZE;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        TextView textView = convertView instanceof TextView ? (TextView) convertView : createTextView();
        CharSequence text = getItemText(index);
        textView.setText(text == null ? "" : text);
        return textView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : createTextView();
        textView.setText("");
        return textView;
    }

    private TextView createTextView() {
        TextView textView = new TextView(mContext);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        textView.setTextColor(getDefaultTextColor());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, getDefaultTextSize());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_HEIGHT_DP,
                mContext.getResources().getDisplayMetrics());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return textView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        if (mObservers == null) {
            mObservers = new LinkedList<>();
        }
        mObservers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (mObservers != null) {
            mObservers.remove(observer);
        }
    }

    /**
     * Tells the wheels showing this adapter that its items were replaced.
     */
    protected void notifyDataInvalidatedEvent() {
        if (mObservers != null) {
            for (DataSetObserver observer : mObservers) {
                observer.onInvalidated();
            }
        }
    }
}
