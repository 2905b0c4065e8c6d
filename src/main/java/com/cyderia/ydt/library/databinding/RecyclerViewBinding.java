/*
 * Binds a layout whose root is itself a RecyclerView, so no child needs to be looked up. The
 * exposed field and getRoot return the same object, and bind only checks for null and casts.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class RecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private RecyclerViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With no parent the root gets no parent layout params; attaching, when asked, needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check bind would return a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new RecyclerViewBinding((RecyclerView) rootView, recyclerView);
  }
}
