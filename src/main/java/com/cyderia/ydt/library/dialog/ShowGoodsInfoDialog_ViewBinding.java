/*
 * Attaches ShowGoodsInfoDialog to its inflated layout. The constructor finds the four text views
 * and the close button, failing at once if any id is absent or has the wrong type. Close clicks go
 * to onCloseClicked through a debouncing listener. The button is kept in view8c3 so unbind can
 * remove that listener before nulling the dialog's four fields, and unbind may be called only
 * once.
 */
package com.cyderia.ydt.library.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class ShowGoodsInfoDialog_ViewBinding implements Unbinder {
  private ShowGoodsInfoDialog target;

  private View view8c3;

  public ShowGoodsInfoDialog_ViewBinding(final ShowGoodsInfoDialog target, View source) {
    this.target = target;

    View view;
    target.mCarInfoText = Utils.findRequiredViewAsType(source, R.id.car_info_text, "field 'mCarInfoText'", TextView.class);
    target.mGoodsInfoText = Utils.findRequiredViewAsType(source, R.id.goods_info_text, "field 'mGoodsInfoText'", TextView.class);
    target.numberStr = Utils.findRequiredViewAsType(source, R.id.number_str, "field 'numberStr'", TextView.class);
    target.mOtherRequireText = Utils.findRequiredViewAsType(source, R.id.other_require_text, "field 'mOtherRequireText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onCloseClicked'");
    view8c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShowGoodsInfoDialog target = this.target;
    // A second unbind lands here because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCarInfoText = null;
    target.mGoodsInfoText = null;
    target.numberStr = null;
    target.mOtherRequireText = null;

    view8c3.setOnClickListener(null);
    view8c3 = null;
  }
}
