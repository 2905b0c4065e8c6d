/*
 * Lets the user edit an ordered set of loading and unloading places, each shown as a row inside
 * one LinearLayout. Loading rows come first, then added unloading rows, with the fixed unloading
 * row last. The two fixed rows come from the layout. Extra rows are added through the fixed rows'
 * add buttons and removed through their own buttons. Regions come from ChooseAreaDialog and detail
 * addresses from DetailAreaActivity via onActivityResult. After changes, the chosen areas go to
 * AreaChooseListener and the row counts go as text to OnStringItemSelectedListener. initData needs
 * onCreateView to have run first.
 */
package com.cyderia.ydt.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyderia.ydt.activity.DetailAreaActivity;
import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.dialog.ChooseAreaDialog;
import com.cyderia.ydt.library.model.Area;
import com.cyderia.ydt.library.model.DetailArea;
import com.cyderia.ydt.library.ui.BaseFragment;
import com.cyderia.ydt.library.ui.widget.listener.OnStringItemSelectedListener;
import com.cyderia.ydt.widget.AreaGroupItemView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OrderAddAreaFragment extends BaseFragment {

    /**
     * When a side reaches this many rows, counting its fixed row, the fixed row's add button is
     * hidden. initData adds rows without checking it.
     */
    public static final int AREA_LIMIT = 3;//地址数量上限

    @BindView(R.id.area_group_layout)
    LinearLayout mAreaGroupLayout;
    @BindView(R.id.start_area_view)
    AreaGroupItemView mStartAreaView;
    @BindView(R.id.to_area_view)
    AreaGroupItemView mToAreaView;

    public static final int REQUEST_CHOOSE_AREA_DETAIL = 1003;

    /**
     * Rows of each side in display order. The loading list always starts with mStartAreaView and
     * the unloading list always ends with mToAreaView. The insert indexes in addLoadSite and
     * addUnLoadSite rely on this. Both lists are null until onCreateView.
     */
    private List<AreaGroupItemView> mStartAreaViewList = null;
    private List<AreaGroupItemView> mToAreaViewList = null;

    private OnStringItemSelectedListener mOnStringItemSelectedListener;
    private AreaChooseListener areaChooseListener;
    /**
     * The row whose detail address is being picked. It is kept because the result arrives later in
     * onActivityResult.
     */
    private AreaGroupItemView mCurrentAreaItemView;

    private AreaGroupItemView.ItemClickListener mDetailAreaClickListener = new AreaGroupItemView.ItemClickListener() {
        @Override
        public void onClick(View view, AreaGroupItemView areaGroupItemView) {
            mCurrentAreaItemView = areaGroupItemView;
            DetailAreaActivity.startForResult(OrderAddAreaFragment.this, REQUEST_CHOOSE_AREA_DETAIL,areaGroupItemView.getArea());
        }
    };
    /***
     * 装货地Action
     */
    private AreaGroupItemView.ItemClickListener mStartAreaClickListener = new AreaGroupItemView.ItemClickListener() {
        @Override
        public void onClick(View view, final AreaGroupItemView areaGroupItemView) {
            DetailArea defaultArea = areaGroupItemView.getArea();
            // The row's current region, if any, is passed so the dialog can open on it.
            final ChooseAreaDialog dialog = ChooseAreaDialog.newInstance("选择装货地", defaultArea == null ? null : defaultArea.getArea(), ChooseAreaDialog.FROM_ORDER_ADD);
            dialog.setOnSelectListener(new ChooseAreaDialog.OnSelectedListener() {
                @Override
                public void onSelect(Area region) {
                    DetailArea area = new DetailArea();
                    // A new DetailArea holding only the region replaces the old one, so a detail
                    // address and coordinates entered earlier are dropped when the region changes.
                    area.setArea(region);
                    areaGroupItemView.setArea(area);
                    areaChooseCallback();
                }
            });
            showDialogFragment(getParentFragmentManager(), dialog);
        }
    };

    /***
     * 卸货地Action
     */
    private AreaGroupItemView.ItemClickListener mToAreaClickListener = new AreaGroupItemView.ItemClickListener() {
        @Override
        public void onClick(View view, final AreaGroupItemView areaGroupItemView) {
            DetailArea defaultArea = areaGroupItemView.getArea();
            final ChooseAreaDialog dialog = ChooseAreaDialog.newInstance("选择卸货地", defaultArea == null ? null : defaultArea.getArea(), ChooseAreaDialog.FROM_ORDER_ADD);
            dialog.show(getParentFragmentManager(), ChooseAreaDialog.class.getName());
            dialog.setOnSelectListener(new ChooseAreaDialog.OnSelectedListener() {
                @Override
                public void onSelect(Area region) {
                    DetailArea area = new DetailArea();
                    area.setArea(region);
                    areaGroupItemView.setArea(area);
                    areaChooseCallback();
                }
            });
        }
    };

    public void setOnItemSelectedListener(OnStringItemSelectedListener onItemSelectedListener) {
        this.mOnStringItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_add_area, container, false);
        ButterKnife.bind(this, view);
        mStartAreaView.setOnBtnClickListner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addLoadSite();
                updateLoadUnLoadUI();
            }
        });
        mStartAreaView.setAreaNameClickListner(mStartAreaClickListener);
        mStartAreaView.setDetailNameClickListner(mDetailAreaClickListener);

        mToAreaView.setOnBtnClickListner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addUnLoadSite();
                updateLoadUnLoadUI();
            }
        });
        mToAreaView.setAreaNameClickListner(mToAreaClickListener);
        mToAreaView.setDetailNameClickListner(mDetailAreaClickListener);

        mStartAreaViewList = new ArrayList<>(AREA_LIMIT);
        mToAreaViewList = new ArrayList<>(AREA_LIMIT);
        mStartAreaViewList.add(mStartAreaView);
        mToAreaViewList.add(mToAreaView);
        // Reports the starting text for one row on each side.
        updateLoadUnLoadUI();

        return view;
    }

    public void initData(List<DetailArea> startAreaList, List<DetailArea> toAreaList) {
        // Only extra rows are removed; the fixed rows stay in both the layout and the lists.
        removeAllAreaView(mStartAreaViewList);
        removeAllAreaView(mToAreaViewList);
        mStartAreaView.showAreaBtn();
        mToAreaView.showAreaBtn();

        if (Utils.isNotEmpty(startAreaList)) {
            for (int i = 0; i < startAreaList.size(); i++) {
                DetailArea area = startAreaList.get(i);
                // The first loading area fills the fixed row and each later one is appended after
                // it. For example, [A,B] gives the fixed row A and an extra row B. A null or empty
                // list leaves the fixed row's area as it was.
                if (i == 0) {
                    mStartAreaView.setArea(area);
                } else {
                    addLoadSite().setArea(area);
                }
            }
        }

        if (Utils.isNotEmpty(toAreaList)) {
            for (int i = 0; i < toAreaList.size(); i++) {
                DetailArea area = toAreaList.get(i);
                // The last unloading area fills the fixed row at the end, and each earlier one is
                // inserted just before it. So [X,Y,Z] shows X, then Y, then Z in the fixed row.
                if (i == toAreaList.size() - 1) {
                    mToAreaView.setArea(area);
                } else {
                    addUnLoadSite().setArea(area);
                }
            }
        }
        updateLoadUnLoadUI();
    }

    private void removeAllAreaView(List<AreaGroupItemView> areaViewList) {
        if (Utils.isNotEmpty(areaViewList)) {
            Iterator<AreaGroupItemView> areaIterator = areaViewList.iterator();
            // Iterator.remove keeps the iteration valid while deleting; list.remove inside the
            // loop would throw ConcurrentModificationException.
            while (areaIterator.hasNext()) {
                AreaGroupItemView areaGroupItemView = areaIterator.next();
                if (areaGroupItemView != mStartAreaView && areaGroupItemView != mToAreaView) {
                    mAreaGroupLayout.removeView(areaGroupItemView);
                    areaIterator.remove();
                }
            }
        }
    }

    private AreaGroupItemView addLoadSite() {
        AreaGroupItemView mAddStartAreaView = AreaGroupItemView.create(getSafeActivity(),
                "请输入途经装货地",
                "填写详细地址，可提高找车成功率",
                R.mipmap.ic_order_start_small,
                com.cyderia.ydt.library.R.drawable.ic_remove2,
                0xFFFFBF77);
        // The index equals the number of loading rows before this one, so the row lands right
        // after the last loading row. For example, with two loading rows it goes to child index 2.
        // This assumes the loading rows are the layout's first children.
        mAreaGroupLayout.addView(mAddStartAreaView,mStartAreaViewList.size());
        mStartAreaViewList.add(mAddStartAreaView);
        mAddStartAreaView.setOnBtnClickListner(view -> {
            mStartAreaViewList.remove(mAddStartAreaView);
            mAreaGroupLayout.removeView(mAddStartAreaView);
            // The size has just dropped, so the fixed row's add button returns once this side is
            // below the limit.
            if(mStartAreaViewList.size() < AREA_LIMIT){
                mStartAreaView.showAreaBtn();
            }
            areaChooseCallback();
            updateLoadUnLoadUI();
        });
        mAddStartAreaView.setAreaNameClickListner(mStartAreaClickListener);
        mAddStartAreaView.setDetailNameClickListner(mDetailAreaClickListener);
        if(mStartAreaViewList.size() >= AREA_LIMIT){
            mStartAreaView.hideAreaBtn();
        }
        return mAddStartAreaView;
    }

    private AreaGroupItemView addUnLoadSite() {
        AreaGroupItemView mAddToAreaView = AreaGroupItemView.create(getSafeActivity(),
                "请输入途经卸货地",
                "选填，请输入详细途经卸货地址",
                R.mipmap.ic_order_to_small,
                com.cyderia.ydt.library.R.drawable.ic_remove2,
                0xFFAAAAAA);
        // Inserts just before the fixed unloading row. With 2 loading rows and only the fixed
        // unloading row, the index is 2 + 1 - 1 = 2, the fixed row's current position, which
        // pushes it down.
        mAreaGroupLayout.addView(mAddToAreaView,mStartAreaViewList.size() + mToAreaViewList.size() - 1);
        // Inserted at size-1 in the list as well, so mToAreaView stays last and the list matches
        // the layout order.
        mToAreaViewList.add(mToAreaViewList.size()-1,mAddToAreaView);
        mAddToAreaView.setOnBtnClickListner(view -> {
            mToAreaViewList.remove(mAddToAreaView);
            mAreaGroupLayout.removeView(mAddToAreaView);
            if(mToAreaViewList.size() < AREA_LIMIT){
                mToAreaView.showAreaBtn();
            }
            areaChooseCallback();
            updateLoadUnLoadUI();
        });
        mAddToAreaView.setAreaNameClickListner(mToAreaClickListener);
        mAddToAreaView.setDetailNameClickListner(mDetailAreaClickListener);
        if(mToAreaViewList.size() >= AREA_LIMIT){
            mToAreaView.hideAreaBtn();
        }
        return mAddToAreaView;
    }

    private void areaChooseCallback() {
        // Rows without a region are skipped, so each list can be shorter than its row count. Order
        // follows the rows.
        ArrayList<DetailArea> startAreaList = new ArrayList<>(mStartAreaViewList.size());
        for(AreaGroupItemView areaGroupItemView:mStartAreaViewList){
            DetailArea area = areaGroupItemView.getArea();
            if(area != null){
                startAreaList.add(area);
            }
        }

        ArrayList<DetailArea> toAreaList = new ArrayList<>(mToAreaViewList.size());
        for(AreaGroupItemView areaGroupItemView:mToAreaViewList){
            DetailArea area = areaGroupItemView.getArea();
            if(area != null){
                toAreaList.add(area);
            }
        }
        if(areaChooseListener != null){
            areaChooseListener.onChoose(startAreaList,toAreaList);
        }
    }


    public void updateLoadUnLoadUI() {
        if (mOnStringItemSelectedListener != null) {
            mOnStringItemSelectedListener.onItemSelect(getLoadUnLoadValue());
        }
    }

    /**
     * Counts rows, not chosen areas, so an empty added row still counts. For example, 2 loading
     * rows and 1 unloading row give convert2CN(2)+"装" followed by convert2CN(1)+"卸". A null or
     * empty list, as before onCreateView, falls back to "一装" or "一卸".
     */
    public String getLoadUnLoadValue(){
        String loadUnLoadValue;
        if(Utils.isEmpty(mStartAreaViewList)){
            loadUnLoadValue = "一装";
        }else {
            loadUnLoadValue = Utils.convert2CN(mStartAreaViewList.size())+ "装";
        }

        if(Utils.isEmpty(mToAreaViewList)){
            loadUnLoadValue += "一卸";
        }else {
            loadUnLoadValue += Utils.convert2CN(mToAreaViewList.size()) +"卸";
        }
        return loadUnLoadValue;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and other request codes are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if(requestCode == REQUEST_CHOOSE_AREA_DETAIL){
            String detailName = data.getStringExtra("detail_name");
            String lat = data.getStringExtra("location_lat");
            String lng = data.getStringExtra("location_lng");
            // Only a row that already has a region takes the detail address. Its DetailArea is
            // changed in place, set back on the row, and then reported.
            if(mCurrentAreaItemView != null && mCurrentAreaItemView.getArea() != null){
                DetailArea area = mCurrentAreaItemView.getArea();
                area.setDetailName(detailName);
                area.setLng(lng);
                area.setLat(lat);
                mCurrentAreaItemView.setArea(area);
                areaChooseCallback();
            }

        }
    }

    public void setAreaChooseListener(AreaChooseListener areaChooseListener) {
        this.areaChooseListener = areaChooseListener;
    }

    /**
     * Receives the chosen loading and unloading areas in row order after a region pick, a detail
     * address result or a row removal.
     */
    public interface AreaChooseListener{
        void onChoose(List<DetailArea> startAreaList, List<DetailArea> toAreaList);
    }
}
