/*
 * Binds a range input layout by resource name: begin and end editors, a separator line, the OK
 * button and the title, from either an activity or an inflated view tree into the same public
 * fields.
 */
package com.cyderia.ydt.common.window;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class InputNumberViewFinder implements ViewFinder {
    public EditText beginView;
    public EditText endView;
    public View lineView;
    public View okButton;
    public TextView titleView;

    @Override
    public void find(Activity activity) {
        // Each field costs a name lookup plus a search of the view tree, and find repeats all of
        // them on every call.
        beginView = (EditText) activity.findViewById(activity.getResources().getIdentifier("begin_view", "id", activity.getPackageName()));
        endView = (EditText) activity.findViewById(activity.getResources().getIdentifier("end_view", "id", activity.getPackageName()));
        lineView = (View) activity.findViewById(activity.getResources().getIdentifier("line_view", "id", activity.getPackageName()));
        okButton = (View) activity.findViewById(activity.getResources().getIdentifier("ok_button", "id", activity.getPackageName()));
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        // Resources and package come from the view's context, so the same names resolve inside a
        // popup's content view.
        Context context = view.getContext();
        beginView = (EditText) view.findViewById(context.getResources().getIdentifier("begin_view", "id", context.getPackageName()));
        endView = (EditText) view.findViewById(context.getResources().getIdentifier("end_view", "id", context.getPackageName()));
        lineView = (View) view.findViewById(context.getResources().getIdentifier("line_view", "id", context.getPackageName()));
        okButton = (View) view.findViewById(context.getResources().getIdentifier("ok_button", "id", context.getPackageName()));
        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
    }
}
