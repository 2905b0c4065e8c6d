/*
 * Binds the dialog_add_contact layout to five typed child views: two EditText inputs for code and
 * phone, a TextView beside the code input, and two TextView buttons. Inflate hands the new root to
 * bind, and an existing view can also be passed to bind directly. Bind resolves the children in a
 * fixed order and stops at the first one it cannot find, so no partly filled binding is ever
 * built.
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

public final class DialogAddContactBinding implements ViewBinding {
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

  private DialogAddContactBinding(@NonNull LinearLayout rootView, @NonNull EditText codeText,
      @NonNull TextView getCodeText, @NonNull EditText phoneText,
      @NonNull TextView primaryButton, @NonNull TextView secondaryButton) {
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
  public static DialogAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order: code_text, get_code_text, phone_text, primary_button,
    // secondary_button. For example, if code_text and get_code_text resolve but phone_text does
    // not, the break leaves id equal to R.id.phone_text and the last two lookups never run. The
    // exception message then ends with phone_text's full resource name.
    missingId: {
      id = R.id.code_text;
      EditText codeText = rootView.findViewById(id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.get_code_text;
      TextView getCodeText = rootView.findViewById(id);
      if (getCodeText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      EditText phoneText = rootView.findViewById(id);
      if (phoneText == null) {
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

      return new DialogAddContactBinding((LinearLayout) rootView, codeText, getCodeText, phoneText,
          primaryButton, secondaryButton);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, and it throws
    // Resources.NotFoundException if the id has no name in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
