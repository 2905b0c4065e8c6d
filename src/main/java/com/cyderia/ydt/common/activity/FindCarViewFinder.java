/*
 * Binds the five views of the find-car screen, looking up each id by its resource name at run time
 * through getIdentifier rather than using generated R constants. One overload searches an
 * Activity's window and the other a given view subtree. Both fill the same public fields, which
 * FindCarActivity reads through its finder.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.soltevio.view.finder.ViewFinder;

/**
 * The name strings must match the layout ids title_view, car_length_view, car_type_view, to_view
 * and map_view; renaming an id in the layout means changing the string here too.
 */
public class FindCarViewFinder implements ViewFinder {

    public TextView titleView;
    public TextView carLengthView;
    public TextView carTypeView;
    public TextView toView;
    public MapView mapView;

    @Override
    public void find(Activity activity) {
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
        carLengthView = (TextView) activity.findViewById(activity.getResources().getIdentifier("car_length_view", "id", activity.getPackageName()));
        carTypeView = (TextView) activity.findViewById(activity.getResources().getIdentifier("car_type_view", "id", activity.getPackageName()));
        toView = (TextView) activity.findViewById(activity.getResources().getIdentifier("to_view", "id", activity.getPackageName()));
        mapView = (MapView) activity.findViewById(activity.getResources().getIdentifier("map_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
            // The view's Context supplies both the resources and the package name used to resolve
            // each id.
            Context context = view.getContext();
        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
        carLengthView = (TextView) view.findViewById(context.getResources().getIdentifier("car_length_view", "id", context.getPackageName()));
        carTypeView = (TextView) view.findViewById(context.getResources().getIdentifier("car_type_view", "id", context.getPackageName()));
        toView = (TextView) view.findViewById(context.getResources().getIdentifier("to_view", "id", context.getPackageName()));
        mapView = (MapView) view.findViewById(context.getResources().getIdentifier("map_view", "id", context.getPackageName()));
    }

}
