/*
 * Tracks several checked entries of a dictionary grid by position, drawing each cell's checked
 * state from its own list rather than from the GridView's choice state. Checked positions keep
 * their insertion order, which removeFirst relies on to drop the oldest pick. Values go in and out
 * as Dict values: getCheckedList maps positions to values in grid order, and setCheckedList maps
 * values back to positions.
 */
package com.cyderia.ydt.library.ui.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.GridView;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.Dict;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MultiRequiredDictAdapter  extends ArrayAdapter<Dict> {
    // 选中的位置
    private LinkedList<Integer> mCheckedList = new LinkedList<Integer>();
    private List<Dict> mValueList;
    private final GridView mGridView;

    public MultiRequiredDictAdapter(Context context, GridView gridView, List<Dict> valueList) {
        super(context, R.layout.item_dict, 0, valueList);
        mValueList = valueList;
        mGridView = gridView;
    }

    /**
     * Checking appends the position without a duplicate check, and unchecking removes one
     * occurrence.
     */
    public void setItemChecked(int position, boolean isChecked) {
        if (isChecked) {
            mCheckedList.add(position);
            notifyDataSetChanged();
        } else {
            // The cast selects remove(Object) over remove(int index), so the position value is
            // removed rather than the entry at that index.
            mCheckedList.remove((Integer) position);
            notifyDataSetChanged();
        }
    }

    /**
     * Also clears the GridView's own checked state for each position, but does not refresh this
     * adapter.
     */
    public void clearChecked() {
        for (int position : mCheckedList) {
            mGridView.setItemChecked(position, false);
        }
        mCheckedList.clear();
    }

    public boolean isItemChecked(int position) {
        return mCheckedList.contains(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView view = (CheckedTextView) super.getView(position, convertView, parent);
        if (mCheckedList.contains(position)) {
            view.setChecked(true);
        } else {
            view.setChecked(false);
        }
        return view;
    }

    public int getCheckedSize() {
        return mCheckedList.size();
    }

    public ArrayList<String> getCheckedList() {
        ArrayList<String> list = new ArrayList<>();
        if (Utils.isEmpty(mValueList)) return list;
        if (Utils.isEmpty(mCheckedList)) return list;
        // Iterates the values rather than the checked list, so output follows grid order, not pick
        // order; for example, picks at 3 then 1 yield the values at 1 then 3.
        for (int i = 0; i < mValueList.size(); i++) {
            Dict d = mValueList.get(i);
            if (mCheckedList.contains(i)) {
                list.add(d.getValue());
            }
        }
        return list;
    }

    /**
     * Positions are found by value, and values not present in mValueList are dropped. An empty
     * input replaces the list with an empty one.
     */
    public void setCheckedList(ArrayList<String> checkedList) {
        LinkedList<Integer> list = new LinkedList<>();
        if (Utils.isEmpty(checkedList)) {
            mCheckedList = list;
            notifyDataSetChanged();
            return;
        }
        for (int i = 0; i < mValueList.size(); i++) {
            Dict d = mValueList.get(i);
            if (checkedList.contains(d.getValue())) {
                list.add(i);
            }
        }
        mCheckedList = list;
        notifyDataSetChanged();
    }

    public void clearChoices() {
        mCheckedList.clear();
        notifyDataSetChanged();
    }

    /**
     * Drops the oldest checked position; LinkedList.removeFirst throws NoSuchElementException when
     * nothing is checked.
     */
    public void removeFirst() {
        mCheckedList.removeFirst();
        notifyDataSetChanged();
    }

    public List<Dict> getValueList() {
        return mValueList;
    }

}
