/*
 * Wires ChooseCarDialog1 to its inflated view: the constructor looks up both dictionary layouts
 * and the two buttons by id, stores the layouts in the dialog's fields and attaches click
 * listeners that call onOkClicked and onCancelClicked. unbind undoes all of this and may run only
 * once.
 */
package com.cyderia.ydt.library.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.ui.widget.MultiRequiredDictLayout;

public class ChooseCarDialog1_ViewBinding implements Unbinder {
  private ChooseCarDialog1 target;

  private View okBtnView;
  private View cancelBtnView;

  public ChooseCarDialog1_ViewBinding(final ChooseCarDialog1 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the source view or has the wrong
    // type, so layout and fields must stay in step.
    target.mCarLengthDict = Utils.findRequiredViewAsType(source, R.id.car_length_dict, "field 'mCarLengthDict'", MultiRequiredDictLayout.class);
    target.mCarModelDict = Utils.findRequiredViewAsType(source, R.id.car_model_dict, "field 'mCarModelDict'", MultiRequiredDictLayout.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onOkClicked'");
    okBtnView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not call
    // onOkClicked twice.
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
    ChooseCarDialog1 target = this.target;
    // A second unbind throws here instead of failing later on the cleared button views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCarLengthDict = null;
    target.mCarModelDict = null;

    okBtnView.setOnClickListener(null);
    okBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
