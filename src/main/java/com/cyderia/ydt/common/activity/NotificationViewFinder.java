/*
 * Looks up the notification screen's empty label, list and title by resource name at run time,
 * either from a whole activity or from inside a view.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class NotificationViewFinder implements ViewFinder {
    public TextView emptyView;
    public ListView listView;
    public TextView titleView;

    @Override
    public void find(Activity activity) {
        // getIdentifier resolves each id name in the app's package at call time and returns 0 when
        // the layout defines no such name.
        emptyView = (TextView) activity.findViewById(activity.getResources().getIdentifier("empty_view", "id", activity.getPackageName()));
        listView = (ListView) activity.findViewById(activity.getResources().getIdentifier("list_view", "id", activity.getPackageName()));
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        // Resources and package name come from the view's context, and each lookup searches only
        // the view's subtree.
        Context context = view.getContext();
        emptyView = (TextView) view.findViewById(context.getResources().getIdentifier("empty_view", "id", context.getPackageName()));
        listView = (ListView) view.findViewById(context.getResources().getIdentifier("list_view", "id", context.getPackageName()));
        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
    }
}
