/*
 * Looks up the widgets of a route-details screen by resource name and stores them in public
 * fields: from/to labels, address rows, request, freight, remark and time rows, two tip labels, a
 * tab line and two LoadListViews. Ids are resolved at runtime with getIdentifier against the
 * package name instead of compiled R constants. The two find methods perform the same lookups, one
 * over an Activity's content and one over the subtree of an inflated root view. Every field stays
 * null until one of them has run, so callers must invoke find before reading any field.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyderia.ydt.common.view.LoadListView;
import com.soltevio.view.finder.ViewFinder;

/**
 * Holds view references only; it keeps no other state, and calling find again overwrites every
 * field with a fresh lookup.
 */
public class PublishVisitedViewFinder implements ViewFinder {

	/**
	 * Each layout/view pair below is assigned in both find methods, so adding a widget means
	 * adding its field and a lookup line to each method.
	 */
	public TextView fromView;
	public TextView toView;

	public LinearLayout fromAddressLayout;
	public TextView fromAddressView;
	public LinearLayout toAddressLayout;
	public TextView toAddressView;
	public TextView haveView;

	public LinearLayout requestLayout;
	public TextView requestView;
	public LinearLayout freightLayout;
	public TextView freightView;
	public LinearLayout remarkLayout;
	public TextView remarkView;
	public LinearLayout timeLayout;
	public TextView timeView;

	public TextView visitedTipView;
	public TextView recommendTipView;
	public View tabLineView;
	/**
	 * Declared as the project's LoadListView, so the widget behind "visited_list_view" must be
	 * that class or a subclass.
	 */
	public LoadListView visitedListView;
	public LoadListView recommendListView;

	@Override
	public void find(Activity activity) {
		// getIdentifier returns 0 when no id of that name exists in the package, so a renamed
		// layout id leaves the field without a view instead of failing here. Because findViewById
		// is generic, a view of the wrong class fails with a ClassCastException on this
		// assignment.
		fromView = activity.findViewById(activity.getResources().getIdentifier("from_view", "id", activity.getPackageName()));
		toView = activity.findViewById(activity.getResources().getIdentifier("to_view", "id", activity.getPackageName()));

		fromAddressLayout = activity.findViewById(activity.getResources().getIdentifier("from_address_layout", "id", activity.getPackageName()));
		fromAddressView = activity.findViewById(activity.getResources().getIdentifier("from_address_view", "id", activity.getPackageName()));
		toAddressLayout = activity.findViewById(activity.getResources().getIdentifier("to_address_layout", "id", activity.getPackageName()));
		toAddressView = activity.findViewById(activity.getResources().getIdentifier("to_address_view", "id", activity.getPackageName()));
		haveView = activity.findViewById(activity.getResources().getIdentifier("have_view", "id", activity.getPackageName()));

		requestLayout = activity.findViewById(activity.getResources().getIdentifier("request_layout", "id", activity.getPackageName()));
		requestView = activity.findViewById(activity.getResources().getIdentifier("request_view", "id", activity.getPackageName()));
		freightLayout = activity.findViewById(activity.getResources().getIdentifier("freight_layout", "id", activity.getPackageName()));
		freightView = activity.findViewById(activity.getResources().getIdentifier("freight_view", "id", activity.getPackageName()));
		remarkLayout = activity.findViewById(activity.getResources().getIdentifier("remark_layout", "id", activity.getPackageName()));
		remarkView = activity.findViewById(activity.getResources().getIdentifier("remark_view", "id", activity.getPackageName()));
		timeLayout = activity.findViewById(activity.getResources().getIdentifier("time_layout", "id", activity.getPackageName()));
		timeView = activity.findViewById(activity.getResources().getIdentifier("time_view", "id", activity.getPackageName()));

		// The tip, tab-line and list lookups come last but do not depend on the earlier ones; the
		// order of lines is free.
		visitedTipView = activity.findViewById(activity.getResources().getIdentifier("visited_tip_view", "id", activity.getPackageName()));
		recommendTipView = activity.findViewById(activity.getResources().getIdentifier("recommend_tip_view", "id", activity.getPackageName()));
		tabLineView = activity.findViewById(activity.getResources().getIdentifier("tab_line_view", "id", activity.getPackageName()));
		visitedListView = activity.findViewById(activity.getResources().getIdentifier("visited_list_view", "id", activity.getPackageName()));
		recommendListView = activity.findViewById(activity.getResources().getIdentifier("recommend_list_view", "id", activity.getPackageName()));
	}

	/**
	 * Works like the Activity version, but the search covers only rootView and its children. The
	 * package name comes from rootView's Context, so the view must be inflated in this app's
	 * context for the names to resolve.
	 */
	@Override
	public void find(View rootView) {
		// The Context is fetched once and reused for all nineteen lookups.
		Context context = rootView.getContext();
		fromView = rootView.findViewById(context.getResources().getIdentifier("from_view", "id", context.getPackageName()));
		toView = rootView.findViewById(context.getResources().getIdentifier("to_view", "id", context.getPackageName()));

		fromAddressLayout = rootView.findViewById(context.getResources().getIdentifier("from_address_layout", "id", context.getPackageName()));
		fromAddressView = rootView.findViewById(context.getResources().getIdentifier("from_address_view", "id", context.getPackageName()));
		toAddressLayout = rootView.findViewById(context.getResources().getIdentifier("to_address_layout", "id", context.getPackageName()));
		toAddressView = rootView.findViewById(context.getResources().getIdentifier("to_address_view", "id", context.getPackageName()));
		haveView = rootView.findViewById(context.getResources().getIdentifier("have_view", "id", context.getPackageName()));

		requestLayout = rootView.findViewById(context.getResources().getIdentifier("request_layout", "id", context.getPackageName()));
		requestView = rootView.findViewById(context.getResources().getIdentifier("request_view", "id", context.getPackageName()));
		freightLayout = rootView.findViewById(context.getResources().getIdentifier("freight_layout", "id", context.getPackageName()));
		freightView = rootView.findViewById(context.getResources().getIdentifier("freight_view", "id", context.getPackageName()));
		remarkLayout = rootView.findViewById(context.getResources().getIdentifier("remark_layout", "id", context.getPackageName()));
		remarkView = rootView.findViewById(context.getResources().getIdentifier("remark_view", "id", context.getPackageName()));
		timeLayout = rootView.findViewById(context.getResources().getIdentifier("time_layout", "id", context.getPackageName()));
		timeView = rootView.findViewById(context.getResources().getIdentifier("time_view", "id", context.getPackageName()));

		visitedTipView = rootView.findViewById(context.getResources().getIdentifier("visited_tip_view", "id", context.getPackageName()));
		recommendTipView = rootView.findViewById(context.getResources().getIdentifier("recommend_tip_view", "id", context.getPackageName()));
		tabLineView = rootView.findViewById(context.getResources().getIdentifier("tab_line_view", "id", context.getPackageName()));
		visitedListView = rootView.findViewById(context.getResources().getIdentifier("visited_list_view", "id", context.getPackageName()));
		recommendListView = rootView.findViewById(context.getResources().getIdentifier("recommend_list_view", "id", context.getPackageName()));
	}
}
