/*
 * Binds seven views of the publish screen by resolving each id from its resource name at run time,
 * without referring to generated R constants. Either find overload assigns all seven fields. The
 * Activity overload searches the whole window, while the View overload searches only that view's
 * subtree and uses the view's context for the lookup. A caller runs one find before reading the
 * fields, and can run it again to rebind after the layout is replaced.
 */
package com.cyderia.ydt.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.soltevio.view.finder.ViewFinder;

public class PublishViewFinder implements ViewFinder {
    /**
     * Every field is typed as plain View, so callers cast when they need a subtype. Each field
     * stays null until a find has run.
     */
    public View messageView;
    public View oftenPublishView;
    public View publishCancelView;
    public View publishedView;
    public View publishingView;
    public View shareIcon;
    public View unreadView;

    @Override
    public void find(Activity activity) {
        // Each name is resolved against this app's package. A name that is missing from the layout
        // gives a null field rather than an exception, because casting null to View succeeds.
        messageView = (View) activity.findViewById(activity.getResources().getIdentifier("message_view", "id", activity.getPackageName()));
        oftenPublishView = (View) activity.findViewById(activity.getResources().getIdentifier("often_publish_view", "id", activity.getPackageName()));
        publishCancelView = (View) activity.findViewById(activity.getResources().getIdentifier("publish_cancel_view", "id", activity.getPackageName()));
        publishedView = (View) activity.findViewById(activity.getResources().getIdentifier("published_view", "id", activity.getPackageName()));
        publishingView = (View) activity.findViewById(activity.getResources().getIdentifier("publishing_view", "id", activity.getPackageName()));
        shareIcon = (View) activity.findViewById(activity.getResources().getIdentifier("share_icon", "id", activity.getPackageName()));
        unreadView = (View) activity.findViewById(activity.getResources().getIdentifier("unread_view", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        // The view's own context supplies the resources and package name, so this works for a root
        // inflated outside an activity, such as a fragment's view.
        Context context = view.getContext();
        messageView = (View) view.findViewById(context.getResources().getIdentifier("message_view", "id", context.getPackageName()));
        oftenPublishView = (View) view.findViewById(context.getResources().getIdentifier("often_publish_view", "id", context.getPackageName()));
        publishCancelView = (View) view.findViewById(context.getResources().getIdentifier("publish_cancel_view", "id", context.getPackageName()));
        publishedView = (View) view.findViewById(context.getResources().getIdentifier("published_view", "id", context.getPackageName()));
        publishingView = (View) view.findViewById(context.getResources().getIdentifier("publishing_view", "id", context.getPackageName()));
        shareIcon = (View) view.findViewById(context.getResources().getIdentifier("share_icon", "id", context.getPackageName()));
        unreadView = (View) view.findViewById(context.getResources().getIdentifier("unread_view", "id", context.getPackageName()));
    }
}
