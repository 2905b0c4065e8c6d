/*
 * Shows a bottom popup with an OK row above two side-by-side NumberPicker wheels, one over the day
 * strings and one over the time strings. The wheels work on indices 0..size-1 and show the strings
 * as labels. OK closes the window and maps both indices back through the same lists to hand the
 * strings to the listener. The lists are kept by reference and read again when OK is tapped.
 */
package com.cyderia.ydt.common.window;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * Bottom window with two wheels, a day and a time; OK hands the picked pair on.
 */
public class WheelOptionWindow extends PopupWindow {
    private final NumberPicker dayPicker;
    private final NumberPicker timePicker;
    private final List<String> days;
    private final List<String> times;
    private OnWheelOptionSelectedListener listener;

    public WheelOptionWindow(Context context, List<String> days, List<String> times) {
        super(context);
        this.days = days;
        this.times = times;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        TextView okButton = new TextView(context);
        // 12 dp as pixels, for example 36 px at density 3.0.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        okButton.setPadding(padding, padding, padding, padding);
        okButton.setGravity(Gravity.END);
        okButton.setText("确定");
        layout.addView(okButton);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        dayPicker = picker(context, days);
        timePicker = picker(context, times);
        // Width 0 with weight 1 on both wheels splits the row evenly between them.
        wheels.addView(dayPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(timePicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(wheels);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    // getValue is an index into that wheel's list: with days [a, b, c] and the day
                    // wheel on 2, the listener gets c.
                    listener.onWheelOptionSelected(WheelOptionWindow.this.days.get(dayPicker.getValue()),
                            WheelOptionWindow.this.times.get(timePicker.getValue()));
                }
            }
        });
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static NumberPicker picker(Context context, List<String> values) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        // The highest index is size-1, so 3 values give the range 0..2; Math.max keeps an empty
        // list at 0 instead of -1.
        picker.setMaxValue(Math.max(0, values.size() - 1));
        // The label array must cover the whole range; an empty list has no labels, so null is
        // passed and the wheel shows its raw number.
        picker.setDisplayedValues(values.isEmpty() ? null : values.toArray(new String[values.size()]));
        // Wrapping is turned off after the range is set, so scrolling stops at the first and last
        // entry instead of cycling.
        picker.setWrapSelectorWheel(false);
        return picker;
    }

    public void setListener(OnWheelOptionSelectedListener listener) {
        this.listener = listener;
    }

    public void showBottom(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public interface OnWheelOptionSelectedListener {
        void onWheelOptionSelected(String day, String time);
    }
}
