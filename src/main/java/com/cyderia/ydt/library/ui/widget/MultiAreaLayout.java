/*
 * Hosts the area picker: a breadcrumb row, a grid fed by MultiAreaAdapter and a history grid of
 * previously used areas. A layout attribute chooses departure or arrival wording for the labels.
 * Area data loads asynchronously after inflation and is handed to the adapter, and every adapter
 * change calls back into updateNavUI, which rebuilds the province, city and district labels from
 * the adapter's path area. Taps on either grid and the back control all go through the adapter,
 * and callers read or preset the choice with getSelectList and setSelectList.
 */
package com.cyderia.ydt.library.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.common.store.HistoryStore;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.Area;
import com.cyderia.ydt.library.model.AreaData;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.service.AreaManager;

import java.util.ArrayList;
import java.util.List;

public class MultiAreaLayout extends FrameLayout {
    @BindView(R2.id.province_text) TextView mProvinceText;
    @BindView(R2.id.city_text) TextView mCityText;
    @BindView(R2.id.distinct_text) TextView mDistinctText;
    @BindView(R2.id.grid_view) GridView mGridView;

    @BindView(R2.id.history_layout) ViewGroup mHistoryLayout;
    @BindView(R2.id.history_view) WrappingGridView mHistoryView;
    @BindView(R2.id.history_label) TextView mHistoryLabel;

    private LayoutInflater mLayoutInflater;
    private MultiAreaAdapter mAreaAdapter;
    private String mHistoryKey;
    private List<Area> mHistoryList;
    private ArrayAdapter mHistoryAdapter;

    //出发地/目的地
    private boolean mFroStart;
    /**
     * Read from the showHistory attribute, defaulting to false.
     */
    private boolean mHistory;

    public MultiAreaLayout(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public MultiAreaLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public MultiAreaLayout(Context context, AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    public MultiAreaLayout(Context context, AttributeSet attrs,
                           int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The layout must be inflated into this view before binding so the bound ids exist, and the
     * styled attributes are read and recycled in between. The adapter listener is set before any
     * data arrives, so the first initData already updates the breadcrumb.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        mLayoutInflater = LayoutInflater.from(context);
        mLayoutInflater.inflate(R.layout.widget_multi_area, this, true);

        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.MultiAreaLayout,
                defStyleAttr, defStyleRes);
        // True, the default, selects departure wording for the labels; false selects arrival
        // wording.
        mFroStart = a.getBoolean(R.styleable.MultiAreaLayout_forStart, true);
        mHistory = a.getBoolean(R.styleable.MultiAreaLayout_showHistory, false);
        a.recycle();

        ButterKnife.bind(this);

        mAreaAdapter = MultiAreaAdapter.newInstance(getContext());
        mAreaAdapter.setOnItemSelectedListner(() -> updateNavUI());
        mGridView.setAdapter(mAreaAdapter);
        mGridView.setOnItemClickListener((parent, view1, position, id) -> mAreaAdapter.selectItem(position));

        mHistoryView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // History entries are Area objects passed straight to selectItem, which chooses
                // the level to show from the area's children.
                Area area = (Area) mHistoryAdapter.getItem(position);
                mAreaAdapter.selectItem(area);
            }
        });

        mHistoryLabel.setText(mFroStart ? "历史出发地" : "历史到达地");

        // History is loaded once here and is not reloaded by this class later.
        mHistoryList = getAreaHistoryList();
        updateHistoryUI();
    }

    private void resetBreadCrumbUI() {
        mProvinceText.setText(mFroStart ? "选择出发地" : "选择到达地");
        mCityText.setVisibility(View.INVISIBLE);
        mDistinctText.setVisibility(View.INVISIBLE);
    }

    /**
     * The breadcrumb falls back to the prompt when there is no path, meaning the top level, or
     * when the path's province cannot be resolved. When the path's city code resolves to the same
     * code as its province, the province is handled as a municipality and the next prompt asks for
     * a district; otherwise the province-city rendering runs.
     */
    private void updateNavUI() {
        if (mAreaAdapter == null || mAreaAdapter.getPathArea() == null) {
            resetBreadCrumbUI();
            return;
        }

        final Area pathArea = mAreaAdapter.getPathArea();
        Area a = mAreaAdapter.getArea(pathArea.getProvCode());
        if (a == null) {
            resetBreadCrumbUI();
            return;
        }

        Area c = mAreaAdapter.getArea(pathArea.getCityCode());
        mProvinceText.setText(a.getShortName());
        if (c != null && c.getCode().equals(a.getCode())) {
            // 如果是直辖市
            updateNavUIForDirectlyCity();
        } else {
            // 如果是其他地区
            updateNavUI(pathArea);

        }
    }

    private void updateNavUIForDirectlyCity() {
        mCityText.setVisibility(VISIBLE);
        mCityText.setText("请选择区");
        mCityText.setTextColor(getResources().getColor(R.color.colorAccent));
        mDistinctText.setVisibility(View.INVISIBLE);
    }

    /**
     * With no city resolved, the second label prompts for a city in the accent colour and the
     * third is hidden. Otherwise the second shows the city name in normal colour and the third
     * prompts for a district, so a path at a province reads province then city prompt, and a path
     * at a city reads province, city, then district prompt.
     */
    private void updateNavUI(Area pathArea) {
        Area c = mAreaAdapter.getArea(pathArea.getCityCode());
        if (c == null) {
            mCityText.setVisibility(VISIBLE);
            mCityText.setText("请选择市");
            mCityText.setTextColor(getResources().getColor(R.color.colorAccent));
            mDistinctText.setVisibility(View.INVISIBLE);
        } else {
            mCityText.setVisibility(VISIBLE);
            mCityText.setText(c.getShortName());
            mCityText.setTextColor(getResources().getColor(R.color.color_normal_text));
            mDistinctText.setVisibility(VISIBLE);
            mDistinctText.setTextColor(getResources().getColor(R.color.colorAccent));
            mDistinctText.setText("请选择区");
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate is called when the view is inflated from XML, which is what starts the
        // data load.
        loadData();
    }

    private void loadData() {
        // A failure is ignored, leaving the grid empty.
        AreaManager.get(getContext()).loadData(new APICallback<AreaData>() {
            @Override
            public void onData(AreaData data) {
                List<Area> areas;
                areas = data.getFirstList(true);
                mAreaAdapter.initData(areas, data);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Reads stored codes under a fixed history key and resolves each through AreaManager, skipping
     * codes that no longer resolve; returns null when nothing is stored. Each kept area is a clone
     * rather than the instance held by AreaManager.
     */
    private ArrayList<Area> getAreaHistoryList() {
        List<String> areaCodes = HistoryStore.get().getHistoryItems("order_search_area_history_list");
        if (Utils.isEmpty(areaCodes)) return null;
        ArrayList<Area> areas = new ArrayList<>();
        for (String code : areaCodes) {
            Area area = AreaManager.get(getContext()).getArea(code);
            if (area != null)
                areas.add(area.cloneArea().cloneArea());
        }
        return areas;
    }

    /**
     * Hides the history block when the list is empty. The adapter is created once over
     * mHistoryList, so later changes to that same list only need a refresh.
     */
    private void updateHistoryUI() {
        if (Utils.isEmpty(mHistoryList)) {
            mHistoryLayout.setVisibility(GONE);
        } else {
            mHistoryLayout.setVisibility(VISIBLE);
            if (mHistoryAdapter == null) {
                mHistoryAdapter = new ArrayAdapter<Area>(getContext(), R.layout.item_dict, 0, mHistoryList);
                mHistoryView.setAdapter(mHistoryAdapter);
            } else {
                mHistoryAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Bound to the back control; after stepping up it redraws the breadcrumb.
     */
    @OnClick(R2.id.back_text)
    public void back2Top() {
        if (mAreaAdapter != null) {
            mAreaAdapter.back2Top();
            updateNavUI();
        }
    }

    /**
     * Returns a new list holding at most the one selected area, empty before anything has been
     * selected.
     */
    public ArrayList<Area> getSelectList() {
        ArrayList<Area> areas = new ArrayList<>();
        if (mAreaAdapter.getSelectArea() != null) areas.add(mAreaAdapter.getSelectArea());
        return areas;
    }

    /**
     * Only the first entry is used, and it goes through selectItem, which does nothing until area
     * data has arrived.
     */
    public void setSelectList(ArrayList<Area> dictList) {
        if (mAreaAdapter != null && dictList.size() > 0)
            mAreaAdapter.selectItem(dictList.get(0));
    }

}
