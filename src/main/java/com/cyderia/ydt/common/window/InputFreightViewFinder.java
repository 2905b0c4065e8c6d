/*
 * Binds the freight input window's editor, tag layout, OK button and unit text by resource name,
 * from either an activity or an inflated view; the fields are public, so the window's code reads
 * them directly once find has run.
 */
package com.cyderia.ydt.common.window;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.cyderia.ydt.common.view.FallsLayout;

import com.soltevio.view.finder.ViewFinder;

public class InputFreightViewFinder implements ViewFinder {
    public EditText editorView;
    public FallsLayout fallsView;
    public View okButton;
    public TextView unitView;

    @Override
    public void find(Activity activity) {
        editorView = (EditText) activity.findViewById(activity.getResources().getIdentifier("editor_view", "id", activity.getPackageName()));
        // The cast needs the view named falls_view to be a FallsLayout; any other view type throws
        // ClassCastException here.
        fallsView = (FallsLayout) activity.findViewById(activity.getResources().getIdentifier("falls_view", "id", activity.getPackageName()));
        okButton = (View) activity.findViewById(activity.getResources().getIdentifier("ok_button", "id", activity.getPackageName()));
        unitView = (TextView) activity.findViewById(activity.getResources().getIdentifier("unit_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        // The view's own context supplies the resources and package name, so the lookup also works
        // for a popup's content view, which has no activity.
        Context context = view.getContext();
        editorView = (EditText) view.findViewById(context.getResources().getIdentifier("editor_view", "id", context.getPackageName()));
        fallsView = (FallsLayout) view.findViewById(context.getResources().getIdentifier("falls_view", "id", context.getPackageName()));
        okButton = (View) view.findViewById(context.getResources().getIdentifier("ok_button", "id", context.getPackageName()));
        unitView = (TextView) view.findViewById(context.getResources().getIdentifier("unit_view", "id", context.getPackageName()));
    }
}
