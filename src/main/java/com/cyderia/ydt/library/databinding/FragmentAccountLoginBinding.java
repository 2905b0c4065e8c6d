/*
 * Gives typed access to a form layout: the LinearLayout root, two EditText inputs, a Button, an
 * ImageView, a CheckBox, a nested LinearLayout and two TextViews. inflate builds the hierarchy
 * from the layout resource and passes its root to bind, and bind may also be given a view inflated
 * elsewhere. bind resolves all eight children before the private constructor runs, so a returned
 * instance has every field set. Any missing child aborts with a NullPointerException naming its
 * id.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class FragmentAccountLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText loginText;

  @NonNull
  public final EditText passwordText;

  @NonNull
  public final ImageView passwordToggle;

  @NonNull
  public final CheckBox privacyCheckbox;

  /**
   * privacyLayout is a LinearLayout found by id inside the root. It is separate from rootView,
   * which is the root itself and is not looked up.
   */
  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final TextView privacyText;

  private FragmentAccountLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView errorText,
      @NonNull Button loginBtn, @NonNull EditText loginText, @NonNull EditText passwordText,
      @NonNull ImageView passwordToggle, @NonNull CheckBox privacyCheckbox,
      @NonNull LinearLayout privacyLayout, @NonNull TextView privacyText) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.loginBtn = loginBtn;
    this.loginText = loginText;
    this.passwordText = passwordText;
    this.passwordToggle = passwordToggle;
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
  public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself for bind. parent only provides
    // layout params, and addView, called when attachToParent is true, requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The eight ids are checked in this order and the first null leaves the block. If both
    // password_text and privacy_text are absent, the exception names only password_text, and the
    // next missing view shows up once that one exists.
    missingId: {
      id = R.id.error_text;
      TextView errorText = (TextView) rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.login_btn;
      // The casts assume each id names a view of that type: a login_btn that is not a Button, for
      // instance, throws ClassCastException instead of the missing-id message.
      Button loginBtn = (Button) rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_text;
      EditText loginText = (EditText) rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.password_text;
      EditText passwordText = (EditText) rootView.findViewById(id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.password_toggle;
      ImageView passwordToggle = (ImageView) rootView.findViewById(id);
      if (passwordToggle == null) {
        break missingId;
      }

      id = R.id.privacy_checkbox;
      CheckBox privacyCheckbox = (CheckBox) rootView.findViewById(id);
      if (privacyCheckbox == null) {
        break missingId;
      }

      id = R.id.privacy_layout;
      LinearLayout privacyLayout = (LinearLayout) rootView.findViewById(id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      TextView privacyText = (TextView) rootView.findViewById(id);
      if (privacyText == null) {
        break missingId;
      }

      return new FragmentAccountLoginBinding((LinearLayout) rootView, errorText, loginBtn,
          loginText, passwordText, passwordToggle, privacyCheckbox, privacyLayout, privacyText);
    }
    // id is the last value assigned before the break, so the name printed is exactly the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
