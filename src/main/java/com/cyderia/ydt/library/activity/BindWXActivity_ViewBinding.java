/*
 * Connects BindWXActivity's view fields and its auth-button click to views found under a root
 * view, and disconnects them again in unbind. The one-argument constructor uses the activity
 * window's decor view as that root. Each lookup is required, so a missing id or a view of the
 * wrong type fails at bind time.
 */
package com.cyderia.ydt.library.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class BindWXActivity_ViewBinding implements Unbinder {
  private BindWXActivity target;

  /**
   * Kept so that unbind can remove the click listener after the field on the target has been
   * cleared.
   */
  private View wxAuthBtnView;

  public BindWXActivity_ViewBinding(BindWXActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindWXActivity_ViewBinding(final BindWXActivity target, View source) {
    this.target = target;

    target.mSaveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'mSaveBtn'", TextView.class);
    target.wxAvatarView = Utils.findRequiredViewAsType(source, R.id.wx_avatar_view, "field 'wxAvatarView'", RoundedImageView.class);
    target.wxNameView = Utils.findRequiredViewAsType(source, R.id.wx_name_view, "field 'wxNameView'", TextView.class);
    // A single lookup serves both the wxAuthBtn field and the click handler, and the raw View is
    // kept for the listener.
    View view = Utils.findRequiredView(source, R.id.wx_auth_btn, "field 'wxAuthBtn' and method 'authByWX'");
    target.wxAuthBtn = Utils.castView(view, R.id.wx_auth_btn, "field 'wxAuthBtn'", TextView.class);
    wxAuthBtnView = view;
    // Clicks are routed through a debouncing listener to authByWX.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authByWX();
      }
    });
    target.wxLayout = Utils.findRequiredViewAsType(source, R.id.wx_layout, "field 'wxLayout'", ViewGroup.class);
    target.mUnbindTipsLayout = Utils.findRequiredViewAsType(source, R.id.unbind_tip_layout, "field 'mUnbindTipsLayout'", ViewGroup.class);
    target.mUnbindErrorText = Utils.findRequiredViewAsType(source, R.id.unbind_error_text, "field 'mUnbindErrorText'", TextView.class);
  }

  @Override
  public void unbind() {
    BindWXActivity target = this.target;
    // unbind works only once: target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSaveBtn = null;
    target.wxAvatarView = null;
    target.wxNameView = null;
    target.wxAuthBtn = null;
    target.wxLayout = null;
    target.mUnbindTipsLayout = null;
    target.mUnbindErrorText = null;

    wxAuthBtnView.setOnClickListener(null);
    wxAuthBtnView = null;
  }
}
