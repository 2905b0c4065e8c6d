/*
 * Binds the item_area_select2 layout, whose root is itself a single TextView. bind does no child
 * lookup: it casts the root and stores it as both the root and areaNameText, so the two refer to
 * the same view.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class ItemAreaSelect2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView areaNameText;

  private ItemAreaSelect2Binding(@NonNull TextView rootView, @NonNull TextView areaNameText) {
    this.rootView = rootView;
    this.areaNameText = areaNameText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_area_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaSelect2Binding bind(@NonNull View rootView) {
    // An explicit null check is needed because no findViewById call would otherwise fail first.
    // The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView areaNameText = (TextView) rootView;

    return new ItemAreaSelect2Binding((TextView) rootView, areaNameText);
  }
}
