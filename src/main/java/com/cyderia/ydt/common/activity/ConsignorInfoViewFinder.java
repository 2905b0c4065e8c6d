/*
 * Holds a screen's views found by resource name: six TextViews, two ImageViews and a WebView. Each
 * find call reassigns all nine fields, either from an activity's content or from under a given
 * view.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class ConsignorInfoViewFinder implements ViewFinder {
    public TextView addressView;
    public TextView companyView;
    /**
     * The two image fields must be ImageView or a subclass in the layout, or the cast in find
     * throws ClassCastException.
     */
    public ImageView headView;
    public TextView nameView;
    public TextView realNameView;
    public TextView titleView;
    /**
     * userStateTextView and userStateView are separate views, a text and an image, found under
     * different ids.
     */
    public TextView userStateTextView;
    public ImageView userStateView;
    /**
     * Found here only; no WebView settings are applied by this class.
     */
    public WebView webView;

    @Override
    public void find(Activity activity) {
        // getIdentifier turns each name into an id in the activity's package at runtime; a name
        // with no matching id yields 0, so renaming an id in the layout is not caught when
        // compiling.
        addressView = (TextView) activity.findViewById(activity.getResources().getIdentifier("address_view", "id", activity.getPackageName()));
        companyView = (TextView) activity.findViewById(activity.getResources().getIdentifier("company_view", "id", activity.getPackageName()));
        headView = (ImageView) activity.findViewById(activity.getResources().getIdentifier("head_view", "id", activity.getPackageName()));
        nameView = (TextView) activity.findViewById(activity.getResources().getIdentifier("name_view", "id", activity.getPackageName()));
        realNameView = (TextView) activity.findViewById(activity.getResources().getIdentifier("real_name_view", "id", activity.getPackageName()));
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
        userStateTextView = (TextView) activity.findViewById(activity.getResources().getIdentifier("user_state_text_view", "id", activity.getPackageName()));
        userStateView = (ImageView) activity.findViewById(activity.getResources().getIdentifier("user_state_view", "id", activity.getPackageName()));
        webView = (WebView) activity.findViewById(activity.getResources().getIdentifier("web_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        // The view variant uses the view's context for resources and package, and looks only
        // inside that view's subtree.
        Context context = view.getContext();
        addressView = (TextView) view.findViewById(context.getResources().getIdentifier("address_view", "id", context.getPackageName()));
        companyView = (TextView) view.findViewById(context.getResources().getIdentifier("company_view", "id", context.getPackageName()));
        headView = (ImageView) view.findViewById(context.getResources().getIdentifier("head_view", "id", context.getPackageName()));
        nameView = (TextView) view.findViewById(context.getResources().getIdentifier("name_view", "id", context.getPackageName()));
        realNameView = (TextView) view.findViewById(context.getResources().getIdentifier("real_name_view", "id", context.getPackageName()));
        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
        userStateTextView = (TextView) view.findViewById(context.getResources().getIdentifier("user_state_text_view", "id", context.getPackageName()));
        userStateView = (ImageView) view.findViewById(context.getResources().getIdentifier("user_state_view", "id", context.getPackageName()));
        webView = (WebView) view.findViewById(context.getResources().getIdentifier("web_view", "id", context.getPackageName()));
    }
}
