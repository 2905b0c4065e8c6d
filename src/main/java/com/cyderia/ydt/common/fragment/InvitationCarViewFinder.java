/*
 * Holds the invitation screen's total label, refresh layout and paging list, each found by
 * resource name through getIdentifier and cast to its field's type.
 */
package com.cyderia.ydt.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.cyderia.ydt.common.view.LoadListView;
import com.soltevio.view.finder.ViewFinder;

/**
 * 邀请用户列表的视图查找器
 */
public class InvitationCarViewFinder implements ViewFinder {
    public TextView totalView;
    public SwipeRefreshLayout refreshLayout;
    public LoadListView listView;

    /**
     * Searches the activity's views; the View overload below searches under root and takes
     * resources and package name from root's context. A name with no matching id gives identifier
     * 0.
     */
    @Override
    public void find(Activity activity) {
        totalView = (TextView) activity.findViewById(activity.getResources()
                .getIdentifier("total_view", "id", activity.getPackageName()));
        refreshLayout = (SwipeRefreshLayout) activity.findViewById(activity.getResources()
                .getIdentifier("refresh_layout", "id", activity.getPackageName()));
        listView = (LoadListView) activity.findViewById(activity.getResources()
                .getIdentifier("list_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View root) {
        Context context = root.getContext();
        totalView = (TextView) root.findViewById(context.getResources()
                .getIdentifier("total_view", "id", context.getPackageName()));
        refreshLayout = (SwipeRefreshLayout) root.findViewById(context.getResources()
                .getIdentifier("refresh_layout", "id", context.getPackageName()));
        listView = (LoadListView) root.findViewById(context.getResources()
                .getIdentifier("list_view", "id", context.getPackageName()));
    }
}
