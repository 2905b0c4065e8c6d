/*
 * Looks up RecommendActivity's title label and list by resource name, either from an Activity's
 * content or from an inflated root view. Both fields remain null until find has run.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class RecommendViewFinder implements ViewFinder {

    public TextView titleView;
    
    public ListView listView;
    
    @Override
    public void find(Activity activity) {
        // The resolved id is 0 when "title_view" is missing from the package, and the field then
        // holds no view.
        titleView = activity.findViewById(activity.getResources()
                .getIdentifier("title_view", "id", activity.getPackageName()));
    
        listView = activity.findViewById(activity.getResources()
                .getIdentifier("list_view", "id", activity.getPackageName()));
    }
    
    /**
     * Searches only inside rootView, using the package of that view's Context.
     */
    @Override
    public void find(View rootView) {
        Context context = rootView.getContext();
        titleView = rootView.findViewById(context.getResources()
                .getIdentifier("title_view", "id", context.getPackageName()));
    
        listView = rootView.findViewById(context.getResources()
                .getIdentifier("list_view", "id", context.getPackageName()));
    }
}
