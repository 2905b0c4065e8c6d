/*
 * Looks up the ContactsFragment views by resource name, using getIdentifier with the "id" type and
 * the app's package, instead of compiled R fields. The root is either an Activity or a View, and
 * both forms fill the same six fields with the same names and casts. A view whose class does not
 * match its cast throws ClassCastException.
 */
package com.cyderia.ydt.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class ContactsViewFinder implements ViewFinder {
	public RelativeLayout titleLayout;
	public TextView carView, familiarCarView, invitationCarView;
	public RelativeLayout addButton;
	public FrameLayout childContainerLayout;

	/**
	 * Resolves the names through the activity's resources and package name.
	 */
	@Override public void find(Activity activity) {
		titleLayout = (RelativeLayout) activity.findViewById(activity.getResources()
				.getIdentifier("title_layout", "id", activity.getPackageName()));
		carView = (TextView) activity.findViewById(activity.getResources()
				.getIdentifier("car_view", "id", activity.getPackageName()));
		familiarCarView = (TextView) activity.findViewById(activity.getResources()
				.getIdentifier("familiar_car_view", "id", activity.getPackageName()));
		invitationCarView = (TextView) activity.findViewById(activity.getResources()
				.getIdentifier("invitation_car_view", "id", activity.getPackageName()));
		addButton = (RelativeLayout) activity.findViewById(activity.getResources()
				.getIdentifier("add_button", "id", activity.getPackageName()));
		childContainerLayout = (FrameLayout) activity.findViewById(activity.getResources()
				.getIdentifier("child_container_layout", "id", activity.getPackageName()));
	}

	/**
	 * Uses the view's own context for both resources and package name; child_container_layout is
	 * the frame that ContactsFragment adds its children into.
	 */
	@Override public void find(View view) {
		Context context = view.getContext();
		titleLayout = (RelativeLayout) view.findViewById(context.getResources()
				.getIdentifier("title_layout", "id", context.getPackageName()));
		carView = (TextView) view.findViewById(context.getResources()
				.getIdentifier("car_view", "id", context.getPackageName()));
		familiarCarView = (TextView) view.findViewById(context.getResources()
				.getIdentifier("familiar_car_view", "id", context.getPackageName()));
		invitationCarView = (TextView) view.findViewById(context.getResources()
				.getIdentifier("invitation_car_view", "id", context.getPackageName()));
		addButton = (RelativeLayout) view.findViewById(context.getResources()
				.getIdentifier("add_button", "id", context.getPackageName()));
		childContainerLayout = (FrameLayout) view.findViewById(context.getResources()
				.getIdentifier("child_container_layout", "id", context.getPackageName()));
	}
}
