/*
 * Binds the activity_bind_phone layout: two EditText inputs, an error TextView, a get-code
 * TextView and a submit Button, all under a LinearLayout root. Inflate creates the tree and bind
 * resolves the five ids in order, so callers read fields instead of calling findViewById
 * repeatedly. A missing id aborts with a NullPointerException carrying its resource name. A root
 * that is not a LinearLayout fails the cast at construction.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final EditText phoneText;

  @NonNull
  public final Button submitBtn;

  /**
   * Bind is the only way in, so each field reaching this constructor has already been
   * null-checked.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText codeText,
      @NonNull TextView errorText, @NonNull TextView getCodeText, @NonNull EditText phoneText,
      @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.codeText = codeText;
    this.errorText = errorText;
    this.getCodeText = getCodeText;
    this.phoneText = phoneText;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached first; the attach flag decides afterwards whether the view joins parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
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

      id = R.id.phone_text;
      // phone_text is typed EditText here, so the view under that id must be an EditText or the
      // assignment fails with ClassCastException.
      EditText phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      return new ActivityBindPhoneBinding((LinearLayout) rootView, codeText, errorText,
          getCodeText, phoneText, submitBtn);
    }
    // id holds the failed lookup, e.g. submit_btn when the first four views were present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
