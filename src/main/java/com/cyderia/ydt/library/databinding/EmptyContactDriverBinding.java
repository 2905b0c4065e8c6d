/*
 * Wraps the LinearLayout root of a layout that has no child views bound, created through inflate
 * or passed straight to bind.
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

public final class EmptyContactDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyContactDriverBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyContactDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyContactDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so bind gets the inflated root, not the parent. An
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_contact_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyContactDriverBinding bind(@NonNull View rootView) {
    // No child lookups dereference rootView, so null is checked here explicitly. A
    // non-LinearLayout root fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyContactDriverBinding((LinearLayout) rootView);
  }
}
