/*
 * Exposes the dialog_choose_car1 layout: its LinearLayout root, cancel and OK TextView buttons,
 * and two MultiRequiredDictLayout widgets under the car_length_dict and car_model_dict ids.
 * Inflate builds the tree and bind resolves those four children in order, so a returned binding
 * holds all of them.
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
import com.cyderia.ydt.library.ui.widget.MultiRequiredDictLayout;

public final class DialogChooseCar1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * bind assigns the looked-up view to MultiRequiredDictLayout, so the view under car_length_dict
   * must be that widget or a subclass, or a ClassCastException is thrown.
   */
  @NonNull
  public final MultiRequiredDictLayout carLengthDict;

  @NonNull
  public final MultiRequiredDictLayout carModelDict;

  @NonNull
  public final TextView okBtn;

  private DialogChooseCar1Binding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull MultiRequiredDictLayout carLengthDict,
      @NonNull MultiRequiredDictLayout carModelDict, @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.carLengthDict = carLengthDict;
    this.carModelDict = carModelDict;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseCar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is only read by the inflater and by addView, and the returned binding keeps no
   * reference to it.
   */
  @NonNull
  public static DialogChooseCar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_car1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseCar1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order is cancel_btn, car_length_dict, car_model_dict, ok_btn. When both
    // dictionary views are missing, the error names car_length_dict because the break happens
    // before car_model_dict is searched.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.car_length_dict;
      MultiRequiredDictLayout carLengthDict = rootView.findViewById(id);
      if (carLengthDict == null) {
        break missingId;
      }

      id = R.id.car_model_dict;
      MultiRequiredDictLayout carModelDict = rootView.findViewById(id);
      if (carModelDict == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      return new DialogChooseCar1Binding((LinearLayout) rootView, cancelBtn, carLengthDict,
          carModelDict, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
