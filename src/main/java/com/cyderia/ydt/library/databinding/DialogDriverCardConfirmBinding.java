/*
 * Holds the dialog_driver_card_confirm layout's LinearLayout root, an ImageView under btn_close
 * and a TextView under submit_btn. Inflate builds the tree and bind resolves the two children
 * once, so callers afterwards reach them through the final fields without further lookups.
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

public final class DialogDriverCardConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView submitBtn;

  private DialogDriverCardConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView submitBtn) {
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
  public static DialogDriverCardConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDriverCardConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root manually keeps one path for both
    // cases. The root is then added with the layout params the inflater derived from parent.
    View root = inflater.inflate(R.layout.dialog_driver_card_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDriverCardConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If btn_close is absent, submit_btn is never searched and the message names btn_close; if
    // only submit_btn is absent, id has already moved to R.id.submit_btn.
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

      return new DialogDriverCardConfirmBinding((LinearLayout) rootView, btnClose, submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
