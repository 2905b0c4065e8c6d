/*
 * Holds typed references to the seven TextViews of the item_invite_user layout, under a
 * LinearLayout root. They cover login and register times, user type, two phone fields and a pair
 * of verification labels. inflate turns the layout into a view tree and passes it to bind. bind
 * checks each ID in turn and returns a holder only when all seven exist; otherwise it throws a
 * NullPointerException naming the first absent view. phone_text and phone_view are separate IDs,
 * so both must be present in the layout for bind to succeed.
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

public final class ItemInviteUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hasVerifiedText;

  @NonNull
  public final TextView loginTimeText;

  @NonNull
  public final TextView noneVerifiedText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView registerTimeText;

  @NonNull
  public final TextView userTypeText;

  private ItemInviteUserBinding(@NonNull LinearLayout rootView, @NonNull TextView hasVerifiedText,
      @NonNull TextView loginTimeText, @NonNull TextView noneVerifiedText,
      @NonNull TextView phoneText, @NonNull TextView phoneView,
      @NonNull TextView registerTimeText, @NonNull TextView userTypeText) {
    this.rootView = rootView;
    this.hasVerifiedText = hasVerifiedText;
    this.loginTimeText = loginTimeText;
    this.noneVerifiedText = noneVerifiedText;
    this.phoneText = phoneText;
    this.phoneView = phoneView;
    this.registerTimeText = registerTimeText;
    this.userTypeText = userTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container generates layout params for the root from its XML layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; addView below runs just when attachToParent is true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteUserBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID for the error message.
    int id;
    missingId: {
      // If several views are missing, the first one in this order is the only one reported.
      id = R.id.has_verified_text;
      TextView hasVerifiedText = rootView.findViewById(id);
      if (hasVerifiedText == null) {
        break missingId;
      }

      id = R.id.login_time_text;
      TextView loginTimeText = rootView.findViewById(id);
      if (loginTimeText == null) {
        break missingId;
      }

      id = R.id.none_verified_text;
      TextView noneVerifiedText = rootView.findViewById(id);
      if (noneVerifiedText == null) {
        break missingId;
      }

      // Distinct from phone_view looked up below; each is resolved and checked independently.
      id = R.id.phone_text;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.phone_view;
      TextView phoneView = rootView.findViewById(id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.register_time_text;
      TextView registerTimeText = rootView.findViewById(id);
      if (registerTimeText == null) {
        break missingId;
      }

      id = R.id.user_type_text;
      TextView userTypeText = rootView.findViewById(id);
      if (userTypeText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemInviteUserBinding((LinearLayout) rootView, hasVerifiedText, loginTimeText,
          noneVerifiedText, phoneText, phoneView, registerTimeText, userTypeText);
    }
    // Example: with only user_type_text absent, id is R.id.user_type_text and the message ends
    // with package:id/user_type_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
