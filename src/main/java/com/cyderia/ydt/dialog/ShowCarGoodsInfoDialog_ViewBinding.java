/*
 * Connects a ShowCarGoodsInfoDialog to its inflated layout. The constructor fills the dialog's
 * three text views from views found by id. It sends clicks on the close button to onCloseClicked.
 * The close button is held here only so unbind can remove its listener. unbind clears all of it
 * and throws on a second call.
 */
package com.cyderia.ydt.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.consignor.R;

public class ShowCarGoodsInfoDialog_ViewBinding implements Unbinder {
  private ShowCarGoodsInfoDialog target;

  private View closeBtnView;

  @UiThread
  public ShowCarGoodsInfoDialog_ViewBinding(final ShowCarGoodsInfoDialog target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view is not a TextView.
    target.mCarInfoText = Utils.findRequiredViewAsType(source, R.id.car_info_text, "field 'mCarInfoText'", TextView.class);
    target.mGoodsInfoText = Utils.findRequiredViewAsType(source, R.id.goods_info_text, "field 'mGoodsInfoText'", TextView.class);
    target.mOtherRequireText = Utils.findRequiredViewAsType(source, R.id.other_require_text, "field 'mOtherRequireText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onCloseClicked'");
    closeBtnView = view;
    // Further taps are ignored until the main thread re-enables clicks, so a fast double tap calls
    // onCloseClicked once.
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
    ShowCarGoodsInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind stops at the check above.
    this.target = null;

    target.mCarInfoText = null;
    target.mGoodsInfoText = null;
    target.mOtherRequireText = null;

    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
