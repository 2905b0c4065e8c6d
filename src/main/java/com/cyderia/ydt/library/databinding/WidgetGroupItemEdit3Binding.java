/*
 * Binds the widget_group_item_edit3 layout, which this code expects to hold the same four ids as
 * the edit2 binding: arrow image, label, secondary text and an editable value. Callers either
 * inflate through the overloads, which route to bind, or call bind on an existing root. bind
 * resolves the ids in a fixed order and fails on the first one that is absent.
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

public final class WidgetGroupItemEdit3Binding implements ViewBinding {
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

  private WidgetGroupItemEdit3Binding(@NonNull LinearLayout rootView, @NonNull ImageView arrowView,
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
  public static WidgetGroupItemEdit3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to build the root's layout params from, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGroupItemEdit3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterwards. This way bind runs on the new
    // root itself rather than on the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.widget_group_item_edit3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGroupItemEdit3Binding bind(@NonNull View rootView) {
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
      EditText valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // every child was found.
      return new WidgetGroupItemEdit3Binding((LinearLayout) rootView, arrowView, labelText,
          secondaryText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
