/*
 * Binds ChooseShippingTimeDialog's picker field and routes the OK and cancel clicks to its handler
 * methods; unbind reverses this and may be called only once.
 */
package com.cyderia.ydt.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.ui.widget.CustomPicker;

public class ChooseShippingTimeDialog_ViewBinding implements Unbinder {
  private ChooseShippingTimeDialog target;

  private View view7f090238;

  private View view7f090099;

  public ChooseShippingTimeDialog_ViewBinding(final ChooseShippingTimeDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing from the layout; the two click views are kept so
    // unbind can detach their listeners.
    target.mPickerView = Utils.findRequiredViewAsType(source, R.id.picker_view, "field 'mPickerView'", CustomPicker.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onOkClicked'");
    view7f090238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onCancelClicked'");
    view7f090099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseShippingTimeDialog target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPickerView = null;

    view7f090238.setOnClickListener(null);
    view7f090238 = null;
    view7f090099.setOnClickListener(null);
    view7f090099 = null;
  }
}
