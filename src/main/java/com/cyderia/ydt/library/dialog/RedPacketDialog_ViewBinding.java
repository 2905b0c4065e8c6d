/*
 * Binds the eight RedPacketDialog view fields to their layout views by id, checking each view's
 * type, and sets them back to null on unbind. Only fields are bound here; the dialog sets its
 * click listeners in its own code, so unbind has no listeners to remove.
 */
package com.cyderia.ydt.library.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class RedPacketDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind, after which the null check makes a second unbind throw
   * IllegalStateException.
   */
  private RedPacketDialog target;

  public RedPacketDialog_ViewBinding(RedPacketDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class; the quoted text names
    // the field in that error.
    target.mOpenBtn = Utils.findRequiredViewAsType(source, R.id.open_btn, "field 'mOpenBtn'", ImageView.class);
    target.mLayout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'mLayout1'", LinearLayout.class);
    target.mTipsText = Utils.findRequiredViewAsType(source, R.id.tips_text, "field 'mTipsText'", TextView.class);
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
    target.mOkBtn = Utils.findRequiredViewAsType(source, R.id.ok_btn, "field 'mOkBtn'", TextView.class);
    target.mViewPacketText = Utils.findRequiredViewAsType(source, R.id.view_packet_text, "field 'mViewPacketText'", TextView.class);
    target.mRewardTipsText = Utils.findRequiredViewAsType(source, R.id.reward_tips_text, "field 'mRewardTipsText'", TextView.class);
    target.mLayout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'mLayout2'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RedPacketDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOpenBtn = null;
    target.mLayout1 = null;
    target.mTipsText = null;
    target.mContentText = null;
    target.mOkBtn = null;
    target.mViewPacketText = null;
    target.mRewardTipsText = null;
    target.mLayout2 = null;
  }
}
