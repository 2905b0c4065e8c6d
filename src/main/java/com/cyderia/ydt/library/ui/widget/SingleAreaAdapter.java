/*
 * Grid adapter for picking one area while moving down an area hierarchy. mAreaList is the
 * adapter's backing list and is refilled in place with the children of mPathArea, the level being
 * browsed. Tapping an area that has children moves into them. Tapping a level-3 area, a head item
 * or an area without children selects it. back2Top climbs one level, and getView checks the one
 * row equal to mSelectArea.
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
import com.cyderia.ydt.library.service.AreaManager;

import java.util.List;

public class SingleAreaAdapter extends ArrayAdapter<Area> {

    private final AreaData mAreaData;

    /**
     * Parent whose children are listed. Null, or an area with an empty code, means the top level.
     */
    private Area mPathArea;
    private Area mSelectArea;
    private final GridView mGridView;
    private final List<Area> mAreaList;

    public SingleAreaAdapter(Context context, GridView gridView, List<Area> areaList, AreaData areaData) {
        // A text view id of 0 makes the whole item_dict layout the text view, which getView casts
        // to CheckedTextView.
        super(context, R.layout.item_dict, 0, areaList);
        mAreaData = areaData;
        this.mGridView = gridView;
        this.mAreaList = areaList;
    }

    /**
     * Example: tapping a province that has cities lists its cities and clears the selection, while
     * tapping a level-3 area only marks it.
     */
    public void selectItem(int position) {

        Area area = getItem(position);
        if (area == null) return;
        List<Area> subAreaList = mAreaData.getSubList(area);

        // 非三级区域、有子区域且不是 head 项时, 切换到子区域列表
        if (area.getLevel() == 3 || Utils.isEmpty(subAreaList) || area.isHead()) {

            mSelectArea = area;
            notifyDataSetChanged();

        } else {

            mPathArea = area;
            mSelectArea = null;

            // Refilling the very list handed to super keeps the ArrayAdapter's data in step with
            // the grid.
            mAreaList.clear();
            mAreaList.addAll(subAreaList);
            mGridView.clearChoices();
            notifyDataSetChanged();
        }
    }

    /**
     * For level 1 or 2 it lists the area's children and then calls selectItem(0), which may move
     * down again. For level 3 it lists the parent's children with the area marked. Other levels
     * change nothing.
     */
    public void selectItem(Area area) {
        if (area.getLevel() == 1 || area.getLevel() == 2) {
            Area area1 = AreaManager.get(getContext()).getArea(area.getCode());
            List<Area> subAreaList = mAreaData.getSubList(area1);

            mPathArea = area1;
            mSelectArea = area1;

            mAreaList.clear();
            mAreaList.addAll(subAreaList);

            notifyDataSetChanged();
            selectItem(0);

        } else if (area.getLevel() == 3) {
            Area parentArea = AreaManager.get(getContext()).getArea(area.getParentCode());
            Area area1 = AreaManager.get(getContext()).getArea(area.getCode());

            List<Area> subAreaList = mAreaData.getSubList(parentArea);

            mPathArea = parentArea;
            mSelectArea = area1;

            mAreaList.clear();
            mAreaList.addAll(subAreaList);

            mGridView.clearChoices();
            notifyDataSetChanged();
        }
    }

    /**
     * Moves up one level. From a city's children, the path becomes the province and the province's
     * children are listed. A null path or a path with an empty code falls back to the level-1
     * areas.
     */
    public void back2Top() {
        if (mPathArea != null) {
            mPathArea = mAreaData.getArea(mPathArea.getParentCode());
        }
        mSelectArea = null;

        List<Area> areaList = (mPathArea == null || Utils.isEmpty(mPathArea.getCode()))
                ? mAreaData.getAreaList(1) : mAreaData.getSubList(mPathArea);

        mAreaList.clear();
        mAreaList.addAll(areaList);
        mGridView.clearChoices();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView view = (CheckedTextView) super.getView(position, convertView, parent);
        Area area = getItem(position);
        // equals is called on the item, so mSelectArea may be null.
        if (area.equals(mSelectArea)) {
            view.setChecked(true);
        } else {
            view.setChecked(false);
        }
        return view;
    }

    public Area getSelectArea() {
        return mSelectArea;
    }

    public void setSelectItem(Area area) {
        mSelectArea = area;
        notifyDataSetChanged();
    }

    public Area getPathArea() {
        return mPathArea;
    }

    public Area getArea(String code) {
        return mAreaData.getArea(code);
    }
}
