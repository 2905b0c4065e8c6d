/*
 * Connects a SetShippingPriceDialog to its inflated layout. The constructor fills the dialog's
 * radio group, unit label and price field from views found by id. It sends clicks on the OK and
 * cancel buttons to the dialog's handlers. The two button views are kept here only so unbind can
 * remove their listeners. unbind clears everything and throws if it runs a second time.
 */
package com.cyderia.ydt.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.consignor.R;

public class SetShippingPriceDialog_ViewBinding implements Unbinder {
  private SetShippingPriceDialog target;

  private View okBtnView;
  private View cancelBtnView;

  @UiThread
  public SetShippingPriceDialog_ViewBinding(final SetShippingPriceDialog target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view is not of the requested
    // type.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mUnitText = Utils.findRequiredViewAsType(source, R.id.unit_text, "field 'mUnitText'", TextView.class);
    target.mPriceEdit = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'mPriceEdit'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onOkClicked'");
    okBtnView = view;
    // Taps that arrive before the main thread re-enables clicks are dropped, so OK reports at most
    // once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onCancelClicked'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetShippingPriceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind stops at the check above.
    this.target = null;

    target.mRadioGroup = null;
    target.mUnitText = null;
    target.mPriceEdit = null;

    okBtnView.setOnClickListener(null);
    okBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
