/*
 * Binds the city and area picker widget: a LinearLayout root with a back TextView, a FlowLayout
 * group and its label and container, city, distinct and province TextViews, and a
 * WrappingGridView. Both inflate overloads end in bind, which looks up the eight children one by
 * one in a fixed order. The first child not found stops the lookup, and the exception names its
 * id. The binding only holds references and keeps no other state.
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
import com.nex3z.flowlayout.FlowLayout;

public final class WidgetCityAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backText;

  /**
   * FlowLayout from the third-party flowlayout library, typed as such so callers need no cast.
   */
  @NonNull
  public final FlowLayout choosedGroup;

  @NonNull
  public final TextView choosedLabel;

  @NonNull
  public final LinearLayout choosedLayout;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView distinctText;

  @NonNull
  public final WrappingGridView gridView;

  @NonNull
  public final TextView provinceText;

  private WidgetCityAreaBinding(@NonNull LinearLayout rootView, @NonNull TextView backText,
      @NonNull FlowLayout choosedGroup, @NonNull TextView choosedLabel,
      @NonNull LinearLayout choosedLayout, @NonNull TextView cityText,
      @NonNull TextView distinctText, @NonNull WrappingGridView gridView,
      @NonNull TextView provinceText) {
    this.rootView = rootView;
    this.backText = backText;
    this.choosedGroup = choosedGroup;
    this.choosedLabel = choosedLabel;
    this.choosedLayout = choosedLayout;
    this.cityText = cityText;
    this.distinctText = distinctText;
    this.gridView = gridView;
    this.provinceText = provinceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCityAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to parent is done here rather than by the inflater; a true attachToParent with a null
    // parent throws when addView is called.
    View root = inflater.inflate(R.layout.widget_city_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCityAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups is the order of error reporting: with several views absent,
      // only the first in this order is named.
      id = R.id.back_text;
      TextView backText = rootView.findViewById(id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.choosed_group;
      // The typed findViewById result is cast on assignment, so a view with this id that is not a
      // FlowLayout throws ClassCastException rather than being treated as missing.
      FlowLayout choosedGroup = rootView.findViewById(id);
      if (choosedGroup == null) {
        break missingId;
      }

      id = R.id.choosed_label;
      TextView choosedLabel = rootView.findViewById(id);
      if (choosedLabel == null) {
        break missingId;
      }

      id = R.id.choosed_layout;
      LinearLayout choosedLayout = rootView.findViewById(id);
      if (choosedLayout == null) {
        break missingId;
      }

      id = R.id.city_text;
      TextView cityText = rootView.findViewById(id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.distinct_text;
      TextView distinctText = rootView.findViewById(id);
      if (distinctText == null) {
        break missingId;
      }

      // For example, if the six views above are found and grid_view is absent, id holds
      // R.id.grid_view when the block is left, and the message names grid_view.
      id = R.id.grid_view;
      WrappingGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.province_text;
      TextView provinceText = rootView.findViewById(id);
      if (provinceText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must also be a LinearLayout or the
      // cast throws.
      return new WidgetCityAreaBinding((LinearLayout) rootView, backText, choosedGroup,
          choosedLabel, choosedLayout, cityText, distinctText, gridView, provinceText);
    }
    // getResourceName gives the package:type/entry form of whichever id was assigned last before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
