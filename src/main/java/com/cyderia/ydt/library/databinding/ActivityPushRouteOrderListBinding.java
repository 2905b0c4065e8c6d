/*
 * Inflates or wraps a LinearLayout-rooted layout and finds its one required child, an
 * OrderFilterLayout, so callers can use it without repeated lookups. The inflate overloads feed
 * bind, which returns the instance or throws a NullPointerException naming the missing id.
 * ActivityRouteOrderListBinding follows the same pattern over a different layout that uses the
 * same child id.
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
import com.cyderia.ydt.library.ui.widget.OrderFilterLayout;

public final class ActivityPushRouteOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OrderFilterLayout orderFilterLayout;

  private ActivityPushRouteOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull OrderFilterLayout orderFilterLayout) {
    this.rootView = rootView;
    this.orderFilterLayout = orderFilterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushRouteOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true. The root is added by hand so that
   * bind receives the inflated root and not the parent.
   */
  @NonNull
  public static ActivityPushRouteOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_push_route_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushRouteOrderListBinding bind(@NonNull View rootView) {
    // A single lookup: the labeled block only sends a null result to the throw.
    int id;
    missingId: {
      id = R.id.order_filter_layout;
      OrderFilterLayout orderFilterLayout = rootView.findViewById(id);
      if (orderFilterLayout == null) {
        break missingId;
      }

      // The child was found, but the cast still throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityPushRouteOrderListBinding((LinearLayout) rootView, orderFilterLayout);
    }
    // id is R.id.order_filter_layout, the only id checked, and is expanded into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
