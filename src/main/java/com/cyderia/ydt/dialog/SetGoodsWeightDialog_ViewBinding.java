/*
 * Connects a SetGoodsWeightDialog to its inflated layout. The constructor fills the dialog's radio
 * group and two range fields from views found by id. It sends clicks on the OK and cancel buttons
 * to the dialog's handlers. The button views are held here only so unbind can remove their
 * listeners. unbind clears all of it and throws if called again.
 */
package com.cyderia.ydt.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.consignor.R;

public class SetGoodsWeightDialog_ViewBinding implements Unbinder {
  private SetGoodsWeightDialog target;

  private View okBtnView;
  private View cancelBtnView;

  @UiThread
  public SetGoodsWeightDialog_ViewBinding(final SetGoodsWeightDialog target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view has the wrong type.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mFromWeightEdit = Utils.findRequiredViewAsType(source, R.id.from_weight_edit, "field 'mFromWeightEdit'", EditText.class);
    target.mToWeightEdit = Utils.findRequiredViewAsType(source, R.id.to_weight_edit, "field 'mToWeightEdit'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onOkClicked'");
    okBtnView = view;
    // Further taps are ignored until the main thread re-enables clicks, so a fast double tap on OK
    // does not report twice.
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
    SetGoodsWeightDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind stops at the check above.
    this.target = null;

    target.mRadioGroup = null;
    target.mFromWeightEdit = null;
    target.mToWeightEdit = null;

    okBtnView.setOnClickListener(null);
    okBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
