/*
 * Binds the four status views of ShipperWaybillStatusFragment. The constructor looks each one up
 * by id in the inflated view and assigns it to the fragment's field, and it fails if a view is
 * missing or of the wrong type. unbind clears those fields and the target, so a second call throws
 * instead of running twice.
 */
package com.cyderia.ydt.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.consignor.R;

public class ShipperWaybillStatusFragment_ViewBinding implements Unbinder {
  private ShipperWaybillStatusFragment target;

  public ShipperWaybillStatusFragment_ViewBinding(ShipperWaybillStatusFragment target, View source) {
    this.target = target;

    target.mStatusInfoText = Utils.findRequiredViewAsType(source, R.id.status_info_text, "field 'mStatusInfoText'", TextView.class);
    target.mStatusIconView = Utils.findRequiredViewAsType(source, R.id.status_icon_view, "field 'mStatusIconView'", ImageView.class);
    target.mSmallStatusIconView = Utils.findRequiredViewAsType(source, R.id.small_status_icon_view, "field 'mSmallStatusIconView'", ImageView.class);
    target.mStatusDescText = Utils.findRequiredViewAsType(source, R.id.status_desc_text, "field 'mStatusDescText'", TextView.class);
  }

  @Override
  public void unbind() {
    ShipperWaybillStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusInfoText = null;
    target.mStatusIconView = null;
    target.mSmallStatusIconView = null;
    target.mStatusDescText = null;
  }
}
