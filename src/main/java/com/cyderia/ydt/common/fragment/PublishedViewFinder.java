/*
 * Binds the eight views of the published-messages screen (three layout and text pairs, a divider
 * line and a list) by resolving their ids from resource names at run time. The TextView and
 * ListView fields are cast to those types, so a layout that gives one of these names to a view of
 * another type makes find throw ClassCastException. Both overloads assign every field, and the one
 * taking a View limits the search to that subtree.
 */
package com.cyderia.ydt.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class PublishedViewFinder implements ViewFinder {
    /**
     * Each layout and text pair shares a prefix (from, key, to). The layout is kept as a plain
     * View, while its text is a TextView.
     */
    public View fromLayout;
    public TextView fromView;
    public View keyLayout;
    public TextView keyView;
    public View lineView;
    public ListView listView;
    public View toLayout;
    public TextView toView;

    @Override
    public void find(Activity activity) {
        // Each assignment stands alone, so the order of these lines does not matter. A name that
        // is absent from the window leaves its field null.
        fromLayout = (View) activity.findViewById(activity.getResources().getIdentifier("from_layout", "id", activity.getPackageName()));
        fromView = (TextView) activity.findViewById(activity.getResources().getIdentifier("from_view", "id", activity.getPackageName()));
        keyLayout = (View) activity.findViewById(activity.getResources().getIdentifier("key_layout", "id", activity.getPackageName()));
        keyView = (TextView) activity.findViewById(activity.getResources().getIdentifier("key_view", "id", activity.getPackageName()));
        lineView = (View) activity.findViewById(activity.getResources().getIdentifier("line_view", "id", activity.getPackageName()));
        listView = (ListView) activity.findViewById(activity.getResources().getIdentifier("list_view", "id", activity.getPackageName()));
        toLayout = (View) activity.findViewById(activity.getResources().getIdentifier("to_layout", "id", activity.getPackageName()));
        toView = (TextView) activity.findViewById(activity.getResources().getIdentifier("to_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        // The view's context is used for the resource names, so the root passed in must already be
        // inflated with these ids for the fields to be non-null.
        Context context = view.getContext();
        fromLayout = (View) view.findViewById(context.getResources().getIdentifier("from_layout", "id", context.getPackageName()));
        fromView = (TextView) view.findViewById(context.getResources().getIdentifier("from_view", "id", context.getPackageName()));
        keyLayout = (View) view.findViewById(context.getResources().getIdentifier("key_layout", "id", context.getPackageName()));
        keyView = (TextView) view.findViewById(context.getResources().getIdentifier("key_view", "id", context.getPackageName()));
        lineView = (View) view.findViewById(context.getResources().getIdentifier("line_view", "id", context.getPackageName()));
        listView = (ListView) view.findViewById(context.getResources().getIdentifier("list_view", "id", context.getPackageName()));
        toLayout = (View) view.findViewById(context.getResources().getIdentifier("to_layout", "id", context.getPackageName()));
        toView = (TextView) view.findViewById(context.getResources().getIdentifier("to_view", "id", context.getPackageName()));
    }
}
