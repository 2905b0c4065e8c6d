/*
 * Binds UserPrivacyDialog's WebView field to wv_content and routes clicks on submit_btn and
 * quit_btn to onSubmitClicked and onQuitClicked through debounced listeners. Both buttons are kept
 * in fields so that unbind can detach their listeners. unbind also nulls mWebview and can run only
 * once.
 */
package com.cyderia.ydt.library.dialog;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class UserPrivacyDialog_ViewBinding implements Unbinder {
  private UserPrivacyDialog target;

  private View submitButtonView;

  private View quitButtonView;

  public UserPrivacyDialog_ViewBinding(final UserPrivacyDialog target, View source) {
    this.target = target;

    // Throws if wv_content is missing from source or is not a WebView.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWebview'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onSubmitClicked'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the target methods take no arguments.
        target.onSubmitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.quit_btn, "method 'onQuitClicked'");
    quitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserPrivacyDialog target = this.target;
    // Clearing target first makes any second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;

    // Detaching the listeners drops the references that the views hold to the dialog through its
    // captured target.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    quitButtonView.setOnClickListener(null);
    quitButtonView = null;
  }
}
