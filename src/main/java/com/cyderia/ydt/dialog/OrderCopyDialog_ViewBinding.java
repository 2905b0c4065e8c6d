/*
 * Connects OrderCopyDialog's six text fields to their views and routes the close and copy clicks
 * to its handlers. The resend button is not bound here, because the dialog attaches it itself in
 * onCreateDialog. unbind clears the fields and click listeners and throws if called a second time.
 */
package com.cyderia.ydt.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.consignor.R;

public class OrderCopyDialog_ViewBinding implements Unbinder {
  private OrderCopyDialog target;

  private View view7f0900cc;

  private View view7f090243;

  public OrderCopyDialog_ViewBinding(final OrderCopyDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when a view is missing or has another type, so binding fails
    // at once for a layout without any of these ids.
    target.mStartToText = Utils.findRequiredViewAsType(source, R.id.start_to_text, "field 'mStartToText'", TextView.class);
    target.mGoodsInfoText = Utils.findRequiredViewAsType(source, R.id.goods_info_text, "field 'mGoodsInfoText'", TextView.class);
    target.mCarIntoText = Utils.findRequiredViewAsType(source, R.id.car_into_text, "field 'mCarIntoText'", TextView.class);
    target.mShippingTimeText = Utils.findRequiredViewAsType(source, R.id.shipping_time_text, "field 'mShippingTimeText'", TextView.class);
    target.mShippingPriceText = Utils.findRequiredViewAsType(source, R.id.shipping_price_text, "field 'mShippingPriceText'", TextView.class);
    target.mDepositAmountText = Utils.findRequiredViewAsType(source, R.id.deposit_amount_text, "field 'mDepositAmountText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onCloseClicked'");
    view7f0900cc = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread has
    // finished with the first, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_copy_btn, "method 'onOrderCopyClicked'");
    view7f090243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderCopyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderCopyDialog target = this.target;
    // target doubles as the bound flag: it is nulled first, so a second call throws before
    // anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStartToText = null;
    target.mGoodsInfoText = null;
    target.mCarIntoText = null;
    target.mShippingTimeText = null;
    target.mShippingPriceText = null;
    target.mDepositAmountText = null;

    // Detaching the listeners releases their references to the dialog.
    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
    view7f090243.setOnClickListener(null);
    view7f090243 = null;
  }
}
