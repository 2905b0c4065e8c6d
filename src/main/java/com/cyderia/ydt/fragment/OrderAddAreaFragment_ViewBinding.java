/*
 * Fills the three view fields of OrderAddAreaFragment by looking them up by id in the inflated
 * layout, and clears them on unbind. A view that is missing or of the wrong type makes the lookup
 * throw.
 */
package com.cyderia.ydt.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.widget.AreaGroupItemView;

public class OrderAddAreaFragment_ViewBinding implements Unbinder {
  private OrderAddAreaFragment target;

  public OrderAddAreaFragment_ViewBinding(OrderAddAreaFragment target, View source) {
    this.target = target;

    target.mAreaGroupLayout = Utils.findRequiredViewAsType(source, R.id.area_group_layout, "field 'mAreaGroupLayout'", LinearLayout.class);
    target.mStartAreaView = Utils.findRequiredViewAsType(source, R.id.start_area_view, "field 'mStartAreaView'", AreaGroupItemView.class);
    target.mToAreaView = Utils.findRequiredViewAsType(source, R.id.to_area_view, "field 'mToAreaView'", AreaGroupItemView.class);
  }

  @Override
  public void unbind() {
    OrderAddAreaFragment target = this.target;
    // unbind works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAreaGroupLayout = null;
    target.mStartAreaView = null;
    target.mToAreaView = null;
  }
}
