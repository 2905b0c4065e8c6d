/*
 * Supplies the period column of the picker: all day, small hours, morning, afternoon and evening.
 * The list depends on the day chosen in the first wheel. The constructor starts with today's list,
 * and initData must be called whenever the first wheel changes so that the list is rebuilt and the
 * wheel is told to redraw. getPosition finds a stored period in the current list.
 */
package com.cyderia.ydt.adapter;

import android.content.Context;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.adapter.AbstractWheelTextAdapter;
import com.cyderia.ydt.library.common.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class SecondWheelAdapter extends AbstractWheelTextAdapter {

    private List<String> mItemsList;

    public SecondWheelAdapter(Context context) {
        super(context);
        mContext = context;
        initData("今天");
    }

    @Override
    public CharSequence getItemText(int index) {
        // An empty list, or an index past the end, yields null instead of throwing.
        if (Utils.isEmpty(mItemsList)) {
            return null;
        }
        return (mItemsList.size() > index) ? mItemsList.get(index) : null;
    }

    @Override
    protected int getDefaultTextColor() {
        return mContext.getResources().getColor(R.color.color_normal_text);
    }

    @Override
    public int getItemsCount() {
        if (Utils.isEmpty(mItemsList)) {
            return 0;
        }
        return mItemsList.size();
    }

    /**
     * Any day other than the two fixed labels is treated as a full date and gets all five periods.
     */
    public void initData(String firstWheelName) {
        if ("今天".equals(firstWheelName)) {
            mItemsList = getTodayItems();
        } else if ("今天或明天".equals(firstWheelName)) {
            mItemsList = Arrays.asList("全天");
        } else {
            mItemsList = Arrays.asList("全天", "凌晨", "上午", "下午", "晚上");
        }
        // Without this invalidation event the wheel would keep drawing the previous list.
        notifyDataInvalidatedEvent();
    }

    /**
     * Today's list leaves out periods that have already begun. At hour 14 it gives 全天, 下午, 晚上. At
     * hour 3 it gives all five, and at hour 20 only 全天 and 晚上.
     */
    private ArrayList<String> getTodayItems() {
        ArrayList<String> strings = new ArrayList<>();
        strings.add("全天");
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < 6) {
            strings.add("凌晨");
        }
        if (hour < 12) {
            strings.add("上午");
        }
        if (hour < 18) {
            strings.add("下午");
        }
        strings.add("晚上");
        return strings;
    }

    public int getPosition(String hour) {
        int itemCount = getItemsCount();
        for (int i = 0; i < itemCount; i++) {
            // getItemText cannot return null here, because i stays below the item count. The
            // method returns -1 when the period is not in the current list.
            String itemText = getItemText(i).toString();
            if (itemText.equals(hour)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected float getDefaultTextSize() {
        return 14.0F;
    }
}
