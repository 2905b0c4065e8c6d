/*
 * Binds the item_area_select layout: a LinearLayout root with an area-name TextView and a remove
 * TextView. inflate creates the hierarchy and delegates to bind, which finds both children by ID
 * and returns a binding only when both exist.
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

public final class ItemAreaSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaNameText;

  @NonNull
  public final TextView removeBtn;

  private ItemAreaSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView areaNameText,
      @NonNull TextView removeBtn) {
    this.rootView = rootView;
    this.areaNameText = areaNameText;
    this.removeBtn = removeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, and addView does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_area_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaSelectBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id names the view that was not found; area_name_text is checked before
    // remove_btn.
    missingId: {
      id = R.id.area_name_text;
      TextView areaNameText = rootView.findViewById(id);
      if (areaNameText == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      TextView removeBtn = rootView.findViewById(id);
      if (removeBtn == null) {
        break missingId;
      }

      // Unlike the item_area_select2 binding, the root here is a container, and areaNameText is a
      // separate child view.
      return new ItemAreaSelectBinding((LinearLayout) rootView, areaNameText, removeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
