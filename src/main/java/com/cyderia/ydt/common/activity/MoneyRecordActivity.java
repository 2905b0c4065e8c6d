/*
 * Lists transaction records one order state at a time, behind five tabs. The selected state comes
 * from the saved bundle or the launch intent. Every load goes through loadData to
 * moneyCore.loadOrder, whose callbacks in loadOrderListener either replace dataList (onSuccess) or
 * append to it (onMoreSuccess), after addDateTipItem has inserted header rows. Tab clicks change
 * the state and reload, animating an underline to the clicked tab, while a scroll listener keeps a
 * floating header showing the header row above the first visible item. A receiver registered in
 * onCreate and released in onDestroy reloads from the start when it fires.
 */
package com.cyderia.ydt.common.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyderia.core.MoneyCore;
import com.cyderia.core.listener.ListListener;
import com.cyderia.data.module.Order;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.adapter.MoneyRecordAdapter;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.cyderia.ydt.common.view.LoadListView;
import com.soltevio.view.finder.AutoFind;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 交易记录（封装的订单）
 */
@AutoFind
public class MoneyRecordActivity extends BaseActivity<MoneyRecordViewFinder> implements View
        .OnClickListener {
    /**
     * Order states sent to loadOrder and used to launch this screen; each tab maps to one of them
     * through tabStates.
     */
    public static final int STATE_TRANSPORTING = 2;
    public static final int STATE_COMPLETED = 3;
    public static final int STATE_CANCEL = 7;
    public static final int STATE_REFUNDING = 4;
    public static final int STATE_REFUNDED = 5;
    private static final String FIELD_STATE = "state_field";
    private static final int PAGE_SIZE = 20; // 分页大小
    /**
     * Must match the length of tabStates and the five views wired in initTabs, since onClick
     * indexes tabStates by the view tag.
     */
    private final int tabSize = 5;//显示几个tab
    // 每个Tab对应的状态
    private final int[] tabStates = new int[] {STATE_TRANSPORTING, STATE_COMPLETED,
            STATE_CANCEL, STATE_REFUNDING,
            STATE_REFUNDED};
    private TextView[] tabViews = new TextView[tabSize];
    private int state; // 显示的状态
    // 数据视图
    private MoneyRecordAdapter adapter;
    private List<Order> dataList;
    /**
     * Index last handled by the scroll listener, so the backwards search runs only when the first
     * visible row changes.
     */
    private int lastFirstVisibleItem; // 最后第一个显示的条目
    // 服务
    @Auto
    public MoneyCore moneyCore;
    // 广播接收器
    private BroadcastReceiver updateStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads from the start so the current tab reflects whatever the broadcast reported.
            loadData(true);
        }
    };

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_money_record;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring from the bundle keeps the chosen tab across recreation; either source falls
        // back to STATE_TRANSPORTING when the key is absent.
        if (savedInstanceState != null) {
            state = savedInstanceState.getInt(FIELD_STATE, STATE_TRANSPORTING);
        } else {
            state = getIntent().getIntExtra(FIELD_STATE, STATE_TRANSPORTING);
        }

        setWhiteStatusBar();

        finder.titleView.setText("交易记录");
        initTabs();
        initTabLine();
        initListView();
        // updateTabLine positions the underline using the width set by initTabLine, so initTabLine
        // has to run first.
        updateTabs();
        updateTabLine();

        showWaiting();
        loadData(true);

        MoneyRecordDetailActivity.registerUpdateOrderReceiver(this, updateStateReceiver);
    }

    @Override
    protected void onDestroy() {
        MoneyRecordDetailActivity.unregisterUpdateOrderReceiver(this, updateStateReceiver);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(FIELD_STATE, state);
    }

    /**
     * 初始化Tab
     */
    private void initTabs() {
        tabViews[0] = finder.transportingView;
        tabViews[1] = finder.completedView;
        tabViews[2] = finder.cancelView;
        tabViews[3] = finder.refundingView;
        tabViews[4] = finder.refundedView;

        for (int i = 0; i < tabSize; i++) {
            tabViews[i].setTag(i);
            tabViews[i].setOnClickListener(this);
        }
    }

    /**
     * 初始化TabLine
     */
    private void initTabLine() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int screenWidth = outMetrics.widthPixels;
        // Each tab gets a fifth of the screen width, so 1080 px gives a 216 px underline;
        // updateTabLine multiplies this width by the tab index.
        int tabWidth = screenWidth / 5;//5个tab

        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) finder.tabLineView
                .getLayoutParams();
        p.width = tabWidth;

        finder.tabLineView.invalidate();
    }

    /**
     * 更新TabLine
     */
    private void updateTabLine() {
        // Falls back to the first tab when state matches none of tabStates.
        int tab = 0;
        for (int i = 0; i < tabStates.length; i++) {
            if (state == tabStates[i]) {
                tab = i;
                break;
            }
        }
        updateTabLine(tab);
    }

    /**
     * 更新TabLine
     */
    private void updateTabLine(int tab) {
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) finder.tabLineView
                .getLayoutParams();
        int oldPos = p.leftMargin;
        // The underline position is its left margin, so tab 2 with a 216 px width moves it to 432.
        final int newPos = tab * p.width;

        if (oldPos != newPos) {
            ValueAnimator animator = ValueAnimator.ofInt(oldPos, newPos);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int pos = (Integer) animation.getAnimatedValue();
                    LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) finder.tabLineView
                            .getLayoutParams();
                    p.leftMargin = pos;
                    finder.tabLineView.setLayoutParams(p);
                }
            });
            // The duration in milliseconds equals the distance in pixels, so going from 0 to 432
            // takes 432 ms and farther jumps take longer.
            animator.setDuration(Math.abs(oldPos - newPos));
            animator.start();
        }
    }

    // -----------------------------------------  Tab被点击  -----------------------------------------

    @Override
    public void onClick(View v) {
        // The tag is the tab index set in initTabs.
        int tab = (int) v.getTag();
        changeState(tabStates[tab]);
        updateTabLine(tab);
    }

    // -----------------------------------------  数据处理  -----------------------------------------

    /**
     * 初始化数据视图（ListView）
     */
    private void initListView() {
        dataList = new ArrayList<>();
        adapter = new MoneyRecordAdapter(this, dataList);
        finder.listView.setAdapter(adapter);

        finder.listView.setOnLoadListener(new LoadListView.OnLoadListener() {
            @Override
            public void onLoad() {
                // This is the only caller that passes isClear false; every other caller passes
                // true.
                loadData(false);
            }
        });

        finder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Order data = dataList.get(position);
                // Header rows inserted by addDateTipItem are not orders, so clicks on them are
                // ignored; real rows open the detail for their TNumber.
                if (!data.isTip()) {
                    // 订单详情
                    MoneyRecordDetailActivity.startActivity(MoneyRecordActivity.this, data.TNumber);
                }
            }
        });

        // 设置日期提示
        finder.listView.setCustomOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {}

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // An empty list or an unchanged first row means there is nothing to update.
                if (dataList.size() == 0 || lastFirstVisibleItem == firstVisibleItem) {
                    return;
                }

                // 找到前面的提示
                Order data = null;
                // Walks back from the first visible row to the nearest header; if none is found,
                // data ends as row 0, which after onSuccess is a header.
                for (int i = firstVisibleItem; i >= 0; i--) {
                    data = dataList.get(i);
                    if (data.isTip()) {
                        break;
                    }
                }

                if (data != null) {
                    finder.tipView.setText(data.TContent);
                    lastFirstVisibleItem = firstVisibleItem;
                }
            }
        });
    }

    /**
     * 切换状态
     */
    private void changeState(int state) {
        // Selecting the tab already shown does nothing, avoiding a reload.
        if (this.state != state) {
            this.state = state;
            updateTabs();

            showWaiting();
            loadData(true);

            // 清空所有数据
            dataList.clear();
            // Clearing the list at once keeps the previous state's records from showing while the
            // new load is pending.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 加载数据
     */
    private void loadData(boolean isClear) {
        // isClear is true for the first load, tab changes and broadcasts, and false only from the
        // list's load-more callback.
        moneyCore.loadOrder(state, PAGE_SIZE, isClear, loadOrderListener);
    }

    /**
     * 添加日期提示条目（加载完数据之后，调用）
     */
    private void addDateTipItem(List<Order> newDataList) {
        // An empty page gets no headers.
        if (newDataList.size() == 0) {
            return;
        }

        // 添加日期提示条目
        Map<Integer, String> dateTipMap = new TreeMap<>();
        String date = null;
        for (int i = 0; i < newDataList.size(); i++) {
            Order data = newDataList.get(i);
            String currentDate = data.AddTime;

            // 获取年月
            int index = currentDate.lastIndexOf("-");
            if (index != -1) {
                currentDate = currentDate.substring(0, index);
            }

            // Only consecutive rows are compared, so a new header starts whenever the grouping
            // text differs from the previous row.
            if (date == null || !currentDate.equals(date)) {
                // 记录这个位置，后面加上去
                dateTipMap.put(i + dateTipMap.size(), currentDate);
                date = currentDate;
            }
        }

        // 向dataList返回插入
        if (dateTipMap.size() != 0) {
            // The TreeMap yields keys in ascending order, which the shifted keys require for each
            // header to land just before its group.
            for (Map.Entry<Integer, String> entry : dateTipMap.entrySet()) {
                int key = entry.getKey();

                // 暂时用Order充数据提示
                Order data = new Order();
                data.TContent = entry.getValue();

                newDataList.add(key, data);
            }
        }
    }

    /**
     * 更新tabs显示状态
     */
    private void updateTabs() {
        finder.transportingView.setSelected(state == STATE_TRANSPORTING);
        finder.completedView.setSelected(state == STATE_COMPLETED);
        finder.cancelView.setSelected(state == STATE_CANCEL);
        finder.refundingView.setSelected(state == STATE_REFUNDING);
        finder.refundedView.setSelected(state == STATE_REFUNDED);
    }

    // -----------------------------------------  数据监听器  -----------------------------------------

    private ListListener<Order> loadOrderListener = new ListListener<Order>() {
        @Override
        public void onSuccess(List<Order> dataList) {
            hideWaiting();

            // Headers are inserted before the copy, so dataList and the floating header see the
            // same rows.
            addDateTipItem(dataList);
            MoneyRecordActivity.this.dataList.clear();
            MoneyRecordActivity.this.dataList.addAll(dataList);
            adapter.notifyDataSetChanged();
            if (dataList.size() > 0) {
                // A fresh list scrolls back to the top, and the floating header shows row 0, the
                // first header.
                finder.listView.setSelection(0);
                finder.tipView.setText(dataList.get(0).TContent);
                finder.tipView.setVisibility(View.VISIBLE);
            } else {
                finder.tipView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onRefreshSuccess(List<Order> dataList) {

        }

        @Override
        public void onMoreSuccess(List<Order> dataList) {
            // Each appended page is grouped on its own, so it opens with a header even when it
            // continues the last group of the previous page.
            addDateTipItem(dataList);
            MoneyRecordActivity.this.dataList.addAll(dataList);
            adapter.notifyDataSetChanged();
            // Resets the list's loading flag once the page has been appended.
            finder.listView.setLoading(false);

            if (dataList.size() == 0) {
                toast("没有更多订单数据了");
            }
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();
            // Both the waiting indicator and the load-more flag are reset, since the failure may
            // come from either kind of load.
            finder.listView.setLoading(false);
            TipDialog.create(MoneyRecordActivity.this).setTitle("获取订单数据失败").setContent
                    (message).show();
        }
    };

    // -----------------------------------------  Activity跳转  -----------------------------------------

    public static void startActivity(Activity activity, int state) {
        Intent i = new Intent(activity, MoneyRecordActivity.class);
        // The state goes under FIELD_STATE, the key onCreate reads.
        i.putExtra(FIELD_STATE, state);
        activity.startActivity(i);
    }
}
