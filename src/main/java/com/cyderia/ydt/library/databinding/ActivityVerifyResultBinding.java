/*
 * Binds the activity_verify_result layout, a LinearLayout root with three text views and an image,
 * to typed final fields. inflate creates the tree and delegates to bind, which looks up each id in
 * order. bind throws naming the first id it cannot find, and otherwise builds the binding through
 * the private constructor.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class ActivityVerifyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView submitBtn;

  /**
   * Typed as ImageView, so any ImageView subclass declared in the XML also satisfies the
   * assignment in bind.
   */
  @NonNull
  public final ImageView verifyImage;

  private ActivityVerifyResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageText, @NonNull TextView statusText, @NonNull TextView submitBtn,
      @NonNull ImageView verifyImage) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.statusText = statusText;
    this.submitBtn = submitBtn;
    this.verifyImage = verifyImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.message_text;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // submit_btn is typed TextView, so a Button in the layout would also pass, because Button
      // extends TextView.
      id = R.id.submit_btn;
      TextView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.verify_image;
      ImageView verifyImage = rootView.findViewById(id);
      if (verifyImage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; rootView itself must be a LinearLayout for
      // this cast.
      return new ActivityVerifyResultBinding((LinearLayout) rootView, messageText, statusText,
          submitBtn, verifyImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
