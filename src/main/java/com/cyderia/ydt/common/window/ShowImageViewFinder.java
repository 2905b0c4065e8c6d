/*
 * Finds two views, image_layout and image_view, by resource name at run time instead of by R
 * constants, from either an Activity or an inflated View. It stores them in public fields for the
 * caller to read after find.
 */
package com.cyderia.ydt.common.window;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.soltevio.view.finder.ViewFinder;

public class ShowImageViewFinder implements ViewFinder {
    public View imageLayout;
    public ImageView imageView;

    @Override
    public void find(Activity activity) {
        imageLayout = (View) activity.findViewById(activity.getResources().getIdentifier("image_layout", "id", activity.getPackageName()));
        imageView = (ImageView) activity.findViewById(activity.getResources().getIdentifier("image_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        Context context = view.getContext();
        // The View variant resolves the names in the view's own context package, so it also works
        // for views outside an Activity's content.
        imageLayout = (View) view.findViewById(context.getResources().getIdentifier("image_layout", "id", context.getPackageName()));
        imageView = (ImageView) view.findViewById(context.getResources().getIdentifier("image_view", "id", context.getPackageName()));
    }
}
