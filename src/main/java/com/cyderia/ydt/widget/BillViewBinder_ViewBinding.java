/*
 * Assigns BillViewBinder's four text views from the source view passed to ButterKnife.bind in
 * onInit, and sets them to null on unbind. Each lookup fails, naming the field, if the id is
 * missing or of another type.
 */
package com.cyderia.ydt.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.consignor.R;

public class BillViewBinder_ViewBinding implements Unbinder {
  private BillViewBinder target;

  public BillViewBinder_ViewBinding(BillViewBinder target, View source) {
    this.target = target;

    target.mAmountText = Utils.findRequiredViewAsType(source, R.id.amount_text, "field 'mAmountText'", TextView.class);
    target.mAmountUnitText = Utils.findRequiredViewAsType(source, R.id.amount_unit_text, "field 'mAmountUnitText'", TextView.class);
    target.mTypeNameText = Utils.findRequiredViewAsType(source, R.id.type_name_text, "field 'mTypeNameText'", TextView.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'mTimeText'", TextView.class);
  }

  @Override
  public void unbind() {
    BillViewBinder target = this.target;
    // Calling unbind twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAmountText = null;
    target.mAmountUnitText = null;
    target.mTypeNameText = null;
    target.mTimeText = null;
  }
}
