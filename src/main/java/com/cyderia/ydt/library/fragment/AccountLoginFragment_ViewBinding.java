/*
 * Fills AccountLoginFragment's seven view fields from the inflated layout and wires the login
 * button and password toggle to the fragment's click methods. unbind reverses all of it and may
 * run only once.
 */
package com.cyderia.ydt.library.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class AccountLoginFragment_ViewBinding implements Unbinder {
    private AccountLoginFragment target;

    /**
     * These two views are kept so unbind can detach their click listeners.
     */
    private View loginBtnView;
    private View passwordToggleView;

    public AccountLoginFragment_ViewBinding(final AccountLoginFragment target, View source) {
        this.target = target;

        // Each findRequired call throws if the id is absent or the view has the wrong type, so the
        // layout must contain all seven ids.
        target.mLoginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'mLoginText'", EditText.class);
        target.mPasswordText = Utils.findRequiredViewAsType(source, R.id.password_text, "field 'mPasswordText'", EditText.class);
        target.mErrorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'mErrorText'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.login_btn, "field 'mLoginBtn' and method 'onClick'");
        target.mLoginBtn = Utils.castView(view, R.id.login_btn, "field 'mLoginBtn'", Button.class);
        loginBtnView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a fast double tap produces a single onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.password_toggle, "field 'mPasswordToggle' and method 'onPasswordToggle'");
        target.mPasswordToggle = Utils.castView(view, R.id.password_toggle, "field 'mPasswordToggle'", ImageView.class);
        passwordToggleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPasswordToggle();
            }
        });

        target.mPrivacyCheckbox = Utils.findRequiredViewAsType(source, R.id.privacy_checkbox, "field 'mPrivacyCheckbox'", CheckBox.class);
        target.mPrivacyText = Utils.findRequiredViewAsType(source, R.id.privacy_text, "field 'mPrivacyText'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second call finds target null and throws IllegalStateException.
        AccountLoginFragment t = target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;

        t.mLoginText = null;
        t.mPasswordText = null;
        t.mErrorText = null;
        t.mLoginBtn = null;
        t.mPasswordToggle = null;
        t.mPrivacyCheckbox = null;
        t.mPrivacyText = null;

        // Removing the listeners drops their references to the fragment.
        loginBtnView.setOnClickListener(null);
        loginBtnView = null;
        passwordToggleView.setOnClickListener(null);
        passwordToggleView = null;
    }
}
