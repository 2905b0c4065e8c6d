/*
 * Binds the fragment_external_web layout, whose root is a FrameLayout holding a WebView. inflate
 * builds the hierarchy and passes it to bind, which checks for the WebView and wraps both views.
 * The root is exposed twice, through getRoot and through the frameLayout field.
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

public final class FragmentExternalWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final WebView webview;

  private FragmentExternalWebBinding(@NonNull FrameLayout rootView,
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
  public static FragmentExternalWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExternalWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_external_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExternalWebBinding bind(@NonNull View rootView) {
    // frameLayout is the root itself, not a child lookup, so it and getRoot return the same
    // object. The cast throws ClassCastException if the root is not a FrameLayout.
    FrameLayout frameLayout = (FrameLayout) rootView;

    int id = R.id.webview;
    WebView webview = rootView.findViewById(id);
    if (webview == null) {
      // Converts the numeric ID back to its resource name so the exception says which view the
      // layout lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentExternalWebBinding((FrameLayout) rootView, frameLayout, webview);
  }
}
