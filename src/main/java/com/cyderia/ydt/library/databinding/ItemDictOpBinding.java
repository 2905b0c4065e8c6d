/*
 * Binds the item_dict_op layout, a RelativeLayout root holding an icon ImageView and a label
 * TextView. inflate produces the view tree and delegates to bind. bind finds op_icon and then
 * op_text, and constructs the holder only when both exist. Otherwise it throws a
 * NullPointerException carrying the missing view's resource name, so callers either get both
 * children or no binding at all.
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

public final class ItemDictOpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView opIcon;

  @NonNull
  public final TextView opText;

  private ItemDictOpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView opIcon,
      @NonNull TextView opText) {
    this.rootView = rootView;
    this.opIcon = opIcon;
    this.opText = opText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictOpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; it must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_dict_op, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictOpBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID for the error message.
    int id;
    missingId: {
      // If both views are missing, only op_icon is reported, because the block exits at the first
      // null.
      id = R.id.op_icon;
      ImageView opIcon = rootView.findViewById(id);
      if (opIcon == null) {
        break missingId;
      }

      id = R.id.op_text;
      TextView opText = rootView.findViewById(id);
      if (opText == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemDictOpBinding((RelativeLayout) rootView, opIcon, opText);
    }
    // getResourceName turns the numeric id back into its package:id/name string, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
