/*
 * Binds ten public view fields of the location picker layout by resolving their id names at
 * runtime through Resources.getIdentifier. There are two overloads: one searches an Activity's
 * content, the other searches under a root view and uses that view's context for resources and
 * package name. Each lookup casts the found view to the field's declared type. The fields stay
 * null until one of the find methods has run.
 */
package com.cyderia.ydt.common.window;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyderia.ydt.common.view.ScrollGridView;
import com.soltevio.view.finder.ViewFinder;

public class LocationViewFinder implements ViewFinder {
    
    /**
     * Each field is filled only by find; its type must match the view declared under the same id
     * name in the layout, or the cast in find fails.
     */
    public TextView selectedTipView;
    
    public TextView clearSelectedView;
    
    public ScrollGridView selectedGridView;
    
    public TextView historyTipView;
    
    public ScrollGridView historyGridView;
    
    public TextView selectedTextView;

    public LinearLayout selectedTipLayout;
    
    public TextView backView;

    public GridView canSelectGridView;

    public Button okButton;

    @Override
    public void find(Activity activity) {
        // Names are resolved in the app's own package; getIdentifier returns 0 when no id with
        // that name exists, so renaming an id in the layout must be mirrored here.
        selectedTipLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("selected_tip_layout", "id", activity.getPackageName()));
        selectedTipView = (TextView) activity.findViewById(activity.getResources().getIdentifier("selected_tip_view", "id", activity.getPackageName()));
        clearSelectedView = (TextView) activity.findViewById(activity.getResources().getIdentifier("clear_selected_view", "id", activity.getPackageName()));
        selectedGridView = (ScrollGridView) activity.findViewById(activity.getResources().getIdentifier("selected_grid_view", "id", activity.getPackageName()));
        historyTipView = (TextView) activity.findViewById(activity.getResources().getIdentifier("history_tip_view", "id", activity.getPackageName()));
        historyGridView = (ScrollGridView) activity.findViewById(activity.getResources().getIdentifier("history_grid_view", "id", activity.getPackageName()));
        selectedTextView = (TextView) activity.findViewById(activity.getResources().getIdentifier("selected_text_view", "id", activity.getPackageName()));
        // The back view is held as a TextView, so the layout element with this id must be a
        // TextView or a subclass.
        backView = (TextView) activity.findViewById(activity.getResources().getIdentifier("back_view", "id", activity.getPackageName()));
        // This grid is a plain GridView, while the selected and history grids are ScrollGridView,
        // so each id must point to the matching widget class.
        canSelectGridView = (GridView) activity.findViewById(activity.getResources().getIdentifier("can_select_grid_view", "id", activity.getPackageName()));
        okButton = (Button) activity.findViewById(activity.getResources().getIdentifier("ok_button", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        // The root view's context provides both the resources and the package name used to resolve
        // every id below.
        Context context = view.getContext();
        // Lookups here search only the given view and its descendants, so the view must be the
        // inflated root that contains these ids.
        selectedTipLayout = (LinearLayout) view.findViewById(context.getResources().getIdentifier("selected_tip_layout", "id", context.getPackageName()));
        selectedTipView = (TextView) view.findViewById(context.getResources().getIdentifier("selected_tip_view", "id", context.getPackageName()));
        clearSelectedView = (TextView) view.findViewById(context.getResources().getIdentifier("clear_selected_view", "id", context.getPackageName()));
        selectedGridView = (ScrollGridView) view.findViewById(context.getResources().getIdentifier("selected_grid_view", "id", context.getPackageName()));
        historyTipView = (TextView) view.findViewById(context.getResources().getIdentifier("history_tip_view", "id", context.getPackageName()));
        historyGridView = (ScrollGridView) view.findViewById(context.getResources().getIdentifier("history_grid_view", "id", context.getPackageName()));
        selectedTextView = (TextView) view.findViewById(context.getResources().getIdentifier("selected_text_view", "id", context.getPackageName()));
        backView = (TextView) view.findViewById(context.getResources().getIdentifier("back_view", "id", context.getPackageName()));
        canSelectGridView = (GridView) view.findViewById(context.getResources().getIdentifier("can_select_grid_view", "id", context.getPackageName()));
        okButton = (Button) view.findViewById(context.getResources().getIdentifier("ok_button", "id", context.getPackageName()));
    }
}
