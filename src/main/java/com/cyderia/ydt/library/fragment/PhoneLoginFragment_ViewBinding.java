/*
 * Binds PhoneLoginFragment's view fields to views found under a root view and routes clicks on the
 * login button to the fragment's onClick. unbind reverses both, nulling the fields and removing
 * the click listener.
 */
package com.cyderia.ydt.library.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class PhoneLoginFragment_ViewBinding implements Unbinder {
  private PhoneLoginFragment target;

  private View loginBtnView;

  /**
   * Each lookup throws, naming the field, if the view is missing or has the wrong type, so a
   * layout change that drops one of these ids fails at bind time.
   */
  public PhoneLoginFragment_ViewBinding(final PhoneLoginFragment target, View source) {
    this.target = target;

    View view;
    target.mPhoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'mPhoneText'", EditText.class);
    target.mCodeText = Utils.findRequiredViewAsType(source, R.id.code_text, "field 'mCodeText'", EditText.class);
    target.mGetCodeText = Utils.findRequiredViewAsType(source, R.id.get_code_text, "field 'mGetCodeText'", TextView.class);
    target.mErrorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'mErrorText'", TextView.class);
    target.mPrivacyCheckbox = Utils.findRequiredViewAsType(source, R.id.privacy_checkbox, "field 'mPrivacyCheckbox'", CheckBox.class);
    target.mPrivacyText = Utils.findRequiredViewAsType(source, R.id.privacy_text, "field 'mPrivacyText'", TextView.class);
    // The login button is found untyped, cast, and kept in loginBtnView so that unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'mLoginBtn' and method 'onClick'");
    target.mLoginBtn = Utils.castView(view, R.id.login_btn, "field 'mLoginBtn'", Button.class);
    loginBtnView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after another, so a rapid double
    // tap triggers at most one login attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * A second call throws, because target is already null; each field is nulled so the fragment
   * keeps no views after unbinding.
   */
  @Override
  public void unbind() {
    PhoneLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneText = null;
    target.mCodeText = null;
    target.mGetCodeText = null;
    target.mErrorText = null;
    target.mPrivacyCheckbox = null;
    target.mPrivacyText = null;
    target.mLoginBtn = null;

    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
