/*
 * Binds item_order_ty, a LinearLayout root holding an ImageView with id imageView and a
 * LinearLayout with id no_more_layout. inflate builds the tree, and bind checks both ids in that
 * order before constructing the holder.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class ItemOrderTyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout noMoreLayout;

  private ItemOrderTyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout noMoreLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.noMoreLayout = noMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_ty, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This id is spelled imageView, unlike image_view in ItemOrderPlaceBinding, so the two are
      // different resource ids.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.no_more_layout;
      LinearLayout noMoreLayout = rootView.findViewById(id);
      if (noMoreLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast needs a LinearLayout at the top of
      // the layout.
      return new ItemOrderTyBinding((LinearLayout) rootView, imageView, noMoreLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
