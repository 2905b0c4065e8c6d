/*
 * Binds OrderPhoneListDialog's mPhoneGroup to phone_group and wires cancel_btn to onCloseClicked
 * through a DebouncingOnClickListener, which ignores rapid repeat taps. unbind clears the field
 * and the listener, and it throws if called a second time.
 */
package com.cyderia.ydt.library.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class OrderPhoneListDialog_ViewBinding implements Unbinder {
  private OrderPhoneListDialog target;

  /**
   * Keeps the cancel button so unbind can remove its click listener.
   */
  private View view9b5;

  @UiThread
  public OrderPhoneListDialog_ViewBinding(final OrderPhoneListDialog target, View source) {
    this.target = target;

    View view;
    target.mPhoneGroup = Utils.findRequiredViewAsType(source, R.id.phone_group, "field 'mPhoneGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onCloseClicked'");
    view9b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPhoneListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneGroup = null;

    view9b5.setOnClickListener(null);
    view9b5 = null;
  }
}
