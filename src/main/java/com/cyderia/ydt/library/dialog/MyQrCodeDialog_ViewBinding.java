/*
 * Connects MyQrCodeDialog's three annotated view fields and two click handlers to views under the
 * given root, and reverses this in unbind. The constructor looks up each id with findRequiredView
 * calls, so a missing or mistyped view fails at bind time. Clicks go through
 * DebouncingOnClickListener, which drops rapid repeat taps before calling the dialog's handler.
 */
package com.cyderia.ydt.library.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class MyQrCodeDialog_ViewBinding implements Unbinder {
  private MyQrCodeDialog target;

  /**
   * Holds the close button so unbind can remove its listener; viewb87 does the same for the save
   * button.
   */
  private View view9da;

  private View viewb87;

  @UiThread
  public MyQrCodeDialog_ViewBinding(final MyQrCodeDialog target, View source) {
    this.target = target;

    View view;
    target.mQrcodeImg = Utils.findRequiredViewAsType(source, R.id.qrcode_img, "field 'mQrcodeImg'", ImageView.class);
    target.mCodeText = Utils.findRequiredViewAsType(source, R.id.code_text, "field 'mCodeText'", TextView.class);
    target.mBtnGroup = Utils.findRequiredViewAsType(source, R.id.btn_group, "field 'mBtnGroup'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onCloseBtnClicked'");
    view9da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onSaveBtnClicked'");
    viewb87 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQrCodeDialog target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQrcodeImg = null;
    target.mCodeText = null;
    target.mBtnGroup = null;

    // Removing the listeners drops the anonymous listeners' hold on the dialog through the
    // captured target.
    view9da.setOnClickListener(null);
    view9da = null;
    viewb87.setOnClickListener(null);
    viewb87 = null;
  }
}
