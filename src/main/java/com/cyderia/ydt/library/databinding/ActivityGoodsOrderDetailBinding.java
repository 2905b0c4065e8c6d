/*
 * Inflates the activity_goods_order_detail layout and holds typed references to its root
 * LinearLayout and fifteen of its child views. Both inflate overloads end in bind. bind looks up
 * each child by ID once and passes the results to the private constructor. Callers therefore get
 * an object whose fields are all set, or an exception that names the first view it could not find.
 * Each bind call builds fresh references into whatever view tree it is given, and instances share
 * no state.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.component.TimerCountDownView;

public final class ActivityGoodsOrderDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBtnLayout;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView goodsNameText;

  @NonNull
  public final TextView goodsNumText;

  @NonNull
  public final TextView goodsPriceText;

  @NonNull
  public final ImageView icGoodsQueryNum;

  @NonNull
  public final TextView needPayText;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView orderTimeText;

  @NonNull
  public final TextView payAmountText;

  @NonNull
  public final TextView redPacketPayText;

  @NonNull
  public final TextView submitBtn;

  /**
   * A custom view type, but it is looked up and required exactly like the plain TextViews: if it
   * is absent, the whole bind fails.
   */
  @NonNull
  public final TimerCountDownView timerCountdown;

  @NonNull
  public final TextView tvRemaindTimePromt;

  @NonNull
  public final TextView walletPayText;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after
   * confirming it is non-null.
   */
  private ActivityGoodsOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBtnLayout, @NonNull TextView cancelBtn,
      @NonNull TextView goodsNameText, @NonNull TextView goodsNumText,
      @NonNull TextView goodsPriceText, @NonNull ImageView icGoodsQueryNum,
      @NonNull TextView needPayText, @NonNull TextView orderNumberText,
      @NonNull TextView orderTimeText, @NonNull TextView payAmountText,
      @NonNull TextView redPacketPayText, @NonNull TextView submitBtn,
      @NonNull TimerCountDownView timerCountdown, @NonNull TextView tvRemaindTimePromt,
      @NonNull TextView walletPayText) {
    this.rootView = rootView;
    this.bottomBtnLayout = bottomBtnLayout;
    this.cancelBtn = cancelBtn;
    this.goodsNameText = goodsNameText;
    this.goodsNumText = goodsNumText;
    this.goodsPriceText = goodsPriceText;
    this.icGoodsQueryNum = icGoodsQueryNum;
    this.needPayText = needPayText;
    this.orderNumberText = orderNumberText;
    this.orderTimeText = orderTimeText;
    this.payAmountText = payAmountText;
    this.redPacketPayText = redPacketPayText;
    this.submitBtn = submitBtn;
    this.timerCountdown = timerCountdown;
    this.tvRemaindTimePromt = tvRemaindTimePromt;
    this.walletPayText = walletPayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view handed to bind; for the inflate paths that is the newly inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static ActivityGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, so the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true, so the inflater returns the layout
    // root itself rather than the parent. A non-null parent is still used to build the root's
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_goods_order_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsOrderDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Every step below records an ID, searches rootView and its descendants, and leaves the block
    // at the first null. The order decides which ID is reported: if both cancel_btn and submit_btn
    // are absent, only cancel_btn is named.
    missingId: {
      id = R.id.bottom_btn_layout;
      LinearLayout bottomBtnLayout = rootView.findViewById(id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.goods_name_text;
      TextView goodsNameText = rootView.findViewById(id);
      if (goodsNameText == null) {
        break missingId;
      }

      id = R.id.goods_num_text;
      TextView goodsNumText = rootView.findViewById(id);
      if (goodsNumText == null) {
        break missingId;
      }

      id = R.id.goods_price_text;
      TextView goodsPriceText = rootView.findViewById(id);
      if (goodsPriceText == null) {
        break missingId;
      }

      id = R.id.ic_goods_query_num;
      ImageView icGoodsQueryNum = rootView.findViewById(id);
      if (icGoodsQueryNum == null) {
        break missingId;
      }

      id = R.id.need_pay_text;
      TextView needPayText = rootView.findViewById(id);
      if (needPayText == null) {
        break missingId;
      }

      id = R.id.order_number_text;
      TextView orderNumberText = rootView.findViewById(id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.order_time_text;
      TextView orderTimeText = rootView.findViewById(id);
      if (orderTimeText == null) {
        break missingId;
      }

      id = R.id.pay_amount_text;
      TextView payAmountText = rootView.findViewById(id);
      if (payAmountText == null) {
        break missingId;
      }

      id = R.id.red_packet_pay_text;
      TextView redPacketPayText = rootView.findViewById(id);
      if (redPacketPayText == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.timer_countdown;
      TimerCountDownView timerCountdown = rootView.findViewById(id);
      if (timerCountdown == null) {
        break missingId;
      }

      id = R.id.tv_remaind_time_promt;
      TextView tvRemaindTimePromt = rootView.findViewById(id);
      if (tvRemaindTimePromt == null) {
        break missingId;
      }

      id = R.id.wallet_pay_text;
      TextView walletPayText = rootView.findViewById(id);
      if (walletPayText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast assumes the layout root is a
      // LinearLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new ActivityGoodsOrderDetailBinding((LinearLayout) rootView, bottomBtnLayout,
          cancelBtn, goodsNameText, goodsNumText, goodsPriceText, icGoodsQueryNum, needPayText,
          orderNumberText, orderTimeText, payAmountText, redPacketPayText, submitBtn,
          timerCountdown, tvRemaindTimePromt, walletPayText);
    }
    // getResourceName returns the full package:type/entry form, so a missing cancel_btn is
    // reported as its package name followed by :id/cancel_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
