/*
 * Butter Knife binding for OrderAddActivity. The constructor looks up fourteen views by id and
 * assigns them to the activity's fields. Two of them, the agreement text and the order-phone item,
 * also get debouncing click listeners that call viewAgreement and onPhoneItemClick. Both of those
 * views are kept in fields so that unbind can remove their listeners after it nulls every injected
 * field. The single-argument constructor reads the window's decor view, so binding must follow
 * setContentView.
 */
package com.cyderia.ydt.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.ui.widget.ItemView2;
import com.cyderia.ydt.library.ui.widget.gouplayout.EditGroupItemView2;

public class OrderAddActivity_ViewBinding implements Unbinder {
  private OrderAddActivity target;

  /**
   * The agreement text view, kept only so unbind can detach its listener; the next field does the
   * same for the order-phone item.
   */
  private View view2131296332;

  private View view2131296841;

  public OrderAddActivity_ViewBinding(OrderAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or mismatched view type throws during this constructor, so the layout must
   * provide every view listed here.
   */
  public OrderAddActivity_ViewBinding(final OrderAddActivity target, View source) {
    this.target = target;

    View view;
    target.mGoodsInfoItem = Utils.findRequiredViewAsType(source, R.id.goods_info_item, "field 'mGoodsInfoItem'", ItemView2.class);
    target.mCarInfoItem = Utils.findRequiredViewAsType(source, R.id.car_info_item, "field 'mCarInfoItem'", ItemView2.class);
    target.mShippingTimeItem = Utils.findRequiredViewAsType(source, R.id.shipping_time_item, "field 'mShippingTimeItem'", ItemView2.class);
    target.mOtherRequireItem = Utils.findRequiredViewAsType(source, R.id.other_require_item, "field 'mOtherRequireItem'", ItemView2.class);
    // Unlike the neighbouring items, the fee row is bound as an EditGroupItemView2.
    target.mInfoFeeItem = Utils.findRequiredViewAsType(source, R.id.info_fee_item, "field 'mInfoFeeItem'", EditGroupItemView2.class);
    target.mExpectShippingPriceItem = Utils.findRequiredViewAsType(source, R.id.expect_shipping_price_item, "field 'mExpectShippingPriceItem'", ItemView2.class);
    // The lookup and the cast are done in separate steps because this one view serves both a field
    // and a click method; castView fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.agreement_text, "field 'mAgreementText' and method 'viewAgreement'");
    target.mAgreementText = Utils.castView(view, R.id.agreement_text, "field 'mAgreementText'", TextView.class);
    view2131296332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAgreement();
      }
    });
    // Handled the same way: ItemView2 field plus a click handler on the same view.
    view = Utils.findRequiredView(source, R.id.order_phone_item, "field 'mOrderPhoneItem' and method 'onPhoneItemClick'");
    target.mOrderPhoneItem = Utils.castView(view, R.id.order_phone_item, "field 'mOrderPhoneItem'", ItemView2.class);
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneItemClick();
      }
    });
    target.primaryButton = Utils.findRequiredViewAsType(source, R.id.primary_button, "field 'primaryButton'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.agreement_checkbox, "field 'mCheckBox'", CheckBox.class);
    target.mCopyFromBtn = Utils.findRequiredViewAsType(source, R.id.copy_from_btn, "field 'mCopyFromBtn'", TextView.class);
    target.mQuickInputBtn = Utils.findRequiredViewAsType(source, R.id.quick_input_btn, "field 'mQuickInputBtn'", TextView.class);
    // Typed as a plain ViewGroup, so any layout container with this id is accepted.
    target.mTopBtnLayout = Utils.findRequiredViewAsType(source, R.id.top_btn_layout, "field 'mTopBtnLayout'", ViewGroup.class);
    target.mAutoRefreshToggle = Utils.findRequiredViewAsType(source, R.id.auto_refresh_toggle, "field 'mAutoRefreshToggle'", CheckBox.class);
  }

  @Override
  public void unbind() {
    OrderAddActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodsInfoItem = null;
    target.mCarInfoItem = null;
    target.mShippingTimeItem = null;
    target.mOtherRequireItem = null;
    target.mInfoFeeItem = null;
    target.mExpectShippingPriceItem = null;
    target.mAgreementText = null;
    target.mOrderPhoneItem = null;
    target.primaryButton = null;
    target.mCheckBox = null;
    target.mCopyFromBtn = null;
    target.mQuickInputBtn = null;
    target.mTopBtnLayout = null;
    target.mAutoRefreshToggle = null;

    // The anonymous listeners capture the target, so they are cleared here to drop that reference
    // along with the fields.
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
  }
}
