/*
 * Supplies the day column of a three-wheel picker, always with eight entries. Positions 0 to 2 are
 * the fixed labels, and positions 3 to 7 are dates formatted with TimeUtils.SDF_YMD. getPosition
 * turns a stored label or date back into its index.
 */
package com.cyderia.ydt.adapter;

import android.content.Context;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.adapter.ArrayWheelAdapter;
import com.cyderia.ydt.library.common.util.TimeUtils;

import java.util.Calendar;

public class FirstWheelAdapter extends ArrayWheelAdapter<String> {
    private static String[] WHEEL_ITEMS = new String[]{"今天", "今天或明天", "明天"};

    public FirstWheelAdapter(Context context) {
        super(context, WHEEL_ITEMS, context.getResources().getColor(R.color.color_normal_text),
                14.0F);
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index < 3) {
            return WHEEL_ITEMS[index];
        } else {
            // Adds index minus one days to now. Position 3 is two days from today and position 7
            // is six days out, which follows on from the fixed "明天" at position 2.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, index - 1);
            return TimeUtils.getTime(TimeUtils.SDF_YMD, calendar.getTime());
        }
    }

    @Override
    public int getPosition(String message) {
        int itemCount = getItemsCount();
        for (int i = 0; i < itemCount; i++) {
            String itemText = getItemText(i).toString();
            if (itemText.equals(message)) {
                return i;
            }
            // dates may also be matched by their last five characters
            if (itemText.length() > 5) {
                // No fixed label is longer than five characters, so only computed dates reach this
                // tail comparison.
                String expectMessage = itemText.substring(
                        itemText.length() - 5, itemText.length());
                if (expectMessage.equals(message)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int getItemsCount() {
        // Hard-coded to eight rather than the array's three items, which is why getItemText has to
        // compute indexes 3 to 7.
        return 8;
    }

}
