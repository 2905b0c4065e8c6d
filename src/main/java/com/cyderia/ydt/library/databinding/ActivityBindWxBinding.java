/*
 * Provides typed access to the activity_bind_wx layout, whose root is a ScrollView rather than a
 * LinearLayout. Its children include text buttons, an error text, a LinearLayout tip group, a
 * RelativeLayout row, a name TextView and a RoundedImageView avatar. Either inflate overload
 * inflates the layout and routes the root through bind, which resolves seven ids in a fixed order.
 * The instance exists only if all seven are found; otherwise the first absent id is named in a
 * NullPointerException.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityBindWxBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView unbindErrorText;

  @NonNull
  public final LinearLayout unbindTipLayout;

  @NonNull
  public final TextView wxAuthBtn;

  /**
   * RoundedImageView comes from the roundedimageview library, so that library must be on the
   * classpath for this field and the layout to resolve.
   */
  @NonNull
  public final RoundedImageView wxAvatarView;

  @NonNull
  public final RelativeLayout wxLayout;

  @NonNull
  public final TextView wxNameView;

  private ActivityBindWxBinding(@NonNull ScrollView rootView, @NonNull TextView saveBtn,
      @NonNull TextView unbindErrorText, @NonNull LinearLayout unbindTipLayout,
      @NonNull TextView wxAuthBtn, @NonNull RoundedImageView wxAvatarView,
      @NonNull RelativeLayout wxLayout, @NonNull TextView wxNameView) {
    this.rootView = rootView;
    this.saveBtn = saveBtn;
    this.unbindErrorText = unbindErrorText;
    this.unbindTipLayout = unbindTipLayout;
    this.wxAuthBtn = wxAuthBtn;
    this.wxAvatarView = wxAvatarView;
    this.wxLayout = wxLayout;
    this.wxNameView = wxNameView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation: parent supplies layout params only, and the view is added to it when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindWxBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.save_btn;
      TextView saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.unbind_error_text;
      TextView unbindErrorText = rootView.findViewById(id);
      if (unbindErrorText == null) {
        break missingId;
      }

      id = R.id.unbind_tip_layout;
      LinearLayout unbindTipLayout = rootView.findViewById(id);
      if (unbindTipLayout == null) {
        break missingId;
      }

      id = R.id.wx_auth_btn;
      TextView wxAuthBtn = rootView.findViewById(id);
      if (wxAuthBtn == null) {
        break missingId;
      }

      id = R.id.wx_avatar_view;
      // The assignment casts to RoundedImageView, so a plain ImageView under wx_avatar_view would
      // throw ClassCastException instead of reporting a missing view.
      RoundedImageView wxAvatarView = rootView.findViewById(id);
      if (wxAvatarView == null) {
        break missingId;
      }

      id = R.id.wx_layout;
      RelativeLayout wxLayout = rootView.findViewById(id);
      if (wxLayout == null) {
        break missingId;
      }

      id = R.id.wx_name_view;
      TextView wxNameView = rootView.findViewById(id);
      if (wxNameView == null) {
        break missingId;
      }

      // Casting the root to ScrollView is the final requirement; any other root type throws
      // ClassCastException after all lookups succeeded.
      return new ActivityBindWxBinding((ScrollView) rootView, saveBtn, unbindErrorText,
          unbindTipLayout, wxAuthBtn, wxAvatarView, wxLayout, wxNameView);
    }
    // Turns the failed id into its resource name for the message, e.g. wx_layout when the first
    // five views were present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
