/*
 * Holds the cancel-order screen's reason input and title, found by resource name.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class CancelMoneyOrderViewFinder implements ViewFinder {
    /**
     * Must be an EditText or a subclass in the layout, or the cast in find throws.
     */
    public EditText reasonView;
    public TextView titleView;

    @Override
    public void find(Activity activity) {
        // Ids come from getIdentifier by name in the activity's package, so the layout ids must
        // match these strings.
        reasonView = (EditText) activity.findViewById(activity.getResources().getIdentifier("reason_view", "id", activity.getPackageName()));
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        // Searches only within the given view, using its context's resources.
        Context context = view.getContext();
        reasonView = (EditText) view.findViewById(context.getResources().getIdentifier("reason_view", "id", context.getPackageName()));
        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
    }
}
