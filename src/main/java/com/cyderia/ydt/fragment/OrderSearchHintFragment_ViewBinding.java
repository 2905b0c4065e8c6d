/*
 * Connects OrderSearchHintFragment's history container to its inflated layout and clears the field
 * again on unbind. The lookup throws if the view is missing or has another type, and calling
 * unbind a second time throws.
 */
package com.cyderia.ydt.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.consignor.R;
import com.nex3z.flowlayout.FlowLayout;

public class OrderSearchHintFragment_ViewBinding implements Unbinder {
  private OrderSearchHintFragment target;

  public OrderSearchHintFragment_ViewBinding(OrderSearchHintFragment target, View source) {
    this.target = target;

    target.mHistoryGroup = Utils.findRequiredViewAsType(source, R.id.history_group, "field 'mHistoryGroup'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    OrderSearchHintFragment target = this.target;
    // Guards against a second unbind after the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHistoryGroup = null;
  }
}
