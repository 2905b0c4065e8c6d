/*
 * Binds a grid item with a RelativeLayout root, an inner LinearLayout group, an icon ImageView and
 * label and value TextViews. Every inflate path ends in bind, which looks up the four children in
 * a fixed order. The first child not found stops the lookup, and the exception names its id; the
 * binding itself keeps no state beyond these references.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class WidgetGridItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested LinearLayout inside the RelativeLayout root, not the root itself.
   */
  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  private WidgetGridItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout groupLayout, @NonNull ImageView iconView,
      @NonNull TextView labelText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.iconView = iconView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGridItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGridItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.widget_grid_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGridItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is group_layout, icon_view, label_text, value_text; with several absent, only
      // the earliest is named.
      id = R.id.group_layout;
      LinearLayout groupLayout = rootView.findViewById(id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.icon_view;
      // A view with this id that is not an ImageView throws ClassCastException on assignment
      // rather than being reported as missing.
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      // Example: with the first three found and value_text absent, id still holds R.id.value_text
      // after the break, so the message names value_text.
      id = R.id.value_text;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new WidgetGridItemViewBinding((RelativeLayout) rootView, groupLayout, iconView,
          labelText, valueText);
    }
    // Resolves the numeric id left in id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
