/*
 * Wraps the R.layout.item_waybill_place tree and exposes six of its descendant views as fields.
 * The inflate overloads build the tree and pass the root to bind. bind resolves each id in order
 * and constructs the instance only when all six are present; otherwise it throws. The instance
 * keeps no state besides these references.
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

public final class ItemWaybillPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the other five view fields are non-null for as long as the instance exists,
   * because bind checks each one first.
   */
  @NonNull
  public final TextView addressView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout lyPlaceGps;

  @NonNull
  public final TextView placeView;

  @NonNull
  public final ImageView toPlaceImg;

  @NonNull
  public final TextView toPlaceTv;

  private ItemWaybillPlaceBinding(@NonNull LinearLayout rootView, @NonNull TextView addressView,
      @NonNull ImageView imageView, @NonNull LinearLayout lyPlaceGps, @NonNull TextView placeView,
      @NonNull ImageView toPlaceImg, @NonNull TextView toPlaceTv) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.imageView = imageView;
    this.lyPlaceGps = lyPlaceGps;
    this.placeView = placeView;
    this.toPlaceImg = toPlaceImg;
    this.toPlaceTv = toPlaceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaybillPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaybillPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, which bind needs to
    // search and cast; a given parent supplies layout params only.
    View root = inflater.inflate(R.layout.item_waybill_place, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaybillPlaceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Each id is assigned before its lookup, so after a break, id names the view that was not
    // found; address_view is checked first and to_place_tv last.
    missingId: {
      id = R.id.address_view;
      TextView addressView = rootView.findViewById(id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ly_place_gps;
      LinearLayout lyPlaceGps = rootView.findViewById(id);
      if (lyPlaceGps == null) {
        break missingId;
      }

      id = R.id.place_view;
      TextView placeView = rootView.findViewById(id);
      if (placeView == null) {
        break missingId;
      }

      id = R.id.to_place_img;
      ImageView toPlaceImg = rootView.findViewById(id);
      if (toPlaceImg == null) {
        break missingId;
      }

      id = R.id.to_place_tv;
      TextView toPlaceTv = rootView.findViewById(id);
      if (toPlaceTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ItemWaybillPlaceBinding((LinearLayout) rootView, addressView, imageView,
          lyPlaceGps, placeView, toPlaceImg, toPlaceTv);
    }
    // Turns the numeric id into its package:type/entry resource name, so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
