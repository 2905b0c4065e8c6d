/*
 * Binds the dialog_shipper_verify layout, a LinearLayout root with four TextViews for a title, a
 * message and two buttons, to typed final fields. The inflate overloads inflate the layout and
 * pass its root to bind, which resolves dialog_message, dialog_title, primary_button and
 * secondary_button in that order. The binding exists only when all four are found; otherwise a
 * NullPointerException names the first missing id.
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

public final class DialogShipperVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Both buttons are TextViews rather than Button widgets, so any click handling is set on these
   * TextViews.
   */
  @NonNull
  public final TextView primaryButton;

  @NonNull
  public final TextView secondaryButton;

  private DialogShipperVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle,
      @NonNull TextView primaryButton, @NonNull TextView secondaryButton) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, the view to install as the dialog's content.
    return rootView;
  }

  @NonNull
  public static DialogShipperVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShipperVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind casts; attachToParent is
    // handled by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_shipper_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShipperVerifyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The message is looked up before the title, so if both are missing the exception names
      // dialog_message.
      id = R.id.dialog_message;
      TextView dialogMessage = (TextView) rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) rootView.findViewById(id);
      if (dialogTitle == null) {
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

      // Four TextView arguments share a type; their order must follow the constructor, or title
      // and message would be bound to each other's fields without any error.
      return new DialogShipperVerifyBinding((LinearLayout) rootView, dialogMessage, dialogTitle,
          primaryButton, secondaryButton);
    }
    // getResourceName converts the last assigned id into its package:id/entry form so the missing
    // view can be identified in the log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
