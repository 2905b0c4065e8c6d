/*
 * Binds the widget_group_item_select2 layout to an arrow image, a label and a value held as a
 * plain TextView. The inflate overloads produce the root and pass it to bind. bind checks the
 * three ids in order and returns a binding holding the root and each view, or throws
 * NullPointerException naming the first id not found.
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

public final class WidgetGroupItemSelect2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  private WidgetGroupItemSelect2Binding(@NonNull LinearLayout rootView,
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
  public static WidgetGroupItemSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGroupItemSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the parent's layout params on the root while
    // still returning the new view for bind. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_group_item_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGroupItemSelect2Binding bind(@NonNull View rootView) {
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
      // Unlike the edit bindings, this field is typed TextView, so an EditText with this id is
      // also accepted, since EditText extends TextView.
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      return new WidgetGroupItemSelect2Binding((LinearLayout) rootView, arrowView, labelText,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
