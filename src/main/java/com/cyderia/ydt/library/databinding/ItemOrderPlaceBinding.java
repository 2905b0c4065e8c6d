/*
 * Binds item_order_place: a LinearLayout root holding an address TextView, an ImageView, a
 * LinkView and a place TextView. inflate creates the tree and hands it to bind. bind resolves the
 * four ids in the order address_view, image_view, link_view, place_view and throws a
 * NullPointerException naming the first one absent.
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
import com.cyderia.ydt.library.ui.widget.LinkView;

public final class ItemOrderPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final ImageView imageView;

  /**
   * LinkView is a widget from the library's ui.widget package; the view with id link_view must be
   * that class or a subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final LinkView linkView;

  @NonNull
  public final TextView placeView;

  private ItemOrderPlaceBinding(@NonNull LinearLayout rootView, @NonNull TextView addressView,
      @NonNull ImageView imageView, @NonNull LinkView linkView, @NonNull TextView placeView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.imageView = imageView;
    this.linkView = linkView;
    this.placeView = placeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are not applied; prefer the overload with
    // parent for rows placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_place, parent, false);
    // parent must be non-null whenever this flag is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPlaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.address_view;
      TextView addressView = rootView.findViewById(id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.link_view;
      LinkView linkView = rootView.findViewById(id);
      if (linkView == null) {
        break missingId;
      }

      id = R.id.place_view;
      TextView placeView = rootView.findViewById(id);
      if (placeView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // with ClassCastException here.
      return new ItemOrderPlaceBinding((LinearLayout) rootView, addressView, imageView, linkView,
          placeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
