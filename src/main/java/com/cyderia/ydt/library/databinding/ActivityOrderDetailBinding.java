/*
 * Inflates or wraps a view tree whose root must be a LinearLayout, then finds each required child
 * by resource id once and keeps it in a non-null final field, so callers don't repeat
 * findViewById. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. As a result, an instance exists only when every lookup succeeded; otherwise bind
 * throws and no partly filled object escapes. The views belong to the tree under the root, and the
 * object holds no other state.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.ui.widget.LinkView;
import com.cyderia.ydt.library.ui.widget.gouplayout.GroupLayout;
import com.cyderia.ydt.library.ui.widget.gouplayout.SelectGroupItemView2;

/**
 * Fields, constructor parameters and the lookups in bind all follow the same alphabetical order of
 * names, which keeps the three lists easy to check against each other.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCopyNo;

  @NonNull
  public final GroupLayout carGoodsGroup;

  @NonNull
  public final SelectGroupItemView2 carInfoItem;

  @NonNull
  public final SelectGroupItemView2 goodsInfoItem;

  @NonNull
  public final SelectGroupItemView2 infoFeeItem;

  @NonNull
  public final ImageView ivConsciencePlatform;

  /**
   * Declared only as View, so the lookup accepts any view class carrying this id, and callers get
   * no widget-specific methods through this field.
   */
  @NonNull
  public final View ivGap;

  @NonNull
  public final LinkView linkView;

  @NonNull
  public final TextView loadDistanceText;

  @NonNull
  public final RelativeLayout loadLayout;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final SelectGroupItemView2 otherRequireItem;

  @NonNull
  public final TextView payTipsText;

  @NonNull
  public final RecyclerView placeListView;

  @NonNull
  public final RelativeLayout rlConsciencePlatform;

  @NonNull
  public final TextView shippingInfoText;

  @NonNull
  public final SelectGroupItemView2 shippingPriceItem;

  @NonNull
  public final SelectGroupItemView2 shippingTimeItem;

  @NonNull
  public final TextView subscribeBtn;

  @NonNull
  public final TextView subscribeFromText;

  @NonNull
  public final GroupLayout subscribeLayout;

  @NonNull
  public final TextView subscribeToText;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView transportDistanceText;

  @NonNull
  public final RelativeLayout transportLayout;

  /**
   * Arguments are stored exactly as bind passes them. Many parameters share a type (ten are
   * TextView and six are SelectGroupItemView2), so swapping two of them in the bind call would
   * still compile but would put views in the wrong fields.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCopyNo,
      @NonNull GroupLayout carGoodsGroup, @NonNull SelectGroupItemView2 carInfoItem,
      @NonNull SelectGroupItemView2 goodsInfoItem, @NonNull SelectGroupItemView2 infoFeeItem,
      @NonNull ImageView ivConsciencePlatform, @NonNull View ivGap, @NonNull LinkView linkView,
      @NonNull TextView loadDistanceText, @NonNull RelativeLayout loadLayout,
      @NonNull TextView orderNoText, @NonNull SelectGroupItemView2 otherRequireItem,
      @NonNull TextView payTipsText, @NonNull RecyclerView placeListView,
      @NonNull RelativeLayout rlConsciencePlatform, @NonNull TextView shippingInfoText,
      @NonNull SelectGroupItemView2 shippingPriceItem, @NonNull SelectGroupItemView2 shippingTimeItem,
      @NonNull TextView subscribeBtn, @NonNull TextView subscribeFromText,
      @NonNull GroupLayout subscribeLayout, @NonNull TextView subscribeToText,
      @NonNull TextView textview, @NonNull TextView transportDistanceText,
      @NonNull RelativeLayout transportLayout) {
    this.rootView = rootView;
    this.btnCopyNo = btnCopyNo;
    this.carGoodsGroup = carGoodsGroup;
    this.carInfoItem = carInfoItem;
    this.goodsInfoItem = goodsInfoItem;
    this.infoFeeItem = infoFeeItem;
    this.ivConsciencePlatform = ivConsciencePlatform;
    this.ivGap = ivGap;
    this.linkView = linkView;
    this.loadDistanceText = loadDistanceText;
    this.loadLayout = loadLayout;
    this.orderNoText = orderNoText;
    this.otherRequireItem = otherRequireItem;
    this.payTipsText = payTipsText;
    this.placeListView = placeListView;
    this.rlConsciencePlatform = rlConsciencePlatform;
    this.shippingInfoText = shippingInfoText;
    this.shippingPriceItem = shippingPriceItem;
    this.shippingTimeItem = shippingTimeItem;
    this.subscribeBtn = subscribeBtn;
    this.subscribeFromText = subscribeFromText;
    this.subscribeLayout = subscribeLayout;
    this.subscribeToText = subscribeToText;
    this.textview = textview;
    this.transportDistanceText = transportDistanceText;
    this.transportLayout = transportLayout;
  }

  /**
   * Returns the root given to bind, not a copy; this is the view to attach or set as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and passes parent only so the root's layout params
    // are built against it. LayoutInflater returns the parent instead of the new view when it
    // attaches, so attaching by hand afterwards makes sure bind receives the layout root.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, provided its root is a LinearLayout and every listed
   * id is present; findViewById checks the root itself and then its descendants.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Lookups run in a fixed order and the first null ends the block. For example, if both
    // load_layout and textview were absent, the error would name load_layout only, because its
    // check comes earlier.
    missingId: {
      id = R.id.btn_copy_no;
      TextView btnCopyNo = rootView.findViewById(id);
      if (btnCopyNo == null) {
        break missingId;
      }

      id = R.id.car_goods_group;
      GroupLayout carGoodsGroup = rootView.findViewById(id);
      if (carGoodsGroup == null) {
        break missingId;
      }

      id = R.id.car_info_item;
      SelectGroupItemView2 carInfoItem = rootView.findViewById(id);
      if (carInfoItem == null) {
        break missingId;
      }

      id = R.id.goods_info_item;
      SelectGroupItemView2 goodsInfoItem = rootView.findViewById(id);
      if (goodsInfoItem == null) {
        break missingId;
      }

      id = R.id.info_fee_item;
      SelectGroupItemView2 infoFeeItem = rootView.findViewById(id);
      if (infoFeeItem == null) {
        break missingId;
      }

      id = R.id.iv_conscience_platform;
      ImageView ivConsciencePlatform = rootView.findViewById(id);
      if (ivConsciencePlatform == null) {
        break missingId;
      }

      id = R.id.iv_gap;
      View ivGap = rootView.findViewById(id);
      if (ivGap == null) {
        break missingId;
      }

      id = R.id.link_view;
      LinkView linkView = rootView.findViewById(id);
      if (linkView == null) {
        break missingId;
      }

      id = R.id.load_distance_text;
      TextView loadDistanceText = rootView.findViewById(id);
      if (loadDistanceText == null) {
        break missingId;
      }

      id = R.id.load_layout;
      RelativeLayout loadLayout = rootView.findViewById(id);
      if (loadLayout == null) {
        break missingId;
      }

      id = R.id.order_no_text;
      TextView orderNoText = rootView.findViewById(id);
      if (orderNoText == null) {
        break missingId;
      }

      id = R.id.other_require_item;
      SelectGroupItemView2 otherRequireItem = rootView.findViewById(id);
      if (otherRequireItem == null) {
        break missingId;
      }

      id = R.id.pay_tips_text;
      TextView payTipsText = rootView.findViewById(id);
      if (payTipsText == null) {
        break missingId;
      }

      id = R.id.place_list_view;
      RecyclerView placeListView = rootView.findViewById(id);
      if (placeListView == null) {
        break missingId;
      }

      id = R.id.rl_conscience_platform;
      RelativeLayout rlConsciencePlatform = rootView.findViewById(id);
      if (rlConsciencePlatform == null) {
        break missingId;
      }

      id = R.id.shipping_info_text;
      TextView shippingInfoText = rootView.findViewById(id);
      if (shippingInfoText == null) {
        break missingId;
      }

      id = R.id.shipping_price_item;
      SelectGroupItemView2 shippingPriceItem = rootView.findViewById(id);
      if (shippingPriceItem == null) {
        break missingId;
      }

      id = R.id.shipping_time_item;
      SelectGroupItemView2 shippingTimeItem = rootView.findViewById(id);
      if (shippingTimeItem == null) {
        break missingId;
      }

      id = R.id.subscribe_btn;
      TextView subscribeBtn = rootView.findViewById(id);
      if (subscribeBtn == null) {
        break missingId;
      }

      id = R.id.subscribe_from_text;
      TextView subscribeFromText = rootView.findViewById(id);
      if (subscribeFromText == null) {
        break missingId;
      }

      id = R.id.subscribe_layout;
      GroupLayout subscribeLayout = rootView.findViewById(id);
      if (subscribeLayout == null) {
        break missingId;
      }

      id = R.id.subscribe_to_text;
      TextView subscribeToText = rootView.findViewById(id);
      if (subscribeToText == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.transport_distance_text;
      TextView transportDistanceText = rootView.findViewById(id);
      if (transportDistanceText == null) {
        break missingId;
      }

      id = R.id.transport_layout;
      RelativeLayout transportLayout = rootView.findViewById(id);
      if (transportLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast still throws ClassCastException if the
      // root is some other view class, so the root type is a second precondition of bind.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, btnCopyNo, carGoodsGroup,
          carInfoItem, goodsInfoItem, infoFeeItem, ivConsciencePlatform, ivGap, linkView,
          loadDistanceText, loadLayout, orderNoText, otherRequireItem, payTipsText, placeListView,
          rlConsciencePlatform, shippingInfoText, shippingPriceItem, shippingTimeItem, subscribeBtn,
          subscribeFromText, subscribeLayout, subscribeToText, textview, transportDistanceText,
          transportLayout);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into a full "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
