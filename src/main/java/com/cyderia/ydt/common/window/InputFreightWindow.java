/*
 * Bottom popup for entering a freight amount with a unit picked from three fixed labels; on OK it
 * hands the typed amount and the displayed unit text to a listener and closes. The FallsLayout
 * selection only rewrites unitView, and the reported unit is read back from unitView.
 */
package com.cyderia.ydt.common.window;

import android.content.Context;
import android.view.View;

import com.cyderia.ydt.R;
import com.cyderia.ydt.common.view.FallsLayout;
import com.soltevio.view.finder.AutoFind;

import java.util.ArrayList;
import java.util.List;

@AutoFind
public class InputFreightWindow extends BottomPopupWindow<InputFreightViewFinder> implements View.OnClickListener {

    public interface OnEditedFreightListener {
        void onEditedFreight(String freight, String unit);
    }

    @Override
    protected int getWindowLayout() {
        return R.layout.window_input_freight;
    }

    private List<String> dataList;

    private OnEditedFreightListener onEditedFreightListener;

    public InputFreightWindow(Context context) {
        super(context);
        initData();
        // dataList.get(0) needs initData to have run first; the first label is both preselected in
        // the falls view and shown in unitView.
        finder.unitView.setText("元/" + dataList.get(0));
        finder.fallsView.setDataList(dataList);
        finder.fallsView.setSelectedData(dataList.get(0));
        finder.fallsView.setOnItemSelectedListener(new FallsLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(String data) {
                finder.unitView.setText("元/" + data);
            }
        });
        finder.okButton.setOnClickListener(this);
    }

    private void initData() {
        dataList = new ArrayList<>();
        dataList.add("趟");
        dataList.add("吨");
        dataList.add("方");
    }

    @Override
    public void onClick(View view) {
        if (onEditedFreightListener != null) {
            String freight = finder.editorView.getText().toString();
            // The unit is read back from unitView, so it carries the 元/ prefix and not just the
            // bare label.
            String unit = finder.unitView.getText().toString();
            onEditedFreightListener.onEditedFreight(freight, unit);
        }
        // Closes even when no listener is set.
        dismiss();
    }

    public void setOnEditedFreightListener(OnEditedFreightListener onEditedFreightListener) {
        this.onEditedFreightListener = onEditedFreightListener;
    }
}
