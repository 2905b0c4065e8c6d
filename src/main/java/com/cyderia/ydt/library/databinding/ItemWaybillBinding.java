/*
 * Inflates or wraps the R.layout.item_waybill tree and holds direct references to thirteen of its
 * descendant views, so callers use fields instead of searching by id. Both inflate overloads build
 * the tree and pass its root to bind, which looks up each required id in a fixed order and only
 * then calls the private constructor. bind can also be called on a tree inflated elsewhere. An
 * instance keeps no state beyond these references, all of which point into the tree returned by
 * getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemWaybillBinding implements ViewBinding {
  /**
   * The root of the bound tree; bind casts it to RelativeLayout, so a tree with another root type
   * fails with a ClassCastException before any instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is non-null, because bind reaches the constructor only after all its
   * lookups succeeded.
   */
  @NonNull
  public final LinearLayout btnTruckNavigation;

  @NonNull
  public final TextView carInfoText;

  @NonNull
  public final RoundedImageView driverAvatarView;

  @NonNull
  public final TextView driverWaybillStatus;

  @NonNull
  public final TextView goodsInfoText;

  @NonNull
  public final TextView infoFeeText;

  @NonNull
  public final ImageView phoneView;

  @NonNull
  public final TextView primaryButton;

  @NonNull
  public final TextView shipperNameText;

  @NonNull
  public final TextView startDetailText;

  @NonNull
  public final TextView startPlaceText;

  @NonNull
  public final TextView toDetailText;

  @NonNull
  public final TextView toPlaceText;

  /**
   * Private, so instances come only from bind; it stores the references it is given and does no
   * lookups of its own.
   */
  private ItemWaybillBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnTruckNavigation, @NonNull TextView carInfoText,
      @NonNull RoundedImageView driverAvatarView, @NonNull TextView driverWaybillStatus,
      @NonNull TextView goodsInfoText, @NonNull TextView infoFeeText, @NonNull ImageView phoneView,
      @NonNull TextView primaryButton, @NonNull TextView shipperNameText,
      @NonNull TextView startDetailText, @NonNull TextView startPlaceText,
      @NonNull TextView toDetailText, @NonNull TextView toPlaceText) {
    this.rootView = rootView;
    this.btnTruckNavigation = btnTruckNavigation;
    this.carInfoText = carInfoText;
    this.driverAvatarView = driverAvatarView;
    this.driverWaybillStatus = driverWaybillStatus;
    this.goodsInfoText = goodsInfoText;
    this.infoFeeText = infoFeeText;
    this.phoneView = phoneView;
    this.primaryButton = primaryButton;
    this.shipperNameText = shipperNameText;
    this.startDetailText = startDetailText;
    this.startPlaceText = startPlaceText;
    this.toDetailText = toDetailText;
    this.toPlaceText = toPlaceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing no parent and false, so the root gets no layout params derived from a parent.
   */
  @NonNull
  public static ItemWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; when a parent is given, the inflater uses it
   * only to build the root's layout params.
   */
  @NonNull
  public static ItemWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is the view bind must search and cast.
    View root = inflater.inflate(R.layout.item_waybill, parent, false);
    // The view is attached before bind runs, so if bind throws, the root has already been added to
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaybillBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Checks run from btn_truck_navigation to to_place_text; if both are absent, the message names
    // btn_truck_navigation, because the block exits at the first null.
    missingId: {
      id = R.id.btn_truck_navigation;
      LinearLayout btnTruckNavigation = rootView.findViewById(id);
      if (btnTruckNavigation == null) {
        break missingId;
      }

      id = R.id.car_info_text;
      TextView carInfoText = rootView.findViewById(id);
      if (carInfoText == null) {
        break missingId;
      }

      id = R.id.driver_avatar_view;
      RoundedImageView driverAvatarView = rootView.findViewById(id);
      if (driverAvatarView == null) {
        break missingId;
      }

      id = R.id.driver_waybill_status;
      TextView driverWaybillStatus = rootView.findViewById(id);
      if (driverWaybillStatus == null) {
        break missingId;
      }

      id = R.id.goods_info_text;
      TextView goodsInfoText = rootView.findViewById(id);
      if (goodsInfoText == null) {
        break missingId;
      }

      id = R.id.info_fee_text;
      TextView infoFeeText = rootView.findViewById(id);
      if (infoFeeText == null) {
        break missingId;
      }

      id = R.id.phone_view;
      ImageView phoneView = rootView.findViewById(id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.primary_button;
      TextView primaryButton = rootView.findViewById(id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.shipper_name_text;
      TextView shipperNameText = rootView.findViewById(id);
      if (shipperNameText == null) {
        break missingId;
      }

      id = R.id.start_detail_text;
      TextView startDetailText = rootView.findViewById(id);
      if (startDetailText == null) {
        break missingId;
      }

      id = R.id.start_place_text;
      TextView startPlaceText = rootView.findViewById(id);
      if (startPlaceText == null) {
        break missingId;
      }

      id = R.id.to_detail_text;
      TextView toDetailText = rootView.findViewById(id);
      if (toDetailText == null) {
        break missingId;
      }

      id = R.id.to_place_text;
      TextView toPlaceText = rootView.findViewById(id);
      if (toPlaceText == null) {
        break missingId;
      }

      return new ItemWaybillBinding((RelativeLayout) rootView, btnTruckNavigation, carInfoText,
          driverAvatarView, driverWaybillStatus, goodsInfoText, infoFeeText, phoneView,
          primaryButton, shipperNameText, startDetailText, startPlaceText, toDetailText,
          toPlaceText);
    }
    // id still holds the value assigned just before the failing lookup; getResourceName turns it
    // into the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without phone_view produces a message ending in id/phone_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
