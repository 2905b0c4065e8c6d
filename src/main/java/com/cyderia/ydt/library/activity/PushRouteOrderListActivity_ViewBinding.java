/*
 * Finds the filter bar in the push-route order list layout and stores it on the activity, then
 * clears it on unbind. A missing or wrongly typed view makes construction throw, and a second
 * unbind throws because target is already null.
 */
package com.cyderia.ydt.library.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.ui.widget.OrderFilterLayout;

public class PushRouteOrderListActivity_ViewBinding implements Unbinder {
  private PushRouteOrderListActivity target;

  public PushRouteOrderListActivity_ViewBinding(PushRouteOrderListActivity target) {
    // Uses the decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PushRouteOrderListActivity_ViewBinding(PushRouteOrderListActivity target, View source) {
    this.target = target;

    target.mOrderFilterLayout = Utils.findRequiredViewAsType(source, R.id.order_filter_layout, "field 'mOrderFilterLayout'", OrderFilterLayout.class);
  }

  @Override
  public void unbind() {
    PushRouteOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderFilterLayout = null;
  }
}
