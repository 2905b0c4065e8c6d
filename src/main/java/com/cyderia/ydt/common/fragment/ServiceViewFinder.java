/*
 * Looks up the service screen's title bar, title text and WebView by resource id name and keeps
 * them in public fields. The lookup searches either a view's subtree or an activity's window, and
 * each find call reassigns all three fields.
 */
package com.cyderia.ydt.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

/**
 * ServiceViewFinder
 *
 * @descrption 查找控件帮助类
 */
public class ServiceViewFinder implements ViewFinder {

	public LinearLayout titleLayout;
	public TextView titleView;

	/**
	 * Must be a WebView under web_view; ServiceFragment configures and loads it through this
	 * field.
	 */
	public WebView webView;

	@Override
	public void find(View view) {
		// The package for getIdentifier comes from the view's context, so names resolve against
		// the app that view belongs to.
		Context context = view.getContext();

		titleLayout = (LinearLayout) view.findViewById(context.getResources().getIdentifier("title_layout", "id", context.getPackageName()));
		titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));

		webView = (WebView) view.findViewById(context.getResources().getIdentifier("web_view", "id", context.getPackageName()));
	}

	@Override
	public void find(Activity activity) {
		titleLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("title_layout", "id", activity.getPackageName()));
		titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));

		webView = (WebView) activity.findViewById(activity.getResources().getIdentifier("web_view", "id", activity.getPackageName()));
	}
}
