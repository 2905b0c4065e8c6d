/*
 * Binds the views of the activity_shipper_order_detail layout to typed fields so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up every required id beneath that root, stops at the first one absent and
 * reports it. Otherwise it passes all found views to the private constructor, and the resulting
 * object keeps only final references to views that remain part of that tree.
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
import com.cyderia.ydt.library.ui.widget.gouplayout.GroupLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityShipperOrderDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as a LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnGroupMy;

  @NonNull
  public final LinearLayout btnGroupOther;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView colorBtn;

  /**
   * Typed as the library's GroupLayout, so the assignment in bind throws ClassCastException if the
   * layout declares another view class under contact_driver_group.
   */
  @NonNull
  public final GroupLayout contactDriverGroup;

  @NonNull
  public final TextView hasVerifiedText;

  @NonNull
  public final TextView phoneBtn;

  @NonNull
  public final TextView shareRewardView;

  @NonNull
  public final TextView shipperAchieveText;

  /**
   * Typed as RoundedImageView rather than a plain ImageView, so the layout must declare that
   * class, or a subclass of it, for shipper_avatar_view.
   */
  @NonNull
  public final RoundedImageView shipperAvatarView;

  @NonNull
  public final LinearLayout shipperGroup;

  @NonNull
  public final TextView shipperNameText;

  @NonNull
  public final ImageView shipperPhoneView;

  /**
   * Private, so bind is the only way to build an instance; it receives views already checked for
   * null and only stores the references.
   */
  private ActivityShipperOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnGroupMy, @NonNull LinearLayout btnGroupOther,
      @NonNull TextView btnMore, @NonNull TextView btnShare, @NonNull TextView cancelBtn,
      @NonNull TextView colorBtn, @NonNull GroupLayout contactDriverGroup,
      @NonNull TextView hasVerifiedText, @NonNull TextView phoneBtn, @NonNull TextView shareRewardView,
      @NonNull TextView shipperAchieveText, @NonNull RoundedImageView shipperAvatarView,
      @NonNull LinearLayout shipperGroup, @NonNull TextView shipperNameText,
      @NonNull ImageView shipperPhoneView) {
    this.rootView = rootView;
    this.btnGroupMy = btnGroupMy;
    this.btnGroupOther = btnGroupOther;
    this.btnMore = btnMore;
    this.btnShare = btnShare;
    this.cancelBtn = cancelBtn;
    this.colorBtn = colorBtn;
    this.contactDriverGroup = contactDriverGroup;
    this.hasVerifiedText = hasVerifiedText;
    this.phoneBtn = phoneBtn;
    this.shareRewardView = shareRewardView;
    this.shipperAchieveText = shipperAchieveText;
    this.shipperAvatarView = shipperAvatarView;
    this.shipperGroup = shipperGroup;
    this.shipperNameText = shipperNameText;
    this.shipperPhoneView = shipperPhoneView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container and the result is returned detached.
   */
  @NonNull
  public static ActivityShipperOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root afterwards, so parent only shapes layout
   * parameters during inflation; when attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityShipperOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shipper_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout because the constructor call casts it; findViewById searches
   * rootView and all its descendants, so each id may sit at any depth.
   */
  @NonNull
  public static ActivityShipperOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      // The fixed lookup order decides which id is reported when several are absent: if
      // btn_group_my and btn_more are both missing, only btn_group_my is named.
      id = R.id.btn_group_my;
      LinearLayout btnGroupMy = rootView.findViewById(id);
      if (btnGroupMy == null) {
        break missingId;
      }

      id = R.id.btn_group_other;
      LinearLayout btnGroupOther = rootView.findViewById(id);
      if (btnGroupOther == null) {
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

      id = R.id.cancel_btn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.color_btn;
      TextView colorBtn = rootView.findViewById(id);
      if (colorBtn == null) {
        break missingId;
      }

      id = R.id.contact_driver_group;
      GroupLayout contactDriverGroup = rootView.findViewById(id);
      if (contactDriverGroup == null) {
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

      id = R.id.shipper_phone_view;
      ImageView shipperPhoneView = rootView.findViewById(id);
      if (shipperPhoneView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups found a view; the cast here still throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityShipperOrderDetailBinding((LinearLayout) rootView, btnGroupMy,
          btnGroupOther, btnMore, btnShare, cancelBtn, colorBtn, contactDriverGroup,
          hasVerifiedText, phoneBtn, shareRewardView, shipperAchieveText, shipperAvatarView,
          shipperGroup, shipperNameText, shipperPhoneView);
    }
    // id still holds the failed lookup: if btn_share is absent after the first three succeed, id
    // is R.id.btn_share and getResourceName yields a name of the form package:id/btn_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
