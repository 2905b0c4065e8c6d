/*
 * Wraps the item_goods2 layout, whose root is a lone CheckedTextView. The class matches
 * ItemGoodsBinding in shape and differs only in the layout resource it inflates, so getRoot is the
 * only view it exposes.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class ItemGoods2Binding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  private ItemGoods2Binding(@NonNull CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoods2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; it is attached to only when attachToParent is true, and it
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_goods2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoods2Binding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast unchanged and be stored, so it is rejected here
    // with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a CheckedTextView.
    return new ItemGoods2Binding((CheckedTextView) rootView);
  }
}
