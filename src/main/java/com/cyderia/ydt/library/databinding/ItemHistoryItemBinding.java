/*
 * Wraps the item_history_item layout, whose root is a single TextView. bind only checks and casts
 * that root, and getRoot returns it; there are no child fields to look up.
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

public final class ItemHistoryItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemHistoryItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it. Attaching is left to the line below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryItemBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and be kept, since casting null never
    // throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    return new ItemHistoryItemBinding((TextView) rootView);
  }
}
