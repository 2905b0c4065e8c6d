/*
 * Wraps the item_dict layout, whose root is a single CheckedTextView, so the binding holds no
 * child references and getRoot returns that view directly.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class ItemDictBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  private ItemDictBinding(@NonNull CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params. Attaching is done separately below, and parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictBinding bind(@NonNull View rootView) {
    // Casting null never fails, so without this check a null root would be stored silently instead
    // of rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a CheckedTextView.
    return new ItemDictBinding((CheckedTextView) rootView);
  }
}
