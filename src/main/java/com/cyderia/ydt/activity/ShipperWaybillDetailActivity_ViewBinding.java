/*
 * Connects ShipperWaybillDetailActivity's annotated fields and click methods to the views of its
 * layout. The constructor looks up each view by id, failing with a message that names the field
 * when one is missing, then attaches debouncing listeners that call btnBottom and onViewClicked.
 * unbind reverses this once: it clears every bound field and removes both listeners, and a second
 * call throws.
 */
package com.cyderia.ydt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.ui.widget.gouplayout.GroupLayout;
import com.cyderia.ydt.library.ui.widget.gouplayout.SelectGroupItemView2;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShipperWaybillDetailActivity_ViewBinding implements Unbinder {
  private ShipperWaybillDetailActivity target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View waybillIdView;

  /**
   * The agreement view has no field in the activity, so this reference is the only way to detach
   * its listener.
   */
  private View cargoTransportAgreementView;

  /**
   * Uses the window's decor view as root, so the lookups search the whole activity layout.
   */
  public ShipperWaybillDetailActivity_ViewBinding(ShipperWaybillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShipperWaybillDetailActivity_ViewBinding(final ShipperWaybillDetailActivity target,
      View source) {
    this.target = target;

    // Each description string is used only in the error raised when the view is missing or of the
    // wrong type.
    target.mPlaceListView = Utils.findRequiredViewAsType(source, R.id.place_list_view, "field 'mPlaceListView'", RecyclerView.class);
    target.mShippingTimeText = Utils.findRequiredViewAsType(source, R.id.shipping_time_text, "field 'mShippingTimeText'", TextView.class);
    target.mCarInfoText = Utils.findRequiredViewAsType(source, R.id.car_info_text, "field 'mCarInfoText'", TextView.class);
    target.mGoodsInfoText = Utils.findRequiredViewAsType(source, R.id.goods_info_text, "field 'mGoodsInfoText'", TextView.class);
    target.mArrowView = Utils.findRequiredViewAsType(source, R.id.arrow_view, "field 'mArrowView'", ImageView.class);
    target.mGoodsInfoGroup = Utils.findRequiredViewAsType(source, R.id.goods_info_group, "field 'mGoodsInfoGroup'", GroupLayout.class);
    target.mDriverAvatarView = Utils.findRequiredViewAsType(source, R.id.driver_avatar_view, "field 'mDriverAvatarView'", RoundedImageView.class);
    target.mShipperNameText = Utils.findRequiredViewAsType(source, R.id.shipper_name_text, "field 'mShipperNameText'", TextView.class);
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'mPhoneView'", ImageView.class);
    target.mCreateTimeText = Utils.findRequiredViewAsType(source, R.id.create_time_text, "field 'mCreateTimeText'", TextView.class);
    target.mBottomBtnLayout = Utils.findRequiredViewAsType(source, R.id.bottom_btn_layout, "field 'mBottomBtnLayout'", LinearLayout.class);
    target.mBottomBtn = Utils.findRequiredViewAsType(source, R.id.bottom_btn, "field 'mBottomBtn'", TextView.class);
    View view;
    // One view serves both the waybillIdText field and the btnBottom click method, so it is looked
    // up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_waybill_id, "field 'waybillIdText' and method 'btnBottom'");
    target.waybillIdText = Utils.castView(view, R.id.tv_waybill_id, "field 'waybillIdText'", TextView.class);
    waybillIdView = view;
    // The debouncing listener filters rapid repeated taps so the copy action does not run for each
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBottom();
      }
    });
    target.mShippingPriceItem = Utils.findRequiredViewAsType(source, R.id.shipping_price_item, "field 'mShippingPriceItem'", SelectGroupItemView2.class);
    target.mInfoFeeItem = Utils.findRequiredViewAsType(source, R.id.info_fee_item, "field 'mInfoFeeItem'", SelectGroupItemView2.class);
    // This id is bound only to a click method, so no field is assigned.
    view = Utils.findRequiredView(source, R.id.ly_cargotransport_agreement, "method 'onViewClicked'");
    cargoTransportAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShipperWaybillDetailActivity target = this.target;
    // A null target means unbind has already run; the check comes before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields assigned in the constructor are cleared; mShipperWaybillStatusFragment is not
    // touched here.
    target.mPlaceListView = null;
    target.mShippingTimeText = null;
    target.mCarInfoText = null;
    target.mGoodsInfoText = null;
    target.mArrowView = null;
    target.mGoodsInfoGroup = null;
    target.mDriverAvatarView = null;
    target.mShipperNameText = null;
    target.mPhoneView = null;
    target.mCreateTimeText = null;
    target.mBottomBtnLayout = null;
    target.mBottomBtn = null;
    target.waybillIdText = null;
    target.mShippingPriceItem = null;
    target.mInfoFeeItem = null;

    // Removing the listeners drops the anonymous classes that hold the final target, so the views
    // no longer keep the activity reachable.
    waybillIdView.setOnClickListener(null);
    waybillIdView = null;
    cargoTransportAgreementView.setOnClickListener(null);
    cargoTransportAgreementView = null;
  }
}
