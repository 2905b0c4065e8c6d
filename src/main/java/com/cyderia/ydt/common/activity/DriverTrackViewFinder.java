/*
 * Holds a map screen's views found by resource name: a MapView, three TextViews and a layout typed
 * as plain View.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.baidu.mapapi.map.MapView;

import com.soltevio.view.finder.ViewFinder;

public class DriverTrackViewFinder implements ViewFinder {
    public TextView describeView;
    /**
     * Typed as plain View, so any container class passes the cast.
     */
    public View locationLayout;
    /**
     * The layout must hold the map library's MapView here for the cast to pass; finding it only
     * casts the view, and nothing here forwards lifecycle calls to the map.
     */
    public MapView mapView;
    public TextView timeView;
    public TextView titleView;

    @Override
    public void find(Activity activity) {
        // Names resolve to ids at runtime through getIdentifier in the activity's package, so a
        // missing or renamed id is not caught at compile time.
        describeView = (TextView) activity.findViewById(activity.getResources().getIdentifier("describe_view", "id", activity.getPackageName()));
        locationLayout = (View) activity.findViewById(activity.getResources().getIdentifier("location_layout", "id", activity.getPackageName()));
        mapView = (MapView) activity.findViewById(activity.getResources().getIdentifier("map_view", "id", activity.getPackageName()));
        timeView = (TextView) activity.findViewById(activity.getResources().getIdentifier("time_view", "id", activity.getPackageName()));
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        // Confined to the given view's subtree, with resources and package from its context.
        Context context = view.getContext();
        describeView = (TextView) view.findViewById(context.getResources().getIdentifier("describe_view", "id", context.getPackageName()));
        locationLayout = (View) view.findViewById(context.getResources().getIdentifier("location_layout", "id", context.getPackageName()));
        mapView = (MapView) view.findViewById(context.getResources().getIdentifier("map_view", "id", context.getPackageName()));
        timeView = (TextView) view.findViewById(context.getResources().getIdentifier("time_view", "id", context.getPackageName()));
        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
    }
}
