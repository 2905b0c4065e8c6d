/*
 * Looks up the phone and code EditTexts and the get-code TextView, and attaches debounced click
 * listeners. These route get_code_text to getVerifyCode, secondary_button to onSecondaryClicked
 * and primary_button to onPrimaryClicked. The three clickable views are kept in fields so that
 * unbind can remove their listeners. unbind also nulls the three fragment fields and throws if it
 * is called twice.
 */
package com.cyderia.ydt.library.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class UnbindWechatDialog_ViewBinding implements Unbinder {
  private UnbindWechatDialog target;

  /**
   * These view fields are held only so that unbind can detach the listeners.
   */
  private View getCodeTextView;

  private View secondaryButtonView;

  private View primaryButtonView;

  /**
   * target is final because the anonymous listeners capture it.
   */
  public UnbindWechatDialog_ViewBinding(final UnbindWechatDialog target, View source) {
    this.target = target;

    target.mPhoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'mPhoneText'", EditText.class);
    target.mCodeText = Utils.findRequiredViewAsType(source, R.id.code_text, "field 'mCodeText'", EditText.class);
    View view;
    // get_code_text is both a field and a click source, so it is found once, cast for the field
    // and kept for its listener.
    view = Utils.findRequiredView(source, R.id.get_code_text, "field 'mGetCodeText' and method 'getVerifyCode'");
    target.mGetCodeText = Utils.castView(view, R.id.get_code_text, "field 'mGetCodeText'", TextView.class);
    getCodeTextView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not send two code
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerifyCode();
      }
    });
    // The two buttons have no fragment fields; they are looked up only to attach listeners.
    view = Utils.findRequiredView(source, R.id.secondary_button, "method 'onSecondaryClicked'");
    secondaryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecondaryClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.primary_button, "method 'onPrimaryClicked'");
    primaryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrimaryClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnbindWechatDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneText = null;
    target.mCodeText = null;
    target.mGetCodeText = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // captured target.
    getCodeTextView.setOnClickListener(null);
    getCodeTextView = null;
    secondaryButtonView.setOnClickListener(null);
    secondaryButtonView = null;
    primaryButtonView.setOnClickListener(null);
    primaryButtonView = null;
  }
}
