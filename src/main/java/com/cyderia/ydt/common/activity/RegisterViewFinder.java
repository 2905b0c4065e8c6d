/*
 * Locates the seven views of the registration layout by resource name, resolving each id at
 * runtime through getIdentifier with the package name instead of generated constants. Both find
 * methods fill the same fields, one searching the activity's content and the other a given view's
 * subtree, so one of them must run before any field is read.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class RegisterViewFinder implements ViewFinder {
    public EditText checkCodeView;
    public EditText invitationView;
    /**
     * Typed as TextView, so the layout view with this name may be a TextView or any subclass such
     * as Button.
     */
    public TextView getCheckCodeButton;
    public EditText mobileView;
    public EditText passwordView;
    public TextView titleView;
    public TextView locationView;

    @Override
    public void find(Activity activity) {
        // If a name is absent from the resources, getIdentifier returns 0 and findViewById returns
        // null, so the field is left null.
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view","id",activity.getPackageName()));
        mobileView = (EditText) activity.findViewById(activity.getResources().getIdentifier("mobile_view","id",activity.getPackageName()));
        getCheckCodeButton = (TextView) activity.findViewById(activity.getResources().getIdentifier("get_check_code_button","id",activity.getPackageName()));
        checkCodeView = (EditText) activity.findViewById(activity.getResources().getIdentifier("check_code_view","id",activity.getPackageName()));
        passwordView = (EditText) activity.findViewById(activity.getResources().getIdentifier("password_view","id",activity.getPackageName()));
        // Looked up as a TextView, not an EditText; the activity fills it from the city picker
        // rather than from typing.
        locationView = (TextView) activity.findViewById(activity.getResources().getIdentifier("location_view","id",activity.getPackageName()));
        invitationView = (EditText) activity.findViewById(activity.getResources().getIdentifier("invitation_view","id",activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        // Resources and package name come from the view's context, so the names resolve the same
        // way as in the activity version.
        Context context = view.getContext();
        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view","id",context.getPackageName()));
        mobileView = (EditText) view.findViewById(context.getResources().getIdentifier("mobile_view","id",context.getPackageName()));
        getCheckCodeButton = (TextView) view.findViewById(context.getResources().getIdentifier("get_check_code_button","id",context.getPackageName()));
        checkCodeView = (EditText) view.findViewById(context.getResources().getIdentifier("check_code_view","id",context.getPackageName()));
        passwordView = (EditText) view.findViewById(context.getResources().getIdentifier("password_view","id",context.getPackageName()));
        locationView = (TextView) view.findViewById(context.getResources().getIdentifier("location_view","id",context.getPackageName()));
        invitationView = (EditText) view.findViewById(context.getResources().getIdentifier("invitation_view","id",context.getPackageName()));
    }
}
