/*
 * Holds the views of the pay layout that PayActivity reads and toggles. Each field is filled by
 * find, which looks up the view id by resource name at runtime through getIdentifier rather than
 * through compile-time ids. The two overloads look up the same names in the same order, one
 * searching from an Activity window and one from a View root. Fields stay null until find runs,
 * and a cast throws if the layout gives a name a different widget type.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class PayViewFinder implements ViewFinder {

    /**
     * These two tabs show the chosen mode through their selected state, not through a checked
     * state.
     */
    public TextView offlinePayView;
    public TextView onlinePayView;

    public LinearLayout onlinePayLayout;
    public TextView titleView;
    public TextView contentView;
    public EditText remarkView;
    public LinearLayout moneyLayout;
    public EditText moneyView;
    public TextView userView;
    public TextView userTipView;
    /**
     * This view is declared as a plain View because it is only shown or hidden, so its lookup
     * needs no cast.
     */
    public View moneyLineView;
    /**
     * These two checkboxes choose the online method; PayActivity keeps exactly one of them
     * checked.
     */
    public CheckBox payTypeWechat;
    public CheckBox payTypeMoney;
    public CheckBox checkboxView;
    public TextView payButton;

    /**
     * This overload searches the whole activity window, so it only finds views after the layout
     * has been set as content.
     */
    @Override
    public void find(Activity activity) {
        // getIdentifier turns the name into an id within the app's own package and returns 0 for a
        // name it does not know; renaming an id in the layout must be matched here in both
        // overloads.
        titleView = (TextView) activity.findViewById(activity.getResources().getIdentifier("title_view", "id", activity.getPackageName()));
        onlinePayView = (TextView) activity.findViewById(activity.getResources().getIdentifier("online_pay_view", "id", activity.getPackageName()));
        offlinePayView = (TextView) activity.findViewById(activity.getResources().getIdentifier("offline_pay_view", "id", activity.getPackageName()));
        contentView = (TextView) activity.findViewById(activity.getResources().getIdentifier("content_view", "id", activity.getPackageName()));
        moneyLineView = activity.findViewById(activity.getResources().getIdentifier("money_line_view", "id", activity.getPackageName()));
        moneyLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("money_layout", "id", activity.getPackageName()));
        moneyView = (EditText) activity.findViewById(activity.getResources().getIdentifier("money_view", "id", activity.getPackageName()));
        userTipView = (TextView) activity.findViewById(activity.getResources().getIdentifier("user_tip_view", "id", activity.getPackageName()));
        userView = (TextView) activity.findViewById(activity.getResources().getIdentifier("user_view", "id", activity.getPackageName()));
        remarkView = (EditText) activity.findViewById(activity.getResources().getIdentifier("remark_view", "id", activity.getPackageName()));
        onlinePayLayout = (LinearLayout) activity.findViewById(activity.getResources().getIdentifier("online_pay_layout", "id", activity.getPackageName()));
        payTypeWechat = (CheckBox) activity.findViewById(activity.getResources().getIdentifier("pay_type_wechat", "id", activity.getPackageName()));
        payTypeMoney = (CheckBox) activity.findViewById(activity.getResources().getIdentifier("pay_type_money", "id", activity.getPackageName()));
        checkboxView = (CheckBox) activity.findViewById(activity.getResources().getIdentifier("checkbox_view", "id", activity.getPackageName()));
        payButton = (TextView) activity.findViewById(activity.getResources().getIdentifier("pay_button", "id", activity.getPackageName()));
    }

    /**
     * This overload searches only below the given view and takes resources and the package name
     * from that view's context. It must list the same names as the Activity overload, so add or
     * rename views in both.
     */
    @Override
    public void find(View view) {
        Context context = view.getContext();
        titleView = (TextView) view.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
        onlinePayView = (TextView) view.findViewById(context.getResources().getIdentifier("online_pay_view", "id", context.getPackageName()));
        offlinePayView = (TextView) view.findViewById(context.getResources().getIdentifier("offline_pay_view", "id", context.getPackageName()));
        contentView = (TextView) view.findViewById(context.getResources().getIdentifier("content_view", "id", context.getPackageName()));
        moneyLineView = view.findViewById(context.getResources().getIdentifier("money_line_view", "id", context.getPackageName()));
        moneyLayout = (LinearLayout) view.findViewById(context.getResources().getIdentifier("money_layout", "id", context.getPackageName()));
        moneyView = (EditText) view.findViewById(context.getResources().getIdentifier("money_view", "id", context.getPackageName()));
        userTipView = (TextView) view.findViewById(context.getResources().getIdentifier("user_tip_view", "id", context.getPackageName()));
        userView = (TextView) view.findViewById(context.getResources().getIdentifier("user_view", "id", context.getPackageName()));
        remarkView = (EditText) view.findViewById(context.getResources().getIdentifier("remark_view", "id", context.getPackageName()));
        onlinePayLayout = (LinearLayout) view.findViewById(context.getResources().getIdentifier("online_pay_layout", "id", context.getPackageName()));
        payTypeWechat = (CheckBox) view.findViewById(context.getResources().getIdentifier("pay_type_wechat", "id", context.getPackageName()));
        payTypeMoney = (CheckBox) view.findViewById(context.getResources().getIdentifier("pay_type_money", "id", context.getPackageName()));
        checkboxView = (CheckBox) view.findViewById(context.getResources().getIdentifier("checkbox_view", "id", context.getPackageName()));
        payButton = (TextView) view.findViewById(context.getResources().getIdentifier("pay_button", "id", context.getPackageName()));
    }
}
