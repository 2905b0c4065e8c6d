/*
 * Gives typed access to the LinearLayout root of a dialog layout, its two TextViews and its
 * WebView. inflate creates the hierarchy and passes the root to bind. bind finds all three
 * children by id before constructing, and reports the first missing one as a NullPointerException
 * naming its id.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;

public final class DialogUserPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView quitBtn;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final WebView wvContent;

  private DialogUserPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView quitBtn,
      @NonNull TextView submitBtn, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.quitBtn = quitBtn;
    this.submitBtn = submitBtn;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false, so it returns the layout root. attachToParent is honoured by
    // addView afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserPrivacyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order quit_btn, submit_btn, wv_content decides what is reported: if quit_btn and
    // wv_content are both absent, only quit_btn is named.
    missingId: {
      id = R.id.quit_btn;
      TextView quitBtn = (TextView) rootView.findViewById(id);
      if (quitBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = (TextView) rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.wv_content;
      // A view with this id that is not a WebView fails the cast with ClassCastException rather
      // than the missing-id error.
      WebView wvContent = (WebView) rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      return new DialogUserPrivacyBinding((LinearLayout) rootView, quitBtn, submitBtn, wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
