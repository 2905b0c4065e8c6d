/*
 * Collects twelve child views of the activity_driver_order_detail layout into typed fields: eight
 * TextViews, two LinearLayout groups, a RoundedImageView avatar and a shipper name text. Either
 * inflate overload builds the tree and calls bind. Bind resolves the ids in declaration order and
 * stops at the first absent one, throwing a NullPointerException that names it. Because the
 * instance is built only after every lookup succeeds, all fields are non-null for its lifetime,
 * and the root is held as a LinearLayout.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityDriverOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView colorBtn;

  @NonNull
  public final TextView hasVerifiedText;

  @NonNull
  public final TextView phoneBtn;

  @NonNull
  public final TextView shareRewardView;

  @NonNull
  public final TextView shipperAchieveText;

  @NonNull
  public final RoundedImageView shipperAvatarView;

  @NonNull
  public final LinearLayout shipperGroup;

  @NonNull
  public final TextView shipperNameText;

  @NonNull
  public final TextView tvSetAttention;

  /**
   * Takes the root followed by the twelve views in the same order bind finds them; it is private
   * so no caller can pass an unchecked null.
   */
  private ActivityDriverOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnGroup, @NonNull TextView btnMore, @NonNull TextView btnShare,
      @NonNull TextView colorBtn, @NonNull TextView hasVerifiedText, @NonNull TextView phoneBtn,
      @NonNull TextView shareRewardView, @NonNull TextView shipperAchieveText,
      @NonNull RoundedImageView shipperAvatarView, @NonNull LinearLayout shipperGroup,
      @NonNull TextView shipperNameText, @NonNull TextView tvSetAttention) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.btnMore = btnMore;
    this.btnShare = btnShare;
    this.colorBtn = colorBtn;
    this.hasVerifiedText = hasVerifiedText;
    this.phoneBtn = phoneBtn;
    this.shareRewardView = shareRewardView;
    this.shipperAchieveText = shipperAchieveText;
    this.shipperAvatarView = shipperAvatarView;
    this.shipperGroup = shipperGroup;
    this.shipperNameText = shipperNameText;
    this.tvSetAttention = tvSetAttention;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller receives a detached root to place wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that inflate returns the new root rather than parent;
    // attaching is done by hand below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_driver_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The twelve lookups run in alphabetical id order, and each one overwrites id before
    // searching, so the failure path always knows which view was absent.
    missingId: {
      id = R.id.btn_group;
      LinearLayout btnGroup = rootView.findViewById(id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.btn_more;
      TextView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.color_btn;
      TextView colorBtn = rootView.findViewById(id);
      if (colorBtn == null) {
        break missingId;
      }

      id = R.id.has_verified_text;
      TextView hasVerifiedText = rootView.findViewById(id);
      if (hasVerifiedText == null) {
        break missingId;
      }

      id = R.id.phone_btn;
      TextView phoneBtn = rootView.findViewById(id);
      if (phoneBtn == null) {
        break missingId;
      }

      id = R.id.share_reward_view;
      TextView shareRewardView = rootView.findViewById(id);
      if (shareRewardView == null) {
        break missingId;
      }

      id = R.id.shipper_achieve_text;
      TextView shipperAchieveText = rootView.findViewById(id);
      if (shipperAchieveText == null) {
        break missingId;
      }

      id = R.id.shipper_avatar_view;
      // Cast to RoundedImageView at assignment; a different view type under shipper_avatar_view
      // throws ClassCastException instead of the missing-view error.
      RoundedImageView shipperAvatarView = rootView.findViewById(id);
      if (shipperAvatarView == null) {
        break missingId;
      }

      id = R.id.shipper_group;
      LinearLayout shipperGroup = rootView.findViewById(id);
      if (shipperGroup == null) {
        break missingId;
      }

      id = R.id.shipper_name_text;
      TextView shipperNameText = rootView.findViewById(id);
      if (shipperNameText == null) {
        break missingId;
      }

      id = R.id.tv_set_attention;
      TextView tvSetAttention = rootView.findViewById(id);
      if (tvSetAttention == null) {
        break missingId;
      }

      // Constructed only once all twelve views are found; casting the root to LinearLayout throws
      // ClassCastException if the layout's root is another type.
      return new ActivityDriverOrderDetailBinding((LinearLayout) rootView, btnGroup, btnMore,
          btnShare, colorBtn, hasVerifiedText, phoneBtn, shareRewardView, shipperAchieveText,
          shipperAvatarView, shipperGroup, shipperNameText, tvSetAttention);
    }
    // If, say, only tv_set_attention is missing, eleven lookups succeed first and id holds
    // tv_set_attention's value here. getResourceName then resolves it to a full name of the form
    // package:id/tv_set_attention for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
