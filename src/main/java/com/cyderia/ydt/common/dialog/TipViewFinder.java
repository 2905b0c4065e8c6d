/*
 * Binds the six views of the tip dialog layout to public fields that TipDialog reads through its
 * finder. Each ID is resolved by name at run time with getIdentifier in the app's own package,
 * either from an Activity's content or from a given root view. The two find methods look up the
 * same names and differ only in where the search starts.
 */
package com.cyderia.ydt.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class TipViewFinder implements ViewFinder {
    public TextView okButton;
    public TextView cancelButton;
    public CheckBox checkboxView;

    public TextView titleView;
    public TextView contentView;
    /**
     * The divider between the cancel and OK buttons, shown by TipDialog together with the cancel
     * button.
     */
    public View lineView;

    @Override
    public void find(Activity activity) {
        // getIdentifier returns 0 when no resource with that name exists. Each cast fails with
        // ClassCastException if the layout uses an incompatible view type.
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
        contentView = (TextView) activity.findViewById(activity.getResources().getIdentifier("content_view", "id", activity.getPackageName()));
        checkboxView = (CheckBox) activity.findViewById(activity.getResources().getIdentifier("checkbox_view", "id", activity.getPackageName()));
        cancelButton = (TextView) activity.findViewById(activity.getResources().getIdentifier("cancel_button", "id", activity.getPackageName()));
        lineView = activity.findViewById(activity.getResources().getIdentifier("line_view", "id", activity.getPackageName()));
        okButton = (TextView) activity.findViewById(activity.getResources().getIdentifier("ok_button", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        // The package and resources come from the view's context, because a bare View has no
        // getPackageName of its own.
        Context context = view.getContext();
        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
        contentView = (TextView) view.findViewById(context.getResources().getIdentifier("content_view", "id", context.getPackageName()));
        checkboxView = (CheckBox) view.findViewById(context.getResources().getIdentifier("checkbox_view", "id", context.getPackageName()));
        cancelButton = (TextView) view.findViewById(context.getResources().getIdentifier("cancel_button", "id", context.getPackageName()));
        lineView = view.findViewById(context.getResources().getIdentifier("line_view", "id", context.getPackageName()));
        okButton = (TextView) view.findViewById(context.getResources().getIdentifier("ok_button", "id", context.getPackageName()));
    }
}
