/*
 * Shows a list of strings as single-choice cells in a GridView, with an optional expand/collapse
 * cell when there are more values than fit in the collapsed grid. Collapsed, the grid shows
 * NON_HIDE_SIZE cells, and the last of them is the operation cell. Expanded, it shows every value
 * followed by that cell. The checked state lives only in mCheckedPosition, and each setter calls
 * notifyDataSetChanged so the grid redraws its check marks and cell count. Calls from the owning
 * layout drive check toggling and hide-mode changes.
 */
package com.cyderia.ydt.library.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.common.util.Utils;

import java.util.List;

public class GoodsNameDictAdapter extends BaseAdapter {
    /**
     * Values returned by getItemViewType; they must stay within 0 to getViewTypeCount() - 1 so the
     * GridView's recycler keeps the two cell layouts apart.
     */
    public static int VIEW_TYPE_NORMAL = 0;
    public static int VIEW_TYPE_OP = 1;
    private boolean isHideMode = true;
    /**
     * Total cells shown while collapsed, operation cell included, so at most seven values are
     * visible then.
     */
    private int NON_HIDE_SIZE = 8;

    private final GridView mGridView;
    private final LayoutInflater mLayoutInflater;
    private List<String> mValueList;

    /**
     * Null means nothing is checked; otherwise a position in mValueList.
     */
    private Integer mCheckedPosition = null;

    public GoodsNameDictAdapter(Context context, GridView gridView, List<String> valueList) {
        mValueList = valueList;
        mGridView = gridView;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setItemChecked(int position, boolean checked) {
        if (checked) {
            mCheckedPosition = position;
        } else {
            mCheckedPosition = null;
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the GridView's own check state for the old cell but does not notify; the click
     * handler follows this with setItemChecked, which redraws.
     */
    public void clearChecked() {
        if (mCheckedPosition != null) {
            mGridView.setItemChecked(mCheckedPosition, false);
        }
        mCheckedPosition = null;
    }

    @Override
    public int getCount() {
        if (Utils.isEmpty(mValueList)) {
            return 0;
        }
        if (mValueList.size() > NON_HIDE_SIZE) {
            if (isHideMode) {
                return NON_HIDE_SIZE;
            } else {
                return mValueList.size() + 1;
            }
        }
        return mValueList.size();
    }

    @Override
    public int getViewTypeCount() {
        if (mValueList.size() > NON_HIDE_SIZE) {
            return 2;
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (mValueList.size() <= NON_HIDE_SIZE) {
            return VIEW_TYPE_NORMAL;
        }

        // The expand/collapse cell is the last cell when collapsed, or follows all values when expanded
        if (isHideMode) {
            if (position == NON_HIDE_SIZE - 1) {
                return VIEW_TYPE_OP;
            } else {
                return VIEW_TYPE_NORMAL;
            }
        } else {
            if (position == mValueList.size()) {
                return VIEW_TYPE_OP;
            } else {
                return VIEW_TYPE_NORMAL;
            }
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns null for positions at or past the end of the list, which includes the operation
        // cell while expanded.
        return getValue(position);
    }

    public String getValue(int position) {
        if (Utils.isEmpty(mValueList) || position >= mValueList.size()) {
            return null;
        }
        return mValueList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == VIEW_TYPE_OP) {
            return getOPView(position, convertView, parent);
        }
        return getItemView(position, convertView, parent);
    }

    private View getItemView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_dict, parent, false);
        }

        // The root of item_dict is cast straight to CheckedTextView, so that layout must keep a
        // CheckedTextView as its root.
        CheckedTextView checkedTextView = (CheckedTextView) convertView;
        if (mCheckedPosition != null && mCheckedPosition == position) {
            checkedTextView.setChecked(true);
        } else {
            checkedTextView.setChecked(false);
        }
        checkedTextView.setText(getValue(position));

        return convertView;
    }

    private View getOPView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_dict_op, parent, false);
        }

        TextView opText = (TextView) convertView.findViewById(R.id.op_text);
        ImageView opIcon = (ImageView) convertView.findViewById(R.id.op_icon);
        // The label and icon follow the current mode, so they show what a tap on this cell will do
        // next.
        if (isHideMode) {
            opText.setText("更多");
            opIcon.setImageResource(R.drawable.ic_dict_more);
        } else {
            opText.setText("收起");
            opIcon.setImageResource(R.drawable.ic_dict_less);
        }
        return convertView;
    }

    public String getCheckedItem() {
        if (Utils.isEmpty(mValueList)) {
            return null;
        }

        if (mCheckedPosition != null && mCheckedPosition < mValueList.size()) {
            return mValueList.get(mCheckedPosition);
        }
        return null;
    }

    /**
     * Returns true only when the value is found; a missing or empty value leaves any earlier check
     * untouched.
     */
    public boolean setCheckedItem(String value) {
        if (Utils.isEmpty(value)) {
            return false;
        }
        Integer index = null;
        for (int i = 0; i < mValueList.size(); i++) {
            if (value.equals(mValueList.get(i))) {
                index = i;
                break;
            }
        }

        // Items from this index on are hidden while collapsed, so expand to show the checked one
        if (index != null && index >= NON_HIDE_SIZE - 1) {
            setHideMode(false);
        }
        if (index != null) {
            mCheckedPosition = index;
            notifyDataSetChanged();
            return true;
        } else {
            return false;
        }
    }

    public boolean isItemChecked(int position) {
        return mCheckedPosition != null && mCheckedPosition == position;
    }

    public void setHideMode(boolean hideMode) {
        isHideMode = hideMode;
        notifyDataSetChanged();
    }

    /**
     * Returns the first matching index, or -1 for an empty list or no match.
     */
    public int indexOf(String value) {
        if (Utils.isEmpty(mValueList)) {
            return -1;
        }

        for (int i = 0; i < mValueList.size(); i++) {
            if (mValueList.get(i).equals(value)) {
                return i;
            }
        }
        return -1;
    }

    public void changeHideMode() {
        isHideMode = !isHideMode;
        notifyDataSetChanged();
    }
}
