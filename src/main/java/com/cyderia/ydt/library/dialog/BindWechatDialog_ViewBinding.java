/*
 * Connects BindWechatDialog to its inflated views. The constructor fills the submit and close
 * fields and routes close clicks to onCloseClicked, and unbind clears both.
 */
package com.cyderia.ydt.library.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class BindWechatDialog_ViewBinding implements Unbinder {
  private BindWechatDialog target;

  private View closeView;

  @UiThread
  public BindWechatDialog_ViewBinding(final BindWechatDialog target, View source) {
    this.target = target;

    target.mSubmitButton = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'mSubmitButton'", TextView.class);
    // The close view is looked up once and used for both the field and the click handler; a
    // missing view, or one of the wrong type, throws.
    View view = Utils.findRequiredView(source, R.id.close_view, "field 'closeView' and method 'onCloseClicked'");
    target.closeView = Utils.castView(view, R.id.close_view, "field 'closeView'", ImageView.class);
    closeView = view;
    // Debouncing drops rapid repeat taps, so one burst of taps calls onCloseClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindWechatDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubmitButton = null;
    target.closeView = null;

    // The stored closeView is kept so its listener can be removed here.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
