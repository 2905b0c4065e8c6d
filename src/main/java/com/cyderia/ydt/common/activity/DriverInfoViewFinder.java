/*
 * Binds the views of a driver-information layout to public fields so that callers can read them
 * directly after a lookup. Each view id is resolved by its resource name at run time through
 * getIdentifier, scoped to the current package, and then found with findViewById. The two find
 * overloads fill the same twenty fields in the same way. One searches a whole Activity's content,
 * and the other searches only the subtree under a given View. Fields stay null until one of them
 * has run, and every call overwrites all of them.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

/**
 * Meets the ViewFinder contract with both an Activity entry point and a View entry point; neither
 * overload keeps a reference to its source beyond the views it finds.
 */
public class DriverInfoViewFinder implements ViewFinder {

    /**
     * Public and non-final so the find methods can reassign them and screens can read them without
     * getters; each stays null before any find call, and after a call that locates no view
     * carrying its id.
     */
    public TextView titleView;
    public RelativeLayout removeLayout;
    public ImageView headView;
    public TextView nameView;
    public ImageView userStateView;
    public TextView userStateTextView;
    public TextView carNoView;
    public TextView carNameView;
    public TextView carLengthView;
    public TextView carLoadView;
    public TextView carStateView;
    public TextView carLineView;
    public LinearLayout remarkLayout;
    public TextView remarkView;
    public LinearLayout evaluationLayout;
    public WebView webView;
    public LinearLayout locationLayout;
    public TextView lastLocTimeView;
    public TextView lastLocView;
    public TextView invitationButton;

    /**
     * Looks up ids in the Activity's own resources and package name and searches its whole window,
     * so it has to run after the content view is set; before that every field comes back null.
     */
    @Override
    public void find(Activity activity) {
        // getIdentifier returns 0 when no id resource has this name, so a renamed or misspelled
        // name only shows up at run time, not as a compile error. Because findViewById is generic,
        // its result is cast to the field's type at this assignment, and a view of another class
        // under this id throws ClassCastException.
        titleView = activity.findViewById(
                activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
        removeLayout = activity.findViewById(
                activity.getResources().getIdentifier("remove_layout", "id", activity.getPackageName()));
        headView = activity.findViewById(
                activity.getResources().getIdentifier("head_view", "id", activity.getPackageName()));
        nameView = activity.findViewById(
                activity.getResources().getIdentifier("name_view", "id", activity.getPackageName()));
        userStateView = activity.findViewById(
                activity.getResources().getIdentifier("user_state_view", "id", activity.getPackageName()));
        userStateTextView = activity.findViewById(
                activity.getResources().getIdentifier("user_state_text_view", "id", activity.getPackageName()));
        carNoView = activity.findViewById(
                activity.getResources().getIdentifier("car_no_view", "id", activity.getPackageName()));
        carNameView = activity.findViewById(
                activity.getResources().getIdentifier("car_name_view", "id", activity.getPackageName()));
        carLengthView = activity.findViewById(
                activity.getResources().getIdentifier("car_length_view", "id", activity.getPackageName()));
        carLoadView = activity.findViewById(
                activity.getResources().getIdentifier("car_load_view", "id", activity.getPackageName()));
        carStateView = activity.findViewById(
                activity.getResources().getIdentifier("car_state_view", "id", activity.getPackageName()));
        carLineView = activity.findViewById(
                activity.getResources().getIdentifier("car_line_view", "id", activity.getPackageName()));
        remarkLayout = activity.findViewById(
                activity.getResources().getIdentifier("remark_layout", "id", activity.getPackageName()));
        remarkView = activity.findViewById(
                activity.getResources().getIdentifier("remark_view", "id", activity.getPackageName()));
        evaluationLayout = activity.findViewById(
                activity.getResources().getIdentifier("evaluation_layout", "id", activity.getPackageName()));
        webView = activity.findViewById(
                activity.getResources().getIdentifier("web_view", "id", activity.getPackageName()));
        locationLayout = activity.findViewById(
                activity.getResources().getIdentifier("location_layout", "id", activity.getPackageName()));
        lastLocTimeView = activity.findViewById(
                activity.getResources().getIdentifier("last_loc_time_view", "id", activity.getPackageName()));
        lastLocView = activity.findViewById(
                activity.getResources().getIdentifier("last_loc_view", "id", activity.getPackageName()));
        // The field is typed as TextView, so the layout may hold either a plain TextView or a
        // Button, which subclasses TextView, under invitation_button without breaking the cast.
        invitationButton = activity.findViewById(
                activity.getResources().getIdentifier("invitation_button", "id", activity.getPackageName()));
    }

    /**
     * Runs the same lookups as the Activity overload but only within the given view and its
     * descendants; views outside that subtree stay null even when they are in the same window.
     */
    @Override
    public void find(View view) {
        // The view's context takes the Activity's place here, supplying the Resources and package
        // name that getIdentifier needs; it is fetched once and reused for all twenty lookups.
        Context context = view.getContext();
        titleView = view.findViewById(
                context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
        removeLayout = view.findViewById(
                context.getResources().getIdentifier("remove_layout", "id", context.getPackageName()));
        headView = view.findViewById(
                context.getResources().getIdentifier("head_view", "id", context.getPackageName()));
        nameView = view.findViewById(
                context.getResources().getIdentifier("name_view", "id", context.getPackageName()));
        userStateView = view.findViewById(
                context.getResources().getIdentifier("user_state_view", "id", context.getPackageName()));
        userStateTextView = view.findViewById(
                context.getResources().getIdentifier("user_state_text_view", "id", context.getPackageName()));
        carNoView = view.findViewById(
                context.getResources().getIdentifier("car_no_view", "id", context.getPackageName()));
        carNameView = view.findViewById(
                context.getResources().getIdentifier("car_name_view", "id", context.getPackageName()));
        carLengthView = view.findViewById(
                context.getResources().getIdentifier("car_length_view", "id", context.getPackageName()));
        carLoadView = view.findViewById(
                context.getResources().getIdentifier("car_load_view", "id", context.getPackageName()));
        carStateView = view.findViewById(
                context.getResources().getIdentifier("car_state_view", "id", context.getPackageName()));
        carLineView = view.findViewById(
                context.getResources().getIdentifier("car_line_view", "id", context.getPackageName()));
        remarkLayout = view.findViewById(
                context.getResources().getIdentifier("remark_layout", "id", context.getPackageName()));
        remarkView = view.findViewById(
                context.getResources().getIdentifier("remark_view", "id", context.getPackageName()));
        evaluationLayout = view.findViewById(
                context.getResources().getIdentifier("evaluation_layout", "id", context.getPackageName()));
        webView = view.findViewById(
                context.getResources().getIdentifier("web_view", "id", context.getPackageName()));
        locationLayout = view.findViewById(
                context.getResources().getIdentifier("location_layout", "id", context.getPackageName()));
        lastLocTimeView = view.findViewById(
                context.getResources().getIdentifier("last_loc_time_view", "id", context.getPackageName()));
        lastLocView = view.findViewById(
                context.getResources().getIdentifier("last_loc_view", "id", context.getPackageName()));
        invitationButton = view.findViewById(
                context.getResources().getIdentifier("invitation_button", "id", context.getPackageName()));
    }

}
