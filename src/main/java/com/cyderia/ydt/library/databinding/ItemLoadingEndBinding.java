/*
 * Wraps the item_loading_end layout, whose root is a RelativeLayout. No child views are looked up,
 * so the binding only exposes that root through getRoot, typed as RelativeLayout.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class ItemLoadingEndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemLoadingEndBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added to it below only on request, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_loading_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingEndBinding bind(@NonNull View rootView) {
    // Casting null never throws, so without this check a null root would be stored instead of
    // rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RelativeLayout.
    return new ItemLoadingEndBinding((RelativeLayout) rootView);
  }
}
