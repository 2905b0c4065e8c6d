/*
 * Binds the layout_order_detail_external tree: a LinearLayout root with six TextViews held in
 * final fields. inflate builds the tree and passes its root to bind, which looks the TextViews up
 * in a fixed order and throws on the first missing one. fromToLayout is the root itself rather
 * than a looked-up child.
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

public final class LayoutOrderDetailExternalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView fromCityText;

  @NonNull
  public final TextView fromProvinceText;

  /**
   * Refers to the same object as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout fromToLayout;

  @NonNull
  public final TextView toCityText;

  @NonNull
  public final TextView toProvinceText;

  private LayoutOrderDetailExternalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull TextView distanceText,
      @NonNull TextView fromCityText, @NonNull TextView fromProvinceText,
      @NonNull LinearLayout fromToLayout, @NonNull TextView toCityText,
      @NonNull TextView toProvinceText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.distanceText = distanceText;
    this.fromCityText = fromCityText;
    this.fromProvinceText = fromProvinceText;
    this.fromToLayout = fromToLayout;
    this.toCityText = toCityText;
    this.toProvinceText = toProvinceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailExternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's root, which bind needs.
    // Attaching to parent, when asked, happens next and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_order_detail_external, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailExternalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if content_text resolves but distance_text does not, id is R.id.distance_text at
    // the break, and the four ids after it are skipped.
    missingId: {
      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.distance_text;
      TextView distanceText = rootView.findViewById(id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.from_city_text;
      TextView fromCityText = rootView.findViewById(id);
      if (fromCityText == null) {
        break missingId;
      }

      id = R.id.from_province_text;
      TextView fromProvinceText = rootView.findViewById(id);
      if (fromProvinceText == null) {
        break missingId;
      }

      // No lookup and no null check here. The cast fails with ClassCastException before
      // to_city_text is searched if the root is not a LinearLayout.
      LinearLayout fromToLayout = (LinearLayout) rootView;

      id = R.id.to_city_text;
      TextView toCityText = rootView.findViewById(id);
      if (toCityText == null) {
        break missingId;
      }

      id = R.id.to_province_text;
      TextView toProvinceText = rootView.findViewById(id);
      if (toProvinceText == null) {
        break missingId;
      }

      return new LayoutOrderDetailExternalBinding((LinearLayout) rootView, contentText, distanceText, fromCityText, fromProvinceText, fromToLayout, toCityText, toProvinceText);
    }
    // id still holds the last id tried, which is the one that came back null; its resource name
    // goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
