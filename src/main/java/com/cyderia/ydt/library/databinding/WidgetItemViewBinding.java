/*
 * Binds the widget_item_view layout, whose root is a RelativeLayout, to an arrow image, an icon
 * image, a label and a value text. The inflate overloads create the view and delegate to bind.
 * bind looks up the four ids in order and either returns a binding whose getRoot is typed as
 * RelativeLayout or throws, naming the first id it could not find.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class WidgetItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  private WidgetItemViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowView,
      @NonNull ImageView iconView, @NonNull TextView labelText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.iconView = iconView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand, so the parent shapes the layout params
    // while bind still gets the new root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.widget_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow_view;
      ImageView arrowView = rootView.findViewById(id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      // arrow_view and icon_view are separate required lookups, so a layout holding only one of
      // the two images fails either above or here.
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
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

      // The root must be a RelativeLayout, unlike the LinearLayout roots of the group-item
      // bindings, or this cast throws ClassCastException.
      return new WidgetItemViewBinding((RelativeLayout) rootView, arrowView, iconView, labelText,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
