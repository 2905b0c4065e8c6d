/*
 * Drives a drill-down area picker backed by an AreaData tree, where the adapter's list holds one
 * level of areas at a time and is replaced in place as the user picks an entry or steps back up.
 * Selection state is two areas: the selected entry, and the path area whose children are listed,
 * with a null path meaning the first level. Each change rewrites the shared list, refreshes the
 * grid, then notifies the single listener so the host can redraw its breadcrumb. initData must run
 * before selecting or going back, since both return early while no AreaData is set.
 */
package com.cyderia.ydt.library.ui.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.common.Constants;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.Area;
import com.cyderia.ydt.library.model.AreaData;

import java.util.ArrayList;
import java.util.List;

public class MultiAreaAdapter extends ArrayAdapter<Area> {
    /**
     * The same list object is handed to the ArrayAdapter superclass, so clear and addAll here
     * change what the grid shows; it is never reassigned.
     */
    private final List<Area> mAreaList;
    private Area mSelectArea;
    private Area mPathArea; // 父级地址
    private AreaData mAreaData;

    public static MultiAreaAdapter newInstance(Context context) {
        List<Area> primaryList = new ArrayList<>();
        return new MultiAreaAdapter(context, primaryList);
    }

    /**
     * Replaces the visible list and stores the tree that later navigation reads from, then
     * notifies so the host can draw its initial breadcrumb.
     */
    public void initData(List<Area> areaList, AreaData areaData) {
        mAreaList.clear();
        mAreaList.addAll(areaList);
        this.mAreaData = areaData;
        notifyDataSetChanged();
        if (mOnItemSelectedListner != null) mOnItemSelectedListner.onSelected();
    }

    public interface OnItemSelectedListner {
        void onSelected();
    }

    private OnItemSelectedListner mOnItemSelectedListner;

    public MultiAreaAdapter(Context context, List<Area> areaList) {
        super(context, R.layout.item_dict, 0, areaList);
        mAreaList = areaList;
    }

    public void setOnItemSelectedListner(OnItemSelectedListner listner) {
        this.mOnItemSelectedListner = listner;
    }

    /**
     * The cases are checked in order. The global-country code resets to the first level and
     * selects itself. A head area becomes both path and selection and its children are listed. An
     * area with no children is selected and listed among its parent's children. Any other area
     * becomes the path and its first child is preselected, so picking a city with districts lists
     * those districts and checks the first.
     */
    public void selectItem(Area area) {
        if (mAreaData == null) return;
        if (area == null) return;
        List<Area> subList = mAreaData.getSubList(area);
        if (Constants.GLOBAL_COUNTRY_CODE.equals(area.getCode())) {
            mSelectArea = area;
            mPathArea = null;
            mAreaList.clear();
            mAreaList.addAll(mAreaData.getFirstList(true));
        } else if (area.isHead()) {
            mSelectArea = area;
            mPathArea = area;
            mAreaList.clear();
            mAreaList.addAll(mAreaData.getSubList(mPathArea));
        } else if (Utils.isEmpty(subList)) {
            mSelectArea = area;
            // The parent is looked up by code so the chosen leaf stays visible among its siblings.
            mPathArea = getArea(area.getParentCode());
            mAreaList.clear();
            mAreaList.addAll(mAreaData.getSubList(mPathArea));
        } else {
            mPathArea = area;
            mAreaList.clear();
            mAreaList.addAll(subList);
            mSelectArea = subList.get(0);
        }
        notifyDataSetChanged();
        if (mOnItemSelectedListner != null) mOnItemSelectedListner.onSelected();
    }

    public void selectItem(int position) {
        if (mAreaData == null) return;
        Area area = getItem(position);
        selectItem(area);
    }

    /**
     * Moves the path one level up through its parent code, and a missing parent or one with an
     * empty code means the top level, so the first list is shown. Selection jumps to the first
     * entry of the new list and is left unchanged if that list is empty.
     */
    public void back2Top() {
        if (mAreaData == null) return;
        if (mPathArea == null) return; // 已经是第一层了，不能向上返回
        mPathArea = mAreaData.getArea(mPathArea.getParentCode());
        List<Area> areaList;
        if (mPathArea == null || Utils.isEmpty(mPathArea.getCode())) { // 选择第一层
            areaList = mAreaData.getFirstList(true);
        } else {
            areaList = mAreaData.getSubList(mPathArea);
        }
        mAreaList.clear();
        mAreaList.addAll(areaList);
        if (Utils.isNotEmpty(areaList)) mSelectArea = areaList.get(0);
        notifyDataSetChanged();
        if (mOnItemSelectedListner != null) mOnItemSelectedListner.onSelected();
    }

    public Area getPathArea() {
        return mPathArea;
    }

    public Area getSelectArea() {
        return mSelectArea;
    }

    /**
     * Only changes the path; it neither rebuilds the list nor notifies the listener.
     */
    public void setPathArea(Area area) {
        this.mPathArea = area;
    }

    /**
     * Returns null without AreaData or for an empty code, so callers may pass unset province or
     * city codes.
     */
    public Area getArea(String areaCode) {
        if (mAreaData == null) return null;
        if (Utils.isEmpty(areaCode)) return null;
        return mAreaData.getArea(areaCode);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Checked state compares codes rather than identity, so an Area object taken from history
        // still matches the entry shown in the grid.
        CheckedTextView view = (CheckedTextView) super.getView(position, convertView, parent);
        Area area = getItem(position);
        if (mSelectArea != null && mSelectArea.getCode().equals(area.getCode())) {
            view.setChecked(true);
        } else {
            view.setChecked(false);
        }
        return view;
    }
}
