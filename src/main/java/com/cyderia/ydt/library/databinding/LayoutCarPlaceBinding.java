/*
 * Binds the R.layout.layout_car_place tree, keeping a RelativeLayout, a CityAreaLayout and a
 * TextView found inside it. The inflate overloads create the tree and pass its root to bind. bind
 * resolves the three ids in order and builds the instance only when all are present. Otherwise it
 * throws, naming the first missing one.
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
import com.cyderia.ydt.library.ui.widget.CityAreaLayout;

public final class LayoutCarPlaceBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout areaLayout;

  @NonNull
  public final CityAreaLayout multiAreaLayout;

  @NonNull
  public final TextView submitBtn;

  private LayoutCarPlaceBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout areaLayout,
      @NonNull CityAreaLayout multiAreaLayout, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.areaLayout = areaLayout;
    this.multiAreaLayout = multiAreaLayout;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the call returns the layout root; a non-null parent
    // supplies only its layout params.
    View root = inflater.inflate(R.layout.layout_car_place, parent, false);
    // A true value requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarPlaceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // The order area_layout, multi_area_layout, submit_btn decides which id is reported when more
    // than one is missing.
    missingId: {
      id = R.id.area_layout;
      RelativeLayout areaLayout = rootView.findViewById(id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.multi_area_layout;
      CityAreaLayout multiAreaLayout = rootView.findViewById(id);
      if (multiAreaLayout == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // Only reached when all three views were found, so the fields are never null.
      return new LayoutCarPlaceBinding((LinearLayout) rootView, areaLayout, multiAreaLayout,
          submitBtn);
    }
    // id holds the id of the failed lookup, and getResourceName renders it as its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
