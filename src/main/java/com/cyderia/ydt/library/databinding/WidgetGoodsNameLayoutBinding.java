/*
 * Binds the goods name widget: a LinearLayout root with a clear TextView, a WrappingGridView, a
 * label TextView and an EditText for the name. Both inflate overloads end in bind, which finds the
 * four children once in a fixed order. The first child not found ends the lookup, and the
 * exception names that id; otherwise the binding holds all four references.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.ui.widget.WrappingGridView;

public final class WidgetGoodsNameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final WrappingGridView gridView;

  @NonNull
  public final TextView labelText;

  /**
   * Typed as EditText, so a name_edit_view of another type throws at bind time.
   */
  @NonNull
  public final EditText nameEditView;

  private WidgetGoodsNameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearText, @NonNull WrappingGridView gridView,
      @NonNull TextView labelText, @NonNull EditText nameEditView) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.gridView = gridView;
    this.labelText = labelText;
    this.nameEditView = nameEditView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGoodsNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGoodsNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done explicitly below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_goods_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGoodsNameLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // These four lookups run in a fixed order, and only the first missing id is reported even
      // when several are absent.
      id = R.id.clear_text;
      TextView clearText = rootView.findViewById(id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.grid_view;
      // The found view is cast to WrappingGridView on assignment; a different view type under this
      // id throws ClassCastException.
      WrappingGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      // If the first three are found and name_edit_view is absent, the break leaves
      // R.id.name_edit_view in id, and the message names it.
      id = R.id.name_edit_view;
      EditText nameEditView = rootView.findViewById(id);
      if (nameEditView == null) {
        break missingId;
      }

      // Reached only when all four views exist; a root that is not a LinearLayout makes the cast
      // throw.
      return new WidgetGoodsNameLayoutBinding((LinearLayout) rootView, clearText, gridView,
          labelText, nameEditView);
    }
    // getResourceName turns the last assigned id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
