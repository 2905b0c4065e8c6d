/*
 * Filter bar for car searches over one shared CarFilterData. The place, length and mode buttons
 * open XPopup choosers, a chip row lists the active length and mode choices, and a clear button
 * resets everything. Each change, whether from a popup, a chip's remove button, the clear button
 * or init, goes through onFilterChange. That method redraws the bar, updates the button highlights
 * and then tells the listener. The data object is held by reference and changed in place, so the
 * caller's instance sees each change.
 */
package com.cyderia.ydt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.common.util.Consumer;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.Area;
import com.cyderia.ydt.library.ui.widget.CarLengthChooseView;
import com.cyderia.ydt.library.ui.widget.CarModeChooseView;
import com.cyderia.ydt.library.ui.widget.CarPlaceView;
import com.cyderia.ydt.library.ui.widget.FilterTextLayout;
import com.cyderia.ydt.model.CarFilterData;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;

public class CarFilterLayout extends FrameLayout {
    @BindView(R.id.place_filter)
    FilterTextLayout mFromPlaceFilter;
    @BindView(R.id.car_length_filter)
    FilterTextLayout mCarLengthFilter;
    @BindView(R.id.car_mode_filter)
    FilterTextLayout mCarModeFilter;

    @BindView(R.id.filter_layout)
    ViewGroup mFilterLayout;
    @BindView(R.id.filter_group)
    ViewGroup mFilterGroup;

    /**
     * The same instance passed to init; popups, chips and the clear button all write into it.
     */
    private CarFilterData mCarFilterData;
    private LayoutInflater mLayoutInflater;
    private View mRootView;
    private OnFilterChangeListner onFilterChangeListner;

    public CarFilterLayout(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public CarFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public CarFilterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    public CarFilterLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        mLayoutInflater = LayoutInflater.from(context);
        mRootView = mLayoutInflater.inflate(R.layout.layout_car_filter, this, true);
        ButterKnife.bind(this);
    }

    /**
     * The listener is stored even when the data is null, but then nothing is drawn. The popup
     * click handlers dereference mCarFilterData, so init must have received non-null data before
     * the filter buttons are tapped.
     */
    public void init(CarFilterData carFilterData, OnFilterChangeListner onFilterChangeListner) {
        this.onFilterChangeListner = onFilterChangeListner;
        if (carFilterData == null) {
            return;
        }
        this.mCarFilterData = carFilterData;
        // Draws the starting state and reports it to the listener once, straight away.
        onFilterChange();
    }


    private void updateFilterUI(CarFilterData carFilterData) {
        if (carFilterData != null) {
            mFromPlaceFilter.setText(getPlaceListStr(carFilterData.getPlaceList()));
        }

        // The chip row is hidden when there is no data, or when neither a length nor a mode is
        // chosen.
        if (carFilterData == null || !carFilterData.hasCarLengthOrMode()) {
            mFilterLayout.setVisibility(GONE);
        } else {
            mFilterLayout.setVisibility(VISIBLE);
            // Old chips are removed first, so repeated refreshes rebuild the row instead of adding
            // duplicates.
            mFilterGroup.removeAllViews();

            if (Utils.isNotEmpty(carFilterData.getCarLengthList())) {
                // Length values are joined with a slash and suffixed with 米; removing this chip
                // sets the length list to null.
                View item = createItemView(mFilterGroup, Utils.join(carFilterData.getCarLengthList(), "/") + "米", (Void) -> {
                    carFilterData.setCarLengthList(null);
                });
                mFilterGroup.addView(item);
            }

            if (Utils.isNotEmpty(carFilterData.getCarModeList())) {
                View item = createItemView(mFilterGroup, Utils.join(carFilterData.getCarModeList(), "/"), (Void) -> {
                    carFilterData.setCarModeList(null);
                });
                mFilterGroup.addView(item);
            }
        }
    }

    /**
     * The chip is inflated detached and added by the caller. Its remove button runs the consumer
     * first, so the list is already cleared when onFilterChange redraws from the data.
     */
    private View createItemView(ViewGroup parent, String value, Consumer<Void> consumer) {
        View view = mLayoutInflater.inflate(R.layout.item_filter, parent, false);
        ((TextView) view.findViewById(R.id.name_text)).setText(value);
        view.findViewById(R.id.remove_view).setOnClickListener(v -> {
            if (consumer != null) {
                consumer.accept(null);
            }
            onFilterChange();
        });
        return view;
    }


    /**
     * The UI and highlights are refreshed from the data before the listener sees it. With null
     * data the chip row is hidden and both highlights are cleared.
     */
    public void onFilterChange() {
        updateFilterUI(mCarFilterData);
        updateChooseTextColor();

        if (onFilterChangeListner != null) {
            onFilterChangeListner.onChange(mCarFilterData);
        }
    }

    @OnClick(R.id.place_filter)
    public void onPlaceClick() {
        // The chosen list replaces the stored one and triggers a full refresh.
        CarPlaceView.OnPlaceChooseListener listener = placeList -> {
            mCarFilterData.setPlaceList(placeList);
            onFilterChange();
        };

        BasePopupView view = new CarPlaceView(listener, getContext(), mCarFilterData.getPlaceList());

        // The popup is anchored to this layout's root view. The callbacks point the place arrow up
        // while the popup shows, and down just before it closes.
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
                .asCustom(view)
                .show();
    }

    @OnClick(R.id.car_length_filter)
    public void onCarLengthClick() {
        // Same flow as the place filter: the chooser gets the current length list, and its result
        // replaces that list.
        CarLengthChooseView view = new CarLengthChooseView(carLengthList -> {
            mCarFilterData.setCarLengthList(carLengthList);
            onFilterChange();
        }, getContext(), mCarFilterData.getCarLengthList());

        new XPopup.Builder(getContext())
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);
                        mCarLengthFilter.setArrowUp();
                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {
                        super.beforeDismiss(popupView);
                        mCarLengthFilter.setArrowDown();
                    }
                })
                .atView(mRootView)
                .asCustom(view)
                .show();
    }

    @OnClick(R.id.car_mode_filter)
    public void onCarModeClick() {

        // The same flow again, for car modes.
        CarModeChooseView view = new CarModeChooseView(carModeList -> {
            mCarFilterData.setCarModeList(carModeList);
            onFilterChange();
        }, getContext(), mCarFilterData.getCarModeList());

        new XPopup.Builder(getContext())
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);
                        mCarModeFilter.setArrowUp();
                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {
                        super.beforeDismiss(popupView);
                        mCarModeFilter.setArrowDown();
                    }
                })
                .atView(mRootView)
                .asCustom(view)
                .show();
    }


    /**
     * The length and mode buttons are highlighted only while their lists are non-empty; the place
     * button's highlight never changes here.
     */
    private void updateChooseTextColor() {
        if (mCarFilterData == null || Utils.isEmpty(mCarFilterData.getCarLengthList())) {
            mCarLengthFilter.setTextSelected(false);
        } else {
            mCarLengthFilter.setTextSelected(true);
        }

        if (mCarFilterData == null || Utils.isEmpty(mCarFilterData.getCarModeList())) {
            mCarModeFilter.setTextSelected(false);
        } else {
            mCarModeFilter.setTextSelected(true);
        }
    }

    /**
     * Joins place short names with commas and no trailing comma, so places A and B give "A,B". An
     * empty selection shows 全国.
     */
    private String getPlaceListStr(ArrayList<Area> placeList) {
        if (Utils.isEmpty(placeList)) {
            return "全国";
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < placeList.size(); i++) {
            sb.append(placeList.get(i).getShortName());
            if (i != placeList.size() - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }


    @OnClick(R.id.tv_right)
    public void onFilterClearClick() {
        // Without data there is nothing to reset or report.
        if (mCarFilterData == null) {
            return;
        }
        mCarFilterData.reset();
        onFilterChange();
    }


    /**
     * Receives the shared CarFilterData instance itself after each change, not a copy.
     */
    public interface OnFilterChangeListner {
        void onChange(CarFilterData carFilterData);
    }
}
