/*
 * Attaches SetPushTimeDialog to its layout. The two wheel pickers are looked up into the dialog's
 * fields, and the OK and cancel buttons get debounced listeners that call onOkClicked and
 * onCancelClicked. unbind detaches both listeners and clears the fields, and throws if it is
 * called a second time.
 */
package com.cyderia.ydt.library.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.cyderia.ydt.library.R;

public class SetPushTimeDialog_ViewBinding implements Unbinder {
  private SetPushTimeDialog target;

  private View okBtnView;

  private View cancelBtnView;

  public SetPushTimeDialog_ViewBinding(final SetPushTimeDialog target, View source) {
    this.target = target;

    View view;
    // Throws if either wheel id is missing or its view is not a WheelPicker.
    target.mLeftWheelPicker = Utils.findRequiredViewAsType(source, R.id.left_wheel, "field 'mLeftWheelPicker'", WheelPicker.class);
    target.mRightWheelPicker = Utils.findRequiredViewAsType(source, R.id.right_wheel, "field 'mRightWheelPicker'", WheelPicker.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onOkClicked'");
    okBtnView = view;
    // Debouncing ignores a tap that comes right after another, so a double tap cannot run
    // onOkClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onCancelClicked'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SetPushTimeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftWheelPicker = null;
    target.mRightWheelPicker = null;

    okBtnView.setOnClickListener(null);
    okBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
