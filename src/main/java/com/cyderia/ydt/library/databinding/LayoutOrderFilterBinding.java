/*
 * Binds the layout_order_filter tree: a LinearLayout root holding four FilterTextLayout views,
 * three nested LinearLayouts, a TextView and an ImageView, each kept in a final field. inflate
 * builds the tree from the resource and hands its root to bind; bind can also be called on a tree
 * built elsewhere. bind looks up all nine children in a fixed order and throws
 * NullPointerException naming the first one it cannot find, so a returned binding never has a null
 * field.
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
import com.cyderia.ydt.library.ui.widget.FilterTextLayout;

public final class LayoutOrderFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterTextLayout chooseFilter;

  @NonNull
  public final TextView filterClearView;

  @NonNull
  public final LinearLayout filterGroup;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final FilterTextLayout fromPlaceFilter;

  @NonNull
  public final ImageView fromToArrow;

  @NonNull
  public final LinearLayout placeFilter;

  @NonNull
  public final FilterTextLayout sortFilter;

  @NonNull
  public final FilterTextLayout toPlaceFilter;

  private LayoutOrderFilterBinding(@NonNull LinearLayout rootView,
      @NonNull FilterTextLayout chooseFilter, @NonNull TextView filterClearView,
      @NonNull LinearLayout filterGroup, @NonNull LinearLayout filterLayout,
      @NonNull FilterTextLayout fromPlaceFilter, @NonNull ImageView fromToArrow,
      @NonNull LinearLayout placeFilter, @NonNull FilterTextLayout sortFilter,
      @NonNull FilterTextLayout toPlaceFilter) {
    this.rootView = rootView;
    this.chooseFilter = chooseFilter;
    this.filterClearView = filterClearView;
    this.filterGroup = filterGroup;
    this.filterLayout = filterLayout;
    this.fromPlaceFilter = fromPlaceFilter;
    this.fromToArrow = fromToArrow;
    this.placeFilter = placeFilter;
    this.sortFilter = sortFilter;
    this.toPlaceFilter = toPlaceFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static LayoutOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds LayoutParams from parent without attaching, so the returned view is the
    // layout's own root, the one bind must receive.
    View root = inflater.inflate(R.layout.layout_order_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants. If an id resolves to a view of a class
   * other than the field's, the assignment throws ClassCastException rather than taking the
   * missing-view path.
   */
  @NonNull
  public static LayoutOrderFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if choose_filter and filter_clear_view resolve but filter_group does not, id equals
    // R.id.filter_group at the break, and filter_layout through to_place_filter are not searched.
    missingId: {
      id = R.id.choose_filter;
      FilterTextLayout chooseFilter = rootView.findViewById(id);
      if (chooseFilter == null) {
        break missingId;
      }

      id = R.id.filter_clear_view;
      TextView filterClearView = rootView.findViewById(id);
      if (filterClearView == null) {
        break missingId;
      }

      id = R.id.filter_group;
      LinearLayout filterGroup = rootView.findViewById(id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.from_place_filter;
      FilterTextLayout fromPlaceFilter = rootView.findViewById(id);
      if (fromPlaceFilter == null) {
        break missingId;
      }

      id = R.id.from_to_arrow;
      ImageView fromToArrow = rootView.findViewById(id);
      if (fromToArrow == null) {
        break missingId;
      }

      id = R.id.place_filter;
      LinearLayout placeFilter = rootView.findViewById(id);
      if (placeFilter == null) {
        break missingId;
      }

      id = R.id.sort_filter;
      FilterTextLayout sortFilter = rootView.findViewById(id);
      if (sortFilter == null) {
        break missingId;
      }

      id = R.id.to_place_filter;
      FilterTextLayout toPlaceFilter = rootView.findViewById(id);
      if (toPlaceFilter == null) {
        break missingId;
      }

      // The root cast runs last, after all nine lookups have succeeded.
      return new LayoutOrderFilterBinding((LinearLayout) rootView, chooseFilter, filterClearView,
          filterGroup, filterLayout, fromPlaceFilter, fromToArrow, placeFilter, sortFilter,
          toPlaceFilter);
    }
    // Reached only through a break, so id names the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
