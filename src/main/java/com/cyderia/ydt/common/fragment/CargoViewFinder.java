/*
 * Binds twelve views of a route and push-settings layout to public fields, each found by its
 * resource name in the activity's content or under an inflated root. The fields cover the route
 * buttons, the route list with its edit and tip texts, the push-sound toggle with its state and
 * tip views, the share icon, two layouts and the title. A find method must run before the fields
 * are read, and a name missing from the layout leaves its field null.
 */
package com.cyderia.ydt.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.cyderia.ydt.common.view.ToggleButton;

import com.soltevio.view.finder.ViewFinder;

public class CargoViewFinder implements ViewFinder {
    /**
     * Fields typed View accept any widget under these ids, since no narrower cast is made.
     */
    public View addRouteButton;
    public View addRoutesButton;
    public View contentLayout;
    /**
     * The project's own ToggleButton, not android.widget's, so the layout must use that class for
     * the cast in find to succeed.
     */
    public ToggleButton pushSoundStateButton;
    public TextView pushSoundStateView;
    public View pushSoundTipView;
    public TextView routeEditView;
    public ListView routeListView;
    public TextView routeTipView;
    public View shareIcon;
    public View tipLayout;
    public TextView titleView;

    @Override
    public void find(Activity activity) {
        // find(Activity) searches the activity's window content, so setContentView must already
        // have run. The (View) casts cannot fail; the ListView, TextView and ToggleButton casts
        // throw ClassCastException when the layout holds another class.
        addRouteButton = (View) activity.findViewById(activity.getResources().getIdentifier("add_route_button", "id", activity.getPackageName()));
        addRoutesButton = (View) activity.findViewById(activity.getResources().getIdentifier("add_routes_button", "id", activity.getPackageName()));
        contentLayout = (View) activity.findViewById(activity.getResources().getIdentifier("content_layout", "id", activity.getPackageName()));
        pushSoundStateButton = (ToggleButton) activity.findViewById(activity.getResources().getIdentifier("push_sound_state_button", "id", activity.getPackageName()));
        pushSoundStateView = (TextView) activity.findViewById(activity.getResources().getIdentifier("push_sound_state_view", "id", activity.getPackageName()));
        pushSoundTipView = (View) activity.findViewById(activity.getResources().getIdentifier("push_sound_tip_view", "id", activity.getPackageName()));
        routeEditView = (TextView) activity.findViewById(activity.getResources().getIdentifier("route_edit_view", "id", activity.getPackageName()));
        routeListView = (ListView) activity.findViewById(activity.getResources().getIdentifier("route_list_view", "id", activity.getPackageName()));
        routeTipView = (TextView) activity.findViewById(activity.getResources().getIdentifier("route_tip_view", "id", activity.getPackageName()));
        shareIcon = (View) activity.findViewById(activity.getResources().getIdentifier("share_icon", "id", activity.getPackageName()));
        tipLayout = (View) activity.findViewById(activity.getResources().getIdentifier("tip_layout", "id", activity.getPackageName()));
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        // Used when the views live under an inflated root. The ids resolve through that root's
        // context and package, so the names must exist in this app's resources.
        Context context = view.getContext();
        addRouteButton = (View) view.findViewById(context.getResources().getIdentifier("add_route_button", "id", context.getPackageName()));
        addRoutesButton = (View) view.findViewById(context.getResources().getIdentifier("add_routes_button", "id", context.getPackageName()));
        contentLayout = (View) view.findViewById(context.getResources().getIdentifier("content_layout", "id", context.getPackageName()));
        pushSoundStateButton = (ToggleButton) view.findViewById(context.getResources().getIdentifier("push_sound_state_button", "id", context.getPackageName()));
        pushSoundStateView = (TextView) view.findViewById(context.getResources().getIdentifier("push_sound_state_view", "id", context.getPackageName()));
        pushSoundTipView = (View) view.findViewById(context.getResources().getIdentifier("push_sound_tip_view", "id", context.getPackageName()));
        routeEditView = (TextView) view.findViewById(context.getResources().getIdentifier("route_edit_view", "id", context.getPackageName()));
        routeListView = (ListView) view.findViewById(context.getResources().getIdentifier("route_list_view", "id", context.getPackageName()));
        routeTipView = (TextView) view.findViewById(context.getResources().getIdentifier("route_tip_view", "id", context.getPackageName()));
        shareIcon = (View) view.findViewById(context.getResources().getIdentifier("share_icon", "id", context.getPackageName()));
        tipLayout = (View) view.findViewById(context.getResources().getIdentifier("tip_layout", "id", context.getPackageName()));
        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
    }
}
