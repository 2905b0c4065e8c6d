/*
 * Holds the dialog_car_card_confirm layout's LinearLayout root together with the ImageView under
 * btn_close and the TextView under submit_btn. The view tree comes either from inflate or from an
 * existing view passed to bind. Bind is the only place the two children are resolved, in the order
 * btn_close then submit_btn.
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

public final class DialogCarCardConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView submitBtn;

  private DialogCarCardConfirmBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarCardConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarCardConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Children are later found with findViewById on this root, which searches the root and its
    // descendants. Ids that other layouts also use, such as submit_btn, therefore resolve to this
    // layout's own view.
    View root = inflater.inflate(R.layout.dialog_car_card_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarCardConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded, so neither field can hold null.
      return new DialogCarCardConfirmBinding((LinearLayout) rootView, btnClose, submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
