/*
 * Binds the widget_group_item_edit layout, the three-view form without a secondary text: arrow
 * image, label and an editable value. inflate creates the root and delegates to bind, and bind can
 * also be used on a root inflated elsewhere. It fills the fields only after all three lookups
 * succeed.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class WidgetGroupItemEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final EditText valueText;

  private WidgetGroupItemEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowView,
      @NonNull TextView labelText, @NonNull EditText valueText) {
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
  public static WidgetGroupItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGroupItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than by the inflater. A true flag therefore
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_group_item_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGroupItemEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow_view;
      // findViewById searches the root and its descendants, so these children may sit at any depth
      // under the root.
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
      EditText valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      return new WidgetGroupItemEditBinding((LinearLayout) rootView, arrowView, labelText,
          valueText);
    }
    // This is reached only by a break, and id still holds the lookup that failed; for example,
    // value_text when the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
