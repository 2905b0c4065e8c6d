/*
 * Holds direct references to the profile screen's widgets and fills them by resolving each view id
 * from its resource name at runtime. One of the two find overloads must run before any field is
 * read; until then every field is null. Both overloads look up the same twenty names into the same
 * fields. They differ only in whether the search covers an activity's content or the subtree of a
 * given parent view. The fields are public, so the owning screen reads and writes the widgets
 * directly.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

/**
 * Implements the ViewFinder contract of two find methods; both must be kept in step whenever a
 * field is added or renamed.
 */
public class ProfileViewFinder implements ViewFinder {

    public TextView titleView;
    /**
     * Typed as plain View, so it is assigned without a cast and any widget class under that id
     * fits.
     */
    public View lineView;
    public ImageView headView;
    public TextView nameView;
    public TextView typeView;

    /**
     * Hidden together with realNameLayout when the user has no real name, so both ids must exist
     * in the layout.
     */
    public View realNameLine;
    public LinearLayout realNameLayout;
    public TextView realNameView;

    /**
     * Clickable row that opens city selection; registerIcon is made visible from onCreate, and
     * registerView shows the site name for the user's site id.
     */
    public LinearLayout registerLayout;
    public TextView registerView;
    public ImageView registerIcon;

    /**
     * daysView receives a styled text whose leading day count is coloured, and limitView receives
     * one of three publishing-permission labels.
     */
    public TextView daysView;
    public TextView limitView;

    /**
     * Shown only for user type 1; companyView and addressView are filled from the server and from
     * the editor's result.
     */
    public LinearLayout consignorLayout;
    public TextView companyView;
    public TextView addressView;

    /**
     * Shown for every user type other than 1; its three text views are filled from the driver
     * details response.
     */
    public LinearLayout driverLayout;
    public TextView carNumberView;
    public TextView carInfoView;
    public TextView carLoadView;

    /**
     * Each lookup resolves a name against the activity's own package with getIdentifier, which
     * returns 0 for an unknown name; findViewById then finds nothing and the field stays null, so
     * a renamed id only fails when the field is used.
     */
    @Override
    public void find(Activity activity) {
        // Names are resolved again on every call and are not checked when compiling, so they must
        // match the ids in the layout file exactly.
        this.titleView = (TextView) activity.findViewById(
                activity.getResources().getIdentifier(
                        "title_view", "id", activity.getPackageName()));
        this.lineView = activity.findViewById(
                activity.getResources().getIdentifier(
                        "line_view", "id", activity.getPackageName()));
        // A view of another class under this id makes the cast throw ClassCastException here,
        // during find, rather than later.
        this.headView = (ImageView) activity.findViewById(
                activity.getResources().getIdentifier(
                        "head_view", "id", activity.getPackageName()));
        this.nameView = (TextView) activity.findViewById(
                activity.getResources().getIdentifier(
                        "name_view", "id", activity.getPackageName()));
        this.typeView = (TextView) activity.findViewById(
                activity.getResources().getIdentifier(
                        "type_view", "id", activity.getPackageName()));
        this.realNameLine = activity.findViewById(
                activity.getResources().getIdentifier(
                        "real_name_line", "id", activity.getPackageName()));
        this.realNameLayout = (LinearLayout) activity.findViewById(
                activity.getResources().getIdentifier(
                        "real_name_layout", "id", activity.getPackageName()));
        this.realNameView = (TextView) activity.findViewById(
                activity.getResources().getIdentifier(
                        "real_name_view", "id", activity.getPackageName()));
        this.registerLayout = (LinearLayout) activity.findViewById(
                activity.getResources().getIdentifier(
                        "register_layout", "id", activity.getPackageName()));
        this.registerView = (TextView) activity.findViewById(
                activity.getResources().getIdentifier(
                        "register_view", "id", activity.getPackageName()));
        this.registerIcon = (ImageView) activity.findViewById(
                activity.getResources().getIdentifier(
                        "register_icon", "id", activity.getPackageName()));
        this.daysView = (TextView) activity.findViewById(
                activity.getResources().getIdentifier(
                        "days_view", "id", activity.getPackageName()));
        this.limitView = (TextView) activity.findViewById(
                activity.getResources().getIdentifier(
                        "limit_view", "id", activity.getPackageName()));
        // Resolving the consignor and driver groups does not depend on user type; both are always
        // looked up and stay hidden until the screen shows one.
        this.consignorLayout = (LinearLayout) activity.findViewById(
                activity.getResources().getIdentifier(
                        "consignor_layout", "id", activity.getPackageName()));
        this.companyView = (TextView) activity.findViewById(
                activity.getResources().getIdentifier(
                        "company_view", "id", activity.getPackageName()));
        this.addressView = (TextView) activity.findViewById(
                activity.getResources().getIdentifier(
                        "address_view", "id", activity.getPackageName()));
        this.driverLayout = (LinearLayout) activity.findViewById(
                activity.getResources().getIdentifier(
                        "driver_layout", "id", activity.getPackageName()));
        this.carNumberView = (TextView) activity.findViewById(
                activity.getResources().getIdentifier(
                        "car_number_view", "id", activity.getPackageName()));
        this.carInfoView = (TextView) activity.findViewById(
                activity.getResources().getIdentifier(
                        "car_info_view", "id", activity.getPackageName()));
        this.carLoadView = (TextView) activity.findViewById(
                activity.getResources().getIdentifier(
                        "car_load_view", "id", activity.getPackageName()));
    }

    /**
     * Same lookups, scoped to the parent's subtree; resources and package name come from the
     * parent's context, so a view outside that subtree ends up null.
     */
    @Override
    public void find(View parent) {
        Context context = parent.getContext();
        // Unlike the activity overload, the title view is found only if it lies under parent.
        this.titleView = (TextView) parent.findViewById(
                context.getResources().getIdentifier(
                        "title_view", "id", context.getPackageName()));
        this.lineView = parent.findViewById(
                context.getResources().getIdentifier(
                        "line_view", "id", context.getPackageName()));
        this.headView = (ImageView) parent.findViewById(
                context.getResources().getIdentifier(
                        "head_view", "id", context.getPackageName()));
        this.nameView = (TextView) parent.findViewById(
                context.getResources().getIdentifier(
                        "name_view", "id", context.getPackageName()));
        this.typeView = (TextView) parent.findViewById(
                context.getResources().getIdentifier(
                        "type_view", "id", context.getPackageName()));
        this.realNameLine = parent.findViewById(
                context.getResources().getIdentifier(
                        "real_name_line", "id", context.getPackageName()));
        this.realNameLayout = (LinearLayout) parent.findViewById(
                context.getResources().getIdentifier(
                        "real_name_layout", "id", context.getPackageName()));
        this.realNameView = (TextView) parent.findViewById(
                context.getResources().getIdentifier(
                        "real_name_view", "id", context.getPackageName()));
        this.registerLayout = (LinearLayout) parent.findViewById(
                context.getResources().getIdentifier(
                        "register_layout", "id", context.getPackageName()));
        this.registerView = (TextView) parent.findViewById(
                context.getResources().getIdentifier(
                        "register_view", "id", context.getPackageName()));
        this.registerIcon = (ImageView) parent.findViewById(
                context.getResources().getIdentifier(
                        "register_icon", "id", context.getPackageName()));
        this.daysView = (TextView) parent.findViewById(
                context.getResources().getIdentifier(
                        "days_view", "id", context.getPackageName()));
        this.limitView = (TextView) parent.findViewById(
                context.getResources().getIdentifier(
                        "limit_view", "id", context.getPackageName()));
        // The same null and cast rules as in the activity overload apply to every lookup below.
        this.consignorLayout = (LinearLayout) parent.findViewById(
                context.getResources().getIdentifier(
                        "consignor_layout", "id", context.getPackageName()));
        this.companyView = (TextView) parent.findViewById(
                context.getResources().getIdentifier(
                        "company_view", "id", context.getPackageName()));
        this.addressView = (TextView) parent.findViewById(
                context.getResources().getIdentifier(
                        "address_view", "id", context.getPackageName()));
        this.driverLayout = (LinearLayout) parent.findViewById(
                context.getResources().getIdentifier(
                        "driver_layout", "id", context.getPackageName()));
        this.carNumberView = (TextView) parent.findViewById(
                context.getResources().getIdentifier(
                        "car_number_view", "id", context.getPackageName()));
        this.carInfoView = (TextView) parent.findViewById(
                context.getResources().getIdentifier(
                        "car_info_view", "id", context.getPackageName()));
        // Last lookup; any field added above needs a matching line in both overloads, or it stays
        // null through this path.
        this.carLoadView = (TextView) parent.findViewById(
                context.getResources().getIdentifier(
                        "car_load_view", "id", context.getPackageName()));
    }
}
