/*
 * Binds the dictionary widget: a LinearLayout root with a clear TextView, a WrappingGridView and a
 * label TextView. Every inflate call ends in bind, which finds the three children in a fixed order
 * and throws with the first missing id instead of returning a binding that holds null.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.ui.widget.WrappingGridView;

public final class WidgetDictViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final WrappingGridView gridView;

  @NonNull
  public final TextView labelText;

  private WidgetDictViewBinding(@NonNull LinearLayout rootView, @NonNull TextView clearText,
      @NonNull WrappingGridView gridView, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.gridView = gridView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDictViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDictViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; adding to it happens below, only if
    // asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_dict_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDictViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run clear_text, grid_view, label_text, and the first one absent is the one
      // reported.
      id = R.id.clear_text;
      TextView clearText = rootView.findViewById(id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.grid_view;
      // The assignment casts the found view, so a view with this id that is not a WrappingGridView
      // throws ClassCastException instead of breaking out.
      WrappingGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      // id was reassigned before each lookup; for example, with clear_text and grid_view found but
      // label_text absent, the break leaves R.id.label_text for the message.
      id = R.id.label_text;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new WidgetDictViewBinding((LinearLayout) rootView, clearText, gridView, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
