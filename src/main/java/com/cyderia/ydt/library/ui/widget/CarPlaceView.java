/*
 * Popup for choosing areas. The starting selection, or an empty list if none was given, is pushed
 * into a CityAreaLayout on create, and the submit button reads that layout's selection back. An
 * empty selection is replaced by a single whole-country area, and the result is copied into
 * mAreaList. The popup is then dismissed if shown, and the listener receives the list.
 */
package com.cyderia.ydt.library.ui.widget;

import android.content.Context;
import android.view.View;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.Area;
import com.cyderia.ydt.library.model.AreaData;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class CarPlaceView extends PartShadowPopupView {

    private View mAreaLayout;
    private CityAreaLayout multiAreaLayout;
    private ArrayList<Area> mAreaList;

    private final OnPlaceChooseListener mOnPlaceChooseListener;

    public interface OnPlaceChooseListener {
        void onPlaceChoose(ArrayList<Area> areaList);
    }

    public CarPlaceView(OnPlaceChooseListener listener, Context context, ArrayList<Area> areaList) {
        super(context);

        // A null argument becomes an empty list, so setSelectList in onCreate always gets a list.
        mAreaList = areaList == null ? new ArrayList<>() : areaList;
        mOnPlaceChooseListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_car_place;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mAreaLayout = findViewById(R.id.area_layout);
        multiAreaLayout = mAreaLayout.findViewById(R.id.multi_area_layout);
        multiAreaLayout.setSelectList(mAreaList);
        mAreaLayout.findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Area> selectList = multiAreaLayout.getSelectList();
                if (Utils.isEmpty(selectList)) {
                    // With nothing picked, the result falls back to one whole-country area instead
                    // of an empty list.
                    selectList = new ArrayList<>(1);
                    selectList.add(AreaData.createWholeCountryArea());
                }
                // This is a new list, so the list the listener receives is separate from the one
                // getSelectList returned.
                mAreaList = new ArrayList<>(selectList);
                if (isShow()) {
                    dismiss();
                }
                // Here the listener runs after dismissal, whereas the car length and car model
                // popups notify first.
                if (mOnPlaceChooseListener != null) {
                    mOnPlaceChooseListener.onPlaceChoose(mAreaList);
                }
            }
        });
    }
}
