/*
 * Connects an OrderQuickInputDialog to its inflated layout. The constructor looks up the content
 * edit box and the submit and clear buttons by id, and stores them in the dialog's fields. It also
 * sends clicks on the submit button, the clear button and the close view to the dialog's handlers.
 * The three clickable views are kept here only so unbind can detach their listeners. unbind must
 * come after the constructor and works once, and a second call throws.
 */
package com.cyderia.ydt.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.consignor.R;

public class OrderQuickInputDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it doubles as the marker for whether the bindings are still live.
   */
  private OrderQuickInputDialog target;

  private View submitBtnView;
  private View clearBtnView;
  private View closeView;

  @UiThread
  public OrderQuickInputDialog_ViewBinding(final OrderQuickInputDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not under source or the view is not an EditText,
    // so a layout mismatch fails at bind time rather than at first use.
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'mContentEdit'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'mSubmitBtn' and method 'onSubmitClicked'");
    target.mSubmitBtn = Utils.castView(view, R.id.submit_btn, "field 'mSubmitBtn'", TextView.class);
    submitBtnView = view;
    // DebouncingOnClickListener ignores further taps until the main thread re-enables clicks, so a
    // fast double tap runs onSubmitClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_btn, "field 'mClearBtn' and method 'onClearClicked'");
    target.mClearBtn = Utils.castView(view, R.id.clear_btn, "field 'mClearBtn'", TextView.class);
    clearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClicked();
      }
    });
    // The close view is wired for clicks only; the dialog has no field for it, so unbind just
    // removes its listener.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onCloseClicked'");
    closeView = view;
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
    OrderQuickInputDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentEdit = null;
    target.mSubmitBtn = null;
    target.mClearBtn = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
