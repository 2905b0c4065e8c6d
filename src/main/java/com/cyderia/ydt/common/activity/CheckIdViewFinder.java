/*
 * Holds a form of two EditText inputs, idView and nameView, with a result text and a title, all
 * found by resource name.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class CheckIdViewFinder implements ViewFinder {
    public EditText idView;
    public EditText nameView;
    /**
     * Typed as TextView; an EditText in the layout would also pass the cast, since EditText
     * extends TextView.
     */
    public TextView resultView;
    public TextView titleView;

    @Override
    public void find(Activity activity) {
        // Each call reassigns all four fields from the activity content; getIdentifier resolves
        // the names at runtime, so a renamed layout id is not caught when compiling.
        idView = (EditText) activity.findViewById(activity.getResources().getIdentifier("id_view", "id", activity.getPackageName()));
        nameView = (EditText) activity.findViewById(activity.getResources().getIdentifier("name_view", "id", activity.getPackageName()));
        resultView = (TextView) activity.findViewById(activity.getResources().getIdentifier("result_view", "id", activity.getPackageName()));
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        // Same four lookups confined to the view's subtree, with resources and package from its
        // context.
        Context context = view.getContext();
        idView = (EditText) view.findViewById(context.getResources().getIdentifier("id_view", "id", context.getPackageName()));
        nameView = (EditText) view.findViewById(context.getResources().getIdentifier("name_view", "id", context.getPackageName()));
        resultView = (TextView) view.findViewById(context.getResources().getIdentifier("result_view", "id", context.getPackageName()));
        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
    }
}
