/*
 * Binds the dialog_notify_open layout, a LinearLayout root with one TextView at submit_btn, to
 * typed final fields. Inflating goes through bind, which either returns the binding or throws
 * naming the absent id.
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

public final class DialogNotifyOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView submitBtn;

  private DialogNotifyOpenBinding(@NonNull LinearLayout rootView, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifyOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, which calls addView on parent and so requires it to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_notify_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyOpenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // With a single lookup, the only id this block can ever report is submit_btn.
    missingId: {
      id = R.id.submit_btn;
      TextView submitBtn = (TextView) rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // Casting the root to LinearLayout ties this binding to a layout whose root element is a
      // LinearLayout.
      return new DialogNotifyOpenBinding((LinearLayout) rootView, submitBtn);
    }
    // getResourceName turns the numeric id into its package:id/submit_btn name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
