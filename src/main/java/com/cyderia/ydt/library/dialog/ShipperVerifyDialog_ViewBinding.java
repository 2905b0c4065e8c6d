/*
 * Fills the four TextView fields of a ShipperVerifyDialog from its inflated view and clears them
 * again on unbind. The constructor looks up each id in source, and the lookup throws if a view is
 * missing or is not a TextView. unbind can run only once for each binding.
 */
package com.cyderia.ydt.library.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class ShipperVerifyDialog_ViewBinding implements Unbinder {
  private ShipperVerifyDialog target;

  public ShipperVerifyDialog_ViewBinding(ShipperVerifyDialog target, View source) {
    this.target = target;

    // The quoted field name is only used in the exception message when the id is missing or the
    // view has the wrong type.
    target.mSecondaryButton = Utils.findRequiredViewAsType(source, R.id.secondary_button, "field 'mSecondaryButton'", TextView.class);
    target.mPrimaryButton = Utils.findRequiredViewAsType(source, R.id.primary_button, "field 'mPrimaryButton'", TextView.class);
    target.mDialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'mDialogTitle'", TextView.class);
    target.mDialogMessage = Utils.findRequiredViewAsType(source, R.id.dialog_message, "field 'mDialogMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ShipperVerifyDialog target = this.target;
    // target is cleared before the fields, so a second unbind call throws here instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that belong to the old layout.
    target.mSecondaryButton = null;
    target.mPrimaryButton = null;
    target.mDialogTitle = null;
    target.mDialogMessage = null;
  }
}
