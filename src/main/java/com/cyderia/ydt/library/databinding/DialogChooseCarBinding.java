/*
 * Binds the dialog_choose_car layout: a LinearLayout root, cancel and OK TextView buttons, three
 * MultiRequiredDictLayout widgets for length, method and model, and an EditText under
 * length_edit_view. Inflate produces the tree, optionally attaches it to a parent, and hands it to
 * bind. Bind must find all six children for an instance to be created.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.ui.widget.MultiRequiredDictLayout;

public final class DialogChooseCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final MultiRequiredDictLayout carLengthDict;

  @NonNull
  public final MultiRequiredDictLayout carMethodDict;

  @NonNull
  public final MultiRequiredDictLayout carModelDict;

  /**
   * This class only stores the reference and never reads or sets its text.
   */
  @NonNull
  public final EditText lengthEditView;

  @NonNull
  public final TextView okBtn;

  private DialogChooseCarBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull MultiRequiredDictLayout carLengthDict,
      @NonNull MultiRequiredDictLayout carMethodDict,
      @NonNull MultiRequiredDictLayout carModelDict, @NonNull EditText lengthEditView,
      @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.carLengthDict = carLengthDict;
    this.carMethodDict = carMethodDict;
    this.carModelDict = carModelDict;
    this.lengthEditView = lengthEditView;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without a parent
    // against which to resolve its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There are six lookups, one per field in declaration order, and each assigns id first, so a
    // break leaves id on the first view not found. For example, a layout lacking car_method_dict
    // passes cancel_btn and car_length_dict, then breaks at car_method_dict. It never searches
    // car_model_dict, length_edit_view or ok_btn.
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

      id = R.id.car_method_dict;
      MultiRequiredDictLayout carMethodDict = rootView.findViewById(id);
      if (carMethodDict == null) {
        break missingId;
      }

      id = R.id.car_model_dict;
      MultiRequiredDictLayout carModelDict = rootView.findViewById(id);
      if (carModelDict == null) {
        break missingId;
      }

      id = R.id.length_edit_view;
      EditText lengthEditView = rootView.findViewById(id);
      if (lengthEditView == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      return new DialogChooseCarBinding((LinearLayout) rootView, cancelBtn, carLengthDict,
          carMethodDict, carModelDict, lengthEditView, okBtn);
    }
    // The missing id is resolved to its resource name against the root view's Resources, so the
    // message identifies the view by name instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
