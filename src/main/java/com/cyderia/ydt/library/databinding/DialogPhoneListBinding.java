/*
 * Binds the dialog_phone_list layout, a LinearLayout root with a TextView at cancel_btn and a
 * LinearLayout at phone_group, to typed final fields. Both inflate overloads end in bind, which
 * resolves the two children in order and throws for the first one it cannot find.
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

public final class DialogPhoneListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * phoneGroup is typed LinearLayout, so the view at phone_group has to be a LinearLayout or
   * subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout phoneGroup;

  private DialogPhoneListBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull LinearLayout phoneGroup) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.phoneGroup = phoneGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params; attaching happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_phone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // cancel_btn is looked up before phone_group, so if both are missing the exception names
      // cancel_btn.
      id = R.id.cancel_btn;
      TextView cancelBtn = (TextView) rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.phone_group;
      LinearLayout phoneGroup = (LinearLayout) rootView.findViewById(id);
      if (phoneGroup == null) {
        break missingId;
      }

      // Root and phone_group are both LinearLayouts but separate views; the root comes from the
      // inflated tree, the group from the lookup.
      return new DialogPhoneListBinding((LinearLayout) rootView, cancelBtn, phoneGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
