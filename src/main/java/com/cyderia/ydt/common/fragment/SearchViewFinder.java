/*
 * Looks up the views of a search screen by resource id name and holds them in public fields: the
 * title bar, the from, to and key filter rows, the refresh container, the list and the tip text.
 * The two find overloads look up the same seventeen names in the same order. One searches under a
 * given view and the other across an activity's window. Whichever call runs last wins, since both
 * write the same fields. Ids come from getIdentifier at runtime, so a name the package lacks
 * yields id 0 rather than a build error.
 */
package com.cyderia.ydt.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyderia.ydt.common.view.LoadListView;
import com.soltevio.view.finder.ViewFinder;

public class SearchViewFinder implements ViewFinder {

	public RelativeLayout titleLayout;
	/**
	 * recommendButton and recordButton are typed TextView, so the layout items under these names
	 * must be TextViews or subclasses, or the cast throws.
	 */
	public TextView recommendButton;
	/**
	 * Kept as a plain View, so any view type under unread_view is accepted without a cast;
	 * lineView is treated the same way.
	 */
	public View unreadView;

	public TextView fromTextView;
	public TextView toTextView;
	public TextView recordButton;

	public RelativeLayout fromLayout;
	public TextView fromView;

	public RelativeLayout toLayout;
	public TextView toView;

	public RelativeLayout keyLayout;
	public TextView keyView;

	public View lineView;

	public SwipeRefreshLayout refreshLayout;
	/**
	 * The layout must hold a LoadListView under list_view, since the lookup casts to that type and
	 * not to ListView.
	 */
	public LoadListView listView;

	public TextView tipView;

	public ImageView keyBackView;

	/**
	 * Searches only the given view's subtree. The package for every id lookup comes from
	 * view.getContext(), taken once here and reused for all seventeen names.
	 */
	@Override
	public void find(View view) {
		Context context = view.getContext();
		titleLayout = (RelativeLayout) view.findViewById(context.getResources().getIdentifier("title_layout", "id", context.getPackageName()));
		recommendButton = (TextView) view.findViewById(context.getResources().getIdentifier("recommend_button", "id", context.getPackageName()));
		unreadView = view.findViewById(context.getResources().getIdentifier("unread_view", "id", context.getPackageName()));

		fromTextView = (TextView) view.findViewById(context.getResources().getIdentifier("from_text_view", "id", context.getPackageName()));
		toTextView = (TextView) view.findViewById(context.getResources().getIdentifier("to_text_view", "id", context.getPackageName()));
		recordButton = (TextView) view.findViewById(context.getResources().getIdentifier("record_button", "id", context.getPackageName()));

		fromLayout = (RelativeLayout) view.findViewById(context.getResources().getIdentifier("from_layout", "id", context.getPackageName()));
		fromView = (TextView) view.findViewById(context.getResources().getIdentifier("from_view", "id", context.getPackageName()));
		toLayout = (RelativeLayout) view.findViewById(context.getResources().getIdentifier("to_layout", "id", context.getPackageName()));
		toView = (TextView) view.findViewById(context.getResources().getIdentifier("to_view", "id", context.getPackageName()));
		keyLayout = (RelativeLayout) view.findViewById(context.getResources().getIdentifier("key_layout", "id", context.getPackageName()));
		keyView = (TextView) view.findViewById(context.getResources().getIdentifier("key_view", "id", context.getPackageName()));
		lineView = view.findViewById(context.getResources().getIdentifier("line_view", "id", context.getPackageName()));

		// refresh_layout must be a support-library SwipeRefreshLayout for this cast to succeed.
		refreshLayout = (SwipeRefreshLayout) view.findViewById(context.getResources().getIdentifier("refresh_layout", "id", context.getPackageName()));
		listView = (LoadListView) view.findViewById(context.getResources().getIdentifier("list_view", "id", context.getPackageName()));
		// Same lookup as the lines above, only wrapped over several lines.
		tipView = (TextView) view.findViewById(context.getResources().getIdentifier(
				"tip_view",
				"id",
				context.getPackageName()
		));
		keyBackView = (ImageView) view.findViewById(context.getResources().getIdentifier(
				"key_back_view",
				"id",
				context.getPackageName()
		));
	}

	/**
	 * Resolves the same seventeen names as find(View), but searches the activity's current content
	 * and resolves ids against the activity's package.
	 */
	@Override
	public void find(Activity activity) {
		titleLayout = (RelativeLayout) activity.findViewById(activity.getResources().getIdentifier("title_layout", "id", activity.getPackageName()));
		recommendButton = (TextView) activity.findViewById(activity.getResources().getIdentifier("recommend_button", "id", activity.getPackageName()));
		// No cast here, so unread_view may be any view type; lineView below is handled the same
		// way.
		unreadView = activity.findViewById(activity.getResources().getIdentifier("unread_view", "id", activity.getPackageName()));

		fromTextView = (TextView) activity.findViewById(activity.getResources().getIdentifier("from_text_view", "id", activity.getPackageName()));
		toTextView = (TextView) activity.findViewById(activity.getResources().getIdentifier("to_text_view", "id", activity.getPackageName()));
		recordButton = (TextView) activity.findViewById(activity.getResources().getIdentifier("record_button", "id", activity.getPackageName()));

		fromLayout = (RelativeLayout) activity.findViewById(activity.getResources().getIdentifier("from_layout", "id", activity.getPackageName()));
		fromView = (TextView) activity.findViewById(activity.getResources().getIdentifier("from_view", "id", activity.getPackageName()));
		toLayout = (RelativeLayout) activity.findViewById(activity.getResources().getIdentifier("to_layout", "id", activity.getPackageName()));
		toView = (TextView) activity.findViewById(activity.getResources().getIdentifier("to_view", "id", activity.getPackageName()));
		keyLayout = (RelativeLayout) activity.findViewById(activity.getResources().getIdentifier("key_layout", "id", activity.getPackageName()));
		keyView = (TextView) activity.findViewById(activity.getResources().getIdentifier("key_view", "id", activity.getPackageName()));
		lineView = activity.findViewById(activity.getResources().getIdentifier("line_view", "id", activity.getPackageName()));

		refreshLayout = (SwipeRefreshLayout) activity.findViewById(activity.getResources().getIdentifier("refresh_layout", "id", activity.getPackageName()));
		// Cast to LoadListView as in find(View); both overloads need the same view types under
		// each name.
		listView = (LoadListView) activity.findViewById(activity.getResources().getIdentifier("list_view", "id", activity.getPackageName()));
		tipView = (TextView) activity.findViewById(activity.getResources().getIdentifier("tip_view", "id", activity.getPackageName()));
		keyBackView = (ImageView) activity.findViewById(activity.getResources().getIdentifier(
				"key_back_view",
				"id",
				activity.getPackageName()
		));
	}
}
