/*
 * Connects a ChooseCarDialog to its inflated layout. The constructor finds the three dictionary
 * layouts and the two buttons in the source view, failing if any id is missing or has the wrong
 * type. It routes button clicks to onOkClicked and onCancelClicked through debouncing listeners.
 * The button views are kept so unbind can detach their listeners and null the dialog's fields.
 */
package com.cyderia.ydt.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.driver.R;
import com.cyderia.ydt.library.ui.widget.MultiRequiredDictLayout;

public class ChooseCarDialog_ViewBinding implements Unbinder {
  private ChooseCarDialog target;

  private View view7f090088;

  private View view7f0901dd;

  public ChooseCarDialog_ViewBinding(final ChooseCarDialog target, View source) {
    this.target = target;

    View view;
    target.mCarMethodDict = Utils.findRequiredViewAsType(source, R.id.car_method_dict, "field 'mCarMethodDict'", MultiRequiredDictLayout.class);
    target.mCarLengthDict = Utils.findRequiredViewAsType(source, R.id.car_length_dict, "field 'mCarLengthDict'", MultiRequiredDictLayout.class);
    target.mCarModelDict = Utils.findRequiredViewAsType(source, R.id.car_model_dict, "field 'mCarModelDict'", MultiRequiredDictLayout.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onOkClicked'");
    view7f0901dd = view;
    // The debouncing listener ignores repeat clicks that follow at once, so a double tap on OK
    // does not pass the selection twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onCancelClicked'");
    view7f090088 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the check above instead of touching the
    // views again.
    this.target = null;

    target.mCarMethodDict = null;
    target.mCarLengthDict = null;
    target.mCarModelDict = null;

    view7f0901dd.setOnClickListener(null);
    view7f0901dd = null;
    view7f090088.setOnClickListener(null);
    view7f090088 = null;
  }
}
