/*
 * Binds the reset-password screen's widgets to public fields, looking each one up by resource name
 * instead of a generated id constant. Each field name maps to a snake_case id, e.g.
 * checkCodeLineView to "check_code_line_view". The two find overloads perform the same eleven
 * lookups: one searches an Activity's content, the other a given root View using that view's
 * Context for resources and package name. getIdentifier returns 0 for a name absent from the
 * package, and a found view of another type fails its cast with ClassCastException.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class ResetPasswordViewFinder implements ViewFinder {
    public TextView titleView;
    public EditText userView;

    public LinearLayout nextLayout;
    public TextView mobileView;

    /**
     * Kept as a plain View, so its lookup needs no cast.
     */
    public View checkCodeLineView;
    public LinearLayout checkCodeLayout;
    public EditText checkCodeView;
    /**
     * Typed as TextView, so the layout's check-code button only needs to be a TextView or a
     * subclass of it.
     */
    public TextView getCheckCodeButton;

    public EditText passwordView;

    public Button nextButton;
    public Button resetButton;

    /**
     * Resolves each id name against the activity's own resources and package name, then searches
     * the whole activity content.
     */
    @Override
    public void find(Activity activity) {
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
        userView = (EditText) activity.findViewById(activity.getResources().getIdentifier("user_view", "id", activity.getPackageName()));
        nextLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("next_layout", "id", activity.getPackageName()));
        mobileView = (TextView) activity.findViewById(activity.getResources().getIdentifier("mobile_view", "id", activity.getPackageName()));
        checkCodeLineView = activity.findViewById(activity.getResources().getIdentifier("check_code_line_view", "id", activity.getPackageName()));
        checkCodeLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("check_code_layout", "id", activity.getPackageName()));
        checkCodeView = (EditText) activity.findViewById(activity.getResources().getIdentifier("check_code_view", "id", activity.getPackageName()));
        getCheckCodeButton = (TextView) activity.findViewById(activity.getResources().getIdentifier("get_check_code_button", "id", activity.getPackageName()));
        passwordView = (EditText) activity.findViewById(activity.getResources().getIdentifier("password_view", "id", activity.getPackageName()));
        nextButton = (Button) activity.findViewById(activity.getResources().getIdentifier("next_button", "id", activity.getPackageName()));
        resetButton = (Button) activity.findViewById(activity.getResources().getIdentifier("reset_button", "id", activity.getPackageName()));
    }

    /**
     * Searches only the given view's subtree, so widgets outside it are not found.
     */
    @Override
    public void find(View view) {
        Context context = view.getContext();
        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
        userView = (EditText) view.findViewById(context.getResources().getIdentifier("user_view", "id", context.getPackageName()));
        nextLayout = (LinearLayout) view.findViewById(context.getResources().getIdentifier("next_layout", "id", context.getPackageName()));
        mobileView = (TextView) view.findViewById(context.getResources().getIdentifier("mobile_view", "id", context.getPackageName()));
        checkCodeLineView = view.findViewById(context.getResources().getIdentifier("check_code_line_view", "id", context.getPackageName()));
        checkCodeLayout = (LinearLayout) view.findViewById(context.getResources().getIdentifier("check_code_layout", "id", context.getPackageName()));
        checkCodeView = (EditText) view.findViewById(context.getResources().getIdentifier("check_code_view", "id", context.getPackageName()));
        getCheckCodeButton = (TextView) view.findViewById(context.getResources().getIdentifier("get_check_code_button", "id", context.getPackageName()));
        passwordView = (EditText) view.findViewById(context.getResources().getIdentifier("password_view", "id", context.getPackageName()));
        nextButton = (Button) view.findViewById(context.getResources().getIdentifier("next_button", "id", context.getPackageName()));
        resetButton = (Button) view.findViewById(context.getResources().getIdentifier("reset_button", "id", context.getPackageName()));
    }

}
