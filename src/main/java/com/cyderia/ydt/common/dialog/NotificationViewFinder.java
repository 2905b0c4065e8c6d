/*
 * Finds the notification dialog's six views by resource name at runtime with getIdentifier,
 * storing them in public fields that NotificationDialog reads. One overload searches a whole
 * Activity and the other only one View's subtree, and both use the same names and casts. A name
 * missing from the layout leaves its field null, since getIdentifier returns 0. A view of a
 * different type makes its cast throw ClassCastException.
 */
package com.cyderia.ydt.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class NotificationViewFinder implements ViewFinder {

    public TextView titleView;
    public TextView contentView;
    public TextView lastButton;
    public TextView linkButton;
    public TextView nextButton;
    public ImageView closeView;

    @Override
    public void find(Activity activity) {
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
        contentView = (TextView) activity.findViewById(activity.getResources().getIdentifier("content_view", "id", activity.getPackageName()));
        lastButton = (TextView) activity.findViewById(activity.getResources().getIdentifier("last_button", "id", activity.getPackageName()));
        linkButton = (TextView) activity.findViewById(activity.getResources().getIdentifier("link_button", "id", activity.getPackageName()));
        nextButton = (TextView) activity.findViewById(activity.getResources().getIdentifier("next_button", "id", activity.getPackageName()));
        closeView = (ImageView) activity.findViewById(activity.getResources().getIdentifier("close_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        // Resources and package name come from the view's context, and the search covers only this
        // view's subtree.
        Context context = view.getContext();
        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
        contentView = (TextView) view.findViewById(context.getResources().getIdentifier("content_view", "id", context.getPackageName()));
        lastButton = (TextView) view.findViewById(context.getResources().getIdentifier("last_button", "id", context.getPackageName()));
        linkButton = (TextView) view.findViewById(context.getResources().getIdentifier("link_button", "id", context.getPackageName()));
        nextButton = (TextView) view.findViewById(context.getResources().getIdentifier("next_button", "id", context.getPackageName()));
        closeView = (ImageView) view.findViewById(context.getResources().getIdentifier("close_view", "id", context.getPackageName()));
    }
}
