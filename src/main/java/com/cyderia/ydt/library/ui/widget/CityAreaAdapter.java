/*
 * Backs a grid that lets the user move through an area hierarchy and collect selections. The list
 * shown is the caller's topAreaList, changed in place as the user moves between levels, and
 * mPathArea records the area whose children are on screen. selectItem either opens an area's
 * sub-list, or for final picks adds the area to the selection and returns to the first-level list.
 * back2Top steps up one level. getView checks every cell whose area is in the selection list.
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
import com.cyderia.ydt.library.model.Area;
import com.cyderia.ydt.library.model.AreaData;

import java.util.ArrayList;
import java.util.List;

public class CityAreaAdapter extends ArrayAdapter<Area> {

    /**
     * This is the same list object that was passed to super, so clearing and refilling it changes
     * what ArrayAdapter shows, and each refill must be followed by notifyDataSetChanged.
     */
    private final List<Area> mAreaList;
    private final GridView mGridView;
    private final AreaData mAreaData;
    private Area mPathArea;
    private ArrayList<Area> mSelectList = new ArrayList<>(8);

    public CityAreaAdapter(Context context, GridView gridView, List<Area> topAreaList, AreaData areaData) {
        super(context, R.layout.item_dict, 0, topAreaList);
        mAreaData = areaData;
        mGridView = gridView;
        mAreaList = topAreaList;
    }

    private OnItemSelectedListner mOnItemSelectedListner;

    public void setOnItemSelectedListner(OnItemSelectedListner listner) {
        mOnItemSelectedListner = listner;
    }

    public void selectItem(int position) {
        Area area = getItem(position);
        if (area == null) {
            return;
        }
        List<Area> areaList = mAreaData.getSubList(area);
        // An area counts as a final pick if it is level 2, has no sub-areas, isHead is true, or
        // isDirectlyCity is true. Otherwise its children are opened in place of the current list.
        if (area.getLevel() == 2
                || Utils.isEmpty(areaList)
                || area.isHead()
                || area.isDirectlyCity()) {
            //选中
            if (!mSelectList.contains(area)) {
                mSelectList.add(area);
            }
            if (!area.isHead()) {
                // Picking a non-head area drops whatever area is at position 0 of the list
                // currently shown, before that list is replaced below.
                mSelectList.remove(getItem(0));
            }
            mPathArea = null;
            mAreaList.clear();
            // After any pick, the path is cleared and the grid returns to the first-level list.
            mAreaList.addAll(mAreaData.getFirstList(true));
            notifyDataSetChanged();
            if (mOnItemSelectedListner != null) {
                // The listener gets the live selection list, not a copy, so later selections and
                // removals change what it holds.
                mOnItemSelectedListner.onSelected(getSelectList());
            }
        } else {
            //打开下一级
            mPathArea = area;
            mAreaList.clear();
            mAreaList.addAll(areaList);
            notifyDataSetChanged();
        }
    }

    public void back2Top() {
        if (mPathArea != null) {
            // Moves the path up to its parent. If the lookup returns null, the first-level list is
            // shown.
            mPathArea = mAreaData.getArea(mPathArea.getParentCode());
        }
        List<Area> areaList;
        // For example, while showing the children of province P, the path is P. Stepping up looks
        // up P's parent, and if that is null or has an empty code, the first-level list is shown,
        // otherwise the parent's sub-list is shown.
        if (mPathArea == null || Utils.isEmpty(mPathArea.getCode())) {
            areaList = mAreaData.getFirstList(true);
        } else {
            areaList = mAreaData.getSubList(mPathArea);
        }
        mAreaList.clear();
        mAreaList.addAll(areaList);
        notifyDataSetChanged();
    }

    public ArrayList<Area> getSelectList() {
        // Returns the live list, so callers' changes affect which cells getView checks.
        return mSelectList;
    }

    public void removeSelect(Area area) {
        mSelectList.remove(area);
    }

    public void removeAllSelect() {
        mSelectList.clear();
    }

    public Area getPathArea() {
        return mPathArea;
    }

    public Area getArea(String areaCode){
        return mAreaData.getArea(areaCode);
    }

    /**
     * Concatenates the short names of the province, the city and the area itself, skipping any
     * level whose code has no area. A null area gives an empty string.
     */
    public String getAddressName(Area area){
        if (area == null){
            return "";
        }
        Area provArea = getArea(area.getProvCode());
        Area cityArea = getArea(area.getCityCode());
        StringBuilder address = new StringBuilder();
        if (provArea != null){
            address.append(provArea.getShortName());
        }
        if (cityArea != null){
            address.append(cityArea.getShortName());
        }
        address.append(area.getShortName());
        return address.toString();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter was given text view id 0, so super treats the whole item_dict view as the
        // text view. This cast therefore requires that layout's root to be a CheckedTextView.
        CheckedTextView textView = (CheckedTextView) super.getView(position, convertView, parent);
        Area area = getItem(position);
        if (mSelectList.contains(area)) {
            textView.setChecked(true);
        } else {
            textView.setChecked(false);
        }
        return textView;
    }

    public void setSelectList(ArrayList<Area> selectList) {
        // Null or empty input gives a new empty list. Otherwise the input is copied, so later
        // selections do not alter the caller's list.
        if (Utils.isEmpty(selectList)) {
            mSelectList = new ArrayList<>();
        } else {
            mSelectList = new ArrayList<>(selectList);
        }
        notifyDataSetChanged();
    }

    public interface OnItemSelectedListner {
        void onSelected(ArrayList<Area> selectedList);
    }
}
