/*
 * Looks up the two button text views of DriverVerifyDialog by id and assigns them to its fields;
 * unbind clears them and throws if called again. No click listeners are set here because the
 * dialog attaches its own.
 */
package com.cyderia.ydt.library.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class DriverVerifyDialog_ViewBinding implements Unbinder {
  private DriverVerifyDialog target;

  public DriverVerifyDialog_ViewBinding(DriverVerifyDialog target, View source) {
    this.target = target;

    target.mSecondaryButton = Utils.findRequiredViewAsType(source, R.id.secondary_button, "field 'mSecondaryButton'", TextView.class);
    target.mPrimaryButton = Utils.findRequiredViewAsType(source, R.id.primary_button, "field 'mPrimaryButton'", TextView.class);
  }

  @Override
  public void unbind() {
    DriverVerifyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSecondaryButton = null;
    target.mPrimaryButton = null;
  }
}
