/*
 * Polls a search for one RouteCondition every ten seconds and announces only results not reported
 * before. The constructor schedules the first tick ten seconds out; each handle runs
 * SearchCore.search with this object as the listener and queues the next tick. Results are
 * filtered by item hash against an AVLTree: hashes the tree already reports are dropped and the
 * rest are added. If any remain, an in-package broadcast carries the condition's tag, the number
 * of new items and a tip sentence from parseTip. Receivers subscribe with register and read the
 * extras through parseTag, parseNewCount and parseTip(Intent).
 */
package com.cyderia.ydt.common.server;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Message;

import com.cyderia.core.SearchCore;
import com.cyderia.core.listener.ListListener;
import com.cyderia.data.local.mpc.MpcHelper;
import com.cyderia.data.module.RouteCondition;
import com.cyderia.data.module.SearchItem;
import com.cyderia.ydt.common.helper.AVLTree;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description : 订阅查询
 *
 * @PackageName : com.cyderia.ydt.common.server
 */

public class SubscribeServer extends SubServer implements ServerTimer.TimerHandler, ListListener<SearchItem> {

    private static final String ACTION_SUBSCRIBE = "com.cyderia.ydt.common.server.subscribe";
    private static final String FIELD_OF_TAG = "tag_field";
    private static final String FIELD_OF_NEW_COUNT = "new_field";
    private static final String FIELD_OF_TIP = "tip_field";

    private RouteCondition condition;
    private SearchCore searchCore;
    private ServerTimer timer;
    /**
     * Receives the hash of every item that passed the filter; nothing here removes hashes, so an
     * item once reported is filtered out of later polls.
     */
    private AVLTree tree;

    public SubscribeServer(Context context, RouteCondition condition) {
        super(context);

        this.condition = condition;

        searchCore = new SearchCore();
        timer = new ServerTimer(this);
        timer.sendEmptyMessageDelayed(0, 10 * 1000);

        tree = new AVLTree();
    }

    @Override
    public void destroy() {
        timer.stop();

        super.destroy();
    }

    @Override
    public void handle(Message message) {
        searchCore.search(condition, this);
        // Rescheduled regardless of the search outcome, so a failed search only skips one
        // ten-second cycle.
        timer.sendEmptyMessageDelayed(0, 10 * 1000);
    }

    @Override
    public void onError(int code, String message) {
        searchCore.clear();
    }

    @Override
    public void onSuccess(List<SearchItem> dataList) {
        if (dataList.size() > 0) {
            Iterator<SearchItem> iterator = dataList.iterator();
            // Removes already-seen items from the list passed in, so the caller's list is modified
            // in place and the count and tip below cover only new items.
            while (iterator.hasNext()) {
                SearchItem item = iterator.next();
                if (tree.search(item.toHash())) {
                    iterator.remove();
                    continue;
                } else {
                    tree.add(item.toHash());
                }
            }
            // If every item had been seen before, nothing is broadcast.
            if (dataList.size() > 0) {
                notifyUpdate(condition.getTag(), dataList.size(), parseTip(dataList, 0));
            }
        }
    }

    @Override
    public void onRefreshSuccess(List<SearchItem> dataList) {
        // Same filtering as onSuccess, applied to refresh results.
        if (dataList.size() > 0) {
            Iterator<SearchItem> iterator = dataList.iterator();
            while (iterator.hasNext()) {
                SearchItem item = iterator.next();
                if (tree.search(item.toHash())) {
                    iterator.remove();
                    continue;
                } else {
                    tree.add(item.toHash());
                }
            }
            if (dataList.size() > 0) {
                notifyUpdate(condition.getTag(), dataList.size(), parseTip(dataList, 0));
            }
        }
    }

    @Override
    public void onMoreSuccess(List<SearchItem> dataList) {

    }

    private String parseTip(List<SearchItem> dataList, int index) {
        String tip = null;

        // Walks the list from index onward until an item's content contains a quantity. Past the
        // end it falls back to a generic tip naming the condition's location. Recursion depth
        // grows with the list size.
        if (index >= dataList.size()) {
            if (condition != null) {
                tip = "一点通提醒您," + condition.formatLocation() + ",有新货源";
            } else {
                tip = "一点通提醒您,有新的货源";
            }
        } else {
            SearchItem item = dataList.get(index);

            String start = MpcHelper.locIdToName(item.from, 1);
            String end = MpcHelper.locIdToName(item.to, 1);
            String route = start + "到" + end;

            String content = dataList.get(index).content;
            // Matches a number or range, each part with an optional decimal, followed by a unit.
            // For example, content "钢材 3-5吨 急走" yields "3-5吨", giving "一点通提醒您,A到B,有3-5吨新货源".
            String pattern = "\\d+(\\.\\d+)?(-\\d+(\\.\\d+)?)?(吨|方|件|车|张|台|公斤|节|个)";
            Pattern loadRegex = Pattern.compile(pattern);
            Matcher matcher = loadRegex.matcher(content);
            if (matcher.find()) {
                tip = "一点通提醒您," + route + ",有" + matcher.group() + "新货源";
            } else {
                tip = parseTip(dataList, index + 1);
            }
        }
        return tip;
    }

    private void notifyUpdate(String tag, int newCount, String tip) {
        Intent intent = new Intent(ACTION_SUBSCRIBE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(FIELD_OF_TAG, tag);
        intent.putExtra(FIELD_OF_NEW_COUNT, newCount);
        intent.putExtra(FIELD_OF_TIP, tip);
        context.sendBroadcast(intent);
    }

    public static void register(Context context, BroadcastReceiver br) {
        IntentFilter intentFilter = new IntentFilter(ACTION_SUBSCRIBE);
        context.registerReceiver(br, intentFilter);
    }

    public static void unregister(Context context, BroadcastReceiver br) {
        context.unregisterReceiver(br);
    }

    public static String parseTag(Intent intent) {
        return intent.getStringExtra(FIELD_OF_TAG);
    }

    public static int parseNewCount(Intent intent) {
        // Returns 0 when the extra is missing.
        return intent.getIntExtra(FIELD_OF_NEW_COUNT, 0);
    }

    public static String parseTip(Intent intent) {
        return intent.getStringExtra(FIELD_OF_TIP);
    }
}
