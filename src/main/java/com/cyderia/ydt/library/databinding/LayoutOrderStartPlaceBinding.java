/*
 * Binds the layout_order_start_place tree: a LinearLayout root with a RelativeLayout, an
 * ImageView, a nested LinearLayout, a MultiAreaLayout and two TextViews, each in a final field.
 * inflate builds the tree and passes its root to bind, which looks the six children up in a fixed
 * order and throws on the first one not found.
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
import com.cyderia.ydt.library.ui.widget.MultiAreaLayout;

public final class LayoutOrderStartPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout areaLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llOpenLocation;

  @NonNull
  public final MultiAreaLayout multiAreaLayout;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView tvCurLocation;

  private LayoutOrderStartPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout areaLayout, @NonNull ImageView imageView,
      @NonNull LinearLayout llOpenLocation, @NonNull MultiAreaLayout multiAreaLayout,
      @NonNull TextView submitBtn, @NonNull TextView tvCurLocation) {
    this.rootView = rootView;
    this.areaLayout = areaLayout;
    this.imageView = imageView;
    this.llOpenLocation = llOpenLocation;
    this.multiAreaLayout = multiAreaLayout;
    this.submitBtn = submitBtn;
    this.tvCurLocation = tvCurLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderStartPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static LayoutOrderStartPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the inflater returns the layout's root rather than parent,
    // while still building LayoutParams from parent when one is given.
    View root = inflater.inflate(R.layout.layout_order_start_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderStartPlaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if area_layout and imageView resolve but ll_open_location is null, id is
    // R.id.ll_open_location at the break, and multi_area_layout, submit_btn and tv_cur_location
    // are never searched.
    missingId: {
      id = R.id.area_layout;
      RelativeLayout areaLayout = rootView.findViewById(id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_open_location;
      LinearLayout llOpenLocation = rootView.findViewById(id);
      if (llOpenLocation == null) {
        break missingId;
      }

      id = R.id.multi_area_layout;
      MultiAreaLayout multiAreaLayout = rootView.findViewById(id);
      if (multiAreaLayout == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tv_cur_location;
      TextView tvCurLocation = rootView.findViewById(id);
      if (tvCurLocation == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a wrong root type surfaces only
      // for an otherwise complete tree.
      return new LayoutOrderStartPlaceBinding((LinearLayout) rootView, areaLayout, imageView,
          llOpenLocation, multiAreaLayout, submitBtn, tvCurLocation);
    }
    // id still holds the failed lookup's id; getResourceName turns it into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
