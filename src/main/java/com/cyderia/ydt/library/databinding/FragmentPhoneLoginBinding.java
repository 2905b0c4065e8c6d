/*
 * Binds the fragment_phone_login layout, a LinearLayout root with phone and code inputs, a
 * get-code text, a login button, an error text, and a privacy checkbox with its text and
 * container. inflate builds the hierarchy and delegates to bind. bind resolves all eight children
 * by ID in declaration order and throws on the first one that is absent. Once an instance is
 * constructed, each public field is a non-null, final reference into that one hierarchy, and
 * getRoot returns its root.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class FragmentPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText phoneText;

  @NonNull
  public final CheckBox privacyCheckbox;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final TextView privacyText;

  private FragmentPhoneLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText codeText,
      @NonNull TextView errorText, @NonNull TextView getCodeText, @NonNull Button loginBtn,
      @NonNull EditText phoneText, @NonNull CheckBox privacyCheckbox,
      @NonNull LinearLayout privacyLayout, @NonNull TextView privacyText) {
    this.rootView = rootView;
    this.codeText = codeText;
    this.errorText = errorText;
    this.getCodeText = getCodeText;
    this.loginBtn = loginBtn;
    this.phoneText = phoneText;
    this.privacyCheckbox = privacyCheckbox;
    this.privacyLayout = privacyLayout;
    this.privacyText = privacyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that addView below controls attachment. If attachToParent
    // is true and the parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: any null lookup jumps past the return, and id then
    // names the missing view. For example, the error names privacy_checkbox if the first five
    // views were found.
    missingId: {
      id = R.id.code_text;
      EditText codeText = rootView.findViewById(id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.get_code_text;
      TextView getCodeText = rootView.findViewById(id);
      if (getCodeText == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.phone_text;
      EditText phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.privacy_checkbox;
      CheckBox privacyCheckbox = rootView.findViewById(id);
      if (privacyCheckbox == null) {
        break missingId;
      }

      id = R.id.privacy_layout;
      LinearLayout privacyLayout = rootView.findViewById(id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      TextView privacyText = rootView.findViewById(id);
      if (privacyText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException here
      // rather than a missing-ID error.
      return new FragmentPhoneLoginBinding((LinearLayout) rootView, codeText, errorText,
          getCodeText, loginBtn, phoneText, privacyCheckbox, privacyLayout, privacyText);
    }
    // Builds the message from the resource name of the failing ID rather than from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
