/*
 * Shows four filter controls (start place, destination, sort and extra choices) above an order
 * list, and keeps the chosen values in one OrderFilterData. Tapping a control opens a popup
 * anchored at mLineView, which receives this fragment and the current value. The public on*Change
 * methods store a new value, refresh the control's text or colour, and call onFilterChange, which
 * posts an OrderFilterEvent tagged with mTarget on the default EventBus. A FilterParamEvent, or a
 * direct updateOrderFilterData call, replaces the whole data object and replays every change
 * method. The fragment is registered on the bus only while its view exists.
 */
package com.cyderia.ydt.library.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.event.FilterParamEvent;
import com.cyderia.ydt.library.event.OrderFilterEvent;
import com.cyderia.ydt.library.model.Area;
import com.cyderia.ydt.library.model.OrderChooseData;
import com.cyderia.ydt.library.model.OrderFilterData;
import com.cyderia.ydt.library.model.OrderSort;
import com.cyderia.ydt.library.service.AreaManager;
import com.cyderia.ydt.library.ui.BaseFragment;
import com.cyderia.ydt.library.ui.widget.FilterTextLayout;
import com.cyderia.ydt.library.ui.widget.OrderChooseView;
import com.cyderia.ydt.library.ui.widget.OrderSortView;
import com.cyderia.ydt.library.ui.widget.OrderStartPlaceView;
import com.cyderia.ydt.library.ui.widget.OrderToPlaceView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单筛选
 */
public class OrderFilterFragment extends BaseFragment {
    /**
     * Values for mTarget. Each OrderFilterEvent carries one, so receivers can tell which screen's
     * filter changed.
     */
    public static final int TARGET_ORDER_LIST = 1;
    public static final int TARGET_ROUTE_RECORD = 2;
    public static final int TARGET_ROUTE_ORDER_LIST = 3;
    /**
     * These views are bound in onCreateView and set back to null by unbind in onDestroyView, so
     * they are usable only between those two calls.
     */
    @BindView(R.id.place_filter)
    LinearLayout mPlaceFilter;
    @BindView(R.id.from_place_filter)
    FilterTextLayout mFromPlaceFilter;
    @BindView(R.id.to_place_filter)
    FilterTextLayout mToPlaceFilter;
    @BindView(R.id.sort_filter)
    FilterTextLayout mSortFilter;
    @BindView(R.id.choose_filter)
    FilterTextLayout mChooseFilter;
    @BindView(R.id.line_view)
    View mLineView;
    /**
     * The single filter state this fragment owns. Its lists and values are handed to the popups,
     * and updateOrderFilterData replaces it with the caller's object.
     */
    private OrderFilterData mOrderFilterData;
    /**
     * Defaults to the order list, which is the only target for which the located city is
     * preselected.
     */
    private int mTarget = TARGET_ORDER_LIST;
    private Unbinder mUnbinder;

    public OrderFilterFragment() {
        mOrderFilterData = new OrderFilterData();
    }

    /**
     * Needs the bound view, so call it only after onCreateView. It hides the whole place row, both
     * start and destination.
     */
    public void hidePlace() {
        mPlaceFilter.setVisibility(View.GONE);
    }

    /**
     * To affect the city preselection, this must be set before the posted initFromPlaceUI runs. It
     * is also read on every onFilterChange.
     */
    public void setTarget(int target) {
        mTarget = target;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This registration is undone in onDestroyView. EventBus throws if the same subscriber
        // registers twice, so the two calls must stay paired.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.fragment_order_filter, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Posting defers the preselection to a later pass of the main thread, after onCreateView
        // has returned.
        view.post(this::initFromPlaceUI);

        return view;
    }

    private void initFromPlaceUI() {
        /*
        第一次进入界面，当定位城市存在，默认选中。
         */
        if (mTarget != TARGET_ORDER_LIST) {
            return;
        }
        Area area = AreaManager.get(getContext()).getLocationCity();
        if (area == null) {
            return;
        }
        // Example: located city X becomes fromPlaceList [X], and the start control shows X's area
        // name rather than the short name that getPlaceListStr uses. One OrderFilterEvent is then
        // posted.
        ArrayList<Area> areaList = new ArrayList<>(1);
        areaList.add(area);
        mOrderFilterData.fromPlaceList = areaList;
        mFromPlaceFilter.setText(area.getAreaName());
        onFilterChange();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // mUnbinder is null once unbound, so a second onDestroyView skips unbind, which would
        // otherwise throw.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @OnClick(R.id.from_place_filter)
    public void onFromPlaceClick() {
        // A new popup is built on each tap with the current start list, so it opens showing the
        // present selection.
        OrderStartPlaceView orderStartPlaceView = new OrderStartPlaceView(OrderFilterFragment.this, mOrderFilterData.fromPlaceList);
        new XPopup.Builder(getContext())
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);
                        mFromPlaceFilter.setArrowUp();
                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {
                        super.beforeDismiss(popupView);
                        mFromPlaceFilter.setArrowDown();
                    }
                })
                .atView(mLineView)
                .asCustom(orderStartPlaceView)
                .show();
    }

    @OnClick(R.id.to_place_filter)
    public void onToPlaceClick() {
        OrderToPlaceView orderToPlaceView = new OrderToPlaceView(OrderFilterFragment.this, mOrderFilterData.toPlaceList);

        new XPopup.Builder(getContext())
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);
                        mToPlaceFilter.setArrowUp();
                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {
                        super.beforeDismiss(popupView);
                        mToPlaceFilter.setArrowDown();
                    }
                })
                .atView(mLineView)
                .asCustom(orderToPlaceView)
                .show();
    }

    @OnClick(R.id.choose_filter)
    public void onChooseClick() {
        // onChooseChange sets no text, so the selection is shown only by the text colour, which
        // onChooseChange and this popup's close both refresh.
        OrderChooseView orderChooseView = new OrderChooseView(OrderFilterFragment.this, mOrderFilterData.orderChooseData);
        new XPopup.Builder(getContext())
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);
                        mChooseFilter.setArrowUp();
                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {
                        super.beforeDismiss(popupView);
                        mChooseFilter.setArrowDown();
                        updateChooseTextColor();
                    }
                })
                .atView(mLineView)
                .asCustom(orderChooseView)
                .show();
    }

    @OnClick(R.id.sort_filter)
    public void onSortClick() {
        OrderSortView orderSortView = new OrderSortView(OrderFilterFragment.this, mOrderFilterData.orderSort);

        new XPopup.Builder(getContext())
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);
                        mSortFilter.setArrowUp();
                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {
                        super.beforeDismiss(popupView);
                        mSortFilter.setArrowDown();
                    }
                })
                .atView(mLineView).asCustom(orderSortView).show();
    }

    /**
     * Replaces the start list and displays it. An empty list, as Utils.isEmpty judges it, shows
     * 全国. Clearing the selection still posts an event.
     */
    public void onFromChange(ArrayList<Area> fromPlaceList) {
        mOrderFilterData.fromPlaceList = fromPlaceList;
        if (Utils.isEmpty(mOrderFilterData.fromPlaceList)) {
            mFromPlaceFilter.setText("全国");
        } else {
            mFromPlaceFilter.setText(getPlaceListStr(mOrderFilterData.fromPlaceList));
        }
        onFilterChange();
    }

    /**
     * Works like onFromChange, but for the destination list and control.
     */
    public void onToChange(ArrayList<Area> toPlaceList) {
        mOrderFilterData.toPlaceList = toPlaceList;
        if (Utils.isEmpty(mOrderFilterData.toPlaceList)) {
            mToPlaceFilter.setText("全国");
        } else {
            mToPlaceFilter.setText(getPlaceListStr(mOrderFilterData.toPlaceList));
        }
        onFilterChange();
    }

    /**
     * orderSort must be non-null, because its name is read at once for the control text.
     */
    public void onSortChange(OrderSort orderSort) {
        mOrderFilterData.orderSort = orderSort;
        mSortFilter.setText(mOrderFilterData.orderSort.name);
        onFilterChange();
    }

    /**
     * Accepts null, in which case updateChooseTextColor falls back to the unselected colour.
     */
    public void onChooseChange(OrderChooseData orderChooseData) {
        mOrderFilterData.orderChooseData = orderChooseData;
        updateChooseTextColor();
        onFilterChange();
    }

    /**
     * Posts the same OrderFilterData object each time rather than a copy, so receivers that keep
     * it see later edits.
     */
    public void onFilterChange() {
        EventBus.getDefault().post(new OrderFilterEvent(mTarget, mOrderFilterData));
    }

    /**
     * The control is selected only when choice data exists and hasValue returns true. Null data
     * counts as nothing chosen.
     */
    private void updateChooseTextColor() {
        if (mOrderFilterData.orderChooseData != null
                && mOrderFilterData.orderChooseData.hasValue()) {
            mChooseFilter.setTextSelected(true);
        } else {
            mChooseFilter.setTextSelected(false);
        }
    }

    /**
     * Joins short names with commas and no spaces. For example, short names A, B, C give "A,B,C",
     * and a single area gives just its name.
     */
    private String getPlaceListStr(ArrayList<Area> areas) {
        if (Utils.isEmpty(areas)) {
            return "全国";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < areas.size(); i++) {
            sb.append(areas.get(i).getShortName());
            if (i != areas.size() - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Delivered on the main thread, which the view updates in updateOrderFilterData require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterParamEvent(FilterParamEvent event) {
        updateOrderFilterData(event.orderFilterData);
    }

    /**
     * Null is ignored. The given object itself becomes the fragment's state, so later control
     * changes edit the caller's object. Each change method posts its own event and the final call
     * posts one more, so a single update sends five OrderFilterEvents with the same data. The
     * views must be bound, since every change method sets text.
     */
    public void updateOrderFilterData(OrderFilterData orderFilterData) {
        if (orderFilterData == null) {
            return;
        }
        mOrderFilterData = orderFilterData;
        // Each call stores the field back into itself. Here that only refreshes the control text
        // and colour.
        onFromChange(mOrderFilterData.fromPlaceList);
        onToChange(mOrderFilterData.toPlaceList);
        onSortChange(mOrderFilterData.orderSort);
        onChooseChange(mOrderFilterData.orderChooseData);
        onFilterChange();
    }
}
