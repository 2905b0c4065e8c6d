package com.cyderia.ydt.library.adapter;

import android.content.Context;

/**
 * Wheel adapter over an array of items, shown by their toString, in the given colour and size
 * (sp).
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

    private final T[] mItems;
    private final int mTextColor;
    private final float mTextSize;

    public ArrayWheelAdapter(Context context, T[] items, int textColor, float textSize) {
        super(context);
        this.mItems = items;
        this.mTextColor = textColor;
        this.mTextSize = textSize;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < mItems.length) {
            T item = mItems[index];
            return item instanceof CharSequence ? (CharSequence) item : String.valueOf(item);
        }
        return null;
    }

    /**
     * The index of the first item whose text equals text, or -1.
     */
    public int getPosition(String text) {
        int count = getItemsCount();
        for (int i = 0; i < count; i++) {
            CharSequence itemText = getItemText(i);
            if (itemText != null && itemText.toString().equals(text)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemsCount() {
        return mItems.length;
    }

    @Override
    protected int getDefaultTextColor() {
        return mTextColor;
    }

    @Override
    protected float getDefaultTextSize() {
        return mTextSize;
    }
}
