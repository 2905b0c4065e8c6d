/*
 * Binds the car picker's two grids, its title and the container of the type section by id name,
 * from an activity or from within a view.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class SelectCarInfoViewFinder implements ViewFinder {
    public GridView lengthGridView;
    public TextView titleView;
    public GridView typeGridView;
    /**
     * This container is shown or hidden as a whole to offer or withhold the type choice.
     */
    public View typeLayout;

    @Override
    public void find(Activity activity) {
        // getIdentifier resolves each name in the app's package at call time; a missing name gives
        // 0, and a widget of a different class under the name fails its cast.
        lengthGridView = (GridView) activity.findViewById(activity.getResources().getIdentifier("length_grid_view", "id", activity.getPackageName()));
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
        typeGridView = (GridView) activity.findViewById(activity.getResources().getIdentifier("type_grid_view", "id", activity.getPackageName()));
        // A cast to View never fails, so any widget type may carry this id.
        typeLayout = (View) activity.findViewById(activity.getResources().getIdentifier("type_layout", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        // Resources and package come from the view's context, and only the view's subtree is
        // searched.
        Context context = view.getContext();
        lengthGridView = (GridView) view.findViewById(context.getResources().getIdentifier("length_grid_view", "id", context.getPackageName()));
        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
        typeGridView = (GridView) view.findViewById(context.getResources().getIdentifier("type_grid_view", "id", context.getPackageName()));
        typeLayout = (View) view.findViewById(context.getResources().getIdentifier("type_layout", "id", context.getPackageName()));
    }
}
