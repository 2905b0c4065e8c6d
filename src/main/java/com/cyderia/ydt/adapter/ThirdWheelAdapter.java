/*
 * Supplies the hour column of the picker. The list always starts with "都可以" and is followed by
 * whole hours "H:00" inside the period chosen in the second wheel. For today, hours that have
 * already passed are dropped. For "今天或明天", the list holds only "都可以". initData takes both earlier
 * wheels' values and must be called again whenever either one changes. getPosition finds a stored
 * hour in the current list.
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

public class ThirdWheelAdapter extends AbstractWheelTextAdapter {

    private List<String> mItemsList;

    public ThirdWheelAdapter(Context context) {
        super(context);
        mContext = context;
        initData("今天", "全天");
    }

    @Override
    public CharSequence getItemText(int index) {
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
     * Any other day value is a full date and gets every hour of the period, with no cut-off at the
     * current time.
     */
    public void initData(String firstWheelName, String secondWheelName) {
        if ("今天".equals(firstWheelName)) {
            mItemsList = getTodayItems(secondWheelName);
        } else if ("今天或明天".equals(firstWheelName)) {
            mItemsList = Arrays.asList("都可以");
        } else {
            mItemsList = getAllItems(secondWheelName);
        }
        // Tells the wheel to redraw with the list that was just built.
        notifyDataInvalidatedEvent();
    }

    private ArrayList<String> getTodayItems(String secondWheelName) {
        ArrayList<String> hours = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // only hours after the current one can still be chosen today
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY) + 1;
        // At 14:30 with 下午, currentHour is 15, so the start is max(15, 13) = 15 and the list is
        // 都可以, 15:00, 16:00, 17:00, 18:00. From 23:00 on, currentHour is 24 and exceeds every end
        // hour, so only 都可以 remains.
        int startHour = Math.max(currentHour, convert2StartHour(secondWheelName));
        int endHour = convert2EndHour(secondWheelName);
        hours.add("都可以");
        for (int i = startHour; i <= endHour; i++) {
            hours.add(i + ":00");
        }
        return hours;
    }

    /**
     * The same hour range as for today, but starting from the period's own first hour.
     */
    private ArrayList<String> getAllItems(String secondWheelName) {
        ArrayList<String> hours = new ArrayList<>();
        int startHour = convert2StartHour(secondWheelName);
        int endHour = convert2EndHour(secondWheelName);
        hours.add("都可以");
        for (int i = startHour; i <= endHour; i++) {
            hours.add(i + ":00");
        }
        return hours;
    }

    /**
     * Periods map to 全天 0, 凌晨 0, 上午 7, 下午 13, 晚上 19. An unknown or null name falls back to 0.
     */
    private int convert2StartHour(String wheelName) {
        if ("全天".equals(wheelName)) {
            return 0;
        } else if ("凌晨".equals(wheelName)) {
            return 0;
        } else if ("上午".equals(wheelName)) {
            return 7;
        } else if ("下午".equals(wheelName)) {
            return 13;
        } else if ("晚上".equals(wheelName)) {
            return 19;
        }
        return 0;
    }

    /**
     * End hours are inclusive: 全天 23, 凌晨 6, 上午 12, 下午 18, 晚上 23. An unknown name falls back to 23,
     * so together with the start of 0 it covers the whole day.
     */
    private int convert2EndHour(String wheelName) {
        if ("全天".equals(wheelName)) {
            return 23;
        } else if ("凌晨".equals(wheelName)) {
            return 6;
        } else if ("上午".equals(wheelName)) {
            return 12;
        } else if ("下午".equals(wheelName)) {
            return 18;
        } else if ("晚上".equals(wheelName) ) {
            return 23;
        }
        return 23;
    }

    public int getPosition(String hour) {
        int itemCount = getItemsCount();
        for (int i = 0; i < itemCount; i++) {
            // i stays below the item count, so getItemText returns a list entry here and never
            // null.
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
