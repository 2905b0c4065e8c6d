/*
 * Shows a bottom popup with a title and a list of strings, reports the clicked row's position and
 * text to an optional listener, and then closes. The same optionList feeds the adapter and the
 * click handler, so positions match the list's texts.
 */
package com.cyderia.ydt.common.window;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.cyderia.ydt.R;
import com.cyderia.ydt.common.adapter.ListOptionAdapter;
import com.soltevio.view.finder.AutoFind;

import java.util.List;

@AutoFind
public class ListOptionWindow extends BottomPopupWindow<ListOptionViewFinder> {

    private ListOptionAdapter adapter;
    private OnListOptionItemSelectedListener onListOptionItemSelectedListener;

    @Override
    protected int getWindowLayout() {
        return R.layout.window_list_option;
    }

    public ListOptionWindow(Context context, String title, final List<String> optionList) {
        super(context);
        finder.titleView.setText(title);
        adapter = new ListOptionAdapter(context, optionList);
        finder.listView.setAdapter(adapter);
        finder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The text comes from the list given to the constructor; the listener runs before
                // dismiss, and the window closes whether or not a listener is set.
                String option = optionList.get(position);
                if (onListOptionItemSelectedListener != null) {
                    onListOptionItemSelectedListener.onListOptionItemSelected(position, option);
                }
                dismiss();
            }
        });
        finder.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the popup without calling the listener.
                dismiss();
            }
        });
    }

    public void setOnListOptionItemSelectedListener(OnListOptionItemSelectedListener onListOptionItemSelectedListener) {
        this.onListOptionItemSelectedListener = onListOptionItemSelectedListener;
    }

    public interface OnListOptionItemSelectedListener {

        void onListOptionItemSelected(int position, String selected);
    }
}
