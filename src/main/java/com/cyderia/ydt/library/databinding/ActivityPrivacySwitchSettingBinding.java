/*
 * Inflates or wraps a LinearLayout-rooted layout and resolves its single required child, an
 * ImageView, once. Both inflate overloads route through bind, which either builds the instance or
 * throws a NullPointerException naming the id it could not find.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class ActivityPrivacySwitchSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbPush;

  private ActivityPrivacySwitchSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cbPush) {
    this.rootView = rootView;
    this.cbPush = cbPush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySwitchSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflating with attach false keeps the
   * returned view the layout root, and the root is added to parent only afterwards.
   */
  @NonNull
  public static ActivityPrivacySwitchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_switch_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySwitchSettingBinding bind(@NonNull View rootView) {
    // With only one lookup, the labeled block does nothing more than send the null case to the
    // throw below.
    int id;
    missingId: {
      id = R.id.cb_push;
      ImageView cbPush = rootView.findViewById(id);
      if (cbPush == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityPrivacySwitchSettingBinding((LinearLayout) rootView, cbPush);
    }
    // id still holds R.id.cb_push here, the only lookup, and getResourceName renders it as a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
