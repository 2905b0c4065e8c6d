/*
 * Binds the views of the dialog_id_card_confirm layout, a LinearLayout root with a close ImageView
 * and a submit TextView, to typed final fields. Both inflate overloads end in bind, which looks up
 * each child by id and either returns a fully filled binding or throws naming the first id it
 * could not find.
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

public final class DialogIdCardConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView submitBtn;

  private DialogIdCardConfirmBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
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
  public static DialogIdCardConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with no attach leaves the inflated root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdCardConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params, and attaching
    // happens through addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_id_card_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdCardConfirmBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = (TextView) rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type fails with
      // ClassCastException instead of the missing-view exception.
      return new DialogIdCardConfirmBinding((LinearLayout) rootView, btnClose, submitBtn);
    }
    // Example: if btn_close is found but submit_btn is not, id still holds R.id.submit_btn, and
    // getResourceName gives its package:id/submit_btn form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
