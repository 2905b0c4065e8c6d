/*
 * Binds the activity_user_info layout, a LinearLayout root with image, ItemView2 and text views
 * beneath it, to typed fields. inflate builds the tree and delegates to bind, which finds each
 * required id in turn and throws on the first absent one, naming it. On success, the private
 * constructor stores the found views as final fields.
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
import com.cyderia.ydt.library.ui.widget.ItemView2;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  /**
   * Typed as RoundedImageView, so bind throws ClassCastException if avatar_view is declared as a
   * plain ImageView.
   */
  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final ItemView2 logoutItemView;

  @NonNull
  public final ItemView2 nameItemView;

  @NonNull
  public final ItemView2 phoneItemView;

  @NonNull
  public final TextView saveBtn;

  /**
   * Private, so instances come only from bind, which supplies the six child views already checked
   * for null.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowView,
      @NonNull RoundedImageView avatarView, @NonNull ItemView2 logoutItemView,
      @NonNull ItemView2 nameItemView, @NonNull ItemView2 phoneItemView,
      @NonNull TextView saveBtn) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.avatarView = avatarView;
    this.logoutItemView = logoutItemView;
    this.nameItemView = nameItemView;
    this.phoneItemView = phoneItemView;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root on its own here; it is added to parent below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.arrow_view;
      ImageView arrowView = rootView.findViewById(id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      RoundedImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      // The three ItemView2 lookups run in alphabetical order after the image views; if
      // logout_item_view and phone_item_view are both missing, only logout_item_view appears in
      // the error.
      id = R.id.logout_item_view;
      ItemView2 logoutItemView = rootView.findViewById(id);
      if (logoutItemView == null) {
        break missingId;
      }

      id = R.id.name_item_view;
      ItemView2 nameItemView = rootView.findViewById(id);
      if (nameItemView == null) {
        break missingId;
      }

      id = R.id.phone_item_view;
      ItemView2 phoneItemView = rootView.findViewById(id);
      if (phoneItemView == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      return new ActivityUserInfoBinding((LinearLayout) rootView, arrowView, avatarView,
          logoutItemView, nameItemView, phoneItemView, saveBtn);
    }
    // getResourceName turns the failing id into a name of the form package:id/entry, for example
    // one ending in id/save_btn when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
