/*
 * Lets the user build a car number of up to eight slots by tapping options in a grid, and reports
 * the joined text to a listener when OK is pressed. A single index marks the next empty slot: a
 * grid tap fills that slot and moves the index forward, while delete moves it back and clears the
 * slot. After each change, resetData reloads the grid with the option set for the new position.
 * The constructor relies on finder being filled once super(context) returns, and it must wire
 * carNumberViews and the string arrays before fullData first runs.
 */
package com.cyderia.ydt.common.window;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cyderia.data.module.OptionItem;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.adapter.OptionAdapter;
import com.soltevio.view.finder.AutoFind;

import java.util.ArrayList;
import java.util.List;

@AutoFind
public class InputCarNumberWindow extends BottomPopupWindow<InputCarNumberViewFinder> {

    public interface OnInputCarNumberListener {

        void onInputCarNumber(String number);
    }

    private TextView[] carNumberViews;

    private String[] carNumber1Array;

    private String[] carNumber2Array;

    private String[] carNumber3Array;

    private List<OptionItem> dataList;

    private OptionAdapter adapter;

    /**
     * Next slot to fill, from 0 (nothing entered) to 8 (all slots filled); it always equals the
     * number of filled slots.
     */
    private int index;

    private OnInputCarNumberListener onInputCarNumberListener;

    public InputCarNumberWindow(Context context) {
        super(context);
        carNumberViews = new TextView[8];
        index = 0;
        initCarNumberView();
        initCarNumberArray();
        dataList = new ArrayList<>();
        adapter = new OptionAdapter(context, dataList);
        finder.optionView.setAdapter(adapter);
        finder.optionView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // At index 8 every slot is filled, so further taps are ignored rather than writing
                // past the end of the array.
                if (index == carNumberViews.length) {
                    return;
                }
                String data = dataList.get(position).getItem();
                carNumberViews[index++].setText(data);
                resetData();
            }
        });
        finder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (index == 0) {
                    return;
                }
                // The pre-decrement points at the last filled slot; with three slots filled, index
                // goes from 3 to 2 and slot 2 is cleared.
                carNumberViews[--index].setText("");
                resetData();
            }
        });
        finder.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onInputCarNumberListener != null) {
                    StringBuilder builder = new StringBuilder();
                    // Slots never filled contribute empty text, so the result joins only what was
                    // entered.
                    for (TextView carNumberView : carNumberViews) {
                        builder.append(carNumberView.getText().toString());
                    }
                    onInputCarNumberListener.onInputCarNumber(builder.toString());
                }
                // Dismisses whether or not a listener is set.
                dismiss();
            }
        });
        fullData(carNumber1Array);
    }

    @Override
    protected int getWindowLayout() {
        return R.layout.window_input_car_number;
    }

    private void initCarNumberView() {
        carNumberViews[0] = finder.carNumber1View;
        carNumberViews[1] = finder.carNumber2View;
        carNumberViews[2] = finder.carNumber3View;
        carNumberViews[3] = finder.carNumber4View;
        carNumberViews[4] = finder.carNumber5View;
        carNumberViews[5] = finder.carNumber6View;
        carNumberViews[6] = finder.carNumber7View;
        carNumberViews[7] = finder.carNumber8View;
    }

    private void initCarNumberArray() {
        carNumber1Array = context.getResources().getStringArray(R.array.car_no_1);
        carNumber2Array = context.getResources().getStringArray(R.array.car_no_2);
        carNumber3Array = context.getResources().getStringArray(R.array.car_no_3);
    }

    /**
     * Slot 0 gets the first option set, slot 1 the second, and every later slot the third; after
     * two taps index is 2 and the grid shows car_no_3, and after deleting back to index 1 it shows
     * car_no_2 again.
     */
    private void resetData() {
        if (index == 0) {
            fullData(carNumber1Array);
        } else if (index == 1) {
            fullData(carNumber2Array);
        } else {
            fullData(carNumber3Array);
        }
    }

    private void fullData(String[] dataArray) {
        // Clears and refills the same list the adapter was built with, then notifies the adapter,
        // so the grid redraws without a new adapter being created.
        dataList.clear();
        for (String data : dataArray) {
            // The arrays end with the shipper app's plate keyboard key "删除"; this window has its own delete button.
            if ("删除".equals(data)) continue;
            dataList.add(new OptionItem(data));
        }
        adapter.notifyDataSetChanged();
    }

    public void setOnInputCarNumberListener(OnInputCarNumberListener onInputCarNumberListener) {
        this.onInputCarNumberListener = onInputCarNumberListener;
    }
}
