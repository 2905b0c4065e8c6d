/*
 * Fills the binding screen's four view fields by looking up each id by resource name, with type
 * "id" in the app's package, at runtime. Lookup starts either from an Activity or from a root
 * View, whose context supplies resources and package.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class BindingViewFinder implements ViewFinder {
    public TextView titleView;
    public EditText mobileView;
    public TextView getCheckCodeButton;
    public EditText checkCodeView;

    @Override
    public void find(Activity activity) {
        titleView = activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
        mobileView = activity.findViewById(activity.getResources().getIdentifier("mobile_view", "id", activity.getPackageName()));
        getCheckCodeButton = activity.findViewById(activity.getResources().getIdentifier("get_check_code_button", "id", activity.getPackageName()));
        checkCodeView = activity.findViewById(activity.getResources().getIdentifier("check_code_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View activity) {
        Context context = activity.getContext();

        titleView = activity.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
        mobileView = activity.findViewById(context.getResources().getIdentifier("mobile_view", "id", context.getPackageName()));
        getCheckCodeButton = activity.findViewById(context.getResources().getIdentifier("get_check_code_button", "id", context.getPackageName()));
        checkCodeView = activity.findViewById(context.getResources().getIdentifier("check_code_view", "id", context.getPackageName()));

    }
}
