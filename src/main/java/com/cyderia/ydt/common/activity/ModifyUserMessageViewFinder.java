/*
 * Resolves the views of the user-details form by resource name and stores them in seventeen public
 * fields, which ModifyUserMessageActivity reads through its finder to fill and submit the form.
 * find(Activity) searches the activity's window and find(View) searches below one view; both
 * assign every field with the same names and casts, so either leaves the finder in the same state.
 * Ids come from getIdentifier with the package name of the activity or the view's context, so they
 * are looked up at run time, and each call overwrites all fields.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

/**
 * Fields are null until a find method runs; the activity reads them right after super.onCreate
 * returns, which relies on a find call having filled them by then.
 */
public class ModifyUserMessageViewFinder implements ViewFinder {

    public TextView titleView;
    public LinearLayout consignorLayout;
    /**
     * The activity writes these in onCreate and reads their text in modify and in the success
     * listener.
     */
    public EditText companyNameView;
    public EditText companyAddressView;
    /**
     * Phone inputs: onCreate fills as many as the stored numbers allow, up to three, and modify
     * requires the first and joins the non-empty ones with commas.
     */
    public EditText mobile1View;
    public EditText mobile2View;
    public EditText mobile3View;

    public LinearLayout driverMoreLayout;
    public EditText driverNumberView;
    public EditText driverNumber1View;
    public EditText driverNumber2View;

    /**
     * Preview slots for picked images; the activity shows results for request codes 40 and 50 in
     * driverImg2View and driverImg3View.
     */
    public ImageView driverImg1View;
    public ImageView driverImg2View;
    public ImageView driverImg3View;

    /**
     * Made visible in onCreate together with consignorLayout.
     */
    public LinearLayout consignorMoreLayout;
    public EditText consignorNumberView;
    /**
     * Shows the image picked under request code 30.
     */
    public ImageView consignorImg1View;

    /**
     * A name with no id resource in the package makes getIdentifier return 0; a search that
     * matches nothing leaves the field null, while a view of another class makes the cast throw
     * ClassCastException.
     */
    @Override
    public void find(Activity activity) {
        titleView = (TextView)activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
        consignorLayout = (LinearLayout)activity.findViewById(activity.getResources().getIdentifier("consignor_layout", "id", activity.getPackageName()));
        companyNameView = (EditText)activity.findViewById(activity.getResources().getIdentifier("company_name_view", "id", activity.getPackageName()));
        companyAddressView = (EditText)activity.findViewById(activity.getResources().getIdentifier("company_address_view", "id", activity.getPackageName()));
        mobile1View = (EditText)activity.findViewById(activity.getResources().getIdentifier("mobile1_view", "id", activity.getPackageName()));
        mobile2View = (EditText)activity.findViewById(activity.getResources().getIdentifier("mobile2_view", "id", activity.getPackageName()));
        mobile3View = (EditText)activity.findViewById(activity.getResources().getIdentifier("mobile3_view", "id", activity.getPackageName()));
        driverMoreLayout = (LinearLayout)activity.findViewById(activity.getResources().getIdentifier("driver_more_layout", "id", activity.getPackageName()));
        driverNumberView = (EditText)activity.findViewById(activity.getResources().getIdentifier("driver_number_view", "id", activity.getPackageName()));
        driverNumber1View = (EditText)activity.findViewById(activity.getResources().getIdentifier("driver_number1_view", "id", activity.getPackageName()));
        driverNumber2View = (EditText)activity.findViewById(activity.getResources().getIdentifier("driver_number2_view", "id", activity.getPackageName()));
        driverImg1View = (ImageView)activity.findViewById(activity.getResources().getIdentifier("driver_img1_view", "id", activity.getPackageName()));
        driverImg2View = (ImageView)activity.findViewById(activity.getResources().getIdentifier("driver_img2_view", "id", activity.getPackageName()));
        driverImg3View = (ImageView)activity.findViewById(activity.getResources().getIdentifier("driver_img3_view", "id", activity.getPackageName()));
        consignorMoreLayout = (LinearLayout)activity.findViewById(activity.getResources().getIdentifier("consignor_more_layout", "id", activity.getPackageName()));
        consignorNumberView = (EditText)activity.findViewById(activity.getResources().getIdentifier("consignor_number_view", "id", activity.getPackageName()));
        consignorImg1View = (ImageView)activity.findViewById(activity.getResources().getIdentifier("consignor_img1_view", "id", activity.getPackageName()));
    }

    /**
     * Takes resources and package name from the view's context and searches only this view's
     * subtree.
     */
    @Override
    public void find(View view) {
        Context context = view.getContext();
        // Same names, casts and order as find(Activity); the two lists must stay in step so both
        // paths set the same fields.
        titleView = (TextView)view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
        consignorLayout = (LinearLayout)view.findViewById(context.getResources().getIdentifier("consignor_layout", "id", context.getPackageName()));
        companyNameView = (EditText)view.findViewById(context.getResources().getIdentifier("company_name_view", "id", context.getPackageName()));
        companyAddressView = (EditText)view.findViewById(context.getResources().getIdentifier("company_address_view", "id", context.getPackageName()));
        mobile1View = (EditText)view.findViewById(context.getResources().getIdentifier("mobile1_view", "id", context.getPackageName()));
        mobile2View = (EditText)view.findViewById(context.getResources().getIdentifier("mobile2_view", "id", context.getPackageName()));
        mobile3View = (EditText)view.findViewById(context.getResources().getIdentifier("mobile3_view", "id", context.getPackageName()));
        driverMoreLayout = (LinearLayout)view.findViewById(context.getResources().getIdentifier("driver_more_layout", "id", context.getPackageName()));
        driverNumberView = (EditText)view.findViewById(context.getResources().getIdentifier("driver_number_view", "id", context.getPackageName()));
        driverNumber1View = (EditText)view.findViewById(context.getResources().getIdentifier("driver_number1_view", "id", context.getPackageName()));
        driverNumber2View = (EditText)view.findViewById(context.getResources().getIdentifier("driver_number2_view", "id", context.getPackageName()));
        driverImg1View = (ImageView)view.findViewById(context.getResources().getIdentifier("driver_img1_view", "id", context.getPackageName()));
        driverImg2View = (ImageView)view.findViewById(context.getResources().getIdentifier("driver_img2_view", "id", context.getPackageName()));
        driverImg3View = (ImageView)view.findViewById(context.getResources().getIdentifier("driver_img3_view", "id", context.getPackageName()));
        consignorMoreLayout = (LinearLayout)view.findViewById(context.getResources().getIdentifier("consignor_more_layout", "id", context.getPackageName()));
        consignorNumberView = (EditText)view.findViewById(context.getResources().getIdentifier("consignor_number_view", "id", context.getPackageName()));
        consignorImg1View = (ImageView)view.findViewById(context.getResources().getIdentifier("consignor_img1_view", "id", context.getPackageName()));
    }

}
