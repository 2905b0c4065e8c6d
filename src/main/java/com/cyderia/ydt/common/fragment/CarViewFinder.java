/*
 * Binds the seven views CarFragment uses, such as its filter tabs, labels, anchor line, refresh
 * layout and list. It resolves each resource id from its name at runtime, then looks the view up
 * either in an activity or under a given root view. BaseFragment calls the View variant on the
 * freshly inflated layout. The fields are public and CarFragment reads them directly.
 */
package com.cyderia.ydt.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyderia.ydt.common.view.LoadListView;
import com.soltevio.view.finder.ViewFinder;

/**
 * Each field is cast to the type expected here, so a layout view with the same id but another
 * class throws ClassCastException during find.
 */
public class CarViewFinder implements ViewFinder {
    public RelativeLayout locationLayout;
    public TextView locationView;
    public RelativeLayout keyLayout;
    public TextView keyView;
    public View lineView;
    public SwipeRefreshLayout refreshLayout;
    public LoadListView listView;

    /**
     * Searches the activity's whole window content and resolves names against the activity's own
     * package.
     */
    @Override
    public void find(Activity activity) {
        // getIdentifier returns 0 for a name that the package has no id resource for.
        locationLayout = (RelativeLayout) activity.findViewById(activity.getResources()
                .getIdentifier("location_layout", "id", activity.getPackageName()));
        locationView = (TextView) activity.findViewById(activity.getResources()
                .getIdentifier("location_view", "id", activity.getPackageName()));
        keyLayout = (RelativeLayout) activity.findViewById(activity.getResources()
                .getIdentifier("key_layout", "id", activity.getPackageName()));
        keyView = (TextView) activity.findViewById(activity.getResources()
                .getIdentifier("key_view", "id", activity.getPackageName()));
        lineView = activity.findViewById(activity.getResources()
                .getIdentifier("line_view", "id", activity.getPackageName()));
        refreshLayout = (SwipeRefreshLayout) activity.findViewById(activity.getResources()
                .getIdentifier("refresh_layout", "id", activity.getPackageName()));
        listView = (LoadListView) activity.findViewById(activity.getResources()
                .getIdentifier("list_view", "id", activity.getPackageName()));
    }

    /**
     * Searches only the subtree under view, and takes resources and package name from the view's
     * context.
     */
    @Override
    public void find(View view) {
        Context context = view.getContext();
        locationLayout = (RelativeLayout) view.findViewById(context.getResources()
                .getIdentifier("location_layout", "id", context.getPackageName()));
        locationView = (TextView) view.findViewById(context.getResources()
                .getIdentifier("location_view", "id", context.getPackageName()));
        keyLayout = (RelativeLayout) view.findViewById(context.getResources()
                .getIdentifier("key_layout", "id", context.getPackageName()));
        keyView = (TextView) view.findViewById(context.getResources()
                .getIdentifier("key_view", "id", context.getPackageName()));
        lineView = view.findViewById(context.getResources()
                .getIdentifier("line_view", "id", context.getPackageName()));
        refreshLayout = (SwipeRefreshLayout) view.findViewById(context.getResources()
                .getIdentifier("refresh_layout", "id", context.getPackageName()));
        listView = (LoadListView) view.findViewById(context.getResources()
                .getIdentifier("list_view", "id", context.getPackageName()));
    }
}
