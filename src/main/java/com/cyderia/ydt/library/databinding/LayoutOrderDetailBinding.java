/*
 * Binds the layout_order_detail tree: a LinearLayout root and eight TextViews, each held in a
 * final field. inflate builds the tree and passes its root to bind, which looks each TextView up
 * by id and throws on the first one absent. fromToLayout is not looked up at all; it is the root
 * itself, so it and getRoot return the same object.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class LayoutOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carInfoItem;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView fromCityText;

  @NonNull
  public final TextView fromProvinceText;

  /**
   * Same object as rootView, so any change made through it, such as visibility or padding, affects
   * the whole layout.
   */
  @NonNull
  public final LinearLayout fromToLayout;

  @NonNull
  public final TextView goodsInfoItem;

  @NonNull
  public final TextView shippingTimeItem;

  @NonNull
  public final TextView toCityText;

  @NonNull
  public final TextView toProvinceText;

  private LayoutOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView carInfoItem,
      @NonNull TextView distanceText, @NonNull TextView fromCityText,
      @NonNull TextView fromProvinceText, @NonNull LinearLayout fromToLayout,
      @NonNull TextView goodsInfoItem, @NonNull TextView shippingTimeItem,
      @NonNull TextView toCityText, @NonNull TextView toProvinceText) {
    this.rootView = rootView;
    this.carInfoItem = carInfoItem;
    this.distanceText = distanceText;
    this.fromCityText = fromCityText;
    this.fromProvinceText = fromProvinceText;
    this.fromToLayout = fromToLayout;
    this.goodsInfoItem = goodsInfoItem;
    this.shippingTimeItem = shippingTimeItem;
    this.toCityText = toCityText;
    this.toProvinceText = toProvinceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no LayoutParams are built for the root and the caller must add it
   * to a container.
   */
  @NonNull
  public static LayoutOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so that inflate gets back the layout's root rather
    // than parent, and bind always receives that root.
    View root = inflater.inflate(R.layout.layout_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if from_city_text is missing, id holds R.id.from_city_text when the break fires,
    // and to_city_text and the other later ids are never looked up.
    missingId: {
      id = R.id.car_info_item;
      TextView carInfoItem = rootView.findViewById(id);
      if (carInfoItem == null) {
        break missingId;
      }

      id = R.id.distance_text;
      TextView distanceText = rootView.findViewById(id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.from_city_text;
      TextView fromCityText = rootView.findViewById(id);
      if (fromCityText == null) {
        break missingId;
      }

      id = R.id.from_province_text;
      TextView fromProvinceText = rootView.findViewById(id);
      if (fromProvinceText == null) {
        break missingId;
      }

      // Taken from the root with no lookup or null check, so it never triggers the break. The cast
      // throws ClassCastException here, before the remaining lookups, if rootView is not a
      // LinearLayout.
      LinearLayout fromToLayout = (LinearLayout) rootView;

      id = R.id.goods_info_item;
      TextView goodsInfoItem = rootView.findViewById(id);
      if (goodsInfoItem == null) {
        break missingId;
      }

      id = R.id.shipping_time_item;
      TextView shippingTimeItem = rootView.findViewById(id);
      if (shippingTimeItem == null) {
        break missingId;
      }

      id = R.id.to_city_text;
      TextView toCityText = rootView.findViewById(id);
      if (toCityText == null) {
        break missingId;
      }

      id = R.id.to_province_text;
      TextView toProvinceText = rootView.findViewById(id);
      if (toProvinceText == null) {
        break missingId;
      }

      return new LayoutOrderDetailBinding((LinearLayout) rootView, carInfoItem, distanceText, fromCityText, fromProvinceText, fromToLayout, goodsInfoItem, shippingTimeItem, toCityText, toProvinceText);
    }
    // Only reached by a break, so id is the one whose lookup just returned null; getResourceName
    // gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
