/*
 * Looks up the seven views of the authentication layout by resource name and stores them in public
 * fields, which ConsignorAuthenticationActivity reads as finder. The two find methods make the
 * same lookups: one searches an Activity, and the other searches a View's subtree using that
 * view's context.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

/**
 * Fields stay null until a find method runs. An unknown id name makes getIdentifier return 0, so
 * findViewById finds nothing and the field is left null.
 */
public class ConsignorAuthenticationViewFinder implements ViewFinder {
    public TextView titleView;
    public View lineView;
    public ImageView headRoundView;
    public ImageView headView;
    public EditText idNameView;
    public EditText idCodeView;
    public Button submitButton;


    @Override
    public void find(Activity activity) {
        // Ids are resolved at runtime by name rather than through R constants. Renaming an id in
        // the layout therefore gives no compile error, only a null field.
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));

        lineView = activity.findViewById(activity.getResources().getIdentifier("line_view", "id", activity.getPackageName()));

        headRoundView = (ImageView) activity.findViewById(activity.getResources().getIdentifier("head_round_view", "id", activity.getPackageName()));
        headView = (ImageView) activity.findViewById(activity.getResources().getIdentifier("head_view", "id", activity.getPackageName()));

        idNameView = (EditText) activity.findViewById(activity.getResources().getIdentifier("id_name_view", "id", activity.getPackageName()));
        idCodeView = (EditText) activity.findViewById(activity.getResources().getIdentifier("id_code_view", "id", activity.getPackageName()));

        submitButton = (Button) activity.findViewById(activity.getResources().getIdentifier("submit_button", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        // The view's context supplies resources and the package name; the search covers only this
        // view's subtree.
        Context context = view.getContext();

        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));

        lineView = view.findViewById(context.getResources().getIdentifier("line_view", "id", context.getPackageName()));

        headRoundView = (ImageView) view.findViewById(context.getResources().getIdentifier("head_round_view", "id", context.getPackageName()));
        headView = (ImageView) view.findViewById(context.getResources().getIdentifier("head_view", "id", context.getPackageName()));

        idNameView = (EditText) view.findViewById(context.getResources().getIdentifier("id_name_view", "id", context.getPackageName()));
        idCodeView = (EditText) view.findViewById(context.getResources().getIdentifier("id_code_view", "id", context.getPackageName()));

        submitButton = (Button) view.findViewById(context.getResources().getIdentifier("submit_button", "id", context.getPackageName()));
    }
}
