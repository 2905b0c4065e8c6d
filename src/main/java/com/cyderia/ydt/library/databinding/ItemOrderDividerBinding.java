/*
 * Binds the item_order_divider layout, whose LinearLayout root must contain one LinearLayout with
 * id no_more_layout. inflate produces the tree, and bind checks for that single child before
 * building the holder.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class ItemOrderDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById checks the view itself as well as its descendants, so if the root carried this
   * id, this field and rootView would hold the same object.
   */
  @NonNull
  public final LinearLayout noMoreLayout;

  private ItemOrderDividerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noMoreLayout) {
    this.rootView = rootView;
    this.noMoreLayout = noMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.item_order_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDividerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With only one required view, any failure reports no_more_layout.
      id = R.id.no_more_layout;
      LinearLayout noMoreLayout = rootView.findViewById(id);
      if (noMoreLayout == null) {
        break missingId;
      }

      return new ItemOrderDividerBinding((LinearLayout) rootView, noMoreLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
