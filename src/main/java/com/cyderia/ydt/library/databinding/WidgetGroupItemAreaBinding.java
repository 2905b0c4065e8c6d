/*
 * Binds a group area item: a LinearLayout root with a button ImageView, a detail TextView, an icon
 * ImageView and a name TextView. Both inflate overloads end in bind, which finds the four children
 * once in a fixed order and throws with the first missing id. Two ImageViews and two TextViews
 * share types, so each is told apart only by its id.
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

public final class WidgetGroupItemAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain ImageView; the code here attaches no click handling.
   */
  @NonNull
  public final ImageView areaBtnView;

  @NonNull
  public final TextView areaDetailText;

  @NonNull
  public final ImageView areaIconView;

  @NonNull
  public final TextView areaNameText;

  private WidgetGroupItemAreaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView areaBtnView, @NonNull TextView areaDetailText,
      @NonNull ImageView areaIconView, @NonNull TextView areaNameText) {
    this.rootView = rootView;
    this.areaBtnView = areaBtnView;
    this.areaDetailText = areaDetailText;
    this.areaIconView = areaIconView;
    this.areaNameText = areaNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGroupItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGroupItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only gives layout params during inflation; attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_group_item_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGroupItemAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order here decides reporting: if every child is absent, the message names
      // area_btn_view.
      id = R.id.area_btn_view;
      ImageView areaBtnView = rootView.findViewById(id);
      if (areaBtnView == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that the break carries the id that failed.
      id = R.id.area_detail_text;
      TextView areaDetailText = rootView.findViewById(id);
      if (areaDetailText == null) {
        break missingId;
      }

      // Cast on assignment to ImageView; a view of another type under this id throws
      // ClassCastException.
      id = R.id.area_icon_view;
      ImageView areaIconView = rootView.findViewById(id);
      if (areaIconView == null) {
        break missingId;
      }

      // Example: with the first three found and area_name_text absent, id holds
      // R.id.area_name_text when the block is left, and that name goes into the message.
      id = R.id.area_name_text;
      TextView areaNameText = rootView.findViewById(id);
      if (areaNameText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new WidgetGroupItemAreaBinding((LinearLayout) rootView, areaBtnView, areaDetailText,
          areaIconView, areaNameText);
    }
    // getResourceName turns the failed id into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
