/*
 * Binds the views of GoodsOrderDetailActivity to its fields and wires its cancel button, then
 * releases all of them on unbind. The constructor looks up thirteen views by id under a root view
 * and attaches a debounced click listener on the cancel button that calls onCancelClicked().
 * unbind() nulls those fields, removes that listener and clears the stored references, and a
 * second call throws.
 */
package com.cyderia.ydt.library.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.component.TimerCountDownView;

public class GoodsOrderDetailActivity_ViewBinding implements Unbinder {
  private GoodsOrderDetailActivity target;

  /**
   * Kept only so unbind() can remove the click listener it set; the cancel button has no field in
   * the activity.
   */
  private View view9b5;

  public GoodsOrderDetailActivity_ViewBinding(GoodsOrderDetailActivity target) {
    // Searches the window's decor view, so the content view must already be set, as onCreate()
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsOrderDetailActivity_ViewBinding(final GoodsOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field in quotes, if the id is missing
    // or the view has another type.
    target.mWalletPayText = Utils.findRequiredViewAsType(source, R.id.wallet_pay_text, "field 'mWalletPayText'", TextView.class);
    target.mRedPacketPayText = Utils.findRequiredViewAsType(source, R.id.red_packet_pay_text, "field 'mRedPacketPayText'", TextView.class);
    target.mNeedPayText = Utils.findRequiredViewAsType(source, R.id.need_pay_text, "field 'mNeedPayText'", TextView.class);
    target.mOrderNumberText = Utils.findRequiredViewAsType(source, R.id.order_number_text, "field 'mOrderNumberText'", TextView.class);
    target.mOrderTimeText = Utils.findRequiredViewAsType(source, R.id.order_time_text, "field 'mOrderTimeText'", TextView.class);
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'mSubmitBtn'", TextView.class);
    target.mGoodsNameText = Utils.findRequiredViewAsType(source, R.id.goods_name_text, "field 'mGoodsNameText'", TextView.class);
    target.mGoodsPriceText = Utils.findRequiredViewAsType(source, R.id.goods_price_text, "field 'mGoodsPriceText'", TextView.class);
    target.mGoodsNumText = Utils.findRequiredViewAsType(source, R.id.goods_num_text, "field 'mGoodsNumText'", TextView.class);
    target.mBottomBtnLayout = Utils.findRequiredViewAsType(source, R.id.bottom_btn_layout, "field 'mBottomBtnLayout'", LinearLayout.class);
    target.mPayAmountText = Utils.findRequiredViewAsType(source, R.id.pay_amount_text, "field 'mPayAmountText'", TextView.class);
    target.timerCountdown = Utils.findRequiredViewAsType(source, R.id.timer_countdown, "field 'timerCountdown'", TimerCountDownView.class);
    target.tvRemaindTimePromt = Utils.findRequiredViewAsType(source, R.id.tv_remaind_time_promt, "field 'tvRemaindTimePromt'", TextView.class);
    // The cancel button is required only as a plain View, since the binding needs nothing from it
    // but its click listener.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onCancelClicked'");
    view9b5 = view;
    // DebouncingOnClickListener ignores further clicks until the main loop re-enables it, so a
    // quick double tap does not open two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsOrderDetailActivity target = this.target;
    // Clearing target first makes any repeated unbind() fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWalletPayText = null;
    target.mRedPacketPayText = null;
    target.mNeedPayText = null;
    target.mOrderNumberText = null;
    target.mOrderTimeText = null;
    target.mSubmitBtn = null;
    target.mGoodsNameText = null;
    target.mGoodsPriceText = null;
    target.mGoodsNumText = null;
    target.mBottomBtnLayout = null;
    target.mPayAmountText = null;
    target.timerCountdown = null;
    target.tvRemaindTimePromt = null;

    // Removing the listener drops its hidden reference to the activity held through the final
    // target parameter.
    view9b5.setOnClickListener(null);
    view9b5 = null;
  }
}
