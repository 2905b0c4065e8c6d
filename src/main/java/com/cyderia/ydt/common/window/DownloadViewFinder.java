/*
 * Binds the download window's operation button, progress bar and tip text by looking up their ids
 * by resource name at run time; both find methods fill the same fields, from an activity or from a
 * view tree.
 */
package com.cyderia.ydt.common.window;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class DownloadViewFinder implements ViewFinder {
    public View operationButton;
    public ProgressBar progressView;
    public TextView tipView;

    @Override
    public void find(Activity activity) {
        // getIdentifier resolves the name through the activity's resources and package;
        // findViewById gives null when no view in the tree has that id, which leaves the field
        // null.
        operationButton = (View) activity.findViewById(activity.getResources().getIdentifier("operation_button", "id", activity.getPackageName()));
        progressView = (ProgressBar) activity.findViewById(activity.getResources().getIdentifier("progress_view", "id", activity.getPackageName()));
        tipView = (TextView) activity.findViewById(activity.getResources().getIdentifier("tip_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        Context context = view.getContext();
        operationButton = (View) view.findViewById(context.getResources().getIdentifier("operation_button", "id", context.getPackageName()));
        progressView = (ProgressBar) view.findViewById(context.getResources().getIdentifier("progress_view", "id", context.getPackageName()));
        tipView = (TextView) view.findViewById(context.getResources().getIdentifier("tip_view", "id", context.getPackageName()));
    }
}
