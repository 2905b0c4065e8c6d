/*
 * Inflates or wraps a LinearLayout-rooted layout and looks up six required children: four
 * TextViews and two LinearLayouts. Each inflate overload hands its new root to bind, which
 * resolves the children in a fixed order. bind then returns a fully populated instance through the
 * private constructor, or throws a NullPointerException naming the first id that was not found.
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

public final class ActivityPermissionSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backgroundEnableBtn;

  @NonNull
  public final TextView batteryOptimizeBtn;

  @NonNull
  public final LinearLayout batteryOptimizeLayout;

  @NonNull
  public final TextView notifyEnableBtn;

  @NonNull
  public final LinearLayout notifyEnableLayout;

  @NonNull
  public final TextView volumeSettingBtn;

  /**
   * bind passes the views in exactly this order. Five parameters are TextView, so swapping two of
   * them would compile but would bind the wrong widget to a field.
   */
  private ActivityPermissionSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backgroundEnableBtn, @NonNull TextView batteryOptimizeBtn,
      @NonNull LinearLayout batteryOptimizeLayout, @NonNull TextView notifyEnableBtn,
      @NonNull LinearLayout notifyEnableLayout, @NonNull TextView volumeSettingBtn) {
    this.rootView = rootView;
    this.backgroundEnableBtn = backgroundEnableBtn;
    this.batteryOptimizeBtn = batteryOptimizeBtn;
    this.batteryOptimizeLayout = batteryOptimizeLayout;
    this.notifyEnableBtn = notifyEnableBtn;
    this.notifyEnableLayout = notifyEnableLayout;
    this.volumeSettingBtn = volumeSettingBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent, since addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the layout root instead of the parent, and
    // bind can search from that root.
    View root = inflater.inflate(R.layout.activity_permission_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionSettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // background_enable_btn is checked first and volume_setting_btn last. If both
    // notify_enable_btn and volume_setting_btn were absent, only notify_enable_btn would appear in
    // the error.
    missingId: {
      id = R.id.background_enable_btn;
      TextView backgroundEnableBtn = rootView.findViewById(id);
      if (backgroundEnableBtn == null) {
        break missingId;
      }

      id = R.id.battery_optimize_btn;
      TextView batteryOptimizeBtn = rootView.findViewById(id);
      if (batteryOptimizeBtn == null) {
        break missingId;
      }

      id = R.id.battery_optimize_layout;
      LinearLayout batteryOptimizeLayout = rootView.findViewById(id);
      if (batteryOptimizeLayout == null) {
        break missingId;
      }

      id = R.id.notify_enable_btn;
      TextView notifyEnableBtn = rootView.findViewById(id);
      if (notifyEnableBtn == null) {
        break missingId;
      }

      id = R.id.notify_enable_layout;
      LinearLayout notifyEnableLayout = rootView.findViewById(id);
      if (notifyEnableLayout == null) {
        break missingId;
      }

      id = R.id.volume_setting_btn;
      TextView volumeSettingBtn = rootView.findViewById(id);
      if (volumeSettingBtn == null) {
        break missingId;
      }

      // All children were found by this point, but the cast still fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityPermissionSettingBinding((LinearLayout) rootView, backgroundEnableBtn,
          batteryOptimizeBtn, batteryOptimizeLayout, notifyEnableBtn, notifyEnableLayout,
          volumeSettingBtn);
    }
    // Only reached via break; id holds the failed lookup and is expanded into a full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
