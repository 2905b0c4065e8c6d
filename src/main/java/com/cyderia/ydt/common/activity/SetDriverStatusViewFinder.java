/*
 * Holds typed references to the driver status screen's views and fills them by resolving each id
 * name at runtime with getIdentifier against the app's package. Both find overloads look up the
 * same eight names, one searching from an Activity and one from a View.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

/**
 * The activity reads these public fields directly after find() runs. SetDriverStatusActivity
 * treats state_true_layout as idle 0 and state_false_layout as idle 1.
 */
public class SetDriverStatusViewFinder implements ViewFinder {
    public TextView titleView;
    public LinearLayout stateFalseLayout;
    public LinearLayout stateTrueLayout;
    public GridView carLineView;
    public TextView carInfoView;
    public TextView carMobileView;
    public CheckBox checkboxView;
    public Button okButton;

    /**
     * Resolves ids through the activity's resources and package name, so the lookups do not depend
     * on compile-time R constants.
     */
    @Override
    public void find(Activity activity) {
        // Each cast assumes that layout element has that widget type; a mismatch throws
        // ClassCastException when find runs.
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
        stateFalseLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("state_false_layout", "id", activity.getPackageName()));
        stateTrueLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("state_true_layout", "id", activity.getPackageName()));
        carLineView = (GridView) activity.findViewById(activity.getResources().getIdentifier("car_line_view", "id", activity.getPackageName()));
        carInfoView = (TextView) activity.findViewById(activity.getResources().getIdentifier("car_info_view", "id", activity.getPackageName()));
        carMobileView = (TextView) activity.findViewById(activity.getResources().getIdentifier("car_mobile_view", "id", activity.getPackageName()));
        checkboxView = (CheckBox) activity.findViewById(activity.getResources().getIdentifier("checkbox_view", "id", activity.getPackageName()));
        okButton = (Button) activity.findViewById(activity.getResources().getIdentifier("ok_button", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        Context context = view.getContext();
        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
        stateFalseLayout = (LinearLayout) view.findViewById(context.getResources().getIdentifier("state_false_layout", "id", context.getPackageName()));
        stateTrueLayout = (LinearLayout) view.findViewById(context.getResources().getIdentifier("state_true_layout", "id", context.getPackageName()));
        carLineView = (GridView) view.findViewById(context.getResources().getIdentifier("car_line_view", "id", context.getPackageName()));
        carInfoView = (TextView) view.findViewById(context.getResources().getIdentifier("car_info_view", "id", context.getPackageName()));
        carMobileView = (TextView) view.findViewById(context.getResources().getIdentifier("car_mobile_view", "id", context.getPackageName()));
        checkboxView = (CheckBox) view.findViewById(context.getResources().getIdentifier("checkbox_view", "id", context.getPackageName()));
        okButton = (Button) view.findViewById(context.getResources().getIdentifier("ok_button", "id", context.getPackageName()));
    }
}
