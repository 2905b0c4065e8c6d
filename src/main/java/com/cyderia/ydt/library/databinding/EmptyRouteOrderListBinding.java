/*
 * Wraps a LinearLayout root with no bound children, either freshly inflated from its layout
 * resource or supplied to bind.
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

public final class EmptyRouteOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyRouteOrderListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRouteOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, so the root carries no
    // container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRouteOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_route_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRouteOrderListBinding bind(@NonNull View rootView) {
    // The explicit null check gives a clear NullPointerException. A non-null view that is not a
    // LinearLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyRouteOrderListBinding((LinearLayout) rootView);
  }
}
