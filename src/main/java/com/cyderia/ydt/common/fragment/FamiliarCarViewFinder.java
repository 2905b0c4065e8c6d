/*
 * Holds the views of the familiar-driver screen and looks each one up by resource name at runtime.
 * Each find overload resolves the name with getResources().getIdentifier(name, "id", packageName)
 * and casts the view found to the field's type. The Activity overload searches the activity's
 * views, while the View overload searches under root and takes resources and package name from
 * root's context.
 */
package com.cyderia.ydt.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

/**
 * 熟车列表视图查找器
 */
public class FamiliarCarViewFinder implements ViewFinder {
    /**
     * Public so the fragment reads them directly, e.g. finder.locationLayout; they stay unset
     * until a find method has run.
     */
    public RelativeLayout locationLayout;
    public TextView locationView;
    public RelativeLayout keyLayout;
    public TextView keyView;
    /**
     * Anchor below which the fragment drops both filter popups.
     */
    public View lineView;
    public SwipeRefreshLayout refreshLayout;
    public ListView listView;

    /**
     * getIdentifier returns 0 when the package has no id of that name, and each cast throws
     * ClassCastException if the view found is of another type.
     */
    @Override
    public void find(Activity activity) {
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
        listView = (ListView) activity.findViewById(activity.getResources()
                .getIdentifier("list_view", "id", activity.getPackageName()));
    }

    /**
     * Uses the same names and casts as the Activity overload, so a view added to one must be added
     * to the other.
     */
    @Override
    public void find(View root) {
        Context context = root.getContext();
        locationLayout = (RelativeLayout) root.findViewById(context.getResources()
                .getIdentifier("location_layout", "id", context.getPackageName()));
        locationView = (TextView) root.findViewById(context.getResources()
                .getIdentifier("location_view", "id", context.getPackageName()));
        keyLayout = (RelativeLayout) root.findViewById(context.getResources()
                .getIdentifier("key_layout", "id", context.getPackageName()));
        keyView = (TextView) root.findViewById(context.getResources()
                .getIdentifier("key_view", "id", context.getPackageName()));
        lineView = root.findViewById(context.getResources()
                .getIdentifier("line_view", "id", context.getPackageName()));
        refreshLayout = (SwipeRefreshLayout) root.findViewById(context.getResources()
                .getIdentifier("refresh_layout", "id", context.getPackageName()));
        listView = (ListView) root.findViewById(context.getResources()
                .getIdentifier("list_view", "id", context.getPackageName()));
    }
}
