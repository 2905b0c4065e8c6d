/*
 * Looks up the widgets of the car-number input layout by resource-name string and stores them in
 * public fields for the window class to read. There are two lookup paths, and both do the same
 * eleven lookups. One searches an Activity's view tree and resolves names with that Activity's
 * resources and package. The other searches below a given View and resolves names through that
 * View's Context. A find method must run before any field is read, because every field starts out
 * null.
 */
package com.cyderia.ydt.common.window;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class InputCarNumberViewFinder implements ViewFinder {
    /**
     * The eight carNumberNView fields map in order to the ids car_number1_view through
     * car_number8_view, and InputCarNumberWindow copies them into its slot array by that
     * numbering, so field N becomes slot N-1 there.
     */
    public TextView carNumber1View;

    public TextView carNumber2View;

    public TextView carNumber3View;

    public TextView carNumber4View;

    public TextView carNumber5View;

    public TextView carNumber6View;

    public TextView carNumber7View;

    public TextView carNumber8View;

    /**
     * Typed as ImageView here, while KeyViewFinder casts the same id name delete_view to TextView;
     * the cast must match the widget in the layout this finder is applied to, or a
     * ClassCastException is thrown.
     */
    public ImageView deleteView;

    public GridView optionView;

    public Button okButton;

    @Override
    public void find(Activity activity) {
        // getIdentifier resolves the name against the Activity's package at runtime and returns 0
        // when no id of that name exists, so a renamed layout id is only noticed when this runs,
        // not at build time.
        carNumber1View = (TextView) activity.findViewById(activity.getResources().getIdentifier("car_number1_view", "id", activity.getPackageName()));
        carNumber2View = (TextView) activity.findViewById(activity.getResources().getIdentifier("car_number2_view", "id", activity.getPackageName()));
        carNumber3View = (TextView) activity.findViewById(activity.getResources().getIdentifier("car_number3_view", "id", activity.getPackageName()));
        carNumber4View = (TextView) activity.findViewById(activity.getResources().getIdentifier("car_number4_view", "id", activity.getPackageName()));
        carNumber5View = (TextView) activity.findViewById(activity.getResources().getIdentifier("car_number5_view", "id", activity.getPackageName()));
        carNumber6View = (TextView) activity.findViewById(activity.getResources().getIdentifier("car_number6_view", "id", activity.getPackageName()));
        carNumber7View = (TextView) activity.findViewById(activity.getResources().getIdentifier("car_number7_view", "id", activity.getPackageName()));
        carNumber8View = (TextView) activity.findViewById(activity.getResources().getIdentifier("car_number8_view", "id", activity.getPackageName()));
        deleteView = (ImageView) activity.findViewById(activity.getResources().getIdentifier("delete_view", "id", activity.getPackageName()));
        optionView = (GridView) activity.findViewById(activity.getResources().getIdentifier("option_view", "id", activity.getPackageName()));
        okButton = (Button) activity.findViewById(activity.getResources().getIdentifier("ok_button", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        // Both the resources and the package name come from the View's Context, and findViewById
        // searches only this View and its descendants, so a widget outside that subtree leaves its
        // field null.
        Context context = view.getContext();
        carNumber1View = (TextView) view.findViewById(context.getResources().getIdentifier("car_number1_view", "id", context.getPackageName()));
        carNumber2View = (TextView) view.findViewById(context.getResources().getIdentifier("car_number2_view", "id", context.getPackageName()));
        carNumber3View = (TextView) view.findViewById(context.getResources().getIdentifier("car_number3_view", "id", context.getPackageName()));
        carNumber4View = (TextView) view.findViewById(context.getResources().getIdentifier("car_number4_view", "id", context.getPackageName()));
        carNumber5View = (TextView) view.findViewById(context.getResources().getIdentifier("car_number5_view", "id", context.getPackageName()));
        carNumber6View = (TextView) view.findViewById(context.getResources().getIdentifier("car_number6_view", "id", context.getPackageName()));
        carNumber7View = (TextView) view.findViewById(context.getResources().getIdentifier("car_number7_view", "id", context.getPackageName()));
        carNumber8View = (TextView) view.findViewById(context.getResources().getIdentifier("car_number8_view", "id", context.getPackageName()));
        deleteView = (ImageView) view.findViewById(context.getResources().getIdentifier("delete_view", "id", context.getPackageName()));
        optionView = (GridView) view.findViewById(context.getResources().getIdentifier("option_view", "id", context.getPackageName()));
        okButton = (Button) view.findViewById(context.getResources().getIdentifier("ok_button", "id", context.getPackageName()));
    }
}
