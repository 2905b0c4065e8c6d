/*
 * Binds item_order_route, a LinearLayout root with a LinkView, a no_more_layout container, three
 * TextViews and a GroupLayout. Both inflate overloads end in bind. bind looks up the six ids in
 * declaration order and builds the holder only when all are found; the first missing id is
 * reported in a NullPointerException.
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
import com.cyderia.ydt.library.ui.widget.LinkView;
import com.cyderia.ydt.library.ui.widget.gouplayout.GroupLayout;

public final class ItemOrderRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinkView linkView;

  /**
   * The same id name, no_more_layout, appears in ItemOrderDividerBinding and ItemOrderTyBinding;
   * each binding searches only its own tree, so sharing the id across layouts does not mix them
   * up.
   */
  @NonNull
  public final LinearLayout noMoreLayout;

  /**
   * Declared as TextView, so the layout may use TextView or any subclass of it, such as Button,
   * for this id.
   */
  @NonNull
  public final TextView subscribeBtn;

  @NonNull
  public final TextView subscribeFromText;

  /**
   * GroupLayout comes from the library's ui.widget.gouplayout package; the lookup under
   * subscribe_layout throws ClassCastException if the view there is of another class.
   */
  @NonNull
  public final GroupLayout subscribeLayout;

  @NonNull
  public final TextView subscribeToText;

  private ItemOrderRouteBinding(@NonNull LinearLayout rootView, @NonNull LinkView linkView,
      @NonNull LinearLayout noMoreLayout, @NonNull TextView subscribeBtn,
      @NonNull TextView subscribeFromText, @NonNull GroupLayout subscribeLayout,
      @NonNull TextView subscribeToText) {
    this.rootView = rootView;
    this.linkView = linkView;
    this.noMoreLayout = noMoreLayout;
    this.subscribeBtn = subscribeBtn;
    this.subscribeFromText = subscribeFromText;
    this.subscribeLayout = subscribeLayout;
    this.subscribeToText = subscribeToText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching returns this layout's root rather than parent,
    // which is the view bind requires.
    View root = inflater.inflate(R.layout.item_order_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderRouteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.link_view;
      LinkView linkView = rootView.findViewById(id);
      if (linkView == null) {
        break missingId;
      }

      // Each lookup searches the whole subtree, not just direct children, so these views may sit
      // at any depth under the root.
      id = R.id.no_more_layout;
      LinearLayout noMoreLayout = rootView.findViewById(id);
      if (noMoreLayout == null) {
        break missingId;
      }

      id = R.id.subscribe_btn;
      TextView subscribeBtn = rootView.findViewById(id);
      if (subscribeBtn == null) {
        break missingId;
      }

      id = R.id.subscribe_from_text;
      TextView subscribeFromText = rootView.findViewById(id);
      if (subscribeFromText == null) {
        break missingId;
      }

      id = R.id.subscribe_layout;
      GroupLayout subscribeLayout = rootView.findViewById(id);
      if (subscribeLayout == null) {
        break missingId;
      }

      id = R.id.subscribe_to_text;
      TextView subscribeToText = rootView.findViewById(id);
      if (subscribeToText == null) {
        break missingId;
      }

      return new ItemOrderRouteBinding((LinearLayout) rootView, linkView, noMoreLayout,
          subscribeBtn, subscribeFromText, subscribeLayout, subscribeToText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
