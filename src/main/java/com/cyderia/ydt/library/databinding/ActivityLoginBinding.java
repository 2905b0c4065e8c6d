/*
 * Inflates the activity_login layout and binds its root LinearLayout plus four TextViews. Both
 * inflate overloads finish in bind, which looks up each TextView by ID and passes them to the
 * private constructor. The first view that cannot be found makes bind throw a NullPointerException
 * carrying that view's resource name, so no partly filled binding is returned.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeIdentityText;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView switchText;

  /**
   * Private, so only bind can construct an instance, and only after all four lookups are non-null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeIdentityText, @NonNull TextView forgetPasswordText,
      @NonNull TextView helpText, @NonNull TextView switchText) {
    this.rootView = rootView;
    this.changeIdentityText = changeIdentityText;
    this.forgetPasswordText = forgetPasswordText;
    this.helpText = helpText;
    this.switchText = switchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root. When a
    // parent is given, it supplies only the layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the most recent ID tried, so the failure path can report it after breaking out of the
    // block.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null. If help_text and switch_text
      // are both absent, only help_text is reported.
      id = R.id.change_identity_text;
      TextView changeIdentityText = rootView.findViewById(id);
      if (changeIdentityText == null) {
        break missingId;
      }

      id = R.id.forget_password_text;
      TextView forgetPasswordText = rootView.findViewById(id);
      if (forgetPasswordText == null) {
        break missingId;
      }

      id = R.id.help_text;
      TextView helpText = rootView.findViewById(id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.switch_text;
      TextView switchText = rootView.findViewById(id);
      if (switchText == null) {
        break missingId;
      }

      // Reached only when every TextView was found; the cast requires a LinearLayout root.
      return new ActivityLoginBinding((LinearLayout) rootView, changeIdentityText,
          forgetPasswordText, helpText, switchText);
    }
    // getResourceName produces the package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
