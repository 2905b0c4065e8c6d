/*
 * Loads the browse records through RecordCore once in onCreate and shows them in a list, with a
 * waiting dialog over the load and an empty hint when none come back.
 */
package com.cyderia.ydt.common.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyderia.core.RecordCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.database.module.BrowseRecord;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.adapter.RecordAdapter;
import com.cyderia.ydt.common.helper.Auto;
import com.soltevio.view.finder.AutoFind;

import java.util.ArrayList;
import java.util.List;

/**
 * The cargo messages the user has opened: the browse records, newest first.
 */
@AutoFind
public class BrowseActivity extends BaseActivity<BrowseViewFinder> {
    /**
     * Set by AutoFactory.create inside BaseActivity.onCreate, so it may be used only after
     * super.onCreate.
     */
    @Auto
    public RecordCore recordCore;

    /**
     * The adapter holds this same list, so results are copied into it in place and
     * notifyDataSetChanged redraws.
     */
    private final List<BrowseRecord> dataList = new ArrayList<>();
    private RecordAdapter adapter;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_browse;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteStatusBar();
        finder.titleView.setText("浏览记录");
        adapter = new RecordAdapter(this, dataList);
        finder.listView.setAdapter(adapter);
        showWaiting();
        recordCore.loadRecord(new ActionListener<List<BrowseRecord>>() {
            @Override
            public void onSuccess(List<BrowseRecord> data) {
                hideWaiting();
                dataList.clear();
                dataList.addAll(data);
                adapter.notifyDataSetChanged();
                // Checked after the refill: an empty result shows the hint, otherwise it is
                // hidden.
                finder.emptyView.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(int code, String message) {
                hideWaiting();
                // On failure the list keeps whatever it held; only the message is shown.
                toast(message);
            }
        });
    }
}
