/*
 * Butter Knife binding for TYWebActivity: it fills mWebview from R.id.webview and mFrameLayout
 * from R.id.web_fragment, searching the decor view unless a root is given, and unbind nulls both
 * fields.
 */
package com.cyderia.ydt.library.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class TYWebActivity_ViewBinding implements Unbinder {
  private TYWebActivity target;

  public TYWebActivity_ViewBinding(TYWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TYWebActivity_ViewBinding(TYWebActivity target, View source) {
    this.target = target;

    // A layout lacking either id, or holding another view type under it, makes this constructor
    // throw.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.web_fragment, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TYWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
    target.mFrameLayout = null;
  }
}
