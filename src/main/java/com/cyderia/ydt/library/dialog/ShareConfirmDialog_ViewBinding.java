/*
 * Connects ShareConfirmDialog's three click targets to its handlers. The WeChat button, the
 * moments button and the cancel area each get a debounced listener that calls share2Wechat,
 * share2Moments or onCloseClicked. No view fields are bound, so unbind only removes the listeners
 * and clears its own references.
 */
package com.cyderia.ydt.library.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class ShareConfirmDialog_ViewBinding implements Unbinder {
  private ShareConfirmDialog target;

  private View shareWechatBtnView;

  private View shareMomentsBtnView;

  private View cancelLayoutView;

  public ShareConfirmDialog_ViewBinding(final ShareConfirmDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the quoted text names the method in that error.
    view = Utils.findRequiredView(source, R.id.share_wechat_btn, "method 'share2Wechat'");
    shareWechatBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share2Wechat();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_moments_btn, "method 'share2Moments'");
    shareMomentsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share2Moments();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_layout, "method 'onCloseClicked'");
    cancelLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second unbind fails here instead of touching the view
    // references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    shareWechatBtnView.setOnClickListener(null);
    shareWechatBtnView = null;
    shareMomentsBtnView.setOnClickListener(null);
    shareMomentsBtnView = null;
    cancelLayoutView.setOnClickListener(null);
    cancelLayoutView = null;
  }
}
