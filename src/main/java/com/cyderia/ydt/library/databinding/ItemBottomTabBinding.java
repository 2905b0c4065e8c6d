/*
 * Gives typed access to the views of the item_bottom_tab layout: a RelativeLayout root that holds
 * a tab group, an icon and a name label. Both inflate overloads build the view tree from the
 * layout resource and pass it to bind. bind looks up each child by ID and creates the holder only
 * when all three are found, so a returned instance never has a null field.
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

public final class ItemBottomTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout tabGroup;

  @NonNull
  public final ImageView tabIconView;

  @NonNull
  public final TextView tabNameView;

  private ItemBottomTabBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout tabGroup,
      @NonNull ImageView tabIconView, @NonNull TextView tabNameView) {
    this.rootView = rootView;
    this.tabGroup = tabGroup;
    this.tabIconView = tabIconView;
    this.tabNameView = tabNameView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching the view.
    // Attaching happens below only on request, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomTabBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order. If several views are absent, only the first one in this
      // order is reported.
      id = R.id.tab_group;
      RelativeLayout tabGroup = rootView.findViewById(id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.tab_icon_view;
      ImageView tabIconView = rootView.findViewById(id);
      if (tabIconView == null) {
        break missingId;
      }

      id = R.id.tab_name_view;
      TextView tabNameView = rootView.findViewById(id);
      if (tabNameView == null) {
        break missingId;
      }

      // The layout root itself must be a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new ItemBottomTabBinding((RelativeLayout) rootView, tabGroup, tabIconView, tabNameView);
    }
    // Reached only through a break, with id holding the first ID that findViewById could not find
    // in rootView or its descendants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
