/*
 * Binds NotifyOpenDialog's mSubmitButton field to the submit_btn TextView, and clears it in
 * unbind; a second unbind throws because target is already null.
 */
package com.cyderia.ydt.library.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class NotifyOpenDialog_ViewBinding implements Unbinder {
  private NotifyOpenDialog target;

  @UiThread
  public NotifyOpenDialog_ViewBinding(NotifyOpenDialog target, View source) {
    this.target = target;

    target.mSubmitButton = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'mSubmitButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyOpenDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubmitButton = null;
  }
}
