/*
 * Binds the four text views of the car info screen by resource name, so SetCarInfoActivity can
 * reach them as finder fields. Both find variants resolve the same four names; one searches an
 * activity's views, the other a given container view.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class SetCarInfoViewFinder implements ViewFinder {
    public TextView titleView;
    public TextView carNumberView;
    public TextView carInfoView;
    public TextView carLoadView;

    /**
     * Each id is resolved with getIdentifier from the view name in the app's package, then the
     * found view is cast to TextView.
     */
    @Override
    public void find(Activity activity) {
        titleView = (TextView) activity.findViewById(activity.getResources()
                .getIdentifier("title_view", "id", activity.getPackageName()));
        carNumberView = (TextView) activity.findViewById(activity.getResources()
                .getIdentifier("car_number_view", "id", activity.getPackageName()));
        carInfoView = (TextView) activity.findViewById(activity.getResources()
                .getIdentifier("car_info_view", "id", activity.getPackageName()));
        carLoadView = (TextView) activity.findViewById(activity.getResources()
                .getIdentifier("car_load_view", "id", activity.getPackageName()));
    }

    /**
     * Same lookups scoped to containerView, using its context for the resources and the package
     * name.
     */
    @Override
    public void find(View containerView) {
        Context context = containerView.getContext();
        titleView = (TextView) containerView.findViewById(context.getResources()
                .getIdentifier("title_view", "id", context.getPackageName()));
        carNumberView = (TextView) containerView.findViewById(context.getResources()
                .getIdentifier("car_number_view", "id", context.getPackageName()));
        carInfoView = (TextView) containerView.findViewById(context.getResources()
                .getIdentifier("car_info_view", "id", context.getPackageName()));
        carLoadView = (TextView) containerView.findViewById(context.getResources()
                .getIdentifier("car_load_view", "id", context.getPackageName()));
    }
}
