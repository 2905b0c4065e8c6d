/*
 * Butter Knife binding that fills InviteListActivity's two counter fields from the decor view or a
 * given root view. unbind nulls them and throws if it is called a second time.
 */
package com.cyderia.ydt.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.consignor.R;

public class InviteListActivity_ViewBinding implements Unbinder {
  private InviteListActivity target;

  public InviteListActivity_ViewBinding(InviteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteListActivity_ViewBinding(InviteListActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or belongs to a view that is not a TextView.
    target.mInviteAllCount = Utils.findRequiredViewAsType(source, R.id.invite_all_count, "field 'mInviteAllCount'", TextView.class);
    target.mInviteVerifiedCount = Utils.findRequiredViewAsType(source, R.id.invite_verified_count, "field 'mInviteVerifiedCount'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInviteAllCount = null;
    target.mInviteVerifiedCount = null;
  }
}
