/*
 * Binds and later clears the view fields of a FamiliarDriverViewBinder. The constructor looks up
 * each field's view in the source tree by id and assigns it to the target. unbind then sets each
 * of those fields back to null and drops the target, so one binding serves one bind and one
 * unbind.
 */
package com.cyderia.ydt.ui.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.consignor.R;

/**
 * Assigns FamiliarDriverViewBinder's annotated view fields from the inflated item view.
 */
public class FamiliarDriverViewBinder_ViewBinding implements Unbinder {
  private FamiliarDriverViewBinder target;

  public FamiliarDriverViewBinder_ViewBinding(FamiliarDriverViewBinder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted field name is what that failure reports.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.tvOnlineTime = Utils.findRequiredViewAsType(source, R.id.tv_online_time, "field 'tvOnlineTime'", TextView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    target.tvNormalAddrs = Utils.findRequiredViewAsType(source, R.id.tv_normal_addrs, "field 'tvNormalAddrs'", TextView.class);
    target.ivCheckMode = Utils.findRequiredViewAsType(source, R.id.iv_check_mode, "field 'ivCheckMode'", ImageView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FamiliarDriverViewBinder target = this.target;
    // A second unbind finds the target already cleared and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvAddr = null;
    target.tvOnlineTime = null;
    target.tvCarInfo = null;
    target.tvNormalAddrs = null;
    target.ivCheckMode = null;
    target.rlRoot = null;
  }
}
