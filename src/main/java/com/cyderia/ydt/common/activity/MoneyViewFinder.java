/*
 * Holds a single account text view, found by resource name in an activity or under a view.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class MoneyViewFinder implements ViewFinder {
    public TextView accountView;

    @Override
    public void find(Activity activity) {
        // Resolved by name via getIdentifier at runtime; a renamed id is not caught at compile
        // time.
        accountView = (TextView) activity.findViewById(activity.getResources().getIdentifier("account_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        Context context = view.getContext();
        accountView = (TextView) view.findViewById(context.getResources().getIdentifier("account_view", "id", context.getPackageName()));
    }
}
