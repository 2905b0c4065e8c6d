/*
 * Binds the views of a layout to eighteen public fields so callers can use them as typed
 * references. find(Activity) searches the activity's window and find(View) searches below a given
 * view, and both fill the same fields with the same names and casts. Each id is resolved by its
 * resource name at run time through getIdentifier, using the package name of the activity or of
 * the view's context, rather than through a compiled id constant. Fields stay null until one of
 * the find methods has run, and each later call replaces every field with the result of the new
 * search.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

/**
 * Implements ViewFinder, whose two find methods are the only places these fields are assigned; a
 * caller picks the method that matches where the views live and reads the fields afterwards.
 */
public class MessageViewFinder implements ViewFinder {

    /**
     * Each field's declared type is the cast applied in both find methods, so a layout view with
     * the right name but an incompatible class makes find throw ClassCastException.
     */
    public TextView titleView;
    public TextView fromView;
    public TextView toView;
    public LinearLayout checkRouteLayout;
    public TextView distanceView;
    public TextView contentView;
    public ListView telListView;
    public TextView errorView;
    public LinearLayout userLayout;
    public ImageView headView;
    public TextView nameView;
    public ImageView userCheckedView;

    public TextView userUncheckedView;
    public TextView numberView;
    /**
     * Declared as TextView, so any TextView subclass in the layout, Button included, passes the
     * cast.
     */
    public TextView payButton;
    /**
     * Cast as LinearLayout, so the view found under this name is a layout, not a Button.
     */
    public LinearLayout registerLoginButton;
    public Button loginButton;
    public Button registerButton;

    /**
     * Looks each name up in the activity's resources; getIdentifier returns 0 when no id of that
     * name exists in the package, and a search that matches no view returns null, which the cast
     * lets through, so a missing view only shows up later when its field is used.
     */
    @Override
    public void find(Activity activity) {
        // The same three steps repeat for every field: resolve the name to an id, search for that
        // id, cast the result.
        titleView = (TextView)activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
        fromView = (TextView)activity.findViewById(activity.getResources().getIdentifier("from_view", "id", activity.getPackageName()));
        toView = (TextView)activity.findViewById(activity.getResources().getIdentifier("to_view", "id", activity.getPackageName()));
        checkRouteLayout = (LinearLayout)activity.findViewById(activity.getResources().getIdentifier("check_route_layout", "id", activity.getPackageName()));
        distanceView = (TextView)activity.findViewById(activity.getResources().getIdentifier("distance_view", "id", activity.getPackageName()));
        contentView = (TextView)activity.findViewById(activity.getResources().getIdentifier("content_view", "id", activity.getPackageName()));
        telListView = (ListView)activity.findViewById(activity.getResources().getIdentifier("tel_list_view", "id", activity.getPackageName()));
        errorView = (TextView)activity.findViewById(activity.getResources().getIdentifier("error_view", "id", activity.getPackageName()));
        userLayout = (LinearLayout)activity.findViewById(activity.getResources().getIdentifier("user_layout", "id", activity.getPackageName()));
        headView = (ImageView)activity.findViewById(activity.getResources().getIdentifier("head_view", "id", activity.getPackageName()));
        nameView = (TextView)activity.findViewById(activity.getResources().getIdentifier("name_view", "id", activity.getPackageName()));
        userCheckedView = (ImageView)activity.findViewById(activity.getResources().getIdentifier("user_checked_view", "id", activity.getPackageName()));
        userUncheckedView = (TextView)activity.findViewById(activity.getResources().getIdentifier("user_unchecked_view", "id", activity.getPackageName()));
        numberView = (TextView)activity.findViewById(activity.getResources().getIdentifier("number_view", "id", activity.getPackageName()));
        payButton = (TextView)activity.findViewById(activity.getResources().getIdentifier("pay_button", "id", activity.getPackageName()));
        registerLoginButton = (LinearLayout)activity.findViewById(activity.getResources().getIdentifier("register_login_button", "id", activity.getPackageName()));
        loginButton = (Button)activity.findViewById(activity.getResources().getIdentifier("login_button", "id", activity.getPackageName()));
        registerButton = (Button)activity.findViewById(activity.getResources().getIdentifier("register_button", "id", activity.getPackageName()));
    }

    /**
     * Resources and package name come from the view's own context, so names resolve against that
     * context's package, and the search covers only this view and its descendants.
     */
    @Override
    public void find(View view) {
        Context context = view.getContext();
        // Names, casts and order match find(Activity) one for one; a name added to one method must
        // be added to the other so both paths keep filling the same fields.
        titleView = (TextView)view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
        fromView = (TextView)view.findViewById(context.getResources().getIdentifier("from_view", "id", context.getPackageName()));
        toView = (TextView)view.findViewById(context.getResources().getIdentifier("to_view", "id", context.getPackageName()));
        checkRouteLayout = (LinearLayout)view.findViewById(context.getResources().getIdentifier("check_route_layout", "id", context.getPackageName()));
        distanceView = (TextView)view.findViewById(context.getResources().getIdentifier("distance_view", "id", context.getPackageName()));
        contentView = (TextView)view.findViewById(context.getResources().getIdentifier("content_view", "id", context.getPackageName()));
        telListView = (ListView)view.findViewById(context.getResources().getIdentifier("tel_list_view", "id", context.getPackageName()));
        errorView = (TextView)view.findViewById(context.getResources().getIdentifier("error_view", "id", context.getPackageName()));
        userLayout = (LinearLayout)view.findViewById(context.getResources().getIdentifier("user_layout", "id", context.getPackageName()));
        headView = (ImageView)view.findViewById(context.getResources().getIdentifier("head_view", "id", context.getPackageName()));
        nameView = (TextView)view.findViewById(context.getResources().getIdentifier("name_view", "id", context.getPackageName()));
        userCheckedView = (ImageView)view.findViewById(context.getResources().getIdentifier("user_checked_view", "id", context.getPackageName()));
        userUncheckedView = (TextView)view.findViewById(context.getResources().getIdentifier("user_unchecked_view", "id", context.getPackageName()));
        numberView = (TextView)view.findViewById(context.getResources().getIdentifier("number_view", "id", context.getPackageName()));
        payButton = (TextView)view.findViewById(context.getResources().getIdentifier("pay_button", "id", context.getPackageName()));
        registerLoginButton = (LinearLayout)view.findViewById(context.getResources().getIdentifier("register_login_button", "id", context.getPackageName()));
        loginButton = (Button)view.findViewById(context.getResources().getIdentifier("login_button", "id", context.getPackageName()));
        registerButton = (Button)view.findViewById(context.getResources().getIdentifier("register_button", "id", context.getPackageName()));
    }

}
