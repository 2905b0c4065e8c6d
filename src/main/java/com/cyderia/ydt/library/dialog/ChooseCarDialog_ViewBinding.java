/*
 * Wires ChooseCarDialog to its inflated view: the constructor fills the load-type, length and
 * model layouts and the length text box by id, then attaches click listeners on the OK and cancel
 * buttons that call onOkClicked and onCancelClicked. unbind nulls the four fields, detaches both
 * listeners and drops its references, so it may run only once.
 */
package com.cyderia.ydt.library.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.ui.widget.MultiRequiredDictLayout;

public class ChooseCarDialog_ViewBinding implements Unbinder {
  private ChooseCarDialog target;

  private View okBtnView;
  private View cancelBtnView;

  public ChooseCarDialog_ViewBinding(final ChooseCarDialog target, View source) {
    this.target = target;

    View view;
    target.mCarMethodDict = Utils.findRequiredViewAsType(source, R.id.car_method_dict, "field 'mCarMethodDict'", MultiRequiredDictLayout.class);
    // The length view must be an EditText in the layout; a missing id or a different type makes
    // binding throw.
    target.mLengthEditText = Utils.findRequiredViewAsType(source, R.id.length_edit_view, "field 'mLengthEditText'", EditText.class);
    target.mCarLengthDict = Utils.findRequiredViewAsType(source, R.id.car_length_dict, "field 'mCarLengthDict'", MultiRequiredDictLayout.class);
    target.mCarModelDict = Utils.findRequiredViewAsType(source, R.id.car_model_dict, "field 'mCarModelDict'", MultiRequiredDictLayout.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onOkClicked'");
    okBtnView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so validation and the listener
    // callback do not run twice from a double tap.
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
  public void unbind() {
    ChooseCarDialog target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-cleared button views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCarMethodDict = null;
    target.mLengthEditText = null;
    target.mCarLengthDict = null;
    target.mCarModelDict = null;

    okBtnView.setOnClickListener(null);
    okBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
