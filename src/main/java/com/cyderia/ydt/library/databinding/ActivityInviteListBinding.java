/*
 * Inflates the activity_invite_list layout and binds its root RelativeLayout, a header
 * LinearLayout and four TextViews. The inflate overloads create the view tree and then call bind.
 * bind resolves each child by ID, in the order the fields are declared, before handing them to the
 * private constructor. A single missing view stops bind with a NullPointerException naming that
 * ID, so a returned object always has every field set.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class ActivityInviteListBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because the layout's root is expected to be one; bind casts to that type,
   * and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView inviteAllCount;

  @NonNull
  public final TextView inviteAllLabel;

  @NonNull
  public final TextView inviteVerifiedCount;

  @NonNull
  public final TextView inviteVerifiedLabel;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private ActivityInviteListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull TextView inviteAllCount,
      @NonNull TextView inviteAllLabel, @NonNull TextView inviteVerifiedCount,
      @NonNull TextView inviteVerifiedLabel) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.inviteAllCount = inviteAllCount;
    this.inviteAllLabel = inviteAllLabel;
    this.inviteVerifiedCount = inviteVerifiedCount;
    this.inviteVerifiedLabel = inviteVerifiedLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params come from a container and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater returns the layout root, not the parent, whatever
    // attachToParent says; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_invite_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with null this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteListBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that after a break it names the lookup that failed.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so the header's children such as
      // the count texts are found directly from the root.
      id = R.id.header_layout;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.invite_all_count;
      TextView inviteAllCount = rootView.findViewById(id);
      if (inviteAllCount == null) {
        break missingId;
      }

      id = R.id.invite_all_label;
      TextView inviteAllLabel = rootView.findViewById(id);
      if (inviteAllLabel == null) {
        break missingId;
      }

      id = R.id.invite_verified_count;
      TextView inviteVerifiedCount = rootView.findViewById(id);
      if (inviteVerifiedCount == null) {
        break missingId;
      }

      id = R.id.invite_verified_label;
      TextView inviteVerifiedLabel = rootView.findViewById(id);
      if (inviteVerifiedLabel == null) {
        break missingId;
      }

      // Reached only with all five views found. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityInviteListBinding((RelativeLayout) rootView, headerLayout, inviteAllCount,
          inviteAllLabel, inviteVerifiedCount, inviteVerifiedLabel);
    }
    // For example, a missing invite_verified_count yields a message ending in
    // :id/invite_verified_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
