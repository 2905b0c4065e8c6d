/*
 * Binds the order-detail screen's views to fields on an OrderDetailActivity and sends two button
 * clicks to its methods, and unbind undoes all of it. The constructor looks up every view once in
 * the given root, so the layout must contain each id or construction fails. unbind may run only
 * once; afterwards the activity's view fields are null and the buttons no longer call back into
 * it.
 */
package com.cyderia.ydt.library.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.ui.widget.gouplayout.SelectGroupItemView2;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private OrderDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the copy-number button.
   */
  private View copyNoBtnView;

  private View subscribeBtnView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.mGoodsInfoItem = Utils.findRequiredViewAsType(source, R.id.goods_info_item, "field 'mGoodsInfoItem'", SelectGroupItemView2.class);
    target.mCarInfoItem = Utils.findRequiredViewAsType(source, R.id.car_info_item, "field 'mCarInfoItem'", SelectGroupItemView2.class);
    target.mShippingTimeItem = Utils.findRequiredViewAsType(source, R.id.shipping_time_item, "field 'mShippingTimeItem'", SelectGroupItemView2.class);
    target.mOtherRequireItem = Utils.findRequiredViewAsType(source, R.id.other_require_item, "field 'mOtherRequireItem'", SelectGroupItemView2.class);
    target.mShippingPriceItem = Utils.findRequiredViewAsType(source, R.id.shipping_price_item, "field 'mShippingPriceItem'", SelectGroupItemView2.class);
    target.mInfoFeeItem = Utils.findRequiredViewAsType(source, R.id.info_fee_item, "field 'mInfoFeeItem'", SelectGroupItemView2.class);
    target.mPlaceListView = Utils.findRequiredViewAsType(source, R.id.place_list_view, "field 'mPlaceListView'", RecyclerView.class);
    target.mShippingInfoText = Utils.findRequiredViewAsType(source, R.id.shipping_info_text, "field 'mShippingInfoText'", TextView.class);
    target.mLoadDistanceText = Utils.findRequiredViewAsType(source, R.id.load_distance_text, "field 'mLoadDistanceText'", TextView.class);
    target.mTransportDistanceText = Utils.findRequiredViewAsType(source, R.id.transport_distance_text, "field 'mTransportDistanceText'", TextView.class);
    target.mSubscribeFromText = Utils.findRequiredViewAsType(source, R.id.subscribe_from_text, "field 'mSubscribeFromText'", TextView.class);
    target.mSubscribeToText = Utils.findRequiredViewAsType(source, R.id.subscribe_to_text, "field 'mSubscribeToText'", TextView.class);
    target.mSubscribeLayout = Utils.findRequiredViewAsType(source, R.id.subscribe_layout, "field 'mSubscribeLayout'", ViewGroup.class);
    // These two layouts are stored as plain View, so no type check is applied to them.
    target.mLoadLayout = Utils.findRequiredView(source, R.id.load_layout, "field 'mLoadLayout'");
    target.mTransportLayout = Utils.findRequiredView(source, R.id.transport_layout, "field 'mTransportLayout'");
    target.mOrderNoText = Utils.findRequiredViewAsType(source, R.id.order_no_text, "field 'mOrderNoText'", TextView.class);
    target.mPayTipsText = Utils.findRequiredViewAsType(source, R.id.pay_tips_text, "field 'mPayTipsText'", TextView.class);
    target.rlConsciencePlatform = Utils.findRequiredViewAsType(source, R.id.rl_conscience_platform, "field 'rlConsciencePlatform'", RelativeLayout.class);
    // The button itself is not stored on the activity; it reaches the activity only through the
    // click listener, which calls copyOrderNo.
    view = Utils.findRequiredView(source, R.id.btn_copy_no, "method 'copyOrderNo'");
    copyNoBtnView = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables it after
    // the previous click, so a fast double tap calls copyOrderNo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyOrderNo(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscribe_btn, "method 'onSubscribeClick'");
    subscribeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubscribeClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodsInfoItem = null;
    target.mCarInfoItem = null;
    target.mShippingTimeItem = null;
    target.mOtherRequireItem = null;
    target.mShippingPriceItem = null;
    target.mInfoFeeItem = null;
    target.mPlaceListView = null;
    target.mShippingInfoText = null;
    target.mLoadDistanceText = null;
    target.mTransportDistanceText = null;
    target.mSubscribeFromText = null;
    target.mSubscribeToText = null;
    target.mSubscribeLayout = null;
    target.mLoadLayout = null;
    target.mTransportLayout = null;
    target.mOrderNoText = null;
    target.mPayTipsText = null;
    target.rlConsciencePlatform = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer keep it reachable.
    copyNoBtnView.setOnClickListener(null);
    copyNoBtnView = null;
    subscribeBtnView.setOnClickListener(null);
    subscribeBtnView = null;
  }
}
