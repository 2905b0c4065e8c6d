/*
 * Looks up the car-status dialog's views by resource name at runtime, through getIdentifier,
 * rather than through compiled id constants. The two find overloads do the same seven lookups, one
 * across a whole Activity and one inside a single View's subtree. If a name is missing from the
 * layout, getIdentifier returns 0 and findViewById gives null, so that field stays null. A view of
 * another type makes the cast throw ClassCastException. CarStatusDialog reads every field except
 * lineView.
 */
package com.cyderia.ydt.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class CarStatusViewFinder implements ViewFinder {

	public LinearLayout stateFalseLayout;
	public LinearLayout stateTrueLayout;
	public TextView messageView;
	public CheckBox checkboxView;
	public TextView cancelButton;
    /**
     * The only field kept as a plain View with no cast, so any view type with this name is
     * accepted.
     */
    public View lineView;
	public TextView okButton;

	@Override
    public void find(Activity activity) {
		stateFalseLayout = (LinearLayout)activity.findViewById(activity.getResources().getIdentifier("state_false_layout", "id", activity.getPackageName()));
		stateTrueLayout = (LinearLayout)activity.findViewById(activity.getResources().getIdentifier("state_true_layout", "id", activity.getPackageName()));
		messageView = (TextView)activity.findViewById(activity.getResources().getIdentifier("message_view", "id", activity.getPackageName()));
		checkboxView = (CheckBox)activity.findViewById(activity.getResources().getIdentifier("checkbox_view", "id", activity.getPackageName()));
		cancelButton = (TextView)activity.findViewById(activity.getResources().getIdentifier("cancel_button", "id", activity.getPackageName()));
        lineView = activity.findViewById(activity.getResources().getIdentifier("line_view", "id", activity.getPackageName()));
		okButton = (TextView)activity.findViewById(activity.getResources().getIdentifier("ok_button", "id", activity.getPackageName()));
	}

	@Override
	public void find(View view) {
        // Resources and package name come from the view's own context, and the search is limited
        // to this view and its children.
        Context context = view.getContext();
		stateFalseLayout = (LinearLayout)view.findViewById(context.getResources().getIdentifier("state_false_layout", "id", context.getPackageName()));
		stateTrueLayout = (LinearLayout)view.findViewById(context.getResources().getIdentifier("state_true_layout", "id", context.getPackageName()));
		messageView = (TextView)view.findViewById(context.getResources().getIdentifier("message_view", "id", context.getPackageName()));
		checkboxView = (CheckBox)view.findViewById(context.getResources().getIdentifier("checkbox_view", "id", context.getPackageName()));
		cancelButton = (TextView)view.findViewById(context.getResources().getIdentifier("cancel_button", "id", context.getPackageName()));
        lineView = view.findViewById(context.getResources().getIdentifier("line_view", "id", context.getPackageName()));
		okButton = (TextView)view.findViewById(context.getResources().getIdentifier("ok_button", "id", context.getPackageName()));
	}
}
