/*
 * Inflates the activity_goods_order_detail_new layout and holds typed references to its root
 * LinearLayout and twelve child views. The inflate overloads create the view tree, and bind
 * resolves every child by ID before the private constructor stores them in final public fields. A
 * single absent view stops the binding with a NullPointerException naming that view's ID. No state
 * is kept between calls, so each bind produces an independent set of references.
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

public final class ActivityGoodsOrderDetailNewBinding implements ViewBinding {
  /**
   * Private, unlike the public fields below, because callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBtnLayout;

  @NonNull
  public final ImageView icGoodsQueryNum;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView orderTimeText;

  @NonNull
  public final TimerCountDownView timerCountdown;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsTxt;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvRemaindTimePromt;

  @NonNull
  public final TextView tvWxPay;

  /**
   * Private so that the only route to an instance is bind, which guarantees all twelve arguments
   * are non-null.
   */
  private ActivityGoodsOrderDetailNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBtnLayout, @NonNull ImageView icGoodsQueryNum,
      @NonNull TextView orderNumberText, @NonNull TextView orderTimeText,
      @NonNull TimerCountDownView timerCountdown, @NonNull TextView tvCancel,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsTxt, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvRemaindTimePromt,
      @NonNull TextView tvWxPay) {
    this.rootView = rootView;
    this.bottomBtnLayout = bottomBtnLayout;
    this.icGoodsQueryNum = icGoodsQueryNum;
    this.orderNumberText = orderNumberText;
    this.orderTimeText = orderTimeText;
    this.timerCountdown = timerCountdown;
    this.tvCancel = tvCancel;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsTxt = tvGoodsTxt;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvRemaindTimePromt = tvRemaindTimePromt;
    this.tvWxPay = tvWxPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the returned view the layout root even when a parent is given; the
    // parent only supplies layout params. Attachment happens by hand afterwards.
    View root = inflater.inflate(R.layout.activity_goods_order_detail_new, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; calling with attachToParent true and a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsOrderDetailNewBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failure path can read which lookup broke out.
    int id;
    missingId: {
      // IDs such as bottom_btn_layout are app-wide resource IDs, but findViewById searches only
      // rootView and its descendants, so the match comes from this tree.
      id = R.id.bottom_btn_layout;
      LinearLayout bottomBtnLayout = rootView.findViewById(id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.ic_goods_query_num;
      ImageView icGoodsQueryNum = rootView.findViewById(id);
      if (icGoodsQueryNum == null) {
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

      // The cast-free assignment works because findViewById is generic over View subclasses. If
      // the view with this ID is not a TimerCountDownView, a ClassCastException is thrown rather
      // than the missing-view error.
      id = R.id.timer_countdown;
      TimerCountDownView timerCountdown = rootView.findViewById(id);
      if (timerCountdown == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_txt;
      TextView tvGoodsTxt = rootView.findViewById(id);
      if (tvGoodsTxt == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_remaind_time_promt;
      TextView tvRemaindTimePromt = rootView.findViewById(id);
      if (tvRemaindTimePromt == null) {
        break missingId;
      }

      id = R.id.tv_wx_pay;
      TextView tvWxPay = rootView.findViewById(id);
      if (tvWxPay == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view. The cast requires the inflated root to be
      // a LinearLayout.
      return new ActivityGoodsOrderDetailNewBinding((LinearLayout) rootView, bottomBtnLayout,
          icGoodsQueryNum, orderNumberText, orderTimeText, timerCountdown, tvCancel, tvGoodsName,
          tvGoodsTxt, tvPrice, tvPriceUnit, tvRemaindTimePromt, tvWxPay);
    }
    // id still holds the last ID tried, which is the one that came back null. For example, a
    // missing tv_price is reported by its full package:id/tv_price name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
