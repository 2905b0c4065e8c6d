/*
 * Wires the view fields of DriverWaybillViewBinder by hand. The constructor looks up each view by
 * id in the inflated row and stores it in the matching field, and unbind clears them. The target
 * reference set in the constructor is what unbind checks and then clears, so unbind works once per
 * instance.
 */
package com.cyderia.ydt.library.ui.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class DriverWaybillViewBinder_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; null means the bindings are already cleared.
     */
    private DriverWaybillViewBinder target;

    public DriverWaybillViewBinder_ViewBinding(DriverWaybillViewBinder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from source or the view is not of the
        // given class, and the quoted field name goes into that error. mView is not bound here.
        target.mStartPlaceText = Utils.findRequiredViewAsType(source, R.id.start_place_text, "field 'mStartPlaceText'", TextView.class);
        target.mStartDetailText = Utils.findRequiredViewAsType(source, R.id.start_detail_text, "field 'mStartDetailText'", TextView.class);
        target.mToPlaceText = Utils.findRequiredViewAsType(source, R.id.to_place_text, "field 'mToPlaceText'", TextView.class);
        target.mToDetailText = Utils.findRequiredViewAsType(source, R.id.to_detail_text, "field 'mToDetailText'", TextView.class);
        target.mCarInfoText = Utils.findRequiredViewAsType(source, R.id.car_info_text, "field 'mCarInfoText'", TextView.class);
        target.mGoodsInfoText = Utils.findRequiredViewAsType(source, R.id.goods_info_text, "field 'mGoodsInfoText'", TextView.class);
        target.mDriverAvatarView = Utils.findRequiredViewAsType(source, R.id.driver_avatar_view, "field 'mDriverAvatarView'", RoundedImageView.class);
        target.mUserNameText = Utils.findRequiredViewAsType(source, R.id.shipper_name_text, "field 'mUserNameText'", TextView.class);
        target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'mPhoneView'", ImageView.class);
        target.mInfoFeeText = Utils.findRequiredViewAsType(source, R.id.info_fee_text, "field 'mInfoFeeText'", TextView.class);
        target.mPrimaryButton = Utils.findRequiredViewAsType(source, R.id.primary_button, "field 'mPrimaryButton'", TextView.class);
        target.truckNavigation = Utils.findRequiredViewAsType(source, R.id.btn_truck_navigation, "field 'truckNavigation'", LinearLayout.class);

        // Required like the rest, so the row layout must contain driver_waybill_status as a
        // TextView.
        target.tradeStatus = Utils.findRequiredViewAsType(source, R.id.driver_waybill_status, "field 'tradeStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled before the views are cleared.
        DriverWaybillViewBinder target = this.target;
        // A second unbind call ends here and throws instead of quietly doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field set in the constructor is nulled, so the binder no longer holds the row's
        // views.
        target.mStartPlaceText = null;
        target.mStartDetailText = null;
        target.mToPlaceText = null;
        target.mToDetailText = null;
        target.mCarInfoText = null;
        target.mGoodsInfoText = null;
        target.mDriverAvatarView = null;
        target.mUserNameText = null;
        target.mPhoneView = null;
        target.mInfoFeeText = null;
        target.mPrimaryButton = null;
        target.truckNavigation = null;
        target.tradeStatus = null;
    }
}
