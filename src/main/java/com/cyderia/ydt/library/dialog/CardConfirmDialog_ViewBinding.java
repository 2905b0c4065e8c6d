/*
 * Wires CardConfirmDialog's submit and close buttons to onOkClicked and onCloseClicked with
 * debounced listeners, and unbind detaches them. No fields of the target are filled.
 */
package com.cyderia.ydt.library.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class CardConfirmDialog_ViewBinding implements Unbinder {
  private CardConfirmDialog target;

  private View submitButtonView;
  private View closeButtonView;

  @UiThread
  public CardConfirmDialog_ViewBinding(final CardConfirmDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the inflated layout lacks the id, so any layout given to
    // CardConfirmDialog.newInstance needs both buttons.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onOkClicked'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws on a second call; otherwise it clears the target and removes both stored buttons'
    // listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
