/*
 * Inflates the activity_normal_web layout, whose root is a FrameLayout, and binds that root and
 * its WebView. The root is stored twice, as rootView and as frameLayout, both pointing to the same
 * object. bind requires the webview ID to be present and throws a NullPointerException naming it
 * otherwise.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class ActivityNormalWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final WebView webview;

  private ActivityNormalWebBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull WebView webview) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNormalWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNormalWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the FrameLayout root. A non-null parent only supplies layout
    // params, and attachment is done by hand.
    View root = inflater.inflate(R.layout.activity_normal_web, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The FrameLayout cast happens before any lookup, so a root of another type throws
   * ClassCastException before the webview is searched for.
   */
  @NonNull
  public static ActivityNormalWebBinding bind(@NonNull View rootView) {
    // The root view itself is the frameLayout view.
    FrameLayout frameLayout = (FrameLayout) rootView;

    // Outside the block so that the failure path can read the ID that was not found.
    int id;
    missingId: {
      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // rootView and frameLayout are passed as the same object, so getRoot() and frameLayout
      // always refer to one view.
      return new ActivityNormalWebBinding((FrameLayout) rootView, frameLayout, webview);
    }
    // The only ID that can fail is webview, reported by its package:id/webview name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
