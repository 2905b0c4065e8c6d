/*
 * Holds an order list screen's views found by resource name: this app's LoadListView, five
 * status-named TextViews, a tab line typed as plain View, a tip and a title. Each find call
 * reassigns all nine fields, from an activity's content or from under a given view.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.cyderia.ydt.common.view.LoadListView;

import com.soltevio.view.finder.ViewFinder;

public class MoneyRecordViewFinder implements ViewFinder {
    /**
     * The five status fields (cancel, completed, refunded, refunding, transporting) are plain
     * TextViews under ids of the same names in snake case.
     */
    public TextView cancelView;
    public TextView completedView;
    /**
     * Must be this app's LoadListView or a subclass in the layout; a plain ListView there makes
     * the cast in find throw.
     */
    public LoadListView listView;
    public TextView refundedView;
    public TextView refundingView;
    /**
     * Typed as plain View, so any view class passes the cast.
     */
    public View tabLineView;
    public TextView tipView;
    public TextView titleView;
    public TextView transportingView;

    @Override
    public void find(Activity activity) {
        // getIdentifier resolves each name in the activity's package at runtime; it returns 0 for
        // an unknown name, so a renamed layout id is not caught when compiling.
        cancelView = (TextView) activity.findViewById(activity.getResources().getIdentifier("cancel_view", "id", activity.getPackageName()));
        completedView = (TextView) activity.findViewById(activity.getResources().getIdentifier("completed_view", "id", activity.getPackageName()));
        listView = (LoadListView) activity.findViewById(activity.getResources().getIdentifier("list_view", "id", activity.getPackageName()));
        refundedView = (TextView) activity.findViewById(activity.getResources().getIdentifier("refunded_view", "id", activity.getPackageName()));
        refundingView = (TextView) activity.findViewById(activity.getResources().getIdentifier("refunding_view", "id", activity.getPackageName()));
        tabLineView = (View) activity.findViewById(activity.getResources().getIdentifier("tab_line_view", "id", activity.getPackageName()));
        tipView = (TextView) activity.findViewById(activity.getResources().getIdentifier("tip_view", "id", activity.getPackageName()));
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
        transportingView = (TextView) activity.findViewById(activity.getResources().getIdentifier("transporting_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        // The view variant takes resources and package from the view's context and searches only
        // below that view, so views elsewhere in the window are not found.
        Context context = view.getContext();
        cancelView = (TextView) view.findViewById(context.getResources().getIdentifier("cancel_view", "id", context.getPackageName()));
        completedView = (TextView) view.findViewById(context.getResources().getIdentifier("completed_view", "id", context.getPackageName()));
        listView = (LoadListView) view.findViewById(context.getResources().getIdentifier("list_view", "id", context.getPackageName()));
        refundedView = (TextView) view.findViewById(context.getResources().getIdentifier("refunded_view", "id", context.getPackageName()));
        refundingView = (TextView) view.findViewById(context.getResources().getIdentifier("refunding_view", "id", context.getPackageName()));
        tabLineView = (View) view.findViewById(context.getResources().getIdentifier("tab_line_view", "id", context.getPackageName()));
        tipView = (TextView) view.findViewById(context.getResources().getIdentifier("tip_view", "id", context.getPackageName()));
        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
        transportingView = (TextView) view.findViewById(context.getResources().getIdentifier("transporting_view", "id", context.getPackageName()));
    }
}
