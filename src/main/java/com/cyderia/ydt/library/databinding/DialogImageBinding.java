/*
 * Binds the dialog_image layout, a LinearLayout root holding a RelativeLayout at close_layout and
 * an ImageView at image_view, to typed final fields. Each inflate overload inflates the layout and
 * passes the root to bind, which resolves both children by id and throws if either lookup returns
 * null.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class DialogImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a RelativeLayout, so the view at close_layout must be one, or bind fails on the cast.
   */
  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final ImageView imageView;

  private DialogImageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout closeLayout, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false on purpose: parent only supplies layout params here, and the
    // attachToParent branch adds the view itself, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // close_layout is checked first; if both ids are missing, the exception names close_layout
      // and image_view is never searched.
      id = R.id.close_layout;
      RelativeLayout closeLayout = (RelativeLayout) rootView.findViewById(id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The result is only built once both lookups succeed, so neither public field is ever null.
      return new DialogImageBinding((LinearLayout) rootView, closeLayout, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
