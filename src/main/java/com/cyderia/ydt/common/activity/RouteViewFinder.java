/*
 * Binds the four text views of the route layout (distance, start, title and end) by id name, from
 * an activity or from inside a view.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class RouteViewFinder implements ViewFinder {
    public TextView distanceView;
    public TextView fromView;
    public TextView titleView;
    public TextView toView;

    @Override
    public void find(Activity activity) {
        // Each id name is resolved through getIdentifier in the app package and then cast; a
        // widget of another class under that id fails the cast at run time.
        distanceView = (TextView) activity.findViewById(activity.getResources().getIdentifier("distance_view", "id", activity.getPackageName()));
        fromView = (TextView) activity.findViewById(activity.getResources().getIdentifier("from_view", "id", activity.getPackageName()));
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
        toView = (TextView) activity.findViewById(activity.getResources().getIdentifier("to_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        // Runs the same four lookups limited to the given view's subtree, using its context for
        // resources and package name.
        Context context = view.getContext();
        distanceView = (TextView) view.findViewById(context.getResources().getIdentifier("distance_view", "id", context.getPackageName()));
        fromView = (TextView) view.findViewById(context.getResources().getIdentifier("from_view", "id", context.getPackageName()));
        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
        toView = (TextView) view.findViewById(context.getResources().getIdentifier("to_view", "id", context.getPackageName()));
    }
}
