/*
 * Connects LoginActivity's two TextView fields and its four click handlers to views under a given
 * root, which defaults to the decor view. A view that is both a field and a click target is looked
 * up once and then cast. Each clicked view is kept in its own field so unbind can remove its
 * listener.
 */
package com.cyderia.ydt.library.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View viewSwitchText;
    private View viewForgetPasswordText;
    private View viewHelpText;
    private View viewChangeIdentityText;

    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // switch_text is both the mSwitchText field and the trigger for onLoginModeSwitch, so a
        // single lookup serves both.
        view = Utils.findRequiredView(source, R.id.switch_text, "field 'mSwitchText' and method 'onLoginModeSwitch'");
        target.mSwitchText = Utils.castView(view, R.id.switch_text, "field 'mSwitchText'", TextView.class);
        viewSwitchText = view;
        // The debouncing listener drops a repeat tap that arrives before the previous click has
        // been handled, so a quick double tap cannot toggle the mode twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLoginModeSwitch();
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_password_text, "field 'mForgetPasswordText' and method 'onForgetPasswordClick'");
        target.mForgetPasswordText = Utils.castView(view, R.id.forget_password_text, "field 'mForgetPasswordText'", TextView.class);
        viewForgetPasswordText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onForgetPasswordClick();
            }
        });
        // help_text and change_identity_text have no activity field; their views are kept only so
        // unbind can clear their listeners.
        view = Utils.findRequiredView(source, R.id.help_text, "method 'onHelpClick'");
        viewHelpText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHelpClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.change_identity_text, "method 'onChangeIdentityClick'");
        viewChangeIdentityText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChangeIdentityClick();
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Bindings can be cleared only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitchText = null;
        target.mForgetPasswordText = null;

        // Listeners are removed from all four clicked views, including the two that have no
        // activity field, so none of them can call into the released activity.
        viewSwitchText.setOnClickListener(null);
        viewSwitchText = null;
        viewForgetPasswordText.setOnClickListener(null);
        viewForgetPasswordText = null;
        viewHelpText.setOnClickListener(null);
        viewHelpText = null;
        viewChangeIdentityText.setOnClickListener(null);
        viewChangeIdentityText = null;
    }
}
