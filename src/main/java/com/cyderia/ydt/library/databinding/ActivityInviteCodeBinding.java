/*
 * Inflates the activity_invite_code layout and binds its root LinearLayout plus four child views:
 * an EditText, a nested LinearLayout and two TextViews. inflate builds the tree and bind resolves
 * each child by ID before the private constructor stores them. A missing view aborts bind with a
 * NullPointerException that names its ID.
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

public final class ActivityInviteCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inviteCodeText;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView submitBtn;

  /**
   * Private, so instances exist only after bind has confirmed each view is present.
   */
  private ActivityInviteCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inviteCodeText, @NonNull LinearLayout locationLayout,
      @NonNull TextView locationText, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.inviteCodeText = inviteCodeText;
    this.locationLayout = locationLayout;
    this.locationText = locationText;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. A non-null parent only supplies
    // layout params, and attachment is done below.
    View root = inflater.inflate(R.layout.activity_invite_code, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. If both location_text and submit_btn
    // are absent, the exception names location_text.
    missingId: {
      id = R.id.invite_code_text;
      // Typed as EditText through findViewById's generic return; a view of another class under
      // this ID throws ClassCastException.
      EditText inviteCodeText = rootView.findViewById(id);
      if (inviteCodeText == null) {
        break missingId;
      }

      id = R.id.location_layout;
      LinearLayout locationLayout = rootView.findViewById(id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityInviteCodeBinding((LinearLayout) rootView, inviteCodeText, locationLayout,
          locationText, submitBtn);
    }
    // Resolves the failed ID to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
