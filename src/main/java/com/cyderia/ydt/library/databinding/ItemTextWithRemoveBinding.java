/*
 * Binds item_text_with_remove, a RelativeLayout root with a name TextView and a remove ImageView.
 * inflate produces the tree, and bind looks up name_text, then remove_btn, throwing for the first
 * missing one before it builds the immutable holder.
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

public final class ItemTextWithRemoveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView removeBtn;

  /**
   * Private; callers get instances only from bind or from the inflate overloads that end in bind.
   */
  private ItemTextWithRemoveBinding(@NonNull RelativeLayout rootView, @NonNull TextView nameText,
      @NonNull ImageView removeBtn) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.removeBtn = removeBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextWithRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextWithRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_with_remove, parent, false);
    // Attaching here instead of inside inflate keeps root as the layout's own view; a null parent
    // with this flag true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextWithRemoveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      ImageView removeBtn = rootView.findViewById(id);
      if (removeBtn == null) {
        break missingId;
      }

      return new ItemTextWithRemoveBinding((RelativeLayout) rootView, nameText, removeBtn);
    }
    // Converts the failed id into its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
