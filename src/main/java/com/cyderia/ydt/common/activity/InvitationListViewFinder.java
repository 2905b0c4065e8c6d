/*
 * Binds the invitation screen's title text and fragment container by resolving the ids title_view
 * and container_layout from their names at run time, either inside an Activity or inside a given
 * view subtree.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class InvitationListViewFinder implements ViewFinder {

    public TextView titleView;
    public FrameLayout containerLayout;

    @Override
    public void find(Activity activity) {
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
        containerLayout = (FrameLayout) activity.findViewById(activity.getResources().getIdentifier("container_layout", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
            // The view's Context supplies the resources and package used for both lookups.
            Context context = view.getContext();
        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
        containerLayout = (FrameLayout) view.findViewById(context.getResources().getIdentifier("container_layout", "id", context.getPackageName()));
    }

}
