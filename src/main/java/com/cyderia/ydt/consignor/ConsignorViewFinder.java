/*
 * Holds the consignor screen's container and tab views, found at run time by resource name through
 * getIdentifier. Both find overloads fill the same fields, one by searching an activity and one by
 * searching a view's subtree. ConsignorActivity reads these fields through its finder.
 */
package com.cyderia.ydt.consignor;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.soltevio.view.finder.ViewFinder;

public class ConsignorViewFinder implements ViewFinder
{
	public FrameLayout containerLayout;

	public LinearLayout searchTab;
	public LinearLayout cargoTab;
	public LinearLayout centerTab;
	public LinearLayout contactsTab;
	public LinearLayout meTab;

	/**
	 * publishTab is a RelativeLayout, unlike the other tabs, so its cast differs.
	 */
	public RelativeLayout publishTab;

	@Override public void find(Activity activity)
	{
        // Each name is turned into an id in the activity's own package and the view is cast to the
        // field's type, so a layout view of another type would fail the cast.
        containerLayout = (FrameLayout)activity.findViewById(activity.getResources().getIdentifier("container_layout", "id", activity.getPackageName()));
        searchTab = (LinearLayout)activity.findViewById(activity.getResources().getIdentifier("search_tab", "id", activity.getPackageName()));
        cargoTab = (LinearLayout)activity.findViewById(activity.getResources().getIdentifier("cargo_tab", "id", activity.getPackageName()));
        centerTab = (LinearLayout)activity.findViewById(activity.getResources().getIdentifier("center_tab", "id", activity.getPackageName()));
        contactsTab = (LinearLayout)activity.findViewById(activity.getResources().getIdentifier("contacts_tab", "id", activity.getPackageName()));
        meTab = (LinearLayout)activity.findViewById(activity.getResources().getIdentifier("me_tab", "id", activity.getPackageName()));
        publishTab = (RelativeLayout)activity.findViewById(activity.getResources().getIdentifier("publish_tab", "id", activity.getPackageName()));
	}

	@Override public void find(View view)
	{
		// The view's context supplies the resources and package name, and the search covers only
		// that view's subtree.
		Context context=view.getContext();
        containerLayout = (FrameLayout)view.findViewById(context.getResources().getIdentifier("container_layout", "id", context.getPackageName()));
        searchTab = (LinearLayout)view.findViewById(context.getResources().getIdentifier("search_tab", "id", context.getPackageName()));
        cargoTab = (LinearLayout)view.findViewById(context.getResources().getIdentifier("cargo_tab", "id", context.getPackageName()));
        centerTab = (LinearLayout)view.findViewById(context.getResources().getIdentifier("center_tab", "id", context.getPackageName()));
        contactsTab = (LinearLayout)view.findViewById(context.getResources().getIdentifier("contacts_tab", "id", context.getPackageName()));
        meTab = (LinearLayout)view.findViewById(context.getResources().getIdentifier("me_tab", "id", context.getPackageName()));
        publishTab = (RelativeLayout)view.findViewById(context.getResources().getIdentifier("publish_tab", "id", context.getPackageName()));
	}
}
