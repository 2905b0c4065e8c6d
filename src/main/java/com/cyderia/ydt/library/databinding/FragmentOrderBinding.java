/*
 * Binds the fragment_order layout, a CoordinatorLayout root with a banner FrameLayout, two close
 * ImageViews, a tips LinearLayout, an OrderFilterLayout and an XBanner. inflate creates the
 * hierarchy and passes it to bind. bind resolves the six children in a fixed order and either
 * returns a fully populated instance or throws, so callers never see a half-bound object. The
 * fields are final and set once in the private constructor.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.ui.widget.OrderFilterLayout;
import com.stx.xhb.xbanner.XBanner;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final OrderFilterLayout orderFilterLayout;

  @NonNull
  public final ImageView tipsCloseView;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final XBanner xbanner;

  private FragmentOrderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bannerLayout, @NonNull ImageView closeView,
      @NonNull OrderFilterLayout orderFilterLayout, @NonNull ImageView tipsCloseView,
      @NonNull LinearLayout tipsLayout, @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.closeView = closeView;
    this.orderFilterLayout = orderFilterLayout;
    this.tipsCloseView = tipsCloseView;
    this.tipsLayout = tipsLayout;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the parent produce the root's layout params.
    // Attachment is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before testing the result, so breaking out carries the failing ID
    // to the error below. The lookups run in the order banner_layout, close_view,
    // order_filter_layout, tips_close_view, tips_layout, xbanner, and only the first missing one
    // is reported.
    missingId: {
      id = R.id.banner_layout;
      FrameLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.close_view;
      ImageView closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.order_filter_layout;
      OrderFilterLayout orderFilterLayout = rootView.findViewById(id);
      if (orderFilterLayout == null) {
        break missingId;
      }

      id = R.id.tips_close_view;
      ImageView tipsCloseView = rootView.findViewById(id);
      if (tipsCloseView == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      LinearLayout tipsLayout = rootView.findViewById(id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.xbanner;
      XBanner xbanner = rootView.findViewById(id);
      if (xbanner == null) {
        break missingId;
      }

      // The cast assumes the root is a CoordinatorLayout and throws ClassCastException otherwise,
      // which happens only after all six children have been found.
      return new FragmentOrderBinding((CoordinatorLayout) rootView, bannerLayout, closeView,
          orderFilterLayout, tipsCloseView, tipsLayout, xbanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
