/*
 * Binds five views (two grids, a tip, a key view and a title) to public fields by resource name.
 * The lookup runs either through the whole activity or within one view's subtree.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class AddRouteViewFinder implements ViewFinder {
    public GridView fromGridView;
    public View fromTipView;
    public TextView keyView;
    public TextView titleView;
    public GridView toGridView;

    @Override
    public void find(Activity activity) {
        // Resolved by name at runtime, so a layout lacking from_grid_view gets id 0 from
        // getIdentifier.
        fromGridView = (GridView) activity.findViewById(activity.getResources().getIdentifier("from_grid_view", "id", activity.getPackageName()));
        // fromTipView is cast only to View, so any widget fits.
        fromTipView = (View) activity.findViewById(activity.getResources().getIdentifier("from_tip_view", "id", activity.getPackageName()));
        keyView = (TextView) activity.findViewById(activity.getResources().getIdentifier("key_view", "id", activity.getPackageName()));
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
        toGridView = (GridView) activity.findViewById(activity.getResources().getIdentifier("to_grid_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        Context context = view.getContext();
        // Here the lookup sees only the given view and its children, with names resolved in the
        // package of that view's context.
        fromGridView = (GridView) view.findViewById(context.getResources().getIdentifier("from_grid_view", "id", context.getPackageName()));
        fromTipView = (View) view.findViewById(context.getResources().getIdentifier("from_tip_view", "id", context.getPackageName()));
        keyView = (TextView) view.findViewById(context.getResources().getIdentifier("key_view", "id", context.getPackageName()));
        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
        toGridView = (GridView) view.findViewById(context.getResources().getIdentifier("to_grid_view", "id", context.getPackageName()));
    }
}
