/*
 * Binds the R.layout.layout_mytoast tree, whose only field is the TextView with id talks. inflate
 * builds the tree and passes its root to bind. bind either finds that view and wraps it, or
 * throws, naming the missing id.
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

public final class LayoutMytoastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView talks;

  private LayoutMytoastBinding(@NonNull LinearLayout rootView, @NonNull TextView talks) {
    this.rootView = rootView;
    this.talks = talks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMytoastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMytoastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned view is the layout root itself; attaching then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_mytoast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMytoastBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // With only one lookup, talks is the only id this block can report.
    missingId: {
      id = R.id.talks;
      TextView talks = rootView.findViewById(id);
      if (talks == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutMytoastBinding((LinearLayout) rootView, talks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
