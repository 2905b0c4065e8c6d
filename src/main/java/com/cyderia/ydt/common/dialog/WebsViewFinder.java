/*
 * Binds the four views of the web dialog layout to public fields that WebsDialog reads through its
 * finder. Each ID is looked up by name at run time with getIdentifier in the app's package, and
 * the casts fix the expected types: RelativeLayout for the container and close area, WebView and
 * ProgressBar. The Activity variant searches the activity's content, while the View variant
 * searches below a given root and takes its resources from that view's context.
 */
package com.cyderia.ydt.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.soltevio.view.finder.ViewFinder;

public class WebsViewFinder implements ViewFinder {
    /**
     * Resized in pixels by WebsDialog once the page reports its dimensions.
     */
    public RelativeLayout webLayout;
    public WebView webView;
    public ProgressBar waitingIcon;
    /**
     * Clickable area that dismisses the dialog; it stays transparent until the page has reported
     * its size.
     */
    public RelativeLayout closeLayout;

    @Override
    public void find(Activity activity) {
        webLayout = (RelativeLayout) activity.findViewById(activity.getResources().getIdentifier("web_layout", "id", activity.getPackageName()));
        webView = (WebView) activity.findViewById(activity.getResources().getIdentifier("web_view", "id", activity.getPackageName()));
        waitingIcon = (ProgressBar) activity.findViewById(activity.getResources().getIdentifier("waiting_icon", "id", activity.getPackageName()));
        closeLayout = (RelativeLayout) activity.findViewById(activity.getResources().getIdentifier("close_layout", "id", activity.getPackageName()));
    }

    @Override
    public void find(View view) {
        Context context = view.getContext();
        webLayout = (RelativeLayout) view.findViewById(context.getResources().getIdentifier("web_layout", "id", context.getPackageName()));
        webView = (WebView) view.findViewById(context.getResources().getIdentifier("web_view", "id", context.getPackageName()));
        waitingIcon = (ProgressBar) view.findViewById(context.getResources().getIdentifier("waiting_icon", "id", context.getPackageName()));
        closeLayout = (RelativeLayout) view.findViewById(context.getResources().getIdentifier("close_layout", "id", context.getPackageName()));
    }
}
