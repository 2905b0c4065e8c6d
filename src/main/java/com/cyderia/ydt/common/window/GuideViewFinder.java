/*
 * Looks up the five views of the guide window layout by resource name and stores them in public
 * fields for GuideWindow to use. Both find overloads do the same lookup; one searches an
 * activity's content and the other searches a view's subtree. Ids are resolved at runtime with
 * getIdentifier against the current package, so a renamed or missing id yields 0 and a null field
 * rather than a compile error.
 */
package com.cyderia.ydt.common.window;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyderia.ydt.common.view.GuideView;
import com.soltevio.view.finder.ViewFinder;

public class GuideViewFinder implements ViewFinder
{
    public GuideView guideView;
    public LinearLayout tipLayout;
    public TextView titleView;
    public TextView tipView;
    public ImageView imageView;

    @Override
    public void find(Activity activity)
    {
        // Each cast assumes the layout element has this type; a mismatch throws ClassCastException
        // when find runs.
        guideView = (GuideView) activity.findViewById(activity.getResources().getIdentifier("guide_view", "id", activity.getPackageName()));
        tipLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("tip_layout", "id", activity.getPackageName()));
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
        tipView = (TextView) activity.findViewById(activity.getResources().getIdentifier("tip_view", "id", activity.getPackageName()));
        imageView = (ImageView) activity.findViewById(activity.getResources().getIdentifier("image_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view)
    {
        // With no activity available, the view's context supplies the resources and the package
        // name.
        Context context = view.getContext();

        guideView = (GuideView) view.findViewById(context.getResources().getIdentifier("guide_view", "id", context.getPackageName()));
        tipLayout = (LinearLayout) view.findViewById(context.getResources().getIdentifier("tip_layout", "id", context.getPackageName()));
        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
        tipView = (TextView) view.findViewById(context.getResources().getIdentifier("tip_view", "id", context.getPackageName()));
        imageView = (ImageView) view.findViewById(context.getResources().getIdentifier("image_view", "id", context.getPackageName()));
    }
}
