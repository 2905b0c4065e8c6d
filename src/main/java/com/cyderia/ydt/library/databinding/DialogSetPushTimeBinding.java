/*
 * Binds the dialog_set_push_time layout, a LinearLayout root with two TextViews and two
 * WheelPicker views from the wheelpicker library, to typed final fields. Both inflate overloads
 * end in bind, which resolves cancel_btn, left_wheel, ok_btn and right_wheel in that order. It
 * either returns a binding with all four set or throws, naming the first id it could not find.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.cyderia.ydt.library.R;

public final class DialogSetPushTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * Typed as WheelPicker, so the views at left_wheel and right_wheel must be that library class or
   * a subclass.
   */
  @NonNull
  public final WheelPicker leftWheel;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final WheelPicker rightWheel;

  private DialogSetPushTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull WheelPicker leftWheel, @NonNull TextView okBtn, @NonNull WheelPicker rightWheel) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.leftWheel = leftWheel;
    this.okBtn = okBtn;
    this.rightWheel = rightWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetPushTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false returns a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetPushTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout's LinearLayout root;
    // when attachToParent is true the addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_set_push_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetPushTimeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Buttons and wheels are checked in interleaved order, so a missing ok_btn is reported only if
    // cancel_btn and left_wheel were found.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = (TextView) rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.left_wheel;
      // A view of another class at left_wheel fails here with ClassCastException before the null
      // check.
      WheelPicker leftWheel = (WheelPicker) rootView.findViewById(id);
      if (leftWheel == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = (TextView) rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.right_wheel;
      WheelPicker rightWheel = (WheelPicker) rootView.findViewById(id);
      if (rightWheel == null) {
        break missingId;
      }

      // The two WheelPicker arguments share a type, so keeping leftWheel before okBtn and
      // rightWheel after it matters for correct wiring.
      return new DialogSetPushTimeBinding((LinearLayout) rootView, cancelBtn, leftWheel, okBtn,
          rightWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
