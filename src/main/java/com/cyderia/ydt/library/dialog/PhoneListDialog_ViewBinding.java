/*
 * Finds the phone row container and the cancel button in the dialog's view, and sends cancel
 * clicks to onCloseClicked through a debouncing listener. On unbind it detaches that listener and
 * clears the field. Unbinding twice throws because the target is already null.
 */
package com.cyderia.ydt.library.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class PhoneListDialog_ViewBinding implements Unbinder {
  private PhoneListDialog target;

  private View view8a0;

  public PhoneListDialog_ViewBinding(final PhoneListDialog target, View source) {
    this.target = target;

    View view;
    target.mPhoneGroup = Utils.findRequiredViewAsType(source, R.id.phone_group, "field 'mPhoneGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onCloseClicked'");
    view8a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneGroup = null;

    view8a0.setOnClickListener(null);
    view8a0 = null;
  }
}
