/*
 * Implements a three-column area picker. Column one lists top-level areas, with a "常用" entry first
 * when a history list is present. Column two lists the children of the area picked in column one,
 * or the history list itself for the "常用" entry. Column three lists the children of the area
 * picked in column two and is hidden when nothing feeds it. Data arrives asynchronously once
 * setHistoryList starts loadData; after that, initArea can restore the checked path for a given
 * area, and getSelectedItem reads the deepest checked item.
 */
package com.cyderia.ydt.library.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyderia.ydt.library.LibApp;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.common.util.LogUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.Area;
import com.cyderia.ydt.library.model.AreaData;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.service.AreaManager;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ChooseAreaFragment extends BaseFragment {

    /**
     * Cast from the attaching context, so the host must be a BaseActivity or onAttach throws
     * ClassCastException.
     */
    private BaseActivity mActivity;

    /**
     * Null until the AreaManager callback delivers data; updateListView2, updateListView3 and
     * initArea do nothing while it is null.
     */
    private AreaData mAreaData;
    /**
     * When non-empty, column one gains a leading "常用" entry and column two shows this list for
     * that entry.
     */
    private ArrayList<Area> mHistoryList;

    /**
     * Backing adapters for columns one to three, created in initViews and filled later.
     */
    private ArrayAdapter<Area> mAdapter1;
    private ArrayAdapter<Area> mAdapter2;
    private ArrayAdapter<Area> mAdapter3;

    @BindView(R2.id.list_view1)
    ListView mListView1;
    @BindView(R2.id.list_view2)
    ListView mListView2;
    @BindView(R2.id.list_view3)
    ListView mListView3;

    @Override
    public void onAttach(Context context) {
        mActivity = (BaseActivity) context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_area, container, false);
        // Binding must come before initViews, which uses the bound list views.
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }


    /**
     * Relies on initViews having created the adapters, because the callback writes into mAdapter1
     * and may fill column two.
     */
    private void loadData() {
        AreaManager.get(getContext()).loadData(new APICallback<AreaData>() {
            @Override
            public void onData(AreaData areaData) {
                mAreaData = areaData;
                if (mAreaData == null) {
                    return;
                }

                // Notifications are suppressed during addAll so the list redraws once, at the
                // explicit notifyDataSetChanged.
                mAdapter1.setNotifyOnChange(false);
                mAdapter1.addAll(getFirstLevelArea());
                mAdapter1.notifyDataSetChanged();

                // With history present, item 0 is the "常用" entry, so it is checked and column two
                // is filled with the history list.
                if (Utils.isNotEmpty(mHistoryList)) {
                    mListView1.setItemChecked(0, true);
                    mListView1.setSelection(0);
                    updateListView2(mAdapter1.getItem(0));
                }
            }

            @Override
            public void onFail(String msg) {
                LogUtils.e(LibApp.TAG, msg);
            }
        });
    }

    private List<Area> getFirstLevelArea() {
        List<Area> list = new ArrayList<>();
        if (Utils.isNotEmpty(mHistoryList)) {
            list.add(AreaData.createNormalUseArea());
        }
        // Areas from getAreaList(1) follow the optional "常用" entry, so with history every real
        // area sits one position lower.
        list.addAll(mAreaData.getAreaList(1));
        return list;
    }

    private List<Area> getSecondLevelArea(Area area) {
        // An area named "常用" maps to mHistoryList; any other area maps to its sub list from
        // mAreaData.
        if ("常用".equals(area.getAreaName())) {
            return mHistoryList;
        } else {
            return mAreaData.getSubList(area);
        }
    }

    private void initViews() {
        mAdapter1 = new ArrayAdapter(getSafeActivity(), R.layout.item_goods);
        mListView1.setAdapter(mAdapter1);

        mAdapter2 = new ArrayAdapter(getSafeActivity(), R.layout.item_goods2);
        mListView2.setAdapter(mAdapter2);

        mAdapter3 = new ArrayAdapter(getSafeActivity(), R.layout.item_goods2);
        mListView3.setAdapter(mAdapter3);

        mListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Area area = mAdapter1.getItem(i);
                if (area == null) {
                    return;
                }

                // Choices are cleared first so that old checked positions do not point into the
                // rebuilt lists; the first new column-two item is then checked.
                mListView2.clearChoices();
                mListView3.clearChoices();

                updateListView2(area);

                mListView2.setItemChecked(0, true);
                mListView2.setSelection(0);
            }
        });

        mListView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Area area = mAdapter2.getItem(i);
                if (area == null) {
                    return;
                }

                mListView3.clearChoices();

                // A head item leaves column three with its current contents but no checked item.
                if (!area.isHead()) {
                    updateListView3(area);

                    mListView3.setItemChecked(0, true);
                    mListView3.setSelection(0);
                }
            }
        });

        mListView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only scrolls to the clicked row; the checked state is left to the ListView's
                // choice mode.
                mListView3.setSelection(i);
            }
        });
    }

    /**
     * Rebuilds column two from the area's children, or leaves it empty for a null area, and always
     * empties and hides column three.
     */
    private void updateListView2(Area area) {
        if (mAreaData == null) {
            return;
        }

        mAdapter2.setNotifyOnChange(false);
        mAdapter2.clear();

        if (area != null) {
            List<Area> list = getSecondLevelArea(area);
            mAdapter2.addAll(list);
        }
        mAdapter2.notifyDataSetChanged();

        updateListView3(null);
    }

    private void updateListView3(Area area) {
        if (mAreaData == null) {
            return;
        }

        mAdapter3.setNotifyOnChange(false);
        mAdapter3.clear();

        // Column three is visible only when a parent area is supplied; a null area clears and
        // hides it.
        if (area != null) {
            List<Area> list = mAreaData.getSubList(area);
            mAdapter3.addAll(list);
            mListView3.setVisibility(View.VISIBLE);
        } else {
            mListView3.setVisibility(View.GONE);
        }
        mAdapter3.notifyDataSetChanged();
    }

    /**
     * Prefers the checked item in column three, then the one in column two, and never returns a
     * column-one item. Returns null when neither column has a valid checked position, for example
     * when column three was emptied by updateListView2.
     */
    public Area getSelectedItem() {
        Area area = getAdapterItem(mAdapter3, mListView3.getCheckedItemPosition());
        if (area != null) {
            return area;
        }

        area = getAdapterItem(mAdapter2, mListView2.getCheckedItemPosition());
        if (area != null) {
            return area;
        }

        return null;
    }

    private Area getAdapterItem(ArrayAdapter<Area> adapter, int position) {
        // getCheckedItemPosition returns -1 when nothing is checked, which fails the position >= 0
        // test and yields null.
        if (adapter != null && adapter.getCount() > position && position >= 0) {
            return adapter.getItem(position);
        }
        return null;
    }

    /**
     * Re-checks the column path for an area and stops silently at the first lookup that fails. For
     * a level-2 area whose city is not level 1, the steps are: check the province in column one,
     * check the city in column two, fill column three, then stop.
     */
    public void initArea(Area area) {
        if (area == null) {
            return;
        }

        if (mAdapter1 == null || mAdapter2 == null || mAdapter3 == null || mAreaData == null) {
            return;
        }

        Area areaTop = mAreaData.getArea(area.getProvCode());
        if (areaTop == null) {
            return;
        }

        // getPosition uses equals and returns -1 when the province is not in column one, for
        // example before data has loaded.
        int index = mAdapter1.getPosition(areaTop);
        if (index == -1) {
            return;
        }
        mListView1.setItemChecked(index, true);
        mListView1.setSelection(index);
        updateListView2(areaTop);

        if (area.getLevel() == 1) { // 省
            // A province alone has no deeper match, so the first column-two entry is checked.
            mListView2.setItemChecked(0, true);
            mListView2.setSelection(0);
            return;
        }

        Area areaCity = mAreaData.getArea(area.getCityCode());
        if (areaCity == null) {
            return;
        }

        if (areaCity.getLevel() == 1) { // 直辖市
            // When the city code resolves to a level-1 area, the area itself is looked up in
            // column two and no third column is opened.
            index = mAdapter2.getPosition(area);
            if (index == -1) {
                return;
            }
            mListView2.setItemChecked(index, true);
            mListView2.setSelection(index);
            return;
        } else {
            index = mAdapter2.getPosition(areaCity);
            if (index == -1) {
                return;
            }
            mListView2.setItemChecked(index, true);
            mListView2.setSelection(index);
            updateListView3(areaCity);
        }

        if (area.getLevel() == 2) { // 市
            return;
        }

        // Only areas below level 2 reach here, and they are matched in column three, which was
        // just filled from the city.
        index = mAdapter3.getPosition(area);
        if (index == -1) {
            return;
        }
        mListView3.setItemChecked(index, true);
        mListView3.setSelection(index);
    }

    /**
     * Each call starts a new asynchronous load whose result is added to column one.
     */
    public void setHistoryList(ArrayList<Area> list) {
        mHistoryList = list;
        loadData();
    }
}
