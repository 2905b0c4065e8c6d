/*
 * Looks up the splash screen's image and version views by resource name and holds them in public
 * fields for WelcomeActivity to use through its finder. Each name is resolved with getIdentifier
 * against the package of the activity or view given.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class WelcomeViewFinder implements ViewFinder {
    public ImageView upView;
    public ImageView downView;
    public TextView versionView;

    @Override
    public void find(Activity activity) {
        // getIdentifier returns 0 when no id with that name exists in the package.
        upView = (ImageView) activity.findViewById(activity.getResources().getIdentifier("up_view", "id", activity.getPackageName()));
        downView = (ImageView) activity.findViewById(activity.getResources().getIdentifier("down_view", "id", activity.getPackageName()));
        versionView = (TextView) activity.findViewById(activity.getResources().getIdentifier("version_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        Context context = view.getContext();
        upView = (ImageView) view.findViewById(context.getResources().getIdentifier("up_view", "id", context.getPackageName()));
        downView = (ImageView) view.findViewById(context.getResources().getIdentifier("down_view", "id", context.getPackageName()));
        versionView = (TextView) view.findViewById(context.getResources().getIdentifier("version_view", "id", context.getPackageName()));
    }
}
