/*
 * Connects CarViewBinder's view fields to the views inside an inflated row and releases them
 * again. The constructor looks up each field by id in source and casts it to the field's type. If
 * a view is missing, ButterKnife's findRequiredViewAsType fails with an exception that names the
 * field. unbind nulls every field and the stored target.
 */
package com.cyderia.ydt.ui.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.consignor.R;

public class CarViewBinder_ViewBinding implements Unbinder {
  private CarViewBinder target;

  public CarViewBinder_ViewBinding(CarViewBinder target, View source) {
    this.target = target;

    target.mUserAvatarView = Utils.findRequiredViewAsType(source, R.id.user_avatar_view, "field 'mUserAvatarView'", ImageView.class);
    target.mOnlineTimeText = Utils.findRequiredViewAsType(source, R.id.online_time_text, "field 'mOnlineTimeText'", TextView.class);
    target.mLocationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'mLocationText'", TextView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'mNameText'", TextView.class);
    target.mDescText = Utils.findRequiredViewAsType(source, R.id.desc_text, "field 'mDescText'", TextView.class);
  }

  @Override
  public void unbind() {
    CarViewBinder target = this.target;
    // A second unbind call throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserAvatarView = null;
    target.mOnlineTimeText = null;
    target.mLocationText = null;
    target.mNameText = null;
    target.mDescText = null;
  }
}
