/*
 * ButterKnife binding for AddContactDialog, built against the inflated dialog view. It stores the
 * two input fields and the get-code text into the fragment. It also routes clicks on the get-code
 * text, secondary button and primary button to their handler methods. unbind nulls the fields,
 * detaches all three listeners, and may run only once.
 */
package com.cyderia.ydt.library.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class AddContactDialog_ViewBinding implements Unbinder {
  private AddContactDialog target;

  /**
   * These three fields hold the clickable views only so unbind can later remove their listeners.
   */
  private View view619;

  private View view3c4;

  private View view17b;

  /**
   * The only constructor takes an explicit source view, because a dialog fragment's views live in
   * the view it inflated itself.
   */
  public AddContactDialog_ViewBinding(final AddContactDialog target, View source) {
    this.target = target;

    View view;
    target.mPhoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'mPhoneText'", EditText.class);
    target.mCodeText = Utils.findRequiredViewAsType(source, R.id.code_text, "field 'mCodeText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code_text, "field 'mGetCodeText' and method 'getVerifyCode'");
    target.mGetCodeText = Utils.castView(view, R.id.get_code_text, "field 'mGetCodeText'", TextView.class);
    view619 = view;
    // DebouncingOnClickListener filters out rapid repeated taps, so one tap triggers one handler
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerifyCode();
      }
    });
    // The two buttons get handlers but no field, so they are looked up with findRequiredView and
    // never cast.
    view = Utils.findRequiredView(source, R.id.secondary_button, "method 'onSecondaryClicked'");
    view3c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecondaryClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.primary_button, "method 'onPrimaryClicked'");
    view17b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrimaryClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddContactDialog target = this.target;
    // A second unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneText = null;
    target.mCodeText = null;
    target.mGetCodeText = null;

    // Removing the listeners drops the references the anonymous handlers hold to the fragment.
    view619.setOnClickListener(null);
    view619 = null;
    view3c4.setOnClickListener(null);
    view3c4 = null;
    view17b.setOnClickListener(null);
    view17b = null;
  }
}
