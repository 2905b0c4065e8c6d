/*
 * Holds the views of the transport agreement screen. Each field is bound by looking up its id by
 * resource name at run time through getIdentifier, not through generated id constants. The
 * activity reads these fields through its finder, and each public field stays null until one of
 * the find methods has run.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

/**
 * Each field pairs with the id named in its lookup; for example, fromCityView is bound to
 * "from_city_view" and submitButton to "submit_button".
 */
public class TransportProtocolViewFinder implements ViewFinder {

    public TextView titleView;
    public LinearLayout inputLayout;
    public EditText fromCityView;
    public EditText toCityView;
    public EditText cargoNameView;
    public EditText weightView;
    public EditText moneyView;
    public EditText remarkView;
    public TextView consignorView;
    public TextView driverView;
    public ImageView confirmImageView;
    public Button submitButton;

    @Override
    public void find(Activity activity) {
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
        inputLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("input_layout", "id", activity.getPackageName()));
        fromCityView = (EditText) activity.findViewById(activity.getResources().getIdentifier("from_city_view", "id", activity.getPackageName()));
        toCityView = (EditText) activity.findViewById(activity.getResources().getIdentifier("to_city_view", "id", activity.getPackageName()));
        cargoNameView = (EditText) activity.findViewById(activity.getResources().getIdentifier("cargo_name_view", "id", activity.getPackageName()));
        weightView = (EditText) activity.findViewById(activity.getResources().getIdentifier("weight_view", "id", activity.getPackageName()));
        moneyView = (EditText) activity.findViewById(activity.getResources().getIdentifier("money_view", "id", activity.getPackageName()));
        remarkView = (EditText) activity.findViewById(activity.getResources().getIdentifier("remark_view", "id", activity.getPackageName()));
        consignorView = (TextView) activity.findViewById(activity.getResources().getIdentifier("consignor_view", "id", activity.getPackageName()));
        driverView = (TextView) activity.findViewById(activity.getResources().getIdentifier("driver_view", "id", activity.getPackageName()));
        confirmImageView = (ImageView) activity.findViewById(activity.getResources().getIdentifier("confirm_image_view", "id", activity.getPackageName()));
        submitButton = (Button) activity.findViewById(activity.getResources().getIdentifier("submit_button", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        Context context = view.getContext();
        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
        inputLayout = (LinearLayout) view.findViewById(context.getResources().getIdentifier("input_layout", "id", context.getPackageName()));
        fromCityView = (EditText) view.findViewById(context.getResources().getIdentifier("from_city_view", "id", context.getPackageName()));
        toCityView = (EditText) view.findViewById(context.getResources().getIdentifier("to_city_view", "id", context.getPackageName()));
        cargoNameView = (EditText) view.findViewById(context.getResources().getIdentifier("cargo_name_view", "id", context.getPackageName()));
        weightView = (EditText) view.findViewById(context.getResources().getIdentifier("weight_view", "id", context.getPackageName()));
        moneyView = (EditText) view.findViewById(context.getResources().getIdentifier("money_view", "id", context.getPackageName()));
        remarkView = (EditText) view.findViewById(context.getResources().getIdentifier("remark_view", "id", context.getPackageName()));
        consignorView = (TextView) view.findViewById(context.getResources().getIdentifier("consignor_view", "id", context.getPackageName()));
        driverView = (TextView) view.findViewById(context.getResources().getIdentifier("driver_view", "id", context.getPackageName()));
        confirmImageView = (ImageView) view.findViewById(context.getResources().getIdentifier("confirm_image_view", "id", context.getPackageName()));
        submitButton = (Button) view.findViewById(context.getResources().getIdentifier("submit_button", "id", context.getPackageName()));
    }
}
