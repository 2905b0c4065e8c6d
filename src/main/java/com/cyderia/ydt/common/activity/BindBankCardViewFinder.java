/*
 * Holds the bank card binding form's views, found by resource name: four EditText inputs, four
 * TextViews, and two buttons and a layout typed as plain View. Each find call reassigns all eleven
 * fields, so calling it again after the content changes picks up the new views.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class BindBankCardViewFinder implements ViewFinder {
    /**
     * The bank, location and sub-bank fields are typed as TextView; an EditText would also pass
     * the cast, since EditText extends TextView.
     */
    public TextView bankView;
    /**
     * Typed as plain View so any view class passes the cast; only View methods reach it without a
     * further cast.
     */
    public View bindButton;
    /**
     * The four text inputs must be EditText or a subclass in the layout, or the cast in find
     * throws ClassCastException.
     */
    public EditText cardNumberView;
    public EditText idView;
    public TextView locationView;
    public EditText mobileView;
    public View nextButton;
    /**
     * Typed as plain View like the two buttons, so any container class passes the cast.
     */
    public View nextLayout;
    public TextView subBankView;
    public TextView titleView;
    public EditText userView;

    @Override
    public void find(Activity activity) {
        // Looks up each id in the activity's package with getIdentifier, which returns 0 for a
        // name it doesn't know; the id names are strings, so renaming one in the layout breaks the
        // lookup with no compile error.
        bankView = (TextView) activity.findViewById(activity.getResources().getIdentifier("bank_view", "id", activity.getPackageName()));
        bindButton = (View) activity.findViewById(activity.getResources().getIdentifier("bind_button", "id", activity.getPackageName()));
        cardNumberView = (EditText) activity.findViewById(activity.getResources().getIdentifier("card_number_view", "id", activity.getPackageName()));
        idView = (EditText) activity.findViewById(activity.getResources().getIdentifier("id_view", "id", activity.getPackageName()));
        locationView = (TextView) activity.findViewById(activity.getResources().getIdentifier("location_view", "id", activity.getPackageName()));
        mobileView = (EditText) activity.findViewById(activity.getResources().getIdentifier("mobile_view", "id", activity.getPackageName()));
        nextButton = (View) activity.findViewById(activity.getResources().getIdentifier("next_button", "id", activity.getPackageName()));
        nextLayout = (View) activity.findViewById(activity.getResources().getIdentifier("next_layout", "id", activity.getPackageName()));
        subBankView = (TextView) activity.findViewById(activity.getResources().getIdentifier("sub_bank_view", "id", activity.getPackageName()));
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
        userView = (EditText) activity.findViewById(activity.getResources().getIdentifier("user_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        // The view's context supplies resources and package name, and the search stays inside the
        // view's subtree, so views outside it are not found.
        Context context = view.getContext();
        bankView = (TextView) view.findViewById(context.getResources().getIdentifier("bank_view", "id", context.getPackageName()));
        bindButton = (View) view.findViewById(context.getResources().getIdentifier("bind_button", "id", context.getPackageName()));
        cardNumberView = (EditText) view.findViewById(context.getResources().getIdentifier("card_number_view", "id", context.getPackageName()));
        idView = (EditText) view.findViewById(context.getResources().getIdentifier("id_view", "id", context.getPackageName()));
        locationView = (TextView) view.findViewById(context.getResources().getIdentifier("location_view", "id", context.getPackageName()));
        mobileView = (EditText) view.findViewById(context.getResources().getIdentifier("mobile_view", "id", context.getPackageName()));
        nextButton = (View) view.findViewById(context.getResources().getIdentifier("next_button", "id", context.getPackageName()));
        nextLayout = (View) view.findViewById(context.getResources().getIdentifier("next_layout", "id", context.getPackageName()));
        subBankView = (TextView) view.findViewById(context.getResources().getIdentifier("sub_bank_view", "id", context.getPackageName()));
        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
        userView = (EditText) view.findViewById(context.getResources().getIdentifier("user_view", "id", context.getPackageName()));
    }
}
