/*
 * Binds the dialog_my_qrcode layout, whose root is a FrameLayout, to typed fields for a
 * LinearLayout button group, three TextViews and an ImageView. The inflate overloads inflate the
 * layout and hand its root to bind, which resolves the five children one after another and builds
 * the binding only if all are present. A failed lookup stops the sequence and raises a
 * NullPointerException naming that id.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class DialogMyQrcodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final ImageView qrcodeImg;

  @NonNull
  public final TextView saveBtn;

  private DialogMyQrcodeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnGroup,
      @NonNull TextView closeBtn, @NonNull TextView codeText, @NonNull ImageView qrcodeImg,
      @NonNull TextView saveBtn) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.closeBtn = closeBtn;
    this.codeText = codeText;
    this.qrcodeImg = qrcodeImg;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root's layout params from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same tree as attaching
    // directly, but bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_my_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyQrcodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the order btn_group, close_btn, code_text, qrcode_img, save_btn; with several
    // ids absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.btn_group;
      LinearLayout btnGroup = (LinearLayout) rootView.findViewById(id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.close_btn;
      TextView closeBtn = (TextView) rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.code_text;
      TextView codeText = (TextView) rootView.findViewById(id);
      if (codeText == null) {
        break missingId;
      }

      // The view at qrcode_img must be an ImageView or a subclass, otherwise the cast throws
      // ClassCastException before the null check.
      id = R.id.qrcode_img;
      ImageView qrcodeImg = (ImageView) rootView.findViewById(id);
      if (qrcodeImg == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = (TextView) rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      // All five references are checked non-null at this point, which keeps the @NonNull
      // annotations on the fields true.
      return new DialogMyQrcodeBinding((FrameLayout) rootView, btnGroup, closeBtn, codeText,
          qrcodeImg, saveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
