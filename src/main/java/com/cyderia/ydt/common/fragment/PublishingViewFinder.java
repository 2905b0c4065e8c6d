/*
 * Looks up five views of a publishing screen by resource id name and keeps them in public fields
 * for the caller. Both find overloads look up the same five names. One searches an activity's
 * window and the other searches under a given view. Each call overwrites every field.
 */
package com.cyderia.ydt.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.soltevio.view.finder.ViewFinder;

public class PublishingViewFinder implements ViewFinder {

	public Button publishButton;
	public ListView listView;

	public LinearLayout shareLayout;
	public Button cancelButton;
	public Button shareButton;

	@Override
	public void find(Activity activity) {
		// getIdentifier turns the name into an id in the activity's own package at runtime. A view
		// of another type under that id makes the cast throw ClassCastException.
		publishButton = (Button) activity.findViewById(activity.getResources().getIdentifier("publish_button", "id", activity.getPackageName()));
		listView = (ListView) activity.findViewById(activity.getResources().getIdentifier("list_view", "id", activity.getPackageName()));

		shareLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("share_layout", "id", activity.getPackageName()));
		cancelButton = (Button) activity.findViewById(activity.getResources().getIdentifier("cancel_button", "id", activity.getPackageName()));
		shareButton = (Button) activity.findViewById(activity.getResources().getIdentifier("share_button", "id", activity.getPackageName()));
	}

	/**
	 * Searches only the given view's subtree, taking the package for the id lookup from the view's
	 * context.
	 */
	@Override
	public void find(View view) {
		Context context = view.getContext();
		publishButton = (Button) view.findViewById(context.getResources().getIdentifier("publish_button", "id", context.getPackageName()));
		listView = (ListView) view.findViewById(context.getResources().getIdentifier("list_view", "id", context.getPackageName()));

		shareLayout = (LinearLayout) view.findViewById(context.getResources().getIdentifier("share_layout", "id", context.getPackageName()));
		cancelButton = (Button) view.findViewById(context.getResources().getIdentifier("cancel_button", "id", context.getPackageName()));
		shareButton = (Button) view.findViewById(context.getResources().getIdentifier("share_button", "id", context.getPackageName()));
	}
}
