/*
 * Gives typed access to the LinearLayout root of a dialog layout and to its five children: two
 * EditText inputs and three TextViews. inflate builds the hierarchy from the layout resource and
 * hands the root to bind, and bind can also be called on a view inflated elsewhere. bind resolves
 * every child before the private constructor runs, so a returned object has no null field.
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

public final class DialogUnbindWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeText;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final EditText phoneText;

  @NonNull
  public final TextView primaryButton;

  @NonNull
  public final TextView secondaryButton;

  private DialogUnbindWechatBinding(@NonNull LinearLayout rootView, @NonNull EditText codeText,
      @NonNull TextView getCodeText, @NonNull EditText phoneText, @NonNull TextView primaryButton,
      @NonNull TextView secondaryButton) {
    this.rootView = rootView;
    this.codeText = codeText;
    this.getCodeText = getCodeText;
    this.phoneText = phoneText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnbindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are made for the root and nothing is attached, so the
    // caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnbindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root for bind. A given parent only supplies
    // matching layout params, and the later addView needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_unbind_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnbindWechatBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Ids are checked in this order and the first null exits the block, so only one missing view
    // is reported: with both phone_text and secondary_button absent, the message names phone_text.
    missingId: {
      id = R.id.code_text;
      EditText codeText = (EditText) rootView.findViewById(id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.get_code_text;
      TextView getCodeText = (TextView) rootView.findViewById(id);
      if (getCodeText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      EditText phoneText = (EditText) rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.primary_button;
      TextView primaryButton = (TextView) rootView.findViewById(id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      TextView secondaryButton = (TextView) rootView.findViewById(id);
      if (secondaryButton == null) {
        break missingId;
      }

      return new DialogUnbindWechatBinding((LinearLayout) rootView, codeText, getCodeText,
          phoneText, primaryButton, secondaryButton);
    }
    // getResourceName turns the numeric id into package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
