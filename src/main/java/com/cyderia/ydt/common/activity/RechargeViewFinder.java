/*
 * Binds the amount input and the title of the recharge layout by id name, either from a whole
 * activity or from within a given view.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class RechargeViewFinder implements ViewFinder {
    public EditText moneyView;
    public TextView titleView;

    @Override
    public void find(Activity activity) {
        // Ids are resolved by name at call time, so renaming an id in the layout breaks this
        // lookup without any compile error.
        moneyView = (EditText) activity.findViewById(activity.getResources().getIdentifier("money_view", "id", activity.getPackageName()));
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        Context context = view.getContext();
        moneyView = (EditText) view.findViewById(context.getResources().getIdentifier("money_view", "id", context.getPackageName()));
        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
    }
}
