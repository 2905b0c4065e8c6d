/*
 * Shows search results for a RouteCondition passed in as a serializable extra. One SearchCore per
 * screen runs the search, first in onCreate and again on each refresh, and reports to
 * searchListener. Full results replace dataList and further pages append to it, while the adapter
 * draws from that same list. The setting button passes the same condition on to
 * SubscribeSettingActivity, and onDestroy clears the search core.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyderia.core.SearchCore;
import com.cyderia.core.listener.ListListener;
import com.cyderia.data.module.RouteCondition;
import com.cyderia.data.module.SearchItem;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.adapter.SearchAdapter;
import com.soltevio.view.finder.AutoFind;

import java.util.ArrayList;
import java.util.List;

/**
 * The cargo on a followed route: the search of its places and key words, refreshed on demand; the
 * setting button turns the route's announcements on or off.
 */
@AutoFind
public class SubscribeActivity extends BaseActivity<SubscribeViewFinder> {
    private static final String FIELD_OF_CONDITION = "condition";

    /**
     * Owned by this screen and cleared in onDestroy.
     */
    private final SearchCore searchCore = new SearchCore();
    private RouteCondition condition;
    /**
     * Shared with the adapter, which draws straight from it, so every change must be followed by
     * notifyDataSetChanged.
     */
    private final List<SearchItem> dataList = new ArrayList<>();
    private SearchAdapter adapter;

    public static void startActivity(Activity activity, RouteCondition condition) {
        Intent intent = new Intent(activity, SubscribeActivity.class);
        intent.putExtra(FIELD_OF_CONDITION, condition);
        activity.startActivity(intent);
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_subscribe;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteStatusBar();
        // startActivity is how this extra is supplied, and the next line requires it to be
        // non-null.
        condition = (RouteCondition) getIntent().getSerializableExtra(FIELD_OF_CONDITION);
        finder.titleView.setText(condition.formatLocation());
        adapter = new SearchAdapter(this, dataList);
        finder.listView.setAdapter(adapter);
        // The first search reuses refresh, which ignores its view argument.
        refresh(null);
    }

    @Override
    protected void onDestroy() {
        searchCore.clear();
        super.onDestroy();
    }

    public void refresh(View view) {
        showWaiting();
        searchCore.search(condition, searchListener);
    }

    public void setting(View view) {
        SubscribeSettingActivity.startActivity(this, condition);
    }

    /**
     * Field initializers run before onCreate, so this listener is already set when refresh first
     * uses it.
     */
    private final ListListener<SearchItem> searchListener = new ListListener<SearchItem>() {
        @Override
        public void onSuccess(List<SearchItem> list) {
            // Initial and refreshed results both replace the list through show.
            show(list);
        }

        @Override
        public void onRefreshSuccess(List<SearchItem> list) {
            show(list);
        }

        @Override
        public void onMoreSuccess(List<SearchItem> list) {
            // Further pages are appended without updating the empty view.
            hideWaiting();
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();
            // The error message is shown exactly as received.
            toast(message);
        }
    };

    private void show(List<SearchItem> list) {
        hideWaiting();
        dataList.clear();
        dataList.addAll(list);
        adapter.notifyDataSetChanged();
        finder.emptyView.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
