/*
 * Fills one driver waybill list row. onInit inflates the row layout and binds its views. Each
 * onBind then casts the item to a Waybill, keeps it in mWaybill and writes route, goods, vehicle,
 * shipper, deposit and status into those views. updateStateUI and updateButtonUI both read
 * mWaybill, so they only work after onBind has set it. The click listeners on the navigation area,
 * phone icon, payment button and whole row read mWaybill at click time, so they act on whichever
 * waybill was bound last.
 */
package com.cyderia.ydt.library.ui.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyderia.ydt.library.LibApp;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.common.util.AmapUtils;
import com.cyderia.ydt.library.common.util.ImageLoaderUtils;
import com.cyderia.ydt.library.common.util.NumberUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.common.util.ViewUtils;
import com.cyderia.ydt.library.dialog.OrderPhoneListDialog;
import com.cyderia.ydt.library.model.TradeStatus;
import com.cyderia.ydt.library.model.Waybill;
import com.cyderia.ydt.library.service.EventService;
import com.cyderia.ydt.library.ui.BaseFragment;
import com.cyderia.ydt.library.ui.BaseViewBinder;
import com.cyderia.ydt.library.ui.widget.listener.OneClickListener;
import com.makeramen.roundedimageview.RoundedImageView;

public class DriverWaybillViewBinder extends BaseViewBinder {

    @BindView(R2.id.car_info_text)
    TextView mCarInfoText;
    @BindView(R2.id.driver_avatar_view)
    RoundedImageView mDriverAvatarView;
    @BindView(R2.id.phone_view)
    ImageView mPhoneView;
    @BindView(R2.id.goods_info_text)
    TextView mGoodsInfoText;
    @BindView(R2.id.shipper_name_text)
    TextView mUserNameText;
    @BindView(R2.id.info_fee_text)
    TextView mInfoFeeText;
    @BindView(R2.id.primary_button)
    TextView mPrimaryButton;
    @BindView(R2.id.start_place_text)
    TextView mStartPlaceText;
    @BindView(R2.id.start_detail_text)
    TextView mStartDetailText;
    @BindView(R2.id.to_place_text)
    TextView mToPlaceText;
    @BindView(R2.id.to_detail_text)
    TextView mToDetailText;
    @BindView(R2.id.btn_truck_navigation)
    LinearLayout truckNavigation;
    @BindView(R2.id.driver_waybill_status)
    TextView tradeStatus;
    /**
     * Root view of the row from onInit; onBind attaches the detail-page click listener to it.
     */
    private View mView;
    private Waybill mWaybill;
    /**
     * Field codes passed to Waybill.getOrderMessage for the vehicle line, in display order;
     * mGoodsInfoField below does the same for the goods line.
     */
    private int[] mCarInfoField = new int[]{Waybill.FIELD_GOODS_SCALE, Waybill.FIELD_CAR_LENGTH, Waybill.FIELD_CAR_MODEL, Waybill.FIELD_GOODS_WEIGHT_VOLUME};
    private int[] mGoodsInfoField = new int[]{Waybill.FIELD_GOODS_INFO, Waybill.FIELD_PACKAGE_TYPE, Waybill.FIELD_SHIPPING_TIME_NEW, Waybill.FIELD_NUMBER};

    public DriverWaybillViewBinder(BaseFragment baseFragment) {
        super(baseFragment);
    }

    @Override
    public View onInit(Context context, ViewGroup parent, int viewType) {
        mView = LayoutInflater.from(context).inflate(R.layout.item_waybill, parent, false);
        // Must run before any onBind, because it fills the @BindView fields that onBind writes to.
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onBind(Object itemObject, int position) {
        // Throws ClassCastException if the adapter passes anything other than a Waybill.
        mWaybill = (Waybill) itemObject;

        mStartPlaceText.setText(mWaybill.getLoadSiteName());
        mToPlaceText.setText(mWaybill.getUnLoadSiteName());

        // The goods line joins its parts with a single space, while the vehicle line below uses "
        // | ".
        mGoodsInfoText.setText(mWaybill.getOrderMessage(" ", mGoodsInfoField, null));
        mCarInfoText.setText(mWaybill.getOrderMessage(" | ", mCarInfoField, null));

        mUserNameText.setText(mWaybill.getShipperName());

        // Visibility is set on both branches, so a detail row hidden for one waybill becomes
        // VISIBLE again when the next waybill has an address.
        if (Utils.isEmpty(mWaybill.getStartDetailAddr())) {
            mStartDetailText.setVisibility(View.GONE);
        } else {
            mStartDetailText.setVisibility(View.VISIBLE);
            mStartDetailText.setText(mWaybill.getStartDetailAddr());
        }

        if (Utils.isEmpty(mWaybill.getEndDetailAddr())) {
            mToDetailText.setVisibility(View.GONE);
        } else {
            mToDetailText.setVisibility(View.VISIBLE);
            mToDetailText.setText(mWaybill.getEndDetailAddr());
        }

        // With no photo, a bundled default shipper avatar is shown instead of loading one.
        if (Utils.isEmpty(mWaybill.getShipperPhoto())) {
            mDriverAvatarView.setImageResource(R.mipmap.ic_avatar_shipper);
        } else {
            ImageLoaderUtils.loadOssImage(mDriverAvatarView, mWaybill.getShipperPhoto());
        }

        // Badge first, then the payment button; both are driven by the same waybill status.
        updateStateUI();
        updateButtonUI();

        // A null amount blanks the text so the previous fee does not linger; otherwise the
        // formatted amount goes into the label, and ViewUtils.addSizeSpan gets 1.5f and that
        // amount as the substring.
        if (mWaybill.getPayAmount() != null) {
            String amount = NumberUtils.formatMoney(mWaybill.getPayAmount());
            String text = "定金：¥ " + amount + " 元";
            CharSequence newText = ViewUtils.addSizeSpan(1.5f, text, amount);
            mInfoFeeText.setText(newText);
        } else {
            mInfoFeeText.setText("");
        }

        // Listeners are set again on each bind, and each lambda reads mWaybill when clicked rather
        // than when attached.
        truckNavigation.setOnClickListener(v -> {
            AmapUtils.getInstence(getContext(), mWaybill.getFirstStartPlace(), mWaybill.getLastToPlace());
        });
        
        mPhoneView.setOnClickListener(v -> {
            // Logs an event with code "30" before opening the shipper's phone list dialog.
            EventService.syncEvent("30", null, null);
            OrderPhoneListDialog.show(mBaseFragment.getSafeActivity(), mWaybill.getShipperUid());
        });

        mView.setOnClickListener(v -> LibApp.getStarter().startWaybillDetail(mBaseFragment.getSafeActivity(), mWaybill.getWaybillId()));
    }

    /**
     * Sets badge text and background for five statuses. Any other status, including null, leaves
     * the text and background the badge already had.
     */
    private void updateStateUI() {
        TradeStatus tradeStatusVal = mWaybill.getWaybillStatus();

        if (tradeStatusVal == TradeStatus.TO_PAY) {
            tradeStatus.setText("待支付");
            tradeStatus.setBackground(getContext().getDrawable(R.drawable.ic_driver_waybill_state_orange));
        } else if (tradeStatusVal == TradeStatus.PAID) {
            tradeStatus.setText("已支付-冻结中");
            tradeStatus.setBackground(getContext().getDrawable(R.drawable.ic_driver_waybill_state_blue));
        } else if (tradeStatusVal == TradeStatus.FINISHED) {
            tradeStatus.setText("已支付-已解冻");
            tradeStatus.setBackground(getContext().getDrawable(R.drawable.ic_driver_waybill_state_blue));
        } else if (tradeStatusVal == TradeStatus.CLOSED) {
            tradeStatus.setText("已关闭");
            tradeStatus.setBackground(getContext().getDrawable(R.drawable.ic_driver_waybill_state_gray));
        }else if(tradeStatusVal==TradeStatus.REFUND){
            tradeStatus.setText("已退款");
            tradeStatus.setBackground(getContext().getDrawable(R.drawable.ic_driver_waybill_state_gray));
        }
    }


    /**
     * Only TO_PAY shows the button; every other status hides it, so a listener left over from an
     * earlier bind cannot be tapped.
     */
    private void updateButtonUI() {
        TradeStatus tradeStatusVal = mWaybill.getWaybillStatus();

        if (tradeStatusVal == TradeStatus.TO_PAY) {
            mPrimaryButton.setVisibility(View.VISIBLE);
            mPrimaryButton.setText("支付定金");
            // doClick passes the current mWaybill to the payment screen.
            mPrimaryButton.setOnClickListener(new OneClickListener() {
                @Override
                public void doClick(View v) {
                    toWaybillPayment(mWaybill);
                }
            });
        } else {
            mPrimaryButton.setVisibility(View.GONE);
        }
    }

    
    /**
     * Hands the waybill to the app starter to open payment, using the binder's context.
     */
    private void toWaybillPayment(Waybill waybill) {
        LibApp.getStarter().startWaybillPay(getContext(), waybill);
    }
}
