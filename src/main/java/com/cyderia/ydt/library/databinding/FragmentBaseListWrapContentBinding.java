/*
 * Binds a FrameLayout root with a FrameLayout emptyLayout and a RecyclerView inside it. inflate
 * builds the views from their layout resource and forwards the root to bind. bind finds both
 * children by id before constructing, and otherwise throws a NullPointerException naming the
 * missing id.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class FragmentBaseListWrapContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentBaseListWrapContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout emptyLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseListWrapContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseListWrapContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so it returns the new root. A passed parent then only sets its
    // layout params, and addView does the attaching when requested, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_base_list_wrap_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseListWrapContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // empty_layout is checked before recycler_view, so if both are absent the message names
      // empty_layout.
      id = R.id.empty_layout;
      FrameLayout emptyLayout = (FrameLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so a root of another type fails here with
      // ClassCastException after both children were found.
      return new FragmentBaseListWrapContentBinding((FrameLayout) rootView, emptyLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
