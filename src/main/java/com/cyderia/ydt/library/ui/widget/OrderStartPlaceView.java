/*
 * Popup for choosing the start places of orders. It has a multi-select area grid, a button for the
 * current location city, and a link to the system location settings that shows only while GPS is
 * off. Submitting the grid or tapping the current city closes the popup, passes the list to
 * onFromChange and records the first area's code in the area search history. The current city is
 * the area manager's located city when there is one; otherwise it is the first entry of the loaded
 * area data.
 */
package com.cyderia.ydt.library.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyderia.ydt.library.LibApp;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.common.store.HistoryStore;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.fragment.IOrderFilter;
import com.cyderia.ydt.library.fragment.OrderFragment;
import com.cyderia.ydt.library.model.Area;
import com.cyderia.ydt.library.model.AreaData;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.service.AreaManager;
import com.cyderia.ydt.library.ui.widget.listener.OneClickListener;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class OrderStartPlaceView extends PartShadowPopupView {

    private LinearLayout llOpenLocation;
    private TextView tvCurLocation;

    private View mAreaLayout;
    private MultiAreaLayout multiAreaLayout;

    private final IOrderFilter mIOrderFilter;

    /**
     * Never null: an empty list replaces a null argument. Each submit replaces it with a copy of
     * the grid's selection.
     */
    private ArrayList<Area> mAreaList;

    private OrderFragment orderFragment;
    /**
     * One-element list behind the current-location button. It stays null until a city is known,
     * and while it is empty the button does nothing.
     */
    ArrayList<Area> curAreaArrayList;

    private LocationManager locationManager;

    public OrderStartPlaceView(IOrderFilter IOrderFilter, Context context, ArrayList<Area> areaList, OrderFragment orderFragment) {
        super(context);
        mIOrderFilter = IOrderFilter;
        mAreaList = areaList == null ? new ArrayList<>() : areaList;
        this.orderFragment = orderFragment;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_order_start_place;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mAreaLayout = findViewById(R.id.area_layout);

        multiAreaLayout = mAreaLayout.findViewById(R.id.multi_area_layout);
        llOpenLocation = findViewById(R.id.ll_open_location);
        tvCurLocation = findViewById(R.id.tv_cur_location);

        // The current selection is preselected whenever there is one. Otherwise the grid starts
        // empty.
        if (!Utils.isEmpty(mAreaList)) {
            // Marks the areas that were passed in, so reopening the popup shows the earlier
            // choice.
            multiAreaLayout.setSelectList(mAreaList);
        }

        mAreaLayout.findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Area> selectArea = multiAreaLayout.getSelectList();
                // An empty selection is sent as a single whole-country area, so both the callback
                // and the history step below get at least one entry.
                if (Utils.isEmpty(selectArea)) {
                    selectArea = new ArrayList<>(1);
                    selectArea.add(AreaData.createWholeCountryArea());
                }

                // Copies the selection into a new list before it is stored and passed on.
                mAreaList = new ArrayList<>(selectArea);

                // Closes the popup only while it is still showing, then notifies the filter.
                if (isShow()) {
                    dismiss();
                }
                mIOrderFilter.onFromChange(mAreaList,true);

                // Only the first area's code is recorded, under the same history key that the
                // destination popup uses.
                HistoryStore.get().addHistoryItem("order_search_area_history_list", mAreaList.get(0).getCode(), 4);
            }
        });

        // With no located city, the area data is loaded and the button is filled later from its
        // first entry. Otherwise the located city is shown at once.
        if (initFromPlaceList() ==null){
            loadData();
        } else {
            curAreaArrayList = initFromPlaceList();
            if (curAreaArrayList.size() > 0 ){
                tvCurLocation.setText(curAreaArrayList.get(0).getAreaName());
            }
        }

        tvCurLocation.setOnClickListener(new OneClickListener() {
            @Override
            public void doClick(View v) {
                // Ignores taps until a city has been found, either by location or from the loaded
                // data.
                if (Utils.isEmpty(curAreaArrayList)) {
                    return;
                }
                if (isShow()) {
                    dismiss();
                }
                mIOrderFilter.onFromChange(curAreaArrayList, true);
                HistoryStore.get().addHistoryItem("order_search_area_history_list", curAreaArrayList.get(0).getCode(), 4);
            }
        });

        llOpenLocation.setOnClickListener(new OneClickListener() {
            @Override
            public void doClick(View v) {
                if (isShow()) {
                    dismiss();
                }
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Settings are started through the fragment so that the result returns to it with
                // this request code. The popup is closed first.
                orderFragment.startActivityForResult(intent, 13155);
            }
        });

        // The location link's visibility is checked here on creation; calling getLocationStatus
        // again refreshes it.
        getLocationStatus();
    }

    /**
     * Wraps the located city in a one-element list, or returns null when no city is located.
     */
    private ArrayList<Area> initFromPlaceList(){
        Area area = AreaManager.get(getContext()).getLocationCity();
        if (area != null) {
            ArrayList<Area> areaArrayList = new ArrayList<>(1);
            areaArrayList.add(area);
            return areaArrayList;
        } else {
            return null;
        }
    }

    private void loadData(){
        AreaManager.get(getContext()).loadData(new APICallback<AreaData>() {
            @Override
            public void onData(AreaData data) {
                // Uses the first area of the first list. A failed load leaves the button without
                // text and without effect.
                List<Area> areaList = data.getFirstList(true);
                if (areaList.size() > 0){
                    ArrayList<Area> curlist = new ArrayList<>();
                    curlist.add(areaList.get(0));
                    curAreaArrayList = curlist;
                    tvCurLocation.setText(curAreaArrayList.get(0).getAreaName());
                }
            }

            @Override
            public void onFail(String err) {

            }
        });
    }

    /**
     * Shows the open-location row only when the GPS provider is disabled. Other location providers
     * are not checked.
     */
    public void getLocationStatus(){
        locationManager = (LocationManager) LibApp.getApp().getSystemService(Context.LOCATION_SERVICE);
        //判断GPS是否打开
        // 获取状态
        boolean ok = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (ok) {//开了定位服务
            llOpenLocation.setVisibility(GONE);

        } else {
            llOpenLocation.setVisibility(VISIBLE);
        }
    }
}
