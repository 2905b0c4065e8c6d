/*
 * Binds the layout_order_to_place tree: a RelativeLayout root holding a MultiAreaLayout and a
 * TextView. inflate builds the tree and hands its root to bind, which requires both children and
 * throws naming the first one missing.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.ui.widget.MultiAreaLayout;

public final class LayoutOrderToPlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MultiAreaLayout multiAreaLayout;

  @NonNull
  public final TextView primaryButton;

  private LayoutOrderToPlaceBinding(@NonNull RelativeLayout rootView,
      @NonNull MultiAreaLayout multiAreaLayout, @NonNull TextView primaryButton) {
    this.rootView = rootView;
    this.multiAreaLayout = multiAreaLayout;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderToPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflation itself never attaches, so bind
   * always gets the layout's root.
   */
  @NonNull
  public static LayoutOrderToPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_to_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderToPlaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // LayoutOrderStartPlaceBinding also looks up multi_area_layout, but each bind searches only
    // the tree it is given, so the two do not interfere. If the view is missing here, id stays
    // R.id.multi_area_layout and primary_button is never tried.
    missingId: {
      id = R.id.multi_area_layout;
      MultiAreaLayout multiAreaLayout = rootView.findViewById(id);
      if (multiAreaLayout == null) {
        break missingId;
      }

      id = R.id.primary_button;
      TextView primaryButton = rootView.findViewById(id);
      if (primaryButton == null) {
        break missingId;
      }

      return new LayoutOrderToPlaceBinding((RelativeLayout) rootView, multiAreaLayout,
          primaryButton);
    }
    // Only a break reaches this line, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
