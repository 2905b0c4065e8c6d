/*
 * Fills AreaGroupItemView's four view fields by id lookup and clears them again on unbind. The
 * one-argument constructor searches the target itself; the two-argument one searches the given
 * source view. Utils.findRequiredViewAsType fails when an id is missing or has another type, and
 * names the field in its message.
 */
package com.cyderia.ydt.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.consignor.R;

public class AreaGroupItemView_ViewBinding implements Unbinder {
  private AreaGroupItemView target;

  public AreaGroupItemView_ViewBinding(AreaGroupItemView target) {
    this(target, target);
  }

  public AreaGroupItemView_ViewBinding(AreaGroupItemView target, View source) {
    this.target = target;

    target.mAreaIconView = Utils.findRequiredViewAsType(source, R.id.area_icon_view, "field 'mAreaIconView'", ImageView.class);
    target.mAreaNameTextView = Utils.findRequiredViewAsType(source, R.id.area_name_text, "field 'mAreaNameTextView'", TextView.class);
    target.mAreaDetailTextView = Utils.findRequiredViewAsType(source, R.id.area_detail_text, "field 'mAreaDetailTextView'", TextView.class);
    target.mAreaBtnView = Utils.findRequiredViewAsType(source, R.id.area_btn_view, "field 'mAreaBtnView'", ImageView.class);
  }

  @Override
  public void unbind() {
    AreaGroupItemView target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAreaIconView = null;
    target.mAreaNameTextView = null;
    target.mAreaDetailTextView = null;
    target.mAreaBtnView = null;
  }
}
