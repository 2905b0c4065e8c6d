/*
 * Resolves the image dialog's views by resource name at runtime with getIdentifier, filling seven
 * public fields. One overload searches a whole Activity and the other a single View's subtree, and
 * both perform identical lookups. A name missing from the inflated layout leaves its field null,
 * since getIdentifier returns 0 and findViewById then finds nothing. A view whose real type
 * differs from the cast throws ClassCastException. ImageDialog uses imageView, buttonLayout,
 * okButton, cancelButton and closeLayout, while closeTopLayout and lineView are filled but not
 * read there.
 */
package com.cyderia.ydt.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class ImageViewFinder implements ViewFinder {

	public RelativeLayout closeTopLayout;
	public ImageView imageView;
	public LinearLayout buttonLayout;
	public TextView cancelButton;
    public View lineView;
	public TextView okButton;
    public RelativeLayout closeLayout;

	@Override
    public void find(Activity activity) {
		closeTopLayout = (RelativeLayout)activity.findViewById(activity.getResources().getIdentifier("close_top_layout", "id", activity.getPackageName()));
		imageView = (ImageView)activity.findViewById(activity.getResources().getIdentifier("image_view", "id", activity.getPackageName()));
		buttonLayout = (LinearLayout)activity.findViewById(activity.getResources().getIdentifier("button_layout", "id", activity.getPackageName()));
		cancelButton = (TextView)activity.findViewById(activity.getResources().getIdentifier("cancel_button", "id", activity.getPackageName()));
        // No cast is applied, so any view type carrying this name is accepted.
        lineView = activity.findViewById(activity.getResources().getIdentifier("line_view", "id", activity.getPackageName()));
		okButton = (TextView)activity.findViewById(activity.getResources().getIdentifier("ok_button", "id", activity.getPackageName()));
        // Must be a RelativeLayout in the layout, or the cast fails.
        closeLayout = (RelativeLayout)activity.findViewById(activity.getResources().getIdentifier("close_layout", "id", activity.getPackageName()));
	}

	@Override
	public void find(View view) {
        // Resources and package name come from the view's context, and the search covers only this
        // view and its descendants.
        Context context = view.getContext();
		closeTopLayout = (RelativeLayout)view.findViewById(context.getResources().getIdentifier("close_top_layout", "id", context.getPackageName()));
		imageView = (ImageView)view.findViewById(context.getResources().getIdentifier("image_view", "id", context.getPackageName()));
		buttonLayout = (LinearLayout)view.findViewById(context.getResources().getIdentifier("button_layout", "id", context.getPackageName()));
		cancelButton = (TextView)view.findViewById(context.getResources().getIdentifier("cancel_button", "id", context.getPackageName()));
        lineView = view.findViewById(context.getResources().getIdentifier("line_view", "id", context.getPackageName()));
		okButton = (TextView)view.findViewById(context.getResources().getIdentifier("ok_button", "id", context.getPackageName()));
        closeLayout = (RelativeLayout)view.findViewById(context.getResources().getIdentifier("close_layout", "id", context.getPackageName()));
	}
}
