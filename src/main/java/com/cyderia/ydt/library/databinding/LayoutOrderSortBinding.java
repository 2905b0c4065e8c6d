/*
 * Wraps the layout_order_sort tree, whose root is itself a PopupListView. Both fields refer to
 * that one view, and bind does no child lookups.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.ui.widget.PopupListView;

public final class LayoutOrderSortBinding implements ViewBinding {
  @NonNull
  private final PopupListView rootView;

  @NonNull
  public final PopupListView popupListView;

  private LayoutOrderSortBinding(@NonNull PopupListView rootView,
      @NonNull PopupListView popupListView) {
    this.rootView = rootView;
    this.popupListView = popupListView;
  }

  @Override
  @NonNull
  public PopupListView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderSortBinding bind(@NonNull View rootView) {
    // A cast of null would succeed and leave both fields null, so this check is what makes a null
    // argument fail here instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; the cast throws ClassCastException if rootView is another kind of
    // view.
    PopupListView popupListView = (PopupListView) rootView;

    return new LayoutOrderSortBinding((PopupListView) rootView, popupListView);
  }
}
