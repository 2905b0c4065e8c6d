/*
 * Filters a locally loaded set of areas by a typed name and shows the matches in a list.
 * onCreateView builds the view and adapter, then loadData fetches the area set through
 * AreaManager. Each call to updateSearchName, and each arriving data set, reruns updateSearchUI. A
 * chosen area goes to the listener set by setOnSelectListener.
 */
package com.cyderia.ydt.library.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.adapter.SearchAreaAdapter;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.dialog.ChooseAreaDialog;
import com.cyderia.ydt.library.model.Area;
import com.cyderia.ydt.library.model.AreaData;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.service.AreaManager;
import com.cyderia.ydt.library.ui.BaseFragment;

import java.util.List;

public class SearchAreaFragment extends BaseFragment {
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;

    private SearchAreaAdapter mSearchAdapter;
    private String mSearchName;
    private AreaData mAreaData;
    private ChooseAreaDialog.OnSelectedListener mOnSelectedListener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the adapter exists by the time loaded data triggers
        // updateSearchUI.
        loadData();
    }

    public void setOnSelectListener(ChooseAreaDialog.OnSelectedListener listener) {
        mOnSelectedListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recycler_view, container, false);
        ButterKnife.bind(this, view);

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(llm);

        mSearchAdapter = new SearchAreaAdapter(this);
        mRecyclerView.setAdapter(mSearchAdapter);
        return view;
    }

    /**
     * Needs the adapter created in onCreateView. The name is kept, so a search typed before the
     * area data arrives is applied once the loadData callback runs.
     */
    public void updateSearchName(String searchName) {
        mSearchName = searchName;
        updateSearchUI();
    }

    private void updateSearchUI() {
        // With no data yet, or an empty name, the list is cleared instead of searched.
        if (mAreaData == null || Utils.isEmpty(mSearchName)) {
            mSearchAdapter.clear();
        } else {
            List<Area> result = mAreaData.getSearchList(mSearchName);
            mSearchAdapter.updateData(result);
        }
    }

    private void loadData() {
        AreaManager.get(getSafeActivity())
                .loadData(new APICallback<AreaData>() {
                    @Override
                    public void onData(AreaData data) {
                        mAreaData = data;
                        updateSearchUI();
                    }

                    @Override
                    public void onFail(String message) {
                        // The toast is skipped when the fragment has no context, for example after
                        // it is detached.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public void selectArea(Area area) {
        // With no listener set, the selection is ignored.
        if (mOnSelectedListener != null) {
            mOnSelectedListener.onSelect(area);
        }
    }
}
