/*
 * Holds typed references to the eighteen child views of the item_order layout, plus its root, so
 * callers can reach them without repeated lookups. The inflate overloads turn the layout resource
 * into a view tree and pass its root to bind. bind looks up each required child by id in a fixed
 * order and builds the immutable holder through the private constructor. bind also works on a view
 * tree inflated elsewhere, as long as its root is a LinearLayout and all eighteen ids are present;
 * otherwise it throws before any instance exists.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOrderBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the view it is given to
   * LinearLayout to fill this field, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView carInfoText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView goodsInfoText;

  @NonNull
  public final ImageView ivGoodsRecommandTag;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivUnlike;

  @NonNull
  public final LinearLayout llLikeOperation;

  @NonNull
  public final LinearLayout llStartTo;

  @NonNull
  public final LinearLayout llUnlikeOperation;

  @NonNull
  public final ImageView phoneView;

  @NonNull
  public final TextView publishTimeText;

  /**
   * Typed as RoundedImageView rather than ImageView, so a view of another class under
   * shipper_avatar_view makes bind throw ClassCastException at that lookup.
   */
  @NonNull
  public final RoundedImageView shipperAvatarView;

  @NonNull
  public final TextView shipperNameText;

  @NonNull
  public final TextView startToText;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvUnlikeNum;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnShare,
      @NonNull TextView carInfoText, @NonNull TextView distanceText,
      @NonNull TextView goodsInfoText, @NonNull ImageView ivGoodsRecommandTag,
      @NonNull ImageView ivLike, @NonNull ImageView ivUnlike, @NonNull LinearLayout llLikeOperation,
      @NonNull LinearLayout llStartTo, @NonNull LinearLayout llUnlikeOperation,
      @NonNull ImageView phoneView, @NonNull TextView publishTimeText,
      @NonNull RoundedImageView shipperAvatarView, @NonNull TextView shipperNameText,
      @NonNull TextView startToText, @NonNull TextView tvFreight, @NonNull TextView tvLikeNum,
      @NonNull TextView tvUnlikeNum) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.carInfoText = carInfoText;
    this.distanceText = distanceText;
    this.goodsInfoText = goodsInfoText;
    this.ivGoodsRecommandTag = ivGoodsRecommandTag;
    this.ivLike = ivLike;
    this.ivUnlike = ivUnlike;
    this.llLikeOperation = llLikeOperation;
    this.llStartTo = llStartTo;
    this.llUnlikeOperation = llUnlikeOperation;
    this.phoneView = phoneView;
    this.publishTimeText = publishTimeText;
    this.shipperAvatarView = shipperAvatarView;
    this.shipperNameText = shipperNameText;
    this.startToText = startToText;
    this.tvFreight = tvFreight;
    this.tvLikeNum = tvLikeNum;
    this.tvUnlikeNum = tvUnlikeNum;
  }

  /**
   * Returns the same root instance on every call; the child fields are views inside this tree, so
   * adding the root to a container brings them all along.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container; use the three-argument form when the row goes into a known parent.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it directly
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching is requested: parent still supplies layout
    // parameters for the root, and the call returns the inflated root itself instead of parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // Attaching after inflation keeps root as the layout's own top view in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eighteen child ids one at a time and stops at the first absent one, so a layout
   * missing several ids reports only the earliest in this order. For example, if both
   * distance_text and tv_freight were missing, the message names distance_text.
   */
  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, which is what lets the code after the block know
      // which lookup failed.
      id = R.id.btn_share;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.car_info_text;
      TextView carInfoText = rootView.findViewById(id);
      if (carInfoText == null) {
        break missingId;
      }

      id = R.id.distance_text;
      TextView distanceText = rootView.findViewById(id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.goods_info_text;
      TextView goodsInfoText = rootView.findViewById(id);
      if (goodsInfoText == null) {
        break missingId;
      }

      id = R.id.iv_goods_recommand_tag;
      ImageView ivGoodsRecommandTag = rootView.findViewById(id);
      if (ivGoodsRecommandTag == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_unlike;
      ImageView ivUnlike = rootView.findViewById(id);
      if (ivUnlike == null) {
        break missingId;
      }

      id = R.id.ll_like_operation;
      LinearLayout llLikeOperation = rootView.findViewById(id);
      if (llLikeOperation == null) {
        break missingId;
      }

      id = R.id.ll_start_to;
      LinearLayout llStartTo = rootView.findViewById(id);
      if (llStartTo == null) {
        break missingId;
      }

      id = R.id.ll_unlike_operation;
      LinearLayout llUnlikeOperation = rootView.findViewById(id);
      if (llUnlikeOperation == null) {
        break missingId;
      }

      id = R.id.phone_view;
      ImageView phoneView = rootView.findViewById(id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.publish_time_text;
      TextView publishTimeText = rootView.findViewById(id);
      if (publishTimeText == null) {
        break missingId;
      }

      id = R.id.shipper_avatar_view;
      RoundedImageView shipperAvatarView = rootView.findViewById(id);
      if (shipperAvatarView == null) {
        break missingId;
      }

      id = R.id.shipper_name_text;
      TextView shipperNameText = rootView.findViewById(id);
      if (shipperNameText == null) {
        break missingId;
      }

      id = R.id.start_to_text;
      TextView startToText = rootView.findViewById(id);
      if (startToText == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = rootView.findViewById(id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_unlike_num;
      TextView tvUnlikeNum = rootView.findViewById(id);
      if (tvUnlikeNum == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast assumes the layout's root element
      // is a LinearLayout.
      return new ItemOrderBinding((LinearLayout) rootView, btnShare, carInfoText, distanceText,
          goodsInfoText, ivGoodsRecommandTag, ivLike, ivUnlike, llLikeOperation, llStartTo,
          llUnlikeOperation, phoneView, publishTimeText, shipperAvatarView, shipperNameText,
          startToText, tvFreight, tvLikeNum, tvUnlikeNum);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time rather than later, when a field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
