/*
 * Binds the item_filter layout, a LinearLayout root with a name TextView and a remove ImageView.
 * inflate builds the view tree and passes it to bind. bind resolves name_text and then
 * remove_view, and returns a holder only when both are present. A missing view ends in a
 * NullPointerException that names it, so every constructed instance has both child fields set.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView removeView;

  private ItemFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
      @NonNull ImageView removeView) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.removeView = removeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the view is added to it below only when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID for the error message.
    int id;
    missingId: {
      // Checked first: if both views are missing, name_text is the one named in the error.
      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.remove_view;
      ImageView removeView = rootView.findViewById(id);
      if (removeView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemFilterBinding((LinearLayout) rootView, nameText, removeView);
    }
    // id still holds the ID whose lookup returned null, because each assignment comes just before
    // its own check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
