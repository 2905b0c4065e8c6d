/*
 * Binds the R.layout.layout_car_mode_choose tree by holding three of its views: one
 * MultiRequiredDictLayout and two TextViews. The inflate overloads build the tree and then call
 * bind on its root. bind checks the ids in order and creates the instance only when every view is
 * found. Otherwise it throws an exception that names the first missing id.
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

public final class LayoutCarModeChooseBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout, because bind casts to it before the constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MultiRequiredDictLayout carModelDict;

  @NonNull
  public final TextView primaryButton;

  @NonNull
  public final TextView secondaryButton;

  private LayoutCarModeChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull MultiRequiredDictLayout carModelDict, @NonNull TextView primaryButton,
      @NonNull TextView secondaryButton) {
    this.rootView = rootView;
    this.carModelDict = carModelDict;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarModeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarModeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root; the parent, if any,
    // supplies only layout params.
    View root = inflater.inflate(R.layout.layout_car_mode_choose, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarModeChooseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // car_model_dict is checked first; if it is absent, the message names it, even if the buttons
    // are also missing.
    missingId: {
      id = R.id.car_model_dict;
      MultiRequiredDictLayout carModelDict = rootView.findViewById(id);
      if (carModelDict == null) {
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

      // Built only after all three lookups succeeded, so every public field is non-null.
      return new LayoutCarModeChooseBinding((RelativeLayout) rootView, carModelDict, primaryButton,
          secondaryButton);
    }
    // id still holds the id assigned just before the failed lookup, and getResourceName turns it
    // into a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
