/*
 * Looks up a fixed set of layout views by resource-id name and keeps them in public fields for
 * other code to read. The two find overloads do the same twenty lookups: one searches an
 * Activity's window, and the other searches a given View and its children. Each name is turned
 * into an id at runtime with getIdentifier against the current package, then passed to
 * findViewById and cast to the field's type. The fields stay null until one of the find methods
 * has run, so callers must read them only after that call.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class MoneyRecordDetailViewFinder implements ViewFinder {

    /**
     * These are plain public fields with no accessors. Every find call overwrites all twenty, so a
     * second call on another root replaces each reference.
     */
    public TextView titleView;
    public TextView contentView;
    public TextView recordView;
    /**
     * This field is typed as TextView, so the view with this id must be a TextView or a subclass
     * such as Button, or the cast in find throws.
     */
    public TextView evaluateButton;
    public TextView openInvoiceButton;

    /**
     * These fields are cast to LinearLayout in both overloads, so their ids must name LinearLayout
     * views in the inflated layout.
     */
    public LinearLayout driverButton;
    public LinearLayout consignorButton;

    public LinearLayout completedLayout;

    public ImageView headView;
    public ImageView arrowRightIcon;
    public TextView nameView;
    public TextView infoView;

    public LinearLayout evaluateLayout;
    public TextView evaluateTipView;
    public TextView evaluateTimeView;
    public TextView evaluateLevelView;
    public ImageView evaluateImgView;

    // 上传图片布局
    public LinearLayout uploadPictureLayout;
    public ImageView img1View, img2View;

    @Override
    public void find(Activity activity) {
        // The same three steps repeat for every field: resolve the name, find the view, cast it. A
        // misspelled name shows up only at runtime, as a null field.
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
        contentView = (TextView) activity.findViewById(activity.getResources().getIdentifier("content_view", "id", activity.getPackageName()));
        recordView = (TextView) activity.findViewById(activity.getResources().getIdentifier("record_view", "id", activity.getPackageName()));

        headView = (ImageView) activity.findViewById(activity.getResources().getIdentifier("head_view", "id", activity.getPackageName()));
        arrowRightIcon = (ImageView) activity.findViewById(activity.getResources().getIdentifier("arrow_right_icon", "id", activity.getPackageName()));
        nameView = (TextView) activity.findViewById(activity.getResources().getIdentifier("name_view", "id", activity.getPackageName()));
        infoView = (TextView) activity.findViewById(activity.getResources().getIdentifier("info_view", "id", activity.getPackageName()));

        evaluateLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("evaluate_layout", "id", activity.getPackageName()));
        evaluateTipView = (TextView) activity.findViewById(activity.getResources().getIdentifier("evaluate_tip_view", "id", activity.getPackageName()));
        evaluateTimeView = (TextView) activity.findViewById(activity.getResources().getIdentifier("evaluate_time_view", "id", activity.getPackageName()));
        evaluateLevelView = (TextView) activity.findViewById(activity.getResources().getIdentifier("evaluate_level_view", "id", activity.getPackageName()));
        evaluateImgView = (ImageView) activity.findViewById(activity.getResources().getIdentifier("evaluate_img_view", "id", activity.getPackageName()));


        // If a view exists under this id but is not a LinearLayout, this cast throws
        // ClassCastException, and the fields after it are not assigned.
        uploadPictureLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("upload_picture_layout", "id", activity.getPackageName()));
        img1View = (ImageView) activity.findViewById(activity.getResources().getIdentifier("img1_view", "id", activity.getPackageName()));
        img2View = (ImageView) activity.findViewById(activity.getResources().getIdentifier("img2_view", "id", activity.getPackageName()));


        driverButton = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("driver_button", "id", activity.getPackageName()));
        consignorButton = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("consignor_button", "id", activity.getPackageName()));

        completedLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("completed_layout", "id", activity.getPackageName()));
        evaluateButton = (TextView) activity.findViewById(activity.getResources().getIdentifier("evaluate_button", "id", activity.getPackageName()));
        openInvoiceButton = (TextView) activity.findViewById(activity.getResources().getIdentifier("open_invoice_button", "id", activity.getPackageName()));
    }

    @Override
    public void find(View activity) {
        // The View's Context supplies the Resources and package name used to resolve every id
        // below.
        Context context = activity.getContext();

        titleView = (TextView) activity.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
        contentView = (TextView) activity.findViewById(context.getResources().getIdentifier("content_view", "id", context.getPackageName()));
        recordView = (TextView) activity.findViewById(context.getResources().getIdentifier("record_view", "id", context.getPackageName()));

        headView = (ImageView) activity.findViewById(context.getResources().getIdentifier("head_view", "id", context.getPackageName()));
        arrowRightIcon = (ImageView) activity.findViewById(context.getResources().getIdentifier("arrow_right_icon", "id", context.getPackageName()));
        nameView = (TextView) activity.findViewById(context.getResources().getIdentifier("name_view", "id", context.getPackageName()));
        infoView = (TextView) activity.findViewById(context.getResources().getIdentifier("info_view", "id", context.getPackageName()));

        evaluateLayout = (LinearLayout) activity.findViewById(context.getResources().getIdentifier("evaluate_layout", "id", context.getPackageName()));
        evaluateTipView = (TextView) activity.findViewById(context.getResources().getIdentifier("evaluate_tip_view", "id", context.getPackageName()));
        evaluateTimeView = (TextView) activity.findViewById(context.getResources().getIdentifier("evaluate_time_view", "id", context.getPackageName()));
        evaluateLevelView = (TextView) activity.findViewById(context.getResources().getIdentifier("evaluate_level_view", "id", context.getPackageName()));
        evaluateImgView = (ImageView) activity.findViewById(context.getResources().getIdentifier("evaluate_img_view", "id", context.getPackageName()));

        uploadPictureLayout = (LinearLayout) activity.findViewById(context.getResources().getIdentifier("upload_picture_layout", "id", context.getPackageName()));
        img1View = (ImageView) activity.findViewById(context.getResources().getIdentifier("img1_view", "id", context.getPackageName()));
        img2View = (ImageView) activity.findViewById(context.getResources().getIdentifier("img2_view", "id", context.getPackageName()));

        driverButton = (LinearLayout) activity.findViewById(context.getResources().getIdentifier("driver_button", "id", context.getPackageName()));
        consignorButton = (LinearLayout) activity.findViewById(context.getResources().getIdentifier("consignor_button", "id", context.getPackageName()));

        completedLayout = (LinearLayout) activity.findViewById(context.getResources().getIdentifier("completed_layout", "id", context.getPackageName()));
        evaluateButton = (TextView) activity.findViewById(context.getResources().getIdentifier("evaluate_button", "id", context.getPackageName()));
        // A field added to this class needs a lookup in both overloads. Otherwise one find path
        // sets it and the other leaves it null or holding a view from an earlier call.
        openInvoiceButton = (TextView) activity.findViewById(context.getResources().getIdentifier("open_invoice_button", "id", context.getPackageName()));
    }
}
