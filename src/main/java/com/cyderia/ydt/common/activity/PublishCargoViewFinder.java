/*
 * Binds the widgets of a cargo-publishing screen to public fields so other code can read and fill
 * them without repeating lookups. Each layout id is resolved at run time from its resource name
 * with `getIdentifier`, not from generated constants, so a renamed or deleted id in the layout is
 * not caught at compile time. The two `find` overloads run the same 21 lookups in the same order;
 * one searches an `Activity`'s content and the other searches under a given `View`. Every field is
 * null until one of them has run, and a later call overwrites all of them.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

/**
 * Implements the `ViewFinder` contract, so callers can hold it by that interface and choose the
 * overload that matches where the layout was inflated.
 */
public class PublishCargoViewFinder implements ViewFinder {
    /**
     * Public, non-final fields filled only by `find`; callers must not read them before a `find`
     * call, and a reference goes stale if the layout is inflated again.
     */
    public TextView titleView;
    /**
     * Held as a `LinearLayout` container, not a text view, so callers can show, hide or fill the
     * whole group as one unit.
     */
    public LinearLayout speechTipView;
    public TextView fromView;
    public TextView fromAddressView;
    public TextView toView;
    public TextView toAddressView;
    public TextView carInfoView;
    public TextView weightView;
    public TextView sizeView;
    public TextView cargoNameView;
    public TextView freightView;
    public TextView loadTimeView;
    public TextView mobileView;
    public TextView remarkView;
    /**
     * Image views here are plain `ImageView`s, so any drawable or level change is done by the
     * caller after lookup.
     */
    public ImageView speechVolumeView;
    public RelativeLayout autoPublishLayout;
    public ImageView autoPublishView;
    public TextView speakView;
    public RelativeLayout oftenPublishLayout;
    public ImageView oftenPublishView;
    /**
     * Typed as `TextView`; a `Button` in the layout still casts because `Button` extends
     * `TextView`.
     */
    public TextView okButton;

    /**
     * Searches the activity's window content, so it must run after `setContentView`, or every
     * lookup finds nothing.
     */
    @Override
    public void find(Activity activity) {
        // `getIdentifier` maps a name such as "title_view" in this package to its integer id,
        // returning 0 when no id of that name exists. Each later line repeats this pattern with a
        // different name.
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
        // The cast must match the widget type in the layout: a view of another class under this
        // name throws `ClassCastException` here and stops the remaining lookups.
        speechTipView = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("speech_tip_view", "id", activity.getPackageName()));
        fromView = (TextView) activity.findViewById(activity.getResources().getIdentifier("from_view", "id", activity.getPackageName()));
        fromAddressView = (TextView) activity.findViewById(activity.getResources().getIdentifier("from_address_view", "id", activity.getPackageName()));
        toView = (TextView) activity.findViewById(activity.getResources().getIdentifier("to_view", "id", activity.getPackageName()));
        toAddressView = (TextView) activity.findViewById(activity.getResources().getIdentifier("to_address_view", "id", activity.getPackageName()));
        carInfoView = (TextView) activity.findViewById(activity.getResources().getIdentifier("car_info_view", "id", activity.getPackageName()));
        weightView = (TextView) activity.findViewById(activity.getResources().getIdentifier("weight_view", "id", activity.getPackageName()));
        sizeView = (TextView) activity.findViewById(activity.getResources().getIdentifier("size_view", "id", activity.getPackageName()));
        cargoNameView = (TextView) activity.findViewById(activity.getResources().getIdentifier("cargo_name_view", "id", activity.getPackageName()));
        freightView = (TextView) activity.findViewById(activity.getResources().getIdentifier("freight_view", "id", activity.getPackageName()));
        loadTimeView = (TextView) activity.findViewById(activity.getResources().getIdentifier("load_time_view", "id", activity.getPackageName()));
        mobileView = (TextView) activity.findViewById(activity.getResources().getIdentifier("mobile_view", "id", activity.getPackageName()));
        remarkView = (TextView) activity.findViewById(activity.getResources().getIdentifier("remark_view", "id", activity.getPackageName()));
        speechVolumeView = (ImageView) activity.findViewById(activity.getResources().getIdentifier("speech_volume_view", "id", activity.getPackageName()));
        // The `RelativeLayout` fields hold the clickable rows around the `ImageView`s below them,
        // so listeners can go on the larger area.
        autoPublishLayout = (RelativeLayout) activity.findViewById(activity.getResources().getIdentifier("auto_publish_layout", "id", activity.getPackageName()));
        autoPublishView = (ImageView) activity.findViewById(activity.getResources().getIdentifier("auto_publish_view", "id", activity.getPackageName()));
        speakView = (TextView) activity.findViewById(activity.getResources().getIdentifier("speak_view", "id", activity.getPackageName()));
        oftenPublishLayout = (RelativeLayout) activity.findViewById(activity.getResources().getIdentifier("often_publish_layout", "id", activity.getPackageName()));
        oftenPublishView = (ImageView) activity.findViewById(activity.getResources().getIdentifier("often_publish_view", "id", activity.getPackageName()));
        okButton = (TextView) activity.findViewById(activity.getResources().getIdentifier("ok_button", "id", activity.getPackageName()));
    }

    /**
     * For layouts inflated into a `View` (a fragment, dialog or list item), only that view and its
     * descendants are searched; a view elsewhere in the window is not found.
     */
    @Override
    public void find(View activity) {
        // The view's `Context` supplies both the resources and the package name used to resolve
        // ids, in place of the activity used by the other overload.
        Context ctx = activity.getContext();
        titleView = (TextView) activity.findViewById(ctx.getResources().getIdentifier("title_view", "id", ctx.getPackageName()));
        speechTipView = (LinearLayout) activity.findViewById(ctx.getResources().getIdentifier("speech_tip_view", "id", ctx.getPackageName()));
        fromView = (TextView) activity.findViewById(ctx.getResources().getIdentifier("from_view", "id", ctx.getPackageName()));
        fromAddressView = (TextView) activity.findViewById(ctx.getResources().getIdentifier("from_address_view", "id", ctx.getPackageName()));
        toView = (TextView) activity.findViewById(ctx.getResources().getIdentifier("to_view", "id", ctx.getPackageName()));
        toAddressView = (TextView) activity.findViewById(ctx.getResources().getIdentifier("to_address_view", "id", ctx.getPackageName()));
        carInfoView = (TextView) activity.findViewById(ctx.getResources().getIdentifier("car_info_view", "id", ctx.getPackageName()));
        weightView = (TextView) activity.findViewById(ctx.getResources().getIdentifier("weight_view", "id", ctx.getPackageName()));
        sizeView = (TextView) activity.findViewById(ctx.getResources().getIdentifier("size_view", "id", ctx.getPackageName()));
        cargoNameView = (TextView) activity.findViewById(ctx.getResources().getIdentifier("cargo_name_view", "id", ctx.getPackageName()));
        freightView = (TextView) activity.findViewById(ctx.getResources().getIdentifier("freight_view", "id", ctx.getPackageName()));
        loadTimeView = (TextView) activity.findViewById(ctx.getResources().getIdentifier("load_time_view", "id", ctx.getPackageName()));
        mobileView = (TextView) activity.findViewById(ctx.getResources().getIdentifier("mobile_view", "id", ctx.getPackageName()));
        remarkView = (TextView) activity.findViewById(ctx.getResources().getIdentifier("remark_view", "id", ctx.getPackageName()));
        speechVolumeView = (ImageView) activity.findViewById(ctx.getResources().getIdentifier("speech_volume_view", "id", ctx.getPackageName()));
        autoPublishLayout = (RelativeLayout) activity.findViewById(ctx.getResources().getIdentifier("auto_publish_layout", "id", ctx.getPackageName()));
        autoPublishView = (ImageView) activity.findViewById(ctx.getResources().getIdentifier("auto_publish_view", "id", ctx.getPackageName()));
        speakView = (TextView) activity.findViewById(ctx.getResources().getIdentifier("speak_view", "id", ctx.getPackageName()));
        oftenPublishLayout = (RelativeLayout) activity.findViewById(ctx.getResources().getIdentifier("often_publish_layout", "id", ctx.getPackageName()));
        oftenPublishView = (ImageView) activity.findViewById(ctx.getResources().getIdentifier("often_publish_view", "id", ctx.getPackageName()));
        // As in the other overload, this assignment runs last, so any exception thrown by an
        // earlier cast leaves this field and the ones before it in a partly updated state.
        okButton = (TextView) activity.findViewById(ctx.getResources().getIdentifier("ok_button", "id", ctx.getPackageName()));
    }
}
