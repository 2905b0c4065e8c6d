/*
 * Lets the user pick areas from a grid fed by AreaManager, showing a breadcrumb of the current
 * province and city and a row of removable chips for the chosen areas. The layout is inflated and
 * bound in the constructors, but mAreaAdapter stays null until the data callback builds it, so
 * each path that touches it checks for null or needs loading done. Grid taps, chip taps and the
 * back button all act on the adapter, then redraw the breadcrumb or chip row from its state.
 */
package com.cyderia.ydt.library.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.Area;
import com.cyderia.ydt.library.model.AreaData;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.service.AreaManager;
import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class CityAreaLayout extends FrameLayout {
    @BindView(R2.id.province_text)
    TextView mProvinceText;
    @BindView(R2.id.city_text)
    TextView mCityText;
    @BindView(R2.id.distinct_text)
    TextView mDistinctText;

    @BindView(R2.id.grid_view)
    GridView mGridView;

    @BindView(R2.id.choosed_layout)
    ViewGroup mChoosedLayout;
    @BindView(R2.id.choosed_group)
    FlowLayout mChoosedGroup;
    @BindView(R2.id.choosed_label)
    TextView mChoosedLabel;

    private LayoutInflater mLayoutInflater;
    private CityAreaAdapter  mAreaAdapter;

    public CityAreaLayout(@NonNull Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public CityAreaLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public CityAreaLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    public CityAreaLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        mLayoutInflater = LayoutInflater.from(context);
        mLayoutInflater.inflate(R.layout.widget_city_area, this, true);
        // Binding must follow the inflate call, since it looks the views up among the children
        // just added; it also hooks the back view to back2Top.
        ButterKnife.bind(this);

        mGridView.setOnItemClickListener((parent, view, position, id) -> {
            if (null != mAreaAdapter) {
                // Any earlier selection is cleared before selectItem runs, so a new selection
                // never lands on top of an old one.
                if (mAreaAdapter.getSelectList().size() >= 1) {
                    mAreaAdapter.removeAllSelect();
                }
                mAreaAdapter.selectItem(position);
                updateBreadCrumbUI();
            }
        });

        mChoosedLabel.setText("已选择地区");

        // Both run while mAreaAdapter is still null, so the breadcrumb starts at the placeholder
        // prompt and the chip section is hidden.
        updateBreadCrumbUI();
        updateChoosedUI(null);
    }

    /**
     * Picks one of three states from the adapter's path area: no province code gives the
     * placeholder with city and district hidden; a province without a city shows its name plus an
     * accent city prompt; a province and city show both names plus an accent district prompt.
     * INVISIBLE keeps the row's spacing, and getArea must resolve every code held in the path.
     */
    private void updateBreadCrumbUI() {
        if (null == mAreaAdapter) {
            mProvinceText.setText("选择地区");
            mCityText.setVisibility(View.INVISIBLE);
            mDistinctText.setVisibility(View.INVISIBLE);
            return;
        }

        Area parentArea = mAreaAdapter.getPathArea();
        if (null == parentArea || Utils.isEmpty(parentArea.getProvCode())) {
            mProvinceText.setText("选择地区");
            mCityText.setVisibility(View.INVISIBLE);
            mDistinctText.setVisibility(View.INVISIBLE);
            return;
        }
        Area province = mAreaAdapter.getArea(parentArea.getProvCode());
        mProvinceText.setText(province.getShortName());

        if (Utils.isEmpty(parentArea.getCityCode())) {
            mCityText.setVisibility(View.VISIBLE);
            mCityText.setText("请选择市");
            mCityText.setTextColor(getResources().getColor(R.color.colorAccent));

            mDistinctText.setVisibility(View.INVISIBLE);
            return;
        }
        Area city = mAreaAdapter.getArea(parentArea.getCityCode());
        mCityText.setVisibility(View.VISIBLE);
        mCityText.setText(city.getShortName());
        mCityText.setTextColor(getResources().getColor(R.color.color_normal_text));

        mDistinctText.setVisibility(View.VISIBLE);
        mDistinctText.setTextColor(getResources().getColor(R.color.colorAccent));
        mDistinctText.setText("请选择区");
    }

    /**
     * The framework calls this only for views inflated from XML, so data is loaded only in that
     * case.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        loadData();
    }

    private void loadData() {
        AreaManager.get(getContext()).loadData(new APICallback<AreaData>() {
            @Override
            public void onData(AreaData areaData) {
                // On arrival the grid starts at the first-level list, and the listener keeps the
                // chip row in step with each selection change the adapter reports.
                List<Area> firstList = areaData.getFirstList(true);
                mAreaAdapter = new CityAreaAdapter(getContext(), mGridView, firstList, areaData);
                mGridView.setAdapter(mAreaAdapter);
                mAreaAdapter.setOnItemSelectedListner(areaList -> updateChoosedUI(areaList));
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Rebuilds the chip row from scratch each time; a null list, as passed during setup, or an
     * empty one hides the whole section.
     */
    private void updateChoosedUI(ArrayList<Area> list) {
        mChoosedGroup.removeAllViews();
        if (Utils.isEmpty(list)) {
            mChoosedLayout.setVisibility(View.GONE);
            return;
        }

        mChoosedLayout.setVisibility(View.VISIBLE);
        for (Area area : list) {
            mChoosedGroup.addView(createSelectedItemView(area, mChoosedGroup));
        }
    }

    /**
     * Tapping a chip drops its area from the adapter and redraws the row from the list the adapter
     * then returns.
     */
    private View createSelectedItemView(Area area, ViewGroup parent) {
        TextView textView = (TextView) mLayoutInflater.inflate(R.layout.item_area_select2, parent, false);
        textView.setText(area.getShortName());
        textView.setOnClickListener(view -> {
            mAreaAdapter.removeSelect(area);
            updateChoosedUI(mAreaAdapter.getSelectList());
        });
        return textView;
    }

    /**
     * Does nothing before data has loaded.
     */
    @OnClick(R2.id.back_text)
    public void back2Top() {
        if (null != mAreaAdapter) {
            mAreaAdapter.back2Top();
            updateBreadCrumbUI();
        }
    }

    /**
     * Reads straight from the adapter, so the area data must have loaded.
     */
    public ArrayList<Area> getSelectList() {
        return mAreaAdapter.getSelectList();
    }

    /**
     * Before loading, the list only fills the chip row; it is not kept for the adapter built
     * later.
     */
    public void setSelectList(ArrayList<Area> list) {
        if (null != mAreaAdapter) {
            mAreaAdapter.setSelectList(list);
        }
        updateChoosedUI(list);
    }
}
