/*
 * Hosts the order-list filter bar: from-place, to-place, sort and "choose" filters that each open
 * an XPopup anchored under the bar, plus a row of removable chips for the active choose criteria.
 * All state lives in one shared OrderFilterData. The popups are given this layout, which
 * implements the IOrderFilter callbacks onFromChange, onToChange, onSortChange and onChooseChange.
 * Most edits end in onFilterChange, which saves the choose data for the current filter type,
 * redraws the labels and chips, and notifies the OnFilterChangeListner. init must supply non-null
 * data before any filter view is clicked, because the click handlers dereference mOrderFilterData.
 */
package com.cyderia.ydt.library.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.common.util.Consumer;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.fragment.IOrderFilter;
import com.cyderia.ydt.library.fragment.OrderFragment;
import com.cyderia.ydt.library.model.Area;
import com.cyderia.ydt.library.model.AreaData;
import com.cyderia.ydt.library.model.FilterType;
import com.cyderia.ydt.library.model.OrderChooseData;
import com.cyderia.ydt.library.model.OrderFilterData;
import com.cyderia.ydt.library.model.OrderSort;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.service.AreaManager;
import com.cyderia.ydt.library.statics.BuryPointHelper;
import com.cyderia.ydt.library.statics.SupplyHallERouteSelect;
import com.cyderia.ydt.library.statics.SupplyHallEScreening;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

public class OrderFilterLayout extends FrameLayout implements IOrderFilter {
    /**
     * The most recent from-place popup, kept so getOrderStartPlaceView can return it; it stays
     * null until the from filter is first clicked.
     */
    OrderStartPlaceView mFromPlaceView;
    /**
     * Passed only to the from-place popup; it is null unless setOrderFragment was called first.
     */
    OrderFragment orderFragment;
    /**
     * These view fields are filled by ButterKnife.bind in initView, and unbind sets them back to
     * null.
     */
    @BindView(R2.id.from_place_filter)
    FilterTextLayout mFromPlaceFilter;
    @BindView(R2.id.to_place_filter)
    FilterTextLayout mToPlaceFilter;
    @BindView(R2.id.choose_filter)
    FilterTextLayout mChooseFilter;
    @BindView(R2.id.filter_group)
    ViewGroup mFilterGroup;
    @BindView(R2.id.filter_layout)
    ViewGroup mFilterLayout;
    @BindView(R2.id.from_to_arrow)
    ImageView mFromToArrow;
    @BindView(R2.id.sort_filter)
    FilterTextLayout mSortFilter;
    @BindView(R2.id.place_filter)
     LinearLayout mPlaceFilter;
    private LayoutInflater mLayoutInflater;
    private OnFilterChangeListner onFilterChangeListner;
    /**
     * Shared by every popup and chip handler; it is null until init receives non-null data or
     * setOrderFilterData is called.
     */
    private OrderFilterData mOrderFilterData;//过滤数据
    /**
     * Written by initUI. The car model and car method flags decide which sections the choose popup
     * is built with.
     */
    private boolean mShowFromPlace=true;
    private boolean mShowToPlace=true;
    private boolean mShowCarModel=true;
    private boolean mShowCarMethod=true;
    /**
     * The sort options handed to the sort popup; they stay AUTO and TIME until initUI picks a set
     * for the filter type.
     */
    private OrderSort[] mOrderSortArray = {OrderSort.AUTO,OrderSort.TIME};
    // 筛选控件
    private View mRootView;

    public OrderFilterLayout(Context context) {
        super(context);
        initView(context,null,0,0);
    }

    public OrderFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs,0,0);
    }

    public OrderFilterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
       initView(context,attrs,defStyleAttr,0);
    }

    public OrderFilterLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context,attrs,defStyleAttr,defStyleRes);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        //加载布局
        mLayoutInflater = LayoutInflater.from(context);
        mRootView = mLayoutInflater.inflate(R.layout.layout_order_filter,this,true);
        // Binding must follow the inflate, because the binding looks up required child views and
        // throws if any is missing.
        ButterKnife.bind(this);
    }

    /**
     * The listener is stored even when the data is null; in that case the method returns before
     * any label or visibility is set.
     */
    public void init(OrderFilterData orderFilterData, OnFilterChangeListner onFilterChangeListner) {
        this.onFilterChangeListner = onFilterChangeListner;
        if(orderFilterData == null) {
            return;
        }
        mOrderFilterData = orderFilterData;
        initUI(mOrderFilterData.getFilterType());

        // Each value is applied with sendChangeEvent false, so the single onFilterChange below
        // does one save, one redraw and one listener call instead of four.
        onFromChange(mOrderFilterData.fromPlaceList, false);
        onToChange(mOrderFilterData.toPlaceList, false);
        onSortChange(mOrderFilterData.orderSort, false);
        onChooseChange(mOrderFilterData.orderChooseData, false);
        onFilterChange();
    }
    public void setOrderFragment( OrderFragment orderFragment)
    {
        this.orderFragment=orderFragment;
    }
    /**
     * Picks flags and sort options per filter type, then lays out the place row. Example: ROUTE
     * hides both places, so mPlaceFilter becomes GONE, the sort cell gets weight 1, and all
     * OrderSort values are offered.
     */
    public void initUI(FilterType mFilterType){
        mShowCarModel=true;
        mShowCarMethod=true;

        if(mFilterType==FilterType.ROUTE) {  //固定线路

            mShowFromPlace=false;
            mShowToPlace=false;
            mOrderSortArray= OrderSort.values();

        }else if (mFilterType==FilterType.PUSH_ROUTE){ //推送线路

            mShowFromPlace=true;
            mShowToPlace=true;
            mOrderSortArray= new OrderSort[]{OrderSort.AUTO,OrderSort.TIME};

        }else if (mFilterType==FilterType.COLD_CHAIN){

            mShowFromPlace=true;
            mShowToPlace=true;
            mShowCarModel=false;
            mOrderSortArray= OrderSort.values();
        } else {

            mShowFromPlace=true;
            mShowToPlace=true;
            mOrderSortArray= OrderSort.values();

        }

        // The layout params of the sort filter's parent row; changing its weight changes its share
        // of width next to the place row, and the object is edited in place.
        LinearLayout.LayoutParams params=(LinearLayout.LayoutParams)((LinearLayout)mSortFilter.getParent()).getLayoutParams();

        // Example: any type other than ROUTE shows both places and the arrow, with weight 1; only
        // a from-only layout gives the sort cell weight 2.
        if(mShowFromPlace && mShowToPlace){
            mPlaceFilter.setVisibility(VISIBLE);
            mFromPlaceFilter.setVisibility(VISIBLE);
            mToPlaceFilter.setVisibility(VISIBLE);
            mFromToArrow.setVisibility(VISIBLE);
            params.weight=1;
        }else if(mShowFromPlace){
            mPlaceFilter.setVisibility(VISIBLE);
            mFromPlaceFilter.setVisibility(VISIBLE);
            mToPlaceFilter.setVisibility(GONE);
            mFromToArrow.setVisibility(GONE);
            params.weight=2;
        }else if(mShowToPlace){
            mPlaceFilter.setVisibility(VISIBLE);
            mFromPlaceFilter.setVisibility(GONE);
            mToPlaceFilter.setVisibility(VISIBLE);
            mFromToArrow.setVisibility(GONE);
            params.weight=1;
        }else {
            params.weight=1;
            mPlaceFilter.setVisibility(GONE);
        }
    }

    /**
     * Rebuilds the chip row from scratch each time with removeAllViews, so repeated calls never
     * duplicate chips. Each chip's remove action clears only its own field of orderChooseData.
     */
    private void updateFilterUI(final OrderFilterData orderFilterData) {
        mFromPlaceFilter.setText(getPlaceListStr(orderFilterData.fromPlaceList));
        mToPlaceFilter.setText(getPlaceListStr(orderFilterData.toPlaceList));

        final OrderChooseData orderChooseData = orderFilterData.orderChooseData;
        if(orderChooseData != null && orderChooseData.hasValue()) {
            mFilterLayout.setVisibility(VISIBLE);
            mFilterGroup.removeAllViews();
            // When an order id is set, the early return means no other chip is shown, even if
            // other criteria hold values.
            if(Utils.isNotEmpty(orderChooseData.getOrderId())) {
                // an order id filter is shown on its own
                mFilterGroup.addView(createItemView(mFilterGroup, orderChooseData.getOrderId(), new Consumer<Void>() {
                    @Override
                    public void accept(Void aVoid) {
                        orderChooseData.setOrderId(null);
                    }
                }));
                return;
            }
            if(Utils.isNotEmpty(orderChooseData.getPhone())) {
                mFilterGroup.addView(createItemView(mFilterGroup, orderChooseData.getPhone(), new Consumer<Void>() {
                    @Override
                    public void accept(Void aVoid) {
                        orderChooseData.setPhone(null);
                    }
                }));
            }
            if(Utils.isNotEmpty(orderChooseData.getCarLengthList())) {
                // Example: car lengths ["4.2","6.8"] give the label "4.2/6.8" followed by the unit
                // suffix.
                mFilterGroup.addView(createItemView(mFilterGroup, Utils.join(orderChooseData.getCarLengthList(), "/") + "米", new Consumer<Void>() {
                    @Override
                    public void accept(Void aVoid) {
                        orderChooseData.setCarLengthList(null);
                    }
                }));
            }
            if(Utils.isNotEmpty(orderChooseData.getCarModeList())) {
                mFilterGroup.addView(createItemView(mFilterGroup, Utils.join(orderChooseData.getCarModeList(), "/"), new Consumer<Void>() {
                    @Override
                    public void accept(Void aVoid) {
                        orderChooseData.setCarModeList(null);
                    }
                }));
            }
            if(Utils.isNotEmpty(orderChooseData.getCarMethodList())) {
                mFilterGroup.addView(createItemView(mFilterGroup, Utils.join(orderChooseData.getCarMethodList(), "/"), new Consumer<Void>() {
                    @Override
                    public void accept(Void aVoid) {
                        orderChooseData.setCarMethodList(null);
                    }
                }));
            }
            if(Utils.isNotEmpty(orderChooseData.getShippingTimeList())) {
                mFilterGroup.addView(createItemView(mFilterGroup, Utils.join(orderChooseData.getShippingTimeList(), "/"), new Consumer<Void>() {
                    @Override
                    public void accept(Void aVoid) {
                        orderChooseData.setShippingTimeList(null);
                    }
                }));
            }
            if(Utils.isNotEmpty(orderChooseData.getAllGoodsWeightList())) {
                mFilterGroup.addView(createItemView(mFilterGroup, Utils.join(orderChooseData.getAllGoodsWeightList(), "/") + "吨", new Consumer<Void>() {
                    @Override
                    public void accept(Void aVoid) {
                        // The weight chip is built from getAllGoodsWeightList, so removing it
                        // clears the list and both range texts, otherwise it would reappear.
                        orderChooseData.setGoodsWeightList(null);
                        orderChooseData.setGoodsWeightStartText(null);
                        orderChooseData.setGoodsWeightEndText(null);
                    }
                }));
            }
        } else {
            // Hidden when there is no choose data or hasValue reports nothing set.
            mFilterLayout.setVisibility(GONE);
        }
    }

    /**
     * Inflates one chip. Its remove click runs the consumer to clear one criterion, then redraws,
     * saves and notifies. These are the same steps as onFilterChange, but done inline.
     */
    private View createItemView(ViewGroup parent, String label, final Consumer<Void> consumer) {
        View itemView = mLayoutInflater.inflate(R.layout.item_filter, parent, false);
        TextView nameTextView = itemView.findViewById(R.id.name_text);
        nameTextView.setText(label);
        View removeView = itemView.findViewById(R.id.remove_view);
        removeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(consumer != null) {
                    consumer.accept(null);
                }
                updateFilterUI(mOrderFilterData);
                if(mOrderFilterData != null) {
                    OrderChooseData.save(getContext(), mOrderFilterData.getFilterType(),mOrderFilterData.orderChooseData);
                }
                sendChangeEvent();
            }
        });
        return itemView;
    }

    /**
     * 隐藏开始结束地点选择
     */
    public void hidePlace() {
        // Hides only the container; a later initUI call can make it visible again.
        mPlaceFilter.setVisibility(GONE);
    }

    /**
     * Swapping needs both lists. If either is null or empty, area data is loaded first and the
     * missing side is filled in.
     */
    @OnClick(R2.id.from_to_arrow)
    public void onFromToClick() {
        // Swapping needs an area on both sides. If either list is missing, area data is loaded
        // first and the swap happens in the callback.
        if(Utils.isEmpty(mOrderFilterData.toPlaceList) || Utils.isEmpty(mOrderFilterData.fromPlaceList)) {
            loadData();
        } else {
            changeStartTo();
        }
    }

    private void loadData() {
        // The callback may run after the user has left; onFail does nothing, so a failed load
        // leaves both sides and the labels unchanged.
        AreaManager.get(getContext()).loadData(new APICallback<AreaData>() {
            @Override
            public void onData(AreaData data) {
                List<Area> areaList = data.getFirstList(true);
                // An empty area list leaves everything unchanged. Otherwise a one-element list
                // holding the first area fills each null or empty side, and then the swap runs.
                if(areaList.size() > 0) {
                    ArrayList<Area> itemList = new ArrayList<>();
                    itemList.add(areaList.get(0));

                    if(Utils.isEmpty(mOrderFilterData.fromPlaceList)) {
                        mOrderFilterData.fromPlaceList = itemList;
                    }
                    if(Utils.isEmpty(mOrderFilterData.toPlaceList)) {
                        mOrderFilterData.toPlaceList = itemList;
                    }

                    changeStartTo();
                }
            }

            @Override
            public void onFail(String message) {
            }
        });
    }

    /**
     * Swaps the label texts, then the first Area of each list, then calls onFilterChange, whose
     * redraw rebuilds both labels from the lists. Example: from [A,B] and to [C] become from [C,B]
     * and to [A], so the labels end as "C,B" and "A".
     */
    private void changeStartTo() {
        String fromText = mFromPlaceFilter.getText();
        String toText = mToPlaceFilter.getText();
        mFromPlaceFilter.setText(toText);
        mToPlaceFilter.setText(fromText);
        // Only element 0 is swapped; any further areas stay on their original side.
        if(mOrderFilterData.fromPlaceList.size() > 0 && mOrderFilterData.toPlaceList.size() > 0) {
            Area fromArea = mOrderFilterData.fromPlaceList.get(0);
            Area toArea = mOrderFilterData.toPlaceList.get(0);

            mOrderFilterData.fromPlaceList.set(0, toArea);
            mOrderFilterData.toPlaceList.set(0, fromArea);
        }

        onFilterChange();
    }

    public OrderFilterData getOrderFilterData() {
        return mOrderFilterData;
    }
    public void setOrderFilterData(OrderFilterData mdata) {
                      // Replaces the data without redrawing or notifying; a later onFilterChange
                      // or init makes it visible.
                      this.mOrderFilterData=mdata;
    }
    public OrderStartPlaceView getOrderStartPlaceView() {
        return mFromPlaceView;
    }

    @OnClick(R2.id.from_place_filter)
    public void onFromPlaceClick() {
        // Records the route-select analytics event before opening the popup; the to-place click
        // records the same event.
        BuryPointHelper.INSTANCE.buryEvent(SupplyHallERouteSelect.INSTANCE);

        // The popup gets the current from list and this layout as its IOrderFilter, and a new one
        // is built on every click.
        mFromPlaceView = new OrderStartPlaceView(this,getContext(), mOrderFilterData.fromPlaceList,orderFragment);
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
                .atView(mRootView)
                .asCustom(mFromPlaceView)
                .show();
    }


    @OnClick(R2.id.to_place_filter)
    public void onToPlaceClick() {
        BuryPointHelper.INSTANCE.buryEvent(SupplyHallERouteSelect.INSTANCE);

        OrderToPlaceView toPlaceView = new OrderToPlaceView(this, getContext(), mOrderFilterData.toPlaceList);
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
                .atView(mRootView)
                .asCustom(toPlaceView)
                .show();
    }

    @OnClick(R2.id.choose_filter)
    public void onChooseClick() {

        BuryPointHelper.INSTANCE.buryEvent(SupplyHallEScreening.INSTANCE);

        // The show flags from initUI decide which criteria this popup offers.
        OrderChooseView chooseView = new OrderChooseView(this, getContext(), mOrderFilterData.orderChooseData,mShowCarModel,mShowCarMethod);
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
                        // Recolors the choose filter on every dismiss, so it reflects whatever the
                        // popup left in orderChooseData.
                        updateChooseTextColor();
                    }
                })
                .atView(mRootView)
                .asCustom(chooseView)
                .show();
    }

    @OnClick(R2.id.sort_filter)
    public void onSortClick() {
        // Offers only the sort options chosen by initUI for the current filter type.
        OrderSortView sortView = new OrderSortView(this, getContext(), mOrderFilterData.orderSort, mOrderSortArray);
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
                .atView(mRootView)
                .asCustom(sortView)
                .show();
    }

    @Override
    public void onFromChange(ArrayList<Area> fromPlaceList, boolean sendChangeEvent) {
        mOrderFilterData.fromPlaceList = fromPlaceList;
        if(Utils.isEmpty(mOrderFilterData.fromPlaceList)) {
            mFromPlaceFilter.setText("全国");
        } else {
            mFromPlaceFilter.setText(getPlaceListStr(mOrderFilterData.fromPlaceList));
        }
        if(sendChangeEvent) {
            onFilterChange();
        }
    }

    @Override
    public void onToChange(ArrayList<Area> toPlaceList, boolean sendChangeEvent) {
        mOrderFilterData.toPlaceList = toPlaceList;
        if(Utils.isEmpty(mOrderFilterData.toPlaceList)) {
            mToPlaceFilter.setText("全国");
        } else {
            mToPlaceFilter.setText(getPlaceListStr(mOrderFilterData.toPlaceList));
        }
        if(sendChangeEvent) {
            onFilterChange();
        }
    }

    @Override
    public void onSortChange(OrderSort orderSort, boolean sendChangeEvent) {
        mOrderFilterData.orderSort = orderSort;
        // The sort filter shows the enum constant's name field.
        mSortFilter.setText(mOrderFilterData.orderSort.name);
        if(sendChangeEvent) {
            onFilterChange();
        }
    }

    @Override
    public void onChooseChange(OrderChooseData orderChooseData, boolean sendChangeEvent) {
        // No redraw happens here unless sendChangeEvent is true, because only onFilterChange
        // rebuilds the chips.
        mOrderFilterData.orderChooseData = orderChooseData;
        if(sendChangeEvent) {
            onFilterChange();
        }
    }

    @Override
    public void onFilterChange() {
        if(mOrderFilterData != null) {
            OrderChooseData.save(getContext(), mOrderFilterData.getFilterType(),mOrderFilterData.orderChooseData);
        }

        updateFilterUI(mOrderFilterData);
        if(onFilterChangeListner != null) {
            onFilterChangeListner.onChange(mOrderFilterData);
        }
    }

    /**
     * Only notifies; the caller must already have redrawn and saved.
     */
    private void sendChangeEvent() {
        if(onFilterChangeListner != null) {
            onFilterChangeListner.onChange(mOrderFilterData);
        }
    }

    private void updateChooseTextColor() {
        // Marks the choose filter as selected only while at least one criterion holds a value.
        if(mOrderFilterData.orderChooseData != null && mOrderFilterData.orderChooseData.hasValue()) {
            mChooseFilter.setTextSelected(true);
        } else {
            mChooseFilter.setTextSelected(false);
        }
    }

    /**
     * Joins the short names with commas. Example: areas with short names X and Y give "X,Y", while
     * a null or empty list gives the whole-country label.
     */
    private String getPlaceListStr(ArrayList<Area> placeList) {
        if(Utils.isEmpty(placeList)) {
            return "全国";
        }

        StringBuilder result = new StringBuilder();
        for(int i = 0; i < placeList.size(); i++) {
            Area s = placeList.get(i);
            result.append(s.getShortName());
            if(i != placeList.size() - 1) {
                result.append(",");
            }
        }

        return result.toString();
    }

    @OnClick(R2.id.filter_clear_view)
    public void onFilterClearClick() {
        if(mOrderFilterData != null && mOrderFilterData.orderChooseData != null) {
            mOrderFilterData.orderChooseData.reset();
            onFilterChange();
        }
    }

    /**
     * Implemented by the owner of this layout; it receives the same shared OrderFilterData
     * instance after each change.
     */
    public interface OnFilterChangeListner {
        void onChange(OrderFilterData orderFilterData);
    }
}
