/*
 * Holds typed references to the views of the fragment_dict layout: a LinearLayout root with two
 * plain texts, a WrappingGridView and a tips text. Callers either call inflate, which builds the
 * hierarchy and hands it to bind, or call bind on an existing root. bind looks up each child by ID
 * and fails fast if any is absent, so every public field is non-null once an instance exists.
 * getRoot returns the same root view that bind received.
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

public final class FragmentDictBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final WrappingGridView gridView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView tipsText;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private FragmentDictBinding(@NonNull LinearLayout rootView, @NonNull TextView clearText,
      @NonNull WrappingGridView gridView, @NonNull TextView labelText,
      @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.gridView = gridView;
    this.labelText = labelText;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the parent only supplies layout params
    // and the view is added by hand below. With attachToParent true the parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_dict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a break leaves it naming the first view that was not found.
    // For example, if clear_text exists but grid_view does not, the error names grid_view.
    missingId: {
      id = R.id.clear_text;
      TextView clearText = rootView.findViewById(id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.grid_view;
      WrappingGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tips_text;
      TextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      return new FragmentDictBinding((LinearLayout) rootView, clearText, gridView, labelText,
          tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
