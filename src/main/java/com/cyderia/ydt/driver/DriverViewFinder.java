/*
 * Looks up the driver screen's frame container and six tab views by resource name instead of
 * compiled R ids, and keeps them in public fields for the caller. Each name is turned into an id
 * with getIdentifier against the host package, then found under either an Activity or an arbitrary
 * root View, since the two find overloads do the same lookup from different roots. Callers must
 * run one of them before reading any field, which stays null until then.
 */
package com.cyderia.ydt.driver;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.soltevio.view.finder.ViewFinder;

/**
 * Field types must match the layout's view classes, because each lookup casts the found view and a
 * mismatch throws ClassCastException at find time.
 */
public class DriverViewFinder implements ViewFinder{

    public FrameLayout containerLayout;
    public LinearLayout subscribeTab;
    public LinearLayout todayTab;
    public LinearLayout centerTab;
    public LinearLayout serviceTab;
    public LinearLayout profileTab;
    public RelativeLayout speechTab;

    @Override
    public void find(Activity activity) {
        // The id is resolved at runtime from the name "container_layout" in the activity's own
        // package, so this class needs no R class from the module that owns the layout.
        containerLayout = (FrameLayout) activity.findViewById(activity.getResources().getIdentifier("container_layout", "id", activity.getPackageName()));
        subscribeTab = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("subscribe_tab", "id", activity.getPackageName()));
        todayTab = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("today_tab", "id", activity.getPackageName()));
        centerTab = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("center_tab", "id", activity.getPackageName()));
        serviceTab = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("service_tab", "id", activity.getPackageName()));
        profileTab = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("profile_tab", "id", activity.getPackageName()));
        // Unlike the other tabs, the speech tab is expected to be a RelativeLayout in the layout.
        speechTab = (RelativeLayout) activity.findViewById(activity.getResources().getIdentifier("speech_tab", "id", activity.getPackageName()));
    }

    @Override
    public void find(View activity) {
        // A View has no getResources or getPackageName of its own, so resource ids come from the
        // view's context while the search runs only under this view's subtree.
        Context context = activity.getContext();
        containerLayout = (FrameLayout) activity.findViewById(context.getResources().getIdentifier("container_layout", "id", context.getPackageName()));
        subscribeTab = (LinearLayout) activity.findViewById(context.getResources().getIdentifier("subscribe_tab", "id", context.getPackageName()));
        todayTab = (LinearLayout) activity.findViewById(context.getResources().getIdentifier("today_tab", "id", context.getPackageName()));
        centerTab = (LinearLayout) activity.findViewById(context.getResources().getIdentifier("center_tab", "id", context.getPackageName()));
        serviceTab = (LinearLayout) activity.findViewById(context.getResources().getIdentifier("service_tab", "id", context.getPackageName()));
        profileTab = (LinearLayout) activity.findViewById(context.getResources().getIdentifier("profile_tab", "id", context.getPackageName()));
        speechTab = (RelativeLayout) activity.findViewById(context.getResources().getIdentifier("speech_tab", "id", context.getPackageName()));
    }
}
