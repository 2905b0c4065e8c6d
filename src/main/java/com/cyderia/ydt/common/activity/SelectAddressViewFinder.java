/*
 * Binds the address screen's title, search field and list by resource name, e.g. "search_view" to
 * searchView. Lookups come either from an Activity or from within a given root View.
 * SelectAddressActivity uses all three fields through its finder.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class SelectAddressViewFinder implements ViewFinder {
    public TextView titleView;
    public EditText searchView;
    public ListView filterView;

    @Override
    public void find(Activity activity) {
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
        searchView = (EditText) activity.findViewById(activity.getResources().getIdentifier("search_view", "id", activity.getPackageName()));
        filterView = (ListView) activity.findViewById(activity.getResources().getIdentifier("filter_view", "id", activity.getPackageName()));
    }

    /**
     * Resolves ids through the view's Context and searches only that view's subtree.
     */
    @Override
    public void find(View view) {
        Context context = view.getContext();
        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
        searchView = (EditText) view.findViewById(context.getResources().getIdentifier("search_view", "id", context.getPackageName()));
        filterView = (ListView) view.findViewById(context.getResources().getIdentifier("filter_view", "id", context.getPackageName()));
    }

}
