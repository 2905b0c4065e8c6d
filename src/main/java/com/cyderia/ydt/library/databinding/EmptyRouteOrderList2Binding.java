/*
 * Wraps the LinearLayout root of a layout with no bound children. inflate builds it from its
 * resource, and bind only checks and casts it.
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

public final class EmptyRouteOrderList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyRouteOrderList2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRouteOrderList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRouteOrderList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root rather than parent. addView
    // then attaches it when asked.
    View root = inflater.inflate(R.layout.empty_route_order_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRouteOrderList2Binding bind(@NonNull View rootView) {
    // Null is rejected up front because nothing else here dereferences rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyRouteOrderList2Binding((LinearLayout) rootView);
  }
}
