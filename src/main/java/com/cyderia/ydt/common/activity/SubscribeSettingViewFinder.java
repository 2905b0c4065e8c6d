/*
 * Binds three text views to public fields, looking up each id by its resource name at run time,
 * either in an activity's content or under a given root view. Callers run one of the two find
 * methods before they read the fields. Until then the fields are null, and a field stays null when
 * the layout has no view with that name.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class SubscribeSettingViewFinder implements ViewFinder {
    public TextView routeView;
    public TextView stateView;
    public TextView titleView;

    @Override
    public void find(Activity activity) {
        // getIdentifier resolves the name in the activity's own package, so the id must be
        // declared there. The cast throws ClassCastException if the view found is not a TextView.
        routeView = (TextView) activity.findViewById(activity.getResources().getIdentifier("route_view", "id", activity.getPackageName()));
        stateView = (TextView) activity.findViewById(activity.getResources().getIdentifier("state_view", "id", activity.getPackageName()));
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        // The view's context supplies both the resources and the package name, so ids resolve the
        // same way for any view inflated in this app.
        Context context = view.getContext();
        routeView = (TextView) view.findViewById(context.getResources().getIdentifier("route_view", "id", context.getPackageName()));
        stateView = (TextView) view.findViewById(context.getResources().getIdentifier("state_view", "id", context.getPackageName()));
        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
    }
}
