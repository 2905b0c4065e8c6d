/*
 * Binds the widgets of a login screen to public fields by looking up each view id from its
 * resource name at run time, so no compiled id constants are needed. Either find overload must run
 * before any field is read, because until then every field is null. Both overloads resolve the
 * same fourteen names in the calling package. They differ only in where the search starts: the
 * whole content of an Activity, or a given view subtree.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltevio.view.finder.ViewFinder;

public class LoginViewFinder implements ViewFinder {

    /**
     * Fields are assigned only by find and are overwritten on each call, so calling find again
     * rebinds them all to the newer view tree.
     */
    public ImageView logoIcon;
    public LinearLayout titleLayout;
    public TextView titleView;
    public ImageView conditionView;
    public LinearLayout infoLayout;
    public LinearLayout serverLayout;
    public EditText serverView;
    /**
     * Kept as a plain View, so this lookup has no cast and accepts any widget class under that id.
     */
    public View serverLineView;
    public LinearLayout usernameLayout;
    public EditText usernameView;
    public LinearLayout passwordLayout;
    public EditText passwordView;
    public Button loginButton;
    public TextView registerTipView;

    /**
     * Resolves each name with getIdentifier against the activity's own package, then searches the
     * activity's content views. Each cast to the declared widget type throws ClassCastException if
     * the layout puts a different widget class under that id.
     */
    @Override
    public void find(Activity host) {
        logoIcon = (ImageView) host.findViewById(host.getResources().getIdentifier("logo_icon", "id", host.getPackageName()));
        titleLayout = (LinearLayout) host.findViewById(host.getResources().getIdentifier("title_layout", "id", host.getPackageName()));
        titleView = (TextView) host.findViewById(host.getResources().getIdentifier("title_view", "id", host.getPackageName()));
        conditionView = (ImageView) host.findViewById(host.getResources().getIdentifier("condition_view", "id", host.getPackageName()));
        infoLayout = (LinearLayout) host.findViewById(host.getResources().getIdentifier("info_layout", "id", host.getPackageName()));
        serverLayout = (LinearLayout) host.findViewById(host.getResources().getIdentifier("server_layout", "id", host.getPackageName()));
        serverView = (EditText) host.findViewById(host.getResources().getIdentifier("server_view", "id", host.getPackageName()));
        serverLineView = host.findViewById(host.getResources().getIdentifier("server_line_view", "id", host.getPackageName()));
        usernameLayout = (LinearLayout) host.findViewById(host.getResources().getIdentifier("username_layout", "id", host.getPackageName()));
        usernameView = (EditText) host.findViewById(host.getResources().getIdentifier("username_view", "id", host.getPackageName()));
        passwordLayout = (LinearLayout) host.findViewById(host.getResources().getIdentifier("password_layout", "id", host.getPackageName()));
        passwordView = (EditText) host.findViewById(host.getResources().getIdentifier("password_view", "id", host.getPackageName()));
        loginButton = (Button) host.findViewById(host.getResources().getIdentifier("login_button", "id", host.getPackageName()));
        registerTipView = (TextView) host.findViewById(host.getResources().getIdentifier("register_tip_view", "id", host.getPackageName()));
    }

    /**
     * Searches only the subtree under root, so a named view outside that subtree leaves its field
     * null.
     */
    @Override
    public void find(View root) {
        // The root view's context supplies both the resources and the package name used to turn
        // each name into an id.
        Context context = root.getContext();
        logoIcon = (ImageView) root.findViewById(context.getResources().getIdentifier("logo_icon", "id", context.getPackageName()));
        titleLayout = (LinearLayout) root.findViewById(context.getResources().getIdentifier("title_layout", "id", context.getPackageName()));
        titleView = (TextView) root.findViewById(context.getResources().getIdentifier("title_view", "id", context.getPackageName()));
        conditionView = (ImageView) root.findViewById(context.getResources().getIdentifier("condition_view", "id", context.getPackageName()));
        infoLayout = (LinearLayout) root.findViewById(context.getResources().getIdentifier("info_layout", "id", context.getPackageName()));
        serverLayout = (LinearLayout) root.findViewById(context.getResources().getIdentifier("server_layout", "id", context.getPackageName()));
        serverView = (EditText) root.findViewById(context.getResources().getIdentifier("server_view", "id", context.getPackageName()));
        serverLineView = root.findViewById(context.getResources().getIdentifier("server_line_view", "id", context.getPackageName()));
        usernameLayout = (LinearLayout) root.findViewById(context.getResources().getIdentifier("username_layout", "id", context.getPackageName()));
        usernameView = (EditText) root.findViewById(context.getResources().getIdentifier("username_view", "id", context.getPackageName()));
        passwordLayout = (LinearLayout) root.findViewById(context.getResources().getIdentifier("password_layout", "id", context.getPackageName()));
        passwordView = (EditText) root.findViewById(context.getResources().getIdentifier("password_view", "id", context.getPackageName()));
        loginButton = (Button) root.findViewById(context.getResources().getIdentifier("login_button", "id", context.getPackageName()));
        registerTipView = (TextView) root.findViewById(context.getResources().getIdentifier("register_tip_view", "id", context.getPackageName()));
    }
}
