/*
 * Binds the R.layout.layout_car_length_choose tree, keeping references to three views: one
 * MultiRequiredDictLayout and two TextViews. inflate creates the tree and passes its root to bind.
 * bind resolves the views in order and constructs the instance only when all three exist. If any
 * is absent, it throws, naming the first missing id.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.ui.widget.MultiRequiredDictLayout;

public final class LayoutCarLengthChooseBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout; a tree with a different root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MultiRequiredDictLayout carLengthDict;

  @NonNull
  public final TextView primaryButton;

  @NonNull
  public final TextView secondaryButton;

  private LayoutCarLengthChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull MultiRequiredDictLayout carLengthDict, @NonNull TextView primaryButton,
      @NonNull TextView secondaryButton) {
    this.rootView = rootView;
    this.carLengthDict = carLengthDict;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarLengthChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarLengthChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so inflate returns the layout root; any given parent is used only to
    // build layout params.
    View root = inflater.inflate(R.layout.layout_car_length_choose, parent, false);
    // A parent must be supplied when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarLengthChooseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // The lookup order is car_length_dict, then primary_button, then secondary_button; if both
    // buttons are missing, only primary_button is named.
    missingId: {
      id = R.id.car_length_dict;
      MultiRequiredDictLayout carLengthDict = rootView.findViewById(id);
      if (carLengthDict == null) {
        break missingId;
      }

      id = R.id.primary_button;
      TextView primaryButton = rootView.findViewById(id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      TextView secondaryButton = rootView.findViewById(id);
      if (secondaryButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so none of the fields is null.
      return new LayoutCarLengthChooseBinding((RelativeLayout) rootView, carLengthDict,
          primaryButton, secondaryButton);
    }
    // id still holds the id of the failed lookup, and getResourceName gives its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
