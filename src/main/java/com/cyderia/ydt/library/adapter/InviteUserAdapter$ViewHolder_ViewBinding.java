/*
 * Binds the seven TextView fields of an InviteUserAdapter.ViewHolder to views found by id in an
 * item view, and clears them again on unbind. The constructor does every lookup at once, so all
 * fields are set before the adapter binds a row. unbind nulls the same fields and may run only
 * once.
 */
package com.cyderia.ydt.library.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class InviteUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the holder; null marks the bindings as already cleared.
   */
  private InviteUserAdapter.ViewHolder target;

  public InviteUserAdapter$ViewHolder_ViewBinding(InviteUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup must find a view that is a TextView; a missing or wrongly typed view fails here,
    // and the message names the field.
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
    target.userTypeText = Utils.findRequiredViewAsType(source, R.id.user_type_text, "field 'userTypeText'", TextView.class);
    target.hasVerifiedText = Utils.findRequiredViewAsType(source, R.id.has_verified_text, "field 'hasVerifiedText'", TextView.class);
    target.noneVerifiedText = Utils.findRequiredViewAsType(source, R.id.none_verified_text, "field 'noneVerifiedText'", TextView.class);
    target.registerTimeText = Utils.findRequiredViewAsType(source, R.id.register_time_text, "field 'registerTimeText'", TextView.class);
    target.loginTimeText = Utils.findRequiredViewAsType(source, R.id.login_time_text, "field 'loginTimeText'", TextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteUserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw instead of clearing
    // twice.
    this.target = null;

    target.phoneText = null;
    target.userTypeText = null;
    target.hasVerifiedText = null;
    target.noneVerifiedText = null;
    target.registerTimeText = null;
    target.loginTimeText = null;
    target.phoneView = null;
  }
}
