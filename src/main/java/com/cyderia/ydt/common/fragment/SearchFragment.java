/*
 * Shows a searchable list of items filtered by origin locations, destination locations and
 * keywords, and lets the user call the contact behind an item. Filters come either from a
 * RouteCondition argument, which hides the title and location bars, or from the user's profile and
 * pop-up pickers. Every filter change rewrites fromList, toList or keyList and reruns search
 * through searchCore, whose results land in the shared dataList via searchListener. When fewer
 * than five items come back or paging runs dry, an extra SearchCore searches nearby locations and
 * appends its items after a blank separator row. initListView must run before the first search,
 * because the listeners write into the dataList and adapter it creates.
 */
package com.cyderia.ydt.common.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.cyderia.core.MessageCore;
import com.cyderia.core.RecordCore;
import com.cyderia.core.SearchCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.core.listener.ListListener;
import com.cyderia.data.database.module.BrowseRecord;
import com.cyderia.data.local.mpc.MpcHelper;
import com.cyderia.data.local.preferences.LastData;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.data.module.LocationItem;
import com.cyderia.data.module.MessageInfo;
import com.cyderia.data.module.RecognizeParseResult;
import com.cyderia.data.module.RouteCondition;
import com.cyderia.data.module.SearchItem;
import com.cyderia.data.module.User;
import com.cyderia.lib.util.MobileUtil;
import com.cyderia.lib.util.Utils;
import com.cyderia.mpc.LocationMessage;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.activity.BrowseActivity;
import com.cyderia.ydt.common.activity.LoginActivity;
import com.cyderia.ydt.common.activity.MessageActivity;
import com.cyderia.ydt.common.activity.RecommendActivity;
import com.cyderia.ydt.common.activity.RegisterActivity;
import com.cyderia.ydt.common.adapter.SearchAdapter;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.cyderia.ydt.common.view.LoadListView;
import com.cyderia.ydt.common.window.KeyWindow;
import com.cyderia.ydt.common.window.ListOptionWindow;
import com.cyderia.ydt.common.window.LocationWindow;
import com.soltevio.view.finder.AutoFind;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索碎片
 */
@AutoFind
public class SearchFragment extends BaseFragment<SearchViewFinder> implements View.OnClickListener {

    /**
     * Params - RouteCondition : 指定搜索条件
     */
    public static final String FIELD_CONDITION = "condition_field";
    /**
     * Boolean argument; when true, a thin first page or an exhausted main search is topped up with
     * a nearby-location search.
     */
    public static final String FIELD_OPEN_NEARBY = "open_nearby_field";
    /**
     * String argument with speech recognition text; if non-empty it is parsed into filters instead
     * of running the plain first search.
     */
    public static final String FIELD_RECOGNIZE_RESULT = "recognize_result_field";

    private boolean openNearby;
    private String recognizeResult;
    private RouteCondition condition;
    /**
     * tabs holds the origin, destination and keyword bars at indexes 0 to 2, matching the view
     * tags set in initTabs.
     */
    private final int tabNumber = 3;
    private View[] tabs = new View[tabNumber];
    private List<Integer> fromList = new ArrayList<>();
    private List<Integer> toList = new ArrayList<>();
    private List<String> keyList = new ArrayList<>();
    /**
     * Keys in force before the last keyword tapped inside a list row; goLastKey restores them,
     * giving one level of undo.
     */
    private List<String> lastKeyList = new ArrayList<>();
    /**
     * Backs the adapter; it is created in initListView, so it is null until onActivityCreated has
     * reached that step.
     */
    private List<SearchItem> dataList;

    private LocationWindow fromWindow, toWindow;
    private KeyWindow keyWindow;
    private SearchAdapter adapter;
    /**
     * Index of the blank separator row ahead of nearby results, or -1 when there is none; it
     * drives the floating tipView while scrolling.
     */
    private int tipItemPosition;
    /**
     * Whether auto search was running when an item was opened, so onResume can restart it.
     */
    private boolean lastAutoSearch;
    private GetMessageListener getMessageListener;

    @Auto
    public SearchCore searchCore;
    /**
     * Not injected: startSearchNearby sets it for each nearby search and a new main first page
     * clears it. The load handler uses it to choose which core to page, and guardNearby uses it to
     * drop stale callbacks.
     */
    public SearchCore nearbySearchCore;
    @Auto
    public MessageCore messageCore;
    @Auto
    public RecordCore recordCore;


    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_search;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Argument values are copied into fields before delegating to the base class, so
        // onActivityCreated can read them. A condition's locations are reduced to ids to match the
        // id lists used for searching.
        if (getArguments() != null) {
            if (getArguments().getSerializable(FIELD_CONDITION) != null) {
                condition = (RouteCondition) getArguments().getSerializable(FIELD_CONDITION);
                for (LocationItem item : condition.getFromList()) {
                    fromList.add(item.id);
                }
                for (LocationItem item : condition.getToList()) {
                    toList.add(item.id);
                }
                keyList.addAll(condition.getKeyList());
            }
            openNearby = getArguments().getBoolean(FIELD_OPEN_NEARBY);
            recognizeResult = getArguments().getString(FIELD_RECOGNIZE_RESULT);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        finder.recommendButton.setOnClickListener(this);
        finder.recordButton.setOnClickListener(this);
        finder.keyBackView.setOnClickListener(this);
        // With a fixed condition only the key label is refreshed. Otherwise the origin defaults
        // from the user's data, and the destination shows the nationwide label while toList stays
        // empty.
        if (condition != null) {
            initCondition();
        } else {
            initFrom();
            initTo();
        }
        // initListView must come before search() and receiveRecognizeResult, because their
        // callbacks clear and fill the dataList and adapter created there.
        initTabs();
        initListView();
        searchCore.receiveRecommend();
        if (!TextUtils.isEmpty(recognizeResult)) {
            receiveRecognizeResult(recognizeResult);
        } else {
            search();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the auto search paused when an item was opened; the flag is cleared first so the
        // restart happens only once.
        if (lastAutoSearch) {
            lastAutoSearch = false;
            searchCore.startAutoSearch(searchListener);
        }
    }

    @Override
    public void onDestroy() {
        // Stops any auto search started by scrolling or onResume before the fragment is torn down.
        searchCore.stopAutoSearch();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.key_back_view:
                goLastKey();
                break;
            case R.id.recommend_button:
                // Opening recommendations clears the unread marker that error code 100 makes
                // visible.
                finder.unreadView.setVisibility(View.GONE);
                go(RecommendActivity.class);
                break;
            case R.id.record_button:
                go(BrowseActivity.class);
                break;
        }
    }

    // 搜索信息
    private void search() {
        // Every filter change ends up here. The spinner is turned on after the request and turned
        // off by whichever listener callback ends the search.
        searchCore.search(fromList, toList, keyList, searchListener);
        finder.refreshLayout.setRefreshing(true);
    }

    // 列表监听器
    private ListListener<SearchItem> searchListener = new ListListener<SearchItem>() {
        @Override
        public void onSuccess(List<SearchItem> dataList) {
            if (dataList.size() > 0) {
                for (SearchItem searchItem : dataList) {
                    System.err.println(searchItem.toString());
                }
            }
            nearbySearchCore = null;
            tipItemPosition = -1;
            finder.tipView.setVisibility(View.GONE);
            SearchFragment.this.dataList.clear();
            SearchFragment.this.dataList.addAll(dataList);

            adapter.notifyDataSetChanged();

            if (dataList.size() < 5 && openNearby) {
                boolean canSearchNearby = startSearchNearby();
                if (!canSearchNearby) {
                    finder.refreshLayout.setRefreshing(false);
                    if (dataList.size() > 0) {
                        finder.listView.setSelection(0);
                    }
                }
            } else {
                finder.refreshLayout.setRefreshing(false);
                if (dataList.size() > 0) {
                    finder.listView.setSelection(0);
                }
            }
        }

        @Override
        public void onRefreshSuccess(List<SearchItem> dataList) {
            // Refreshed items go to the head of the list, which shifts the separator row, so its
            // position is looked up again.
            SearchFragment.this.dataList.addAll(0, dataList);
            adapter.notifyDataSetChanged();
            finder.refreshLayout.setRefreshing(false);
            findTipItemPosition();
        }

        @Override
        public void onMoreSuccess(List<SearchItem> dataList) {
            SearchFragment.this.dataList.addAll(dataList);
            adapter.notifyDataSetChanged();
            // An empty page means the main search is exhausted. With openNearby the nearby search
            // takes over paging, and the loading footer stays on until its result arrives, which
            // is why the method returns early.
            if (dataList.size() == 0) {
                if (openNearby) {
                    boolean canSearchNearby = startSearchNearby();
                    if (!canSearchNearby) {
                        toast("没有更多数据了");
                        finder.listView.setLoading(false);
                    }
                    return;
                } else {
                    toast("没有更多数据了");
                }
            }
            finder.listView.setLoading(false);
        }

        @Override
        public void onError(int code, String message) {
            // Code 100 only shows the unread marker and leaves the spinner and loading footer
            // untouched; any other code clears both.
            if (code == 100) {
                finder.unreadView.setVisibility(View.VISIBLE);
            } else {
                finder.refreshLayout.setRefreshing(false);
                finder.listView.setLoading(false);
            }
        }
    };

    private ListListener<SearchItem> nearbySearchListener = new ListListener<SearchItem>() {
        @Override
        public void onSuccess(List<SearchItem> dataList) {
            // Fewer than five items already in the list means this nearby search came from the
            // first page rather than from paging. For example, 3 main items give true, so the list
            // is kept at the top. 20 items mean paging ran dry, so an empty nearby result is
            // reported with a toast.
            boolean isReSearch = SearchFragment.this.dataList.size() < 5;
            if (dataList.size() == 0) {
                finder.refreshLayout.setRefreshing(false);
                finder.listView.setLoading(false);
                if (isReSearch) {
                    if (SearchFragment.this.dataList.size() > 0) {
                        finder.listView.setSelection(0);
                    }
                } else {
                    toast("没有更多数据了");
                }
            } else {
                // A new blank SearchItem goes ahead of the nearby items as a separator;
                // findTipItemPosition then takes the first row whose id is 0 as its position.
                dataList.add(0, new SearchItem());
                SearchFragment.this.dataList.addAll(dataList);
                adapter.notifyDataSetChanged();
                finder.refreshLayout.setRefreshing(false);
                finder.listView.setLoading(false);
                findTipItemPosition();
                if (isReSearch && SearchFragment.this.dataList.size() > 0) {
                    finder.listView.setSelection(0);
                }
            }
        }

        @Override
        public void onRefreshSuccess(List<SearchItem> dataList) {

        }

        @Override
        public void onMoreSuccess(List<SearchItem> dataList) {
            // Nearby paging only appends, so the separator position found when nearby results
            // first arrived stays valid.
            SearchFragment.this.dataList.addAll(dataList);
            adapter.notifyDataSetChanged();
            finder.listView.setLoading(false);
            if (dataList.size() == 0) {
                toast("没有更多数据了");
            }
        }

        @Override
        public void onError(int code, String message) {
            finder.refreshLayout.setRefreshing(false);
            finder.listView.setLoading(false);
        }
    };

    /**
     * Only logs whether storing a browse record worked; the user sees nothing either way.
     */
    private ActionListener<Void> addRecordListener = new ActionListener<Void>() {
        @Override
        public void onSuccess(Void data) {
            System.err.println("添加记录成功");
        }

        @Override
        public void onError(int code, String message) {
            System.err.println("添加记录失败 : " + message);
        }
    };

    private ActionListener<RecognizeParseResult> parseRecognizeResultListener = new ActionListener<RecognizeParseResult>() {
        @Override
        public void onSuccess(RecognizeParseResult data) {
            // Each branch replaces only the filters the parse supplied, then searches. Null clears
            // the keywords. A result with both a non-zero origin and destination replaces both
            // location lists with single ids. A non-empty key replaces the keywords. Anything else
            // searches with the current filters unchanged.
            hideWaiting();
            if (data == null) {
                keyList.clear();
                updateKeyView();
                search();
            } else if (data.getFrom() != 0 && data.getTo() != 0) {
                fromList.clear();
                fromList.add(data.getFrom());
                toList.clear();
                toList.add(data.getTo());
                updateFromView();
                updateToView();
                search();
            } else if (!TextUtils.isEmpty(data.getKey())) {
                keyList.clear();
                keyList.add(data.getKey());
                updateKeyView();
                search();
            } else {
                search();
            }
        }

        @Override
        public void onError(int code, String message) {
            // A failed parse still runs the search, so the list is filled from the existing
            // filters.
            hideWaiting();
            toast("识别失败，请重试");
            search();
        }
    };

    // 初始化搜索条件
    private void initCondition() {
        // Hiding titleLayout also turns off keyword drill-down from list rows, since onItemKey
        // checks its visibility.
        finder.titleLayout.setVisibility(View.GONE);
        finder.fromLayout.setVisibility(View.GONE);
        finder.toLayout.setVisibility(View.GONE);
        updateKeyView();
    }

    // 初始化发布地
    private void initFrom() {
        // The origin falls back in order: the user's loc_id, then the id of the last known
        // location name, then msgloc, raised to its parent when it is a county. The first non-zero
        // value is used, and the result is added even if it stays 0.
        User user = UserManager.getUser();
        int locId = user.loc_id;
        if (locId == 0) {
            LocationMessage locationMessage = LastData.getLocationMessage();
            if (locationMessage != null) {
                locId = MpcHelper.locNameToId(locationMessage.getLocName());
            }
            if (locId == 0) {
                locId = user.msgloc;
                if (MpcHelper.isCounty(locId)) {
                    locId = MpcHelper.getParentLoc(locId);
                }
            }
        }
        fromList.add(locId);
        updateFromView();
    }

    // 初始化目的地
    private void initTo() {
        finder.toView.setText("全国");
        finder.toTextView.setText("全国");
    }

    // 初始化标签
    private void initTabs() {
        // The array order defines the tags 0, 1 and 2 that tabClickListener switches on.
        tabs[0] = finder.fromLayout;
        tabs[1] = finder.toLayout;
        tabs[2] = finder.keyLayout;
        for (int i = 0; i < tabNumber; i++) {
            tabs[i].setTag(i);
            tabs[i].setOnClickListener(tabClickListener);
        }
    }

    // 初始化列表
    private void initListView() {
        dataList = new ArrayList<>();
        adapter = new SearchAdapter(getContext(), dataList);
        if (condition != null) {
            int[] targetTo = new int[condition.getToList().size()];
            for (int i = 0; i < targetTo.length; i++) {
                targetTo[i] = condition.getToList().get(i).id;
            }
            adapter.setTargetTo(targetTo);
        }
        adapter.setOnItemCallListener(new SearchAdapter.OnItemCallListener() {
            @Override
            public void onItemCall(SearchItem item) {
                showWaiting();
                getMessage(item);
            }

            @Override
            public void onItemKey(String key) {
                // Drill-down works only while the title bar is visible, that is without a fixed
                // condition. The current keys are saved so keyBackView can restore them; a second
                // tap overwrites that saved set.
                if (finder.titleLayout.getVisibility() != View.GONE) {
                    lastKeyList.clear();
                    lastKeyList.addAll(keyList);
                    keyList.clear();
                    keyList.add(key);
                    updateKeyView();
                    search();
                    finder.keyBackView.setVisibility(View.VISIBLE);
                }
            }
        });
        finder.listView.setAdapter(adapter);
        finder.listView.setOnLoadListener(new LoadListView.OnLoadListener() {
            @Override
            public void onLoad() {
                // Paging goes to whichever core produced the tail of the list: the main core until
                // a nearby search starts, then the nearby one, wrapped so callbacks from a
                // replaced core are dropped.
                if (nearbySearchCore == null) {
                    searchCore.searchMore(searchListener);
                } else {
                    nearbySearchCore.searchMore(guardNearby(nearbySearchCore));
                }
            }
        });
        finder.listView.setCustomOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Ignores positions outside dataList, which also covers an empty list.
                if (firstVisibleItem < 0 || firstVisibleItem >= SearchFragment.this.dataList.size()) return;
                // The tip bar shows once the separator row has reached the top of the visible area
                // or scrolled past it.
                if (tipItemPosition != -1) {
                    finder.tipView.setVisibility(firstVisibleItem >= tipItemPosition ? View.VISIBLE : View.GONE);
                }
                // Auto search runs only while the list rests exactly at the top, with the first
                // row's top edge at 0; any other scroll position stops it.
                if (firstVisibleItem == 0 && view.getChildCount() > 0 && view.getChildAt(0).getTop() == 0) {
                    searchCore.startAutoSearch(searchListener);
                } else {
                    searchCore.stopAutoSearch();
                }
            }
        });
        finder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchItem item = SearchFragment.this.dataList.get(position);
                MessageActivity.startActivity(getActivity(), item);
                // Remembers whether auto search was on, so onResume can restart it after returning
                // from the opened item.
                lastAutoSearch = searchCore.isAuto();
                if (lastAutoSearch) {
                    searchCore.stopAutoSearch();
                }
            }
        });
        finder.refreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        finder.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh results come back through onRefreshSuccess and are put at the
                // head of the list.
                searchCore.searchRefresh(searchListener);
            }
        });
    }

    // 标签点击事件
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag set in initTabs gives the index. Only the tapped bar is marked selected, and
            // each window's dismiss listener clears that mark again.
            int index = (int) view.getTag();
            for (int i = 0; i < tabNumber; i++) {
                tabs[i].setSelected(i == index);
            }
            switch (index) {
                case 0:
                    showFromWindow();
                    break;
                case 1:
                    showToWindow();
                    break;
                case 2:
                    showKeyWindow();
                    break;
            }
        }
    };

    // 显示发布地选择框
    private void showFromWindow() {
        // The window is built once and reused; setSelectedLocations is called only at creation,
        // with the fromList instance.
        if (fromWindow == null) {
            fromWindow = new LocationWindow(getContext(), 1, true);
            fromWindow.setSelectedLocations(fromList);
            fromWindow.setOnMultipleLocationSelectedListener(new LocationWindow.OnMultipleLocationSelectedListener() {
                @Override
                public void onLocationSelected(List<LocationItem> locationItems) {
                    fromList.clear();
                    for (LocationItem item : locationItems) {
                        // Entries with id 0 are skipped, so choosing only such an entry leaves
                        // fromList empty and the label shows the nationwide text.
                        if (item.id != 0) {
                            fromList.add(item.id);
                        }
                    }
                    updateFromView();
                    search();
                }
            });
            fromWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    finder.fromLayout.setSelected(false);
                }
            });
        }
        fromWindow.showAsDropDown(finder.lineView);
    }

    // 显示目的地选择框
    private void showToWindow() {
        if (toWindow == null) {
            toWindow = new LocationWindow(getContext(), 2, true);
            toWindow.setSelectedLocations(toList);
            toWindow.setOnMultipleLocationSelectedListener(new LocationWindow.OnMultipleLocationSelectedListener() {
                @Override
                public void onLocationSelected(List<LocationItem> locationItems) {
                    toList.clear();
                    for (LocationItem item : locationItems) {
                        if (item.id != 0) {
                            toList.add(item.id);
                        }
                    }
                    updateToView();
                    search();
                }
            });
            toWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    finder.toLayout.setSelected(false);
                }
            });
        }
        toWindow.showAsDropDown(finder.lineView);
    }

    // 显示关键字选择框
    private void showKeyWindow() {
        if (keyWindow == null) {
            // Built once with custom and name keys enabled; a selection replaces keyList entirely
            // and reruns the search.
            keyWindow = new KeyWindow.Builder(getContext()).canDefine().canSelectName().build();
            keyWindow.setOnKeySelectedListener(new KeyWindow.OnKeySelectedListener() {
                @Override
                public void onKeySelected(List<String> selectedList) {
                    keyList.clear();
                    keyList.addAll(selectedList);
                    updateKeyView();
                    search();
                }
            });
            keyWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    finder.keyLayout.setSelected(false);
                }
            });
        }
        keyWindow.showAsDropDown(finder.lineView);
    }

    // 回退到上一个关键字
    private void goLastKey() {
        // Restores the saved keys and empties the saved set, so a second back step has nothing to
        // restore; the back view is hidden for that reason.
        keyList.clear();
        keyList.addAll(lastKeyList);
        lastKeyList.clear();
        updateKeyView();
        search();
        finder.keyBackView.setVisibility(View.GONE);
    }

    // 更新发布地显示
    private void updateFromView() {
        // An empty list formats to an empty string, which is shown as the nationwide label.
        String from = formatLocation(fromList);
        if (from.length() == 0) {
            finder.fromView.setText("全国");
            finder.fromTextView.setText("全国");
        } else {
            finder.fromView.setText(from);
            finder.fromTextView.setText(from);
        }
    }

    // 更新目的地显示
    private void updateToView() {
        String to = formatLocation(toList);
        if (to.length() == 0) {
            finder.toView.setText("全国");
            finder.toTextView.setText("全国");
        } else {
            finder.toView.setText(to);
            finder.toTextView.setText(to);
        }
    }

    // 更新关键字显示
    private void updateKeyView() {
        String key = formatKey(keyList);
        // With no keywords the bar shows its default filter label.
        if (key.length() == 0) {
            finder.keyView.setText("筛选");
        } else {
            finder.keyView.setText(key);
        }
    }

    // 格式化位置输出
    private String formatLocation(List<Integer> locationList) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < locationList.size(); i++) {
            builder.append(MpcHelper.locIdToName(locationList.get(i), 1));
            if (i != locationList.size() - 1) {
                builder.append(" ");
            }
        }
        String location = builder.toString();
        // Longer text is cut to five characters plus an ellipsis. For example, names joined as
        // "ABC DEF" (7 characters) become "ABC D...".
        if (location.length() > 5) {
            location = location.substring(0, 5) + "...";
        }
        return location;
    }

    // 格式化关键字输出
    private String formatKey(List<String> keyList) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < keyList.size(); i++) {
            builder.append(keyList.get(i));
            if (i != keyList.size() - 1) {
                builder.append(" ");
            }
        }
        return builder.toString();
    }

    // 开始附近搜索
    private boolean startSearchNearby() {
        // Needs a single location on at least one side. fromList [city] with toList [] gives
        // fromLocId = city and toLocId = 0, so nearby origins are searched against the empty
        // destination list. fromList [a, b] with toList [c] keeps both origins and searches around
        // c. A single province counts as 0. If both sides end up 0, a nearby lookup returns null,
        // or both lists are empty, false is returned and no search starts.
        if (fromList.size() != 1 && toList.size() != 1) return false;
        int fromLocId = 0, toLocId = 0;
        if (fromList.size() == 1) {
            fromLocId = fromList.get(0);
        }
        if (toList.size() == 1) {
            toLocId = toList.get(0);
        }
        if (MpcHelper.isProvince(fromLocId)) {
            fromLocId = 0;
        }
        if (MpcHelper.isProvince(toLocId)) {
            toLocId = 0;
        }
        if (fromLocId == 0 && toLocId == 0) return false;
        List<Integer> fromNearbyList = null, toNearbyList = null;
        if (fromLocId != 0 && toLocId != 0) {
            fromNearbyList = MpcHelper.getNearby(fromLocId, 255);
            toNearbyList = MpcHelper.getNearby(toLocId, 255);
        } else if (fromLocId != 0) {
            fromNearbyList = MpcHelper.getNearby(fromLocId, 255);
            toNearbyList = toList;
        } else if (toLocId != 0) {
            fromNearbyList = fromList;
            toNearbyList = MpcHelper.getNearby(toLocId, 255);
        }
        if (fromNearbyList == null || toNearbyList == null) return false;
        if (fromNearbyList.size() == 0 && toNearbyList.size() == 0) return false;
        // A fresh core for each nearby search lets guardNearby tell its callbacks apart from those
        // of a core it replaced.
        nearbySearchCore = new SearchCore();
        nearbySearchCore.search(fromNearbyList, toNearbyList, keyList, guardNearby(nearbySearchCore));
        return true;
    }

    // Results are passed on only while the given core is still the current nearby search.
    private ListListener<SearchItem> guardNearby(final SearchCore core) {
        // Compares by identity with nearbySearchCore at callback time. Once a new main page clears
        // the field or another nearby search replaces it, the old core's callbacks do nothing.
        return new ListListener<SearchItem>() {
            @Override
            public void onSuccess(List<SearchItem> dataList) {
                if (core == nearbySearchCore) nearbySearchListener.onSuccess(dataList);
            }

            @Override
            public void onRefreshSuccess(List<SearchItem> dataList) {
                if (core == nearbySearchCore) nearbySearchListener.onRefreshSuccess(dataList);
            }

            @Override
            public void onMoreSuccess(List<SearchItem> dataList) {
                if (core == nearbySearchCore) nearbySearchListener.onMoreSuccess(dataList);
            }

            @Override
            public void onError(int code, String message) {
                if (core == nearbySearchCore) nearbySearchListener.onError(code, message);
            }
        };
    }

    // 找到附近结果提示项的位置
    private void findTipItemPosition() {
        // Takes the first row with id 0, which is the separator, or -1 when there is none.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).id == 0) {
                tipItemPosition = i;
                return;
            }
        }
        tipItemPosition = -1;
    }

    private void getMessage(SearchItem item) {
        // One listener is reused, and setItem overwrites its item, so the browse record uses the
        // item from the latest getMessage call.
        if (getMessageListener == null) {
            getMessageListener = new GetMessageListener();
        }
        getMessageListener.setItem(item);
        messageCore.getMessage(item, getMessageListener);
    }

    // 去登录
    private void goLogin() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("can_back_field", true);
        startActivity(intent);
    }

    // 去注册
    private void goRegister() {
        Intent intent = new Intent(getActivity(), RegisterActivity.class);
        intent.putExtra("auto_login_field", true);
        startActivity(intent);
    }

    /**
     * 根据搜索列表Item创建一个浏览记录
     */
    private BrowseRecord createRecord(SearchItem item, MessageInfo info) {
        // The item is stored as a JSON string, and the browse time as epoch milliseconds.
        BrowseRecord record = new BrowseRecord();
        record.setId(item.id);
        record.setUser(info.user);
        record.setUserIdentity(info.photoident);
        record.setBrowseTime(System.currentTimeMillis());
        record.setItem(JSON.toJSONString(item));
        return record;
    }

    public class GetMessageListener implements ActionListener<MessageInfo> {
        private SearchItem item;

        public void setItem(SearchItem item) {
            this.item = item;
        }

        @Override
        public void onSuccess(final MessageInfo data) {
            hideWaiting();
            // Numbers extracted from the tel field become the options. Picking one dials it and,
            // when an item is set, stores a browse record carrying that number.
            String[] mobiles = MobileUtil.filterMobiles(data.tel);
            List<String> mobileList = new ArrayList<String>();
            for (String mob : mobiles) {
                mobileList.add(mob);
            }
            ListOptionWindow optionWindow = new ListOptionWindow(getContext(), "货站 " + data.user, mobileList);
            optionWindow.setOnListOptionItemSelectedListener(new ListOptionWindow.OnListOptionItemSelectedListener() {
                @Override
                public void onListOptionItemSelected(int position, String option) {
                    Utils.callMobile(getContext(), option);
                    if (item != null) {
                        BrowseRecord record = createRecord(item, data);
                        record.setMobile(option);
                        recordCore.addRecord(record, addRecordListener);
                    }
                }
            });
            optionWindow.showBottom(getView());
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();
            TipDialog tipDialog = TipDialog.create(getContext())
                    .setTitle("无法获取联系电话")
                    .setContent(Html.fromHtml("<font color='black'>欢迎您使用一点通平台免费找货，轻松赚钱！注册登录后即可免费查看货源电话哦！</font>"));
            // Login and register buttons are added only when the error message contains the
            // login-registration phrase; otherwise the dialog shows with its default buttons.
            if (message.contains("注册登录")) {
                tipDialog.setCancelButtonListener("我要登录", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goLogin();
                    }
                }).setCancelButtonColor(Color.parseColor("#45c01a"));
                tipDialog.setOkButtonListener("立即注册", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goRegister();
                    }
                }).setOkButtonColor(Color.parseColor("#FF7F00"));
            }
            tipDialog.show();
        }
    }

    /**
     * 接受语音识别结果
     */
    public void receiveRecognizeResult(String recognizeResult) {
        // Null or empty text is ignored and no search runs. Otherwise the waiting indicator stays
        // until parseRecognizeResultListener hides it and searches.
        if (recognizeResult == null || recognizeResult.length() == 0) return;
        showWaiting();
        messageCore.parseRecognizeResult(recognizeResult, parseRecognizeResultListener);
    }
}
