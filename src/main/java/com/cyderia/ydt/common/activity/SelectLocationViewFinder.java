/*
 * Binds six views of the location picker layout by id name: four lists, the search input and the
 * title. Both find methods resolve the same six names, one starting from an activity and one from
 * inside a view.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ListView;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class SelectLocationViewFinder implements ViewFinder {
    public ListView cityView;
    public ListView countyView;
    public ListView filterView;
    public ListView provinceView;
    public EditText searchView;
    public TextView titleView;

    @Override
    public void find(Activity activity) {
        // Every name goes through getIdentifier in the app's package; a name the layout lacks
        // yields id 0, and a widget of another class under a name fails its cast.
        cityView = (ListView) activity.findViewById(activity.getResources().getIdentifier("city_view", "id", activity.getPackageName()));
        countyView = (ListView) activity.findViewById(activity.getResources().getIdentifier("county_view", "id", activity.getPackageName()));
        filterView = (ListView) activity.findViewById(activity.getResources().getIdentifier("filter_view", "id", activity.getPackageName()));
        provinceView = (ListView) activity.findViewById(activity.getResources().getIdentifier("province_view", "id", activity.getPackageName()));
        // The search field must be an EditText; a plain TextView under this id cannot be cast to
        // it.
        searchView = (EditText) activity.findViewById(activity.getResources().getIdentifier("search_view", "id", activity.getPackageName()));
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        // The view variant searches only below the given view, taking resources and package name
        // from its context.
        Context context = view.getContext();
        cityView = (ListView) view.findViewById(context.getResources().getIdentifier("city_view", "id", context.getPackageName()));
        countyView = (ListView) view.findViewById(context.getResources().getIdentifier("county_view", "id", context.getPackageName()));
        filterView = (ListView) view.findViewById(context.getResources().getIdentifier("filter_view", "id", context.getPackageName()));
        provinceView = (ListView) view.findViewById(context.getResources().getIdentifier("province_view", "id", context.getPackageName()));
        searchView = (EditText) view.findViewById(context.getResources().getIdentifier("search_view", "id", context.getPackageName()));
        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
    }
}
