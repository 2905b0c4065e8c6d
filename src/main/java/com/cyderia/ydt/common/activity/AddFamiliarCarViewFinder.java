/*
 * Binds views to public fields, looking each id up by its resource name in the running package
 * instead of through generated id constants. find(Activity) searches the activity's window, and
 * find(View) searches only that view's subtree. Both fill the same thirteen fields from the same
 * names, so a field added to one method must be added to the other.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.EditText;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

/**
 * Fields stay null until a find method runs, and each call overwrites them.
 */
public class AddFamiliarCarViewFinder implements ViewFinder {
    public TextView carInfoView;
    public EditText loadView;
    public GridView locationGridView;
    public TextView mobileView;
    public EditText nameView;
    public View nextButton;
    public View okButton;
    public EditText phoneView;
    public EditText remarkView;
    public View step1Layout;
    public View step2Layout;
    public TextView tipView;
    public TextView titleView;

    @Override
    public void find(Activity activity) {
        // getIdentifier resolves the name at runtime in the activity's package and returns 0 when
        // that package has no such id.
        carInfoView = (TextView) activity.findViewById(activity.getResources().getIdentifier("car_info_view", "id", activity.getPackageName()));
        loadView = (EditText) activity.findViewById(activity.getResources().getIdentifier("load_view", "id", activity.getPackageName()));
        // Each cast must match the view's class in the layout. For instance, location_grid_view
        // must be a GridView, or a ClassCastException is thrown.
        locationGridView = (GridView) activity.findViewById(activity.getResources().getIdentifier("location_grid_view", "id", activity.getPackageName()));
        mobileView = (TextView) activity.findViewById(activity.getResources().getIdentifier("mobile_view", "id", activity.getPackageName()));
        nameView = (EditText) activity.findViewById(activity.getResources().getIdentifier("name_view", "id", activity.getPackageName()));
        // The casts to View accept any view class, so the two buttons and the two step layouts can
        // be any widget.
        nextButton = (View) activity.findViewById(activity.getResources().getIdentifier("next_button", "id", activity.getPackageName()));
        okButton = (View) activity.findViewById(activity.getResources().getIdentifier("ok_button", "id", activity.getPackageName()));
        phoneView = (EditText) activity.findViewById(activity.getResources().getIdentifier("phone_view", "id", activity.getPackageName()));
        remarkView = (EditText) activity.findViewById(activity.getResources().getIdentifier("remark_view", "id", activity.getPackageName()));
        step1Layout = (View) activity.findViewById(activity.getResources().getIdentifier("step1_layout", "id", activity.getPackageName()));
        step2Layout = (View) activity.findViewById(activity.getResources().getIdentifier("step2_layout", "id", activity.getPackageName()));
        tipView = (TextView) activity.findViewById(activity.getResources().getIdentifier("tip_view", "id", activity.getPackageName()));
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        // The view's context supplies both the resources and the package name for the lookups.
        Context context = view.getContext();
        carInfoView = (TextView) view.findViewById(context.getResources().getIdentifier("car_info_view", "id", context.getPackageName()));
        // As in find(Activity), but findViewById sees only this view and its descendants, so a
        // view outside the subtree is not bound.
        loadView = (EditText) view.findViewById(context.getResources().getIdentifier("load_view", "id", context.getPackageName()));
        locationGridView = (GridView) view.findViewById(context.getResources().getIdentifier("location_grid_view", "id", context.getPackageName()));
        mobileView = (TextView) view.findViewById(context.getResources().getIdentifier("mobile_view", "id", context.getPackageName()));
        nameView = (EditText) view.findViewById(context.getResources().getIdentifier("name_view", "id", context.getPackageName()));
        nextButton = (View) view.findViewById(context.getResources().getIdentifier("next_button", "id", context.getPackageName()));
        okButton = (View) view.findViewById(context.getResources().getIdentifier("ok_button", "id", context.getPackageName()));
        phoneView = (EditText) view.findViewById(context.getResources().getIdentifier("phone_view", "id", context.getPackageName()));
        remarkView = (EditText) view.findViewById(context.getResources().getIdentifier("remark_view", "id", context.getPackageName()));
        step1Layout = (View) view.findViewById(context.getResources().getIdentifier("step1_layout", "id", context.getPackageName()));
        step2Layout = (View) view.findViewById(context.getResources().getIdentifier("step2_layout", "id", context.getPackageName()));
        tipView = (TextView) view.findViewById(context.getResources().getIdentifier("tip_view", "id", context.getPackageName()));
        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
    }
}
