/*
 * Shows a single-choice area picker made of a breadcrumb row, a grid of areas and a list of recent
 * picks. The constructors inflate the layout and bind its views. Area data then arrives
 * asynchronously after inflation and is wrapped in a SingleAreaAdapter that drives the grid. Each
 * grid tap updates the breadcrumb and records the pick. Recent picks are stored per direction as
 * JSON in CommonStore, newest first and capped at seven. History is read and written only after
 * setForStart has run, because that call sets the key saveHistory needs.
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

import com.alibaba.fastjson.JSON;
import com.cyderia.ydt.library.LibApp;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.common.store.CommonStore;
import com.cyderia.ydt.library.common.util.LogUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.Area;
import com.cyderia.ydt.library.model.AreaData;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.service.AreaManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SingleAreaLayout extends FrameLayout {

    private LayoutInflater mLayoutInflater;
    private SingleAreaAdapter mAreaAdapter;

    /**
     * Direction flag, read from the forStart attribute and true by default. It chooses the prompt
     * text, the history label and the history key.
     */
    private boolean mFroStart;

    @BindView(R2.id.province_text)
    TextView  mProvinceText;
    @BindView(R2.id.city_text)
    TextView  mCityText;
    @BindView(R2.id.distinct_text)
    TextView  mDistinctText;
    @BindView(R2.id.grid_view)
    GridView  mGridView;
    @BindView(R2.id.back_text)
    TextView  backText;
    @BindView(R2.id.history_layout)
    ViewGroup mHistoryLayout;
    @BindView(R2.id.history_view)
    WrappingGridView mHistoryView;
    @BindView(R2.id.history_label)
    TextView  mHistoryLabel;

    @BindView(R2.id.choosed_layout)
    ViewGroup mChoosedLayout;

    /**
     * Recent picks, newest first, at most seven. The same list object backs mHistoryAdapter, so it
     * is changed in place while that adapter exists.
     */
    private List<Area> mHistoryList;
    private ArrayAdapter mHistoryAdapter;

    /**
     * Stays null until initHistory runs, and saveHistory writes nothing while it is null.
     */
    private String mHistoryKey;

    /**
     * Selection requested through setSelectItem, kept so loadData can hand it to the adapter once
     * it exists.
     */
    private Area mSelectedArea;

    private boolean mHistory;

    public SingleAreaLayout(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public SingleAreaLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public SingleAreaLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    public SingleAreaLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        mLayoutInflater = LayoutInflater.from(context);
        mLayoutInflater.inflate(R.layout.widget_multi_area, this, true);

        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.MultiAreaLayout, defStyleAttr, defStyleRes);

        // Without the attributes, forStart is true and showHistory is false. The TypedArray must
        // be recycled once both values are read.
        mFroStart = a.getBoolean(R.styleable.MultiAreaLayout_forStart, true);
        mHistory = a.getBoolean(R.styleable.MultiAreaLayout_showHistory, false);
        a.recycle();

        // Binding must follow inflation because it looks up the inflated views by id. The
        // listeners below depend on these fields.
        ButterKnife.bind(this);

        mHistoryView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores taps before history exists or past its end. For a three-item list,
                // position 3 exceeds the last index 2 and returns.
                if (mHistoryList == null || position > mHistoryList.size() - 1)
                    return;
                Area area = mHistoryList.get(position);
                // A history tap selects by Area value and does not call saveHistory, so the
                // history order stays unchanged.
                if (mAreaAdapter != null && area != null) {
                    mAreaAdapter.selectItem(area);
                }
                updateBreadCrumbUI();
            }
        });

        // A grid tap selects by position, refreshes the breadcrumb from the new path, then records
        // the selection.
        mGridView.setOnItemClickListener((parent, view, position, id) -> {
            if (mAreaAdapter != null) {
                mAreaAdapter.selectItem(position);
                updateBreadCrumbUI();
                saveHistory();

            }
        });

        // The adapter is still null here, so this shows the direction prompt and hides city,
        // district and back.
        updateBreadCrumbUI();

        mChoosedLayout.setVisibility(GONE);
    }

    /**
     * 更新面包屑导航UI
     */
    private void updateBreadCrumbUI() {
        // The adapter's path gives three states. With no adapter or no province code, the
        // direction prompt shows. With a province but no city, the province name, a city prompt in
        // the accent colour and back show. With both, the two names and a district prompt show.
        if (mAreaAdapter == null) {
            //--- 顶部 ---
            mProvinceText.setText(mFroStart ? "选择出发地" : "选择到达地");
            mCityText.setVisibility(View.INVISIBLE);
            mDistinctText.setVisibility(View.INVISIBLE);
            backText.setVisibility(GONE);
        } else {
            Area areaPath = mAreaAdapter.getPathArea();
            if (areaPath == null || Utils.isEmpty(areaPath.getProvCode())) {
                //--- 顶部 ---
                mProvinceText.setText(mFroStart ? "选择出发地" : "选择到达地");
                mCityText.setVisibility(View.INVISIBLE);
                mDistinctText.setVisibility(View.INVISIBLE);
                backText.setVisibility(GONE);
            } else {
                Area area = mAreaAdapter.getArea(areaPath.getProvCode());
                mProvinceText.setText(area.getShortName());
                if (Utils.isEmpty(areaPath.getCityCode())) {
                    mCityText.setVisibility(View.VISIBLE);
                    mCityText.setText("请选择市");
                    mCityText.setTextColor(getResources().getColor(R.color.colorAccent));
                    mDistinctText.setVisibility(View.INVISIBLE);
                    backText.setVisibility(VISIBLE);
                } else {
                    area = mAreaAdapter.getArea(areaPath.getCityCode());
                    mCityText.setVisibility(View.VISIBLE);
                    mCityText.setText(area.getShortName());
                    mCityText.setTextColor(getResources().getColor(R.color.color_normal_text));

                    mDistinctText.setVisibility(View.VISIBLE);
                    mDistinctText.setTextColor(getResources().getColor(R.color.colorAccent));
                    mDistinctText.setText("请选择区");

                    backText.setVisibility(VISIBLE);
                }
            }
        }

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Loading starts once inflation has finished, so the grid is already bound when the
        // callback uses it.
        loadData();
    }

    /**
     * 加载地区数据
     */
    private void loadData() {
        AreaManager.get(getContext()).loadData(new APICallback<AreaData>() {
            @Override
            public void onData(AreaData areaData) {
                // Any selection stored earlier by setSelectItem is applied before the grid
                // receives the adapter.
                mAreaAdapter = new SingleAreaAdapter(getContext(), mGridView, areaData.getAreaList(1), areaData);
                mAreaAdapter.setSelectItem(mSelectedArea);
                mGridView.setAdapter(mAreaAdapter);

            }

            @Override
            public void onFail(String error) {
                // Only logs the error. The adapter stays null, so taps and back do nothing and the
                // breadcrumb keeps its prompt.
                LogUtils.e(LibApp.TAG, error);
            }
        });

    }

    /**
     * 获取历史记录
     */
    private void initHistory() {

        if (mFroStart) {
            mHistoryKey = "start_list";
        } else {
            mHistoryKey = "to_list";
        }

        // Clearing the old adapter makes updateHistoryUI build a new one over the freshly read
        // list.
        mHistoryList = null;
        mHistoryAdapter = null;

        //--- 读取缓存中数据 ---
        String historyListData = CommonStore.get().getStringPreference(mHistoryKey, null);
        if (historyListData != null) {
            try {
                mHistoryList = JSON.parseArray(historyListData, Area.class);
            } catch (Exception e) {
                e.printStackTrace();
                // Unparseable stored data is cleared, and the list then falls back to empty below.
                CommonStore.get().saveStringPreference(mHistoryKey, null);
            }
        }

        //--- 空的时候初始化 ---
        if (mHistoryList == null) {
            mHistoryList = new ArrayList<>();
        } else {
            //--- 保证最多只有7个的逻辑 ---
            while (mHistoryList.size() > 7) {
                // Trims from the end so the newest seven stay. For example, nine stored entries
                // lose the last two.
                mHistoryList.remove(mHistoryList.size() - 1);
            }
        }
    }

    /**
     * 更新历史记录UI
     */
    private void updateHistoryUI() {
        //--- 更新标签 ---
        mHistoryLabel.setText(mFroStart ? "历史出发地" : "历史到达地");

        // The adapter is created once per loaded list over mHistoryList itself. Later changes to the list
        // therefore only need notifyDataSetChanged.
        if (Utils.isEmpty(mHistoryList)) {
            //--- 隐藏起来 ---
            mHistoryLayout.setVisibility(GONE);
        } else {
            mHistoryLayout.setVisibility(VISIBLE);
            if (mHistoryAdapter == null) {
                mHistoryAdapter = new ArrayAdapter(getContext(), R.layout.item_dict, 0, mHistoryList);
                mHistoryView.setAdapter(mHistoryAdapter);
            } else {
                mHistoryAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * 记录当前选择的历史记录
     */
    private void saveHistory() {

        // Nothing is recorded until the data has loaded and setForStart has prepared the list and
        // the key.
        if (mAreaAdapter != null && mHistoryList != null && mHistoryKey != null) {
            Area selectArea = mAreaAdapter.getSelectArea();
            if (selectArea == null) return;

            // A copy is stored, so setting its head name leaves the adapter's own Area untouched.
            Area area = selectArea.cloneArea();
            //--- isHead 的地区以 ShortName 作为 HeadName ---
            if (area.isHead()) {
                area.setHeadName(area.getShortName());
            }

            //--- 去掉相同编码的旧记录 ---
            Iterator<Area> iterator = mHistoryList.iterator();
            // Older entries with the same code are removed first, so a repeat pick moves to the
            // front. For example, [A, B, C] with B picked again becomes [B, A, C].
            while (iterator.hasNext()) {
                Area a = iterator.next();
                if (area.getCode().equals(a.getCode())) {
                    iterator.remove();
                }
            }

            //--- 添加到最第一项 ---
            mHistoryList.add(0, area);

            //--- 最多只保留7项 ---
            while(mHistoryList.size() > 7) {
                mHistoryList.remove(mHistoryList.size() - 1);
            }



            // The UI refreshes before the write, so the shown list updates even if saving fails.
            updateHistoryUI();

            //--- 保存 ---
            try {
                String areaList = JSON.toJSONString(mHistoryList);
                CommonStore.get().saveStringPreference(mHistoryKey, areaList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R2.id.back_text)
    public void back2Top() {
        if (mAreaAdapter != null) {
            mAreaAdapter.back2Top();
            updateBreadCrumbUI();
        }
    }

    public Area getSelectItem() {
        return mAreaAdapter.getSelectArea();
    }

    public void setSelectItem(Area selectItem) {
        // The value is kept even when there is no adapter yet. If an adapter exists, it is applied
        // at once.
        mSelectedArea = selectItem;
        if (mAreaAdapter != null) {
            mAreaAdapter.setSelectItem(selectItem);
        }
    }

    public void setForStart(boolean isForStart) {
        mFroStart = isForStart;
        // Order matters here. The breadcrumb takes the new prompt first, then initHistory switches
        // the key and reloads, then updateHistoryUI shows the new list.
        updateBreadCrumbUI();

        // 按方向加载历史记录并更新标签
        initHistory();
        updateHistoryUI();
    }
}
