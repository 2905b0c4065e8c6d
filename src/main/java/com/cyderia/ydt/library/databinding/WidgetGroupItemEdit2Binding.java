/*
 * Binds the widget_group_item_edit2 layout to typed fields for its arrow image, label, secondary
 * text and editable value. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each child by id and either builds the binding or throws, naming the absent id.
 * The constructor is private, so every instance comes through bind with all four views found.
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

public final class WidgetGroupItemEdit2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final EditText valueText;

  private WidgetGroupItemEdit2Binding(@NonNull LinearLayout rootView, @NonNull ImageView arrowView,
      @NonNull TextView labelText, @NonNull TextView secondaryText, @NonNull EditText valueText) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.labelText = labelText;
    this.secondaryText = secondaryText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGroupItemEdit2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGroupItemEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it, and the view is then added by hand. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_group_item_edit2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGroupItemEdit2Binding bind(@NonNull View rootView) {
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

      id = R.id.secondary_text;
      TextView secondaryText = rootView.findViewById(id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.value_text;
      // value_text must be an EditText here. A view of another class with this id fails the
      // implicit cast with ClassCastException rather than reaching the missing-view message.
      EditText valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      return new WidgetGroupItemEdit2Binding((LinearLayout) rootView, arrowView, labelText,
          secondaryText, valueText);
    }
    // getResourceName gives the id's package:id/name form, so the message names the layout entry
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
