/*
 * Binds the views of the pay-password form by id name: the check code, new password and
 * confirmation inputs, the mobile label, the old-password row with its divider line, and the
 * title. Both find methods resolve the same seven names, one from an activity and one from within
 * a view.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class SetPayPasswordViewFinder implements ViewFinder {
    public EditText checkCodeView;
    public EditText confirmPasswordView;
    public TextView mobileView;
    public EditText newPasswordView;
    /**
     * These two are typed only as View, so only plain View calls, such as visibility, can be made
     * without a further cast.
     */
    public View oldPasswordLayout;
    public View oldPasswordLineView;
    public TextView titleView;

    @Override
    public void find(Activity activity) {
        // getIdentifier resolves each name in the app's package at call time; an unknown name
        // gives 0, and a wrong widget class under a known name fails its cast.
        checkCodeView = (EditText) activity.findViewById(activity.getResources().getIdentifier("check_code_view", "id", activity.getPackageName()));
        confirmPasswordView = (EditText) activity.findViewById(activity.getResources().getIdentifier("confirm_password_view", "id", activity.getPackageName()));
        // mobileView is a TextView rather than an input, unlike the three EditText fields around
        // it.
        mobileView = (TextView) activity.findViewById(activity.getResources().getIdentifier("mobile_view", "id", activity.getPackageName()));
        newPasswordView = (EditText) activity.findViewById(activity.getResources().getIdentifier("new_password_view", "id", activity.getPackageName()));
        oldPasswordLayout = (View) activity.findViewById(activity.getResources().getIdentifier("old_password_layout", "id", activity.getPackageName()));
        oldPasswordLineView = (View) activity.findViewById(activity.getResources().getIdentifier("old_password_line_view", "id", activity.getPackageName()));
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        // Resources and package come from the view's context, and each search covers only the
        // view's subtree.
        Context context = view.getContext();
        checkCodeView = (EditText) view.findViewById(context.getResources().getIdentifier("check_code_view", "id", context.getPackageName()));
        confirmPasswordView = (EditText) view.findViewById(context.getResources().getIdentifier("confirm_password_view", "id", context.getPackageName()));
        mobileView = (TextView) view.findViewById(context.getResources().getIdentifier("mobile_view", "id", context.getPackageName()));
        newPasswordView = (EditText) view.findViewById(context.getResources().getIdentifier("new_password_view", "id", context.getPackageName()));
        oldPasswordLayout = (View) view.findViewById(context.getResources().getIdentifier("old_password_layout", "id", context.getPackageName()));
        oldPasswordLineView = (View) view.findViewById(context.getResources().getIdentifier("old_password_line_view", "id", context.getPackageName()));
        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
    }
}
