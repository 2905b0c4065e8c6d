/*
 * Holds typed references to the seven views of the item_contact_driver layout under a LinearLayout
 * root. Six are TextViews for the contact time, name, follow, phone and the two verification
 * labels; the avatar is a RoundedImageView from the roundedimageview library. inflate turns the
 * layout into a view tree and hands it to bind. bind looks up each view in a fixed order and
 * either returns a fully populated holder or throws, naming the first view it could not find. The
 * constructor is private and bind is its only caller, so no field of an instance is ever null.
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

public final class ItemContactDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactTimeText;

  @NonNull
  public final RoundedImageView driverAvatarView;

  @NonNull
  public final TextView driverNameText;

  @NonNull
  public final TextView followView;

  @NonNull
  public final TextView hasVerifiedText;

  @NonNull
  public final TextView noneVerifiedText;

  @NonNull
  public final TextView phoneView;

  private ItemContactDriverBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactTimeText, @NonNull RoundedImageView driverAvatarView,
      @NonNull TextView driverNameText, @NonNull TextView followView,
      @NonNull TextView hasVerifiedText, @NonNull TextView noneVerifiedText,
      @NonNull TextView phoneView) {
    this.rootView = rootView;
    this.contactTimeText = contactTimeText;
    this.driverAvatarView = driverAvatarView;
    this.driverNameText = driverNameText;
    this.followView = followView;
    this.hasVerifiedText = hasVerifiedText;
    this.noneVerifiedText = noneVerifiedText;
    this.phoneView = phoneView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container is available to generate layout params for the root from its
    // XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to it below only when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_contact_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactDriverBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID for the error message.
    int id;
    missingId: {
      // If several views are missing, only the first in this order is reported, because the block
      // exits at the first null.
      id = R.id.contact_time_text;
      TextView contactTimeText = rootView.findViewById(id);
      if (contactTimeText == null) {
        break missingId;
      }

      id = R.id.driver_avatar_view;
      // findViewById is generic, so the result is cast to RoundedImageView on assignment. A view
      // with this ID of another type would throw ClassCastException.
      RoundedImageView driverAvatarView = rootView.findViewById(id);
      if (driverAvatarView == null) {
        break missingId;
      }

      id = R.id.driver_name_text;
      TextView driverNameText = rootView.findViewById(id);
      if (driverNameText == null) {
        break missingId;
      }

      id = R.id.follow_view;
      TextView followView = rootView.findViewById(id);
      if (followView == null) {
        break missingId;
      }

      id = R.id.has_verified_text;
      TextView hasVerifiedText = rootView.findViewById(id);
      if (hasVerifiedText == null) {
        break missingId;
      }

      id = R.id.none_verified_text;
      TextView noneVerifiedText = rootView.findViewById(id);
      if (noneVerifiedText == null) {
        break missingId;
      }

      id = R.id.phone_view;
      TextView phoneView = rootView.findViewById(id);
      if (phoneView == null) {
        break missingId;
      }

      // The layout root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemContactDriverBinding((LinearLayout) rootView, contactTimeText,
          driverAvatarView, driverNameText, followView, hasVerifiedText, noneVerifiedText,
          phoneView);
    }
    // Example: if only phone_view is absent, id still holds R.id.phone_view from its last
    // assignment. The message then ends with that view's full name in package:id/phone_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
