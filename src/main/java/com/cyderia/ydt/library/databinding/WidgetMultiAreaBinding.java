/*
 * Binds the widget_multi_area layout: province, city and distinct texts, a back text, a
 * WrappingGridView grid, and a history section made of a label, a LinearLayout and a second grid.
 * inflate creates the root and delegates to bind. bind resolves all eight ids in a fixed order and
 * only then constructs the binding, so no field is ever null. The history views are plain children
 * found by id.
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

public final class WidgetMultiAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView distinctText;

  @NonNull
  public final WrappingGridView gridView;

  @NonNull
  public final TextView historyLabel;

  /**
   * historyLayout is a LinearLayout looked up by its own id, separate from the LinearLayout root
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final WrappingGridView historyView;

  @NonNull
  public final TextView provinceText;

  private WidgetMultiAreaBinding(@NonNull LinearLayout rootView, @NonNull TextView backText,
      @NonNull TextView cityText, @NonNull TextView distinctText,
      @NonNull WrappingGridView gridView, @NonNull TextView historyLabel,
      @NonNull LinearLayout historyLayout, @NonNull WrappingGridView historyView,
      @NonNull TextView provinceText) {
    this.rootView = rootView;
    this.backText = backText;
    this.cityText = cityText;
    this.distinctText = distinctText;
    this.gridView = gridView;
    this.historyLabel = historyLabel;
    this.historyLayout = historyLayout;
    this.historyView = historyView;
    this.provinceText = provinceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMultiAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMultiAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment happens through addView, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.widget_multi_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMultiAreaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_text;
      TextView backText = rootView.findViewById(id);
      if (backText == null) {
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

      id = R.id.grid_view;
      // A view with the grid_view id must be a WrappingGridView. Any other class fails the
      // implicit cast with ClassCastException instead of reaching the missing-view message.
      WrappingGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.history_label;
      TextView historyLabel = rootView.findViewById(id);
      if (historyLabel == null) {
        break missingId;
      }

      id = R.id.history_layout;
      // The history views are required like the rest. A layout without history_layout fails here,
      // after the five earlier lookups have succeeded.
      LinearLayout historyLayout = rootView.findViewById(id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.history_view;
      WrappingGridView historyView = rootView.findViewById(id);
      if (historyView == null) {
        break missingId;
      }

      id = R.id.province_text;
      TextView provinceText = rootView.findViewById(id);
      if (provinceText == null) {
        break missingId;
      }

      return new WidgetMultiAreaBinding((LinearLayout) rootView, backText, cityText, distinctText,
          gridView, historyLabel, historyLayout, historyView, provinceText);
    }
    // The message reports one id at a time: if grid_view and history_view are both missing, only
    // grid_view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
