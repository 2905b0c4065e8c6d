/*
 * Resolves the QR code dialog's five views by resource name at runtime through getIdentifier. The
 * Activity overload searches the whole activity and the View overload only that view's subtree,
 * and both use the same names and casts. A name missing from the layout leaves its field null. A
 * view of another type throws ClassCastException at its cast. QrcodeDialog reads every field
 * except lineView.
 */
package com.cyderia.ydt.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class QrcodeViewFinder implements ViewFinder {

	public TextView titleView;
	public ImageView qrCodeView;
	public TextView cancelButton;
    /**
     * Stored without a cast, so any view type carrying this name fits.
     */
    public View lineView;
	public TextView okButton;

	@Override
    public void find(Activity activity) {
		titleView = (TextView)activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
		qrCodeView = (ImageView)activity.findViewById(activity.getResources().getIdentifier("qr_code_view", "id", activity.getPackageName()));
		cancelButton = (TextView)activity.findViewById(activity.getResources().getIdentifier("cancel_button", "id", activity.getPackageName()));
        lineView = activity.findViewById(activity.getResources().getIdentifier("line_view", "id", activity.getPackageName()));
		okButton = (TextView)activity.findViewById(activity.getResources().getIdentifier("ok_button", "id", activity.getPackageName()));
	}

	@Override
	public void find(View view) {
        // Resources and package name come from the view's own context, and the search is limited
        // to its subtree.
        Context context = view.getContext();
		titleView = (TextView)view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
		qrCodeView = (ImageView)view.findViewById(context.getResources().getIdentifier("qr_code_view", "id", context.getPackageName()));
		cancelButton = (TextView)view.findViewById(context.getResources().getIdentifier("cancel_button", "id", context.getPackageName()));
        lineView = view.findViewById(context.getResources().getIdentifier("line_view", "id", context.getPackageName()));

		okButton = (TextView)view.findViewById(context.getResources().getIdentifier("ok_button", "id", context.getPackageName()));
	}
}
