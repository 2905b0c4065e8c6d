/*
 * Backs a GridView of Dict choices. A head entry named headName (default "不限") is added at index
 * 0, and checked rows are tracked by their position in the adapter's own list, with the head
 * starting checked. getView draws each CheckedTextView from that list rather than from the
 * GridView. setCheckedList and getCheckedList convert between positions and Dict values, and
 * getCheckedList skips the head.
 */
package com.cyderia.ydt.library.adapter;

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

public class DictAdapter extends ArrayAdapter<Dict> {
    private final GridView mGridView;
    private final String mHeadName;

    public DictAdapter(Context context, GridView gridView, List<Dict> valueList) {
        // The list is copied, so adding the head does not change the caller's list.
        this(context, gridView, new ArrayList<>(valueList), true, "不限");
    }

    public DictAdapter(Context context, GridView gridView, List<Dict> valueList, String headName) {
        this(context, gridView, new ArrayList<>(valueList), true, headName);
    }

    private DictAdapter(Context context, GridView gridView, List<Dict> valueList, boolean hasHead, String headName) {
        // Passing 0 as the text view id makes ArrayAdapter treat the whole item_dict view as the
        // TextView, which getView then casts to CheckedTextView.
        super(context, R.layout.item_dict, 0, valueList);
        if (Utils.isEmpty(headName)) {
            headName = "不限";
        }
        mHeadName = headName;
        if (hasHead) {
            valueList.add(0, createHeadDict(headName));
            // Field initializers run before this body, so mCheckedList already exists here even
            // though it is declared further down.
            mCheckedList.add(0);
        }
        mValueList = valueList;
        mGridView = gridView;
    }

    private Dict createHeadDict(String headName) {
        Dict headDict = new Dict();
        headDict.setHead(true);
        headDict.setName(headName);
        // Because the head's value is "-1", setCheckedList checks the head only when the given
        // names include "-1".
        headDict.setValue("-1");
        return headDict;
    }

    private LinkedList<Integer> mCheckedList = new LinkedList<>();
    private List<Dict> mValueList;

    public void setItemChecked(int position, boolean value) {
        if (value) {
            // Adding does not check for duplicates, and removal takes out only one occurrence. The
            // Integer cast selects remove(Object) rather than removal by index.
            mCheckedList.add(position);
            notifyDataSetChanged();
        } else {
            mCheckedList.remove((Integer) position);
            notifyDataSetChanged();
        }
    }

    public void clearChecked() {
        for (int p : mCheckedList) {
            // Also clears the GridView's own checked state, but unlike clearChoices it does not
            // call notifyDataSetChanged.
            mGridView.setItemChecked(p, false);
        }
        mCheckedList.clear();
    }

    public boolean isItemChecked(int position) {
        return mCheckedList.contains(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView checkedTextView = (CheckedTextView) super.getView(position, convertView, parent);
        if (mCheckedList.contains(position)) {
            checkedTextView.setChecked(true);
        } else {
            checkedTextView.setChecked(false);
        }
        return checkedTextView;
    }

    public int getCheckedSize() {
        return mCheckedList.size();
    }

    public ArrayList<String> getCheckedList() {
        ArrayList<String> nameList = new ArrayList<>();
        if (Utils.isEmpty(mValueList) || Utils.isEmpty(mCheckedList)) {
            return nameList;
        }
        for (int i = 0; i < mValueList.size(); i++) {
            Dict dict = mValueList.get(i);
            // The result follows list order, not the order in which positions were checked.
            if (mCheckedList.contains(i) && !dict.isHead()) {
                nameList.add(dict.getValue());
            }
        }
        return nameList;
    }

    public void setCheckedList(ArrayList<String> nameList) {
        LinkedList<Integer> posList = new LinkedList<>();
        // Empty or null input leaves only the head checked.
        if (Utils.isEmpty(nameList)) {
            mCheckedList = posList;
            posList.add(0);
            notifyDataSetChanged();
            return;
        }
        for (int i = 0; i < mValueList.size(); i++) {
            String name = mValueList.get(i).getValue();
            if (nameList.contains(name)) {
                posList.add(i);
            }
        }
        mCheckedList = posList;
        notifyDataSetChanged();
    }

    public void clearChoices() {
        mCheckedList.clear();
        notifyDataSetChanged();
    }

    public void removeFirst() {
        // Removes the position that was added earliest; LinkedList throws NoSuchElementException
        // when the list is empty.
        mCheckedList.removeFirst();
    }
}
