/*
 * Binds the list view whose id is named list_view, resolving the name at run time inside either an
 * activity's window or the subtree of a given view.
 */
package com.cyderia.ydt.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.soltevio.view.finder.ViewFinder;

public class OftenPublishViewFinder implements ViewFinder {
    /**
     * Null until one of the find methods has run on a layout that holds this id.
     */
    public ListView listView;

    @Override
    public void find(Activity activity) {
        listView = (ListView) activity.findViewById(activity.getResources().getIdentifier("list_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        Context context = view.getContext();
        listView = (ListView) view.findViewById(context.getResources().getIdentifier("list_view", "id", context.getPackageName()));
    }
}
