/*
 * Binds item_popup_menu, whose root is a RelativeLayout rather than a LinearLayout, so getRoot is
 * typed RelativeLayout. bind resolves choosed_view, then text1, and throws for the first one
 * absent.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class ItemPopupMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView choosedView;

  @NonNull
  public final TextView text1;

  private ItemPopupMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView choosedView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.choosedView = choosedView;
    this.text1 = text1;
  }

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, which Java allows because
   * override return types may be covariant.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.choosed_view;
      ImageView choosedView = rootView.findViewById(id);
      if (choosedView == null) {
        break missingId;
      }

      // R.id.text1 comes from the library's R class, not android.R.id.text1, so a view declared
      // with @android:id/text1 would not match this lookup.
      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // Casts to RelativeLayout, so changing the layout's root element type breaks bind at runtime
      // with ClassCastException.
      return new ItemPopupMenuBinding((RelativeLayout) rootView, choosedView, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
