/*
 * Holds the authentication screen's state text, title and submit button, found by resource name.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class AuthenticationViewFinder implements ViewFinder {
    /**
     * Typed as plain View, so any view class in the layout passes the cast.
     */
    public View authButton;
    public TextView stateView;
    public TextView titleView;

    @Override
    public void find(Activity activity) {
        // Each call reassigns all three fields from the activity's content; an id missing from the
        // layout is not caught at compile time.
        authButton = (View) activity.findViewById(activity.getResources().getIdentifier("auth_button", "id", activity.getPackageName()));
        stateView = (TextView) activity.findViewById(activity.getResources().getIdentifier("state_view", "id", activity.getPackageName()));
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        // Same lookup confined to the view's subtree, with resources and package from its context.
        Context context = view.getContext();
        authButton = (View) view.findViewById(context.getResources().getIdentifier("auth_button", "id", context.getPackageName()));
        stateView = (TextView) view.findViewById(context.getResources().getIdentifier("state_view", "id", context.getPackageName()));
        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
    }
}
