/*
 * Binds the widget_group_item_select layout to three fields with the same ids and types as the
 * select2 binding: arrow image, label and value text. Creation always ends in bind, which requires
 * each id somewhere under the given root and a LinearLayout at the root itself.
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

public final class WidgetGroupItemSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  private WidgetGroupItemSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowView, @NonNull TextView labelText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGroupItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are built from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGroupItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_group_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated view itself, not the parent, because attachment is done through
    // addView above.
    return bind(root);
  }

  @NonNull
  public static WidgetGroupItemSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow_view;
      ImageView arrowView = rootView.findViewById(id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new WidgetGroupItemSelectBinding((LinearLayout) rootView, arrowView, labelText,
          valueText);
    }
    // If both label_text and value_text are missing, the message names label_text, because the
    // lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
