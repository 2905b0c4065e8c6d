/*
 * Binds the action_bar_order layout, which holds a TagTabLayout and a left ImageView, to typed
 * fields. Inflate builds the tree and hands its root to bind. Bind looks up tab_layout and then
 * title_left_view, and the first one that is absent ends the search with a NullPointerException
 * naming it.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.ui.widget.TagTabLayout;

public final class ActionBarOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagTabLayout tabLayout;

  @NonNull
  public final ImageView titleLeftView;

  private ActionBarOrderBinding(@NonNull LinearLayout rootView, @NonNull TagTabLayout tabLayout,
      @NonNull ImageView titleLeftView) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleLeftView = titleLeftView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so parent only supplies layout params; it is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.action_bar_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tab_layout;
      TagTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_left_view;
      ImageView titleLeftView = rootView.findViewById(id);
      if (titleLeftView == null) {
        break missingId;
      }

      // Both children were found, so the cast of the root to LinearLayout is the last assumption;
      // a different root type throws ClassCastException.
      return new ActionBarOrderBinding((LinearLayout) rootView, tabLayout, titleLeftView);
    }
    // Resolves the int id into its resource name so the exception text names the view, e.g.
    // title_left_view when only the tab layout was present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
