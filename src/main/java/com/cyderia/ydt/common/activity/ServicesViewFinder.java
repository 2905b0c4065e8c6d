/*
 * Looks up the container_layout FrameLayout by resource name at runtime, from an activity or from
 * a container view, and keeps it in a public field for the caller.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.soltevio.view.finder.ViewFinder;

public class ServicesViewFinder implements ViewFinder {

    public FrameLayout containerLayout;

    @Override
    public void find(Activity activity) {
        // getIdentifier resolves the numeric id from the name within the app package.
        containerLayout = (FrameLayout) activity.findViewById(activity.getResources()
                .getIdentifier("container_layout", "id", activity.getPackageName()));
    }

    @Override
    public void find(View containerView) {
        Context context = containerView.getContext();
        containerLayout = (FrameLayout) containerView.findViewById(context.getResources()
                .getIdentifier("container_layout", "id", context.getPackageName()));
    }

}
