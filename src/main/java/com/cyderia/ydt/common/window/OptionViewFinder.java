/*
 * Binds an option picker layout by resource name: close and OK buttons, the option grid, a free
 * text editor and the title, from an activity or an inflated view tree into the same public
 * fields.
 */
package com.cyderia.ydt.common.window;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.EditText;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class OptionViewFinder implements ViewFinder {
    public View closeButton;
    public View okButton;
    public GridView optionGridView;
    public EditText optionOtherView;
    public TextView titleView;

    @Override
    public void find(Activity activity) {
        closeButton = (View) activity.findViewById(activity.getResources().getIdentifier("close_button", "id", activity.getPackageName()));
        okButton = (View) activity.findViewById(activity.getResources().getIdentifier("ok_button", "id", activity.getPackageName()));
        // The casts need option_grid_view to be a GridView and option_other_view an EditText;
        // another view type throws ClassCastException.
        optionGridView = (GridView) activity.findViewById(activity.getResources().getIdentifier("option_grid_view", "id", activity.getPackageName()));
        optionOtherView = (EditText) activity.findViewById(activity.getResources().getIdentifier("option_other_view", "id", activity.getPackageName()));
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        // The view's context supplies the resources and package name, so the same lookups serve a
        // popup's content view that has no activity.
        Context context = view.getContext();
        closeButton = (View) view.findViewById(context.getResources().getIdentifier("close_button", "id", context.getPackageName()));
        okButton = (View) view.findViewById(context.getResources().getIdentifier("ok_button", "id", context.getPackageName()));
        optionGridView = (GridView) view.findViewById(context.getResources().getIdentifier("option_grid_view", "id", context.getPackageName()));
        optionOtherView = (EditText) view.findViewById(context.getResources().getIdentifier("option_other_view", "id", context.getPackageName()));
        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
    }
}
