/*
 * Popup for choosing the destination areas of orders, using a multi-select grid bound by
 * ButterKnife. It preselects the areas passed in. On submit it closes and reports the selection to
 * onToChange. An empty selection becomes a single whole-country area, and the first area's code is
 * added to the shared area search history.
 */
package com.cyderia.ydt.library.ui.widget;

import android.content.Context;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.common.store.HistoryStore;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.fragment.IOrderFilter;
import com.cyderia.ydt.library.model.Area;
import com.cyderia.ydt.library.model.AreaData;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class OrderToPlaceView extends PartShadowPopupView {

    private final IOrderFilter mIOrderFilter;

    /**
     * Never null. Each submit replaces it with a copy of the grid's selection.
     */
    private ArrayList<Area> mAreaList;

    @BindView(R2.id.multi_area_layout)
    MultiAreaLayout multiAreaLayout;


    public OrderToPlaceView(IOrderFilter IOrderFilter, Context context, ArrayList<Area> areaList) {
        super(context);
        mIOrderFilter = IOrderFilter;

        mAreaList = areaList == null ? new ArrayList<>() : areaList;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_order_to_place;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to follow super.onCreate, which inflates the layout. Otherwise
        // multiAreaLayout stays null and the submit click is never wired up.
        ButterKnife.bind(this);

        if (!Utils.isEmpty(mAreaList)) {
            multiAreaLayout.setSelectList(mAreaList);
        }
    }

    @OnClick(R2.id.submit_btn)
    public void onClick() {
        // Reads the selection at tap time, so the areas marked in the grid are what gets reported.
        List<Area> selectArea = multiAreaLayout.getSelectList();
        if (Utils.isEmpty(selectArea)) {
            selectArea = new ArrayList<>(1);
            selectArea.add(AreaData.createWholeCountryArea());
        }

        mAreaList = new ArrayList<>(selectArea);

        if (isShow()) {
            dismiss();
        }
        mIOrderFilter.onToChange(mAreaList,true);

        // Uses the same history key as the start-place popup, so both feed one history list.
        HistoryStore.get().addHistoryItem("order_search_area_history_list", mAreaList.get(0).getCode(), 4);
    }

    @Override
    protected void onShow() {
        super.onShow();

    }
}
