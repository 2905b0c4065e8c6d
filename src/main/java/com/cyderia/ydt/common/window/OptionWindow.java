/*
 * Shows a bottom popup with a titled grid of options plus a text field for a custom one. Tapping a
 * grid entry reports it with the flag false and closes. The OK button reports non-empty typed text
 * as a new item with the flag true, adds it to the shown list, and closes either way. The close
 * button only dismisses.
 */
package com.cyderia.ydt.common.window;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.cyderia.data.module.OptionItem;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.adapter.OptionAdapter;
import com.soltevio.view.finder.AutoFind;

import java.util.List;

@AutoFind
public class OptionWindow extends BottomPopupWindow<OptionViewFinder> implements AdapterView.OnItemClickListener, View.OnClickListener {

    private List<OptionItem> dataList;
    private OptionAdapter adapter;

    @Override
    protected int getWindowLayout() {
        return R.layout.window_option;
    }

    public OptionWindow(Context context, String title, List<OptionItem> list) {
        super(context);

        // The caller's list is kept by reference, so custom entries added on OK also appear in it.
        this.dataList = list;

        finder.titleView.setText(title);
        finder.closeButton.setOnClickListener(this);
        adapter = new OptionAdapter(context, list);
        finder.optionGridView.setAdapter(adapter);
        finder.optionGridView.setOnItemClickListener(this);

        // The field hint is a fixed prefix followed by the title.
        finder.optionOtherView.setHint("请输入其他" + title);
        finder.okButton.setOnClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (onOptionSelectedListener != null) {
            onOptionSelectedListener.onOptionSelected(dataList.get(position), false);
        }
        dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_button:
                dismiss();
                break;
            case R.id.ok_button:
                String define = finder.optionOtherView.getText().toString();
                if (!TextUtils.isEmpty(define)) {
                    dataList.add(new OptionItem(define));
                    adapter.notifyDataSetChanged();
                    if (onOptionSelectedListener != null) {
                        // The listener gets a separate OptionItem built from the same text, not
                        // the one appended to the list.
                        onOptionSelectedListener.onOptionSelected(new OptionItem(define), true);
                    }
                }
                // Dismisses even when the text was empty, in which case no listener is called.
                dismiss();
                break;
        }
    }

    public interface OnOptionSelectedListener {
        /**
         * define is true only for typed entries.
         */
        void onOptionSelected(OptionItem item, boolean define);
    }

    private OnOptionSelectedListener onOptionSelectedListener;

    public void setOnOptionSelectedListener(OnOptionSelectedListener onOptionSelectedListener) {
        this.onOptionSelectedListener = onOptionSelectedListener;
    }

}
