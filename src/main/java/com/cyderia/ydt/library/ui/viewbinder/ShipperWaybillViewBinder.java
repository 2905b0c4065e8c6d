/*
 * Renders one Waybill row for a list. onInit inflates the item layout and binds the annotated view
 * fields through ButterKnife. onBind then fills in the route, the goods and car summaries, the
 * driver info, the status badge and the deposit text, and attaches the click handlers. The current
 * item is kept in mWaybill, which the helper methods and the click lambdas read, so onInit must
 * run before onBind, and each onBind changes what later clicks act on.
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
import com.cyderia.ydt.library.model.EventTypes;
import com.cyderia.ydt.library.model.TradeStatus;
import com.cyderia.ydt.library.model.Waybill;
import com.cyderia.ydt.library.service.EventService;
import com.cyderia.ydt.library.ui.BaseFragment;
import com.cyderia.ydt.library.ui.BaseViewBinder;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShipperWaybillViewBinder extends BaseViewBinder {

    /**
     * The inflated root is kept so onBind can attach the whole-row click listener to it.
     */
    private View mView;
    @BindView(R2.id.start_place_text)
    TextView mStartPlaceText;
    @BindView(R2.id.start_detail_text)
    TextView mStartDetailText;
    @BindView(R2.id.to_place_text)
    TextView mToPlaceText;
    @BindView(R2.id.to_detail_text)
    TextView mToDetailText;
    @BindView(R2.id.car_info_text)
    TextView mCarInfoText;
    @BindView(R2.id.goods_info_text)
    TextView mGoodsInfoText;
    @BindView(R2.id.driver_avatar_view)
    RoundedImageView mDriverAvatarView;
    @BindView(R2.id.shipper_name_text)
    TextView mUserNameText;
    @BindView(R2.id.phone_view)
    ImageView mPhoneView;
    @BindView(R2.id.info_fee_text)
    TextView mInfoFeeText;
    @BindView(R2.id.primary_button)
    TextView mPrimaryButton;
    @BindView(R2.id.btn_truck_navigation)
    LinearLayout truckNavigation;
    @BindView(R2.id.driver_waybill_status)
    TextView tradeStatus;

    /**
     * This holds the last bound item. The lambdas read this field when clicked rather than a
     * captured copy, so a click after a rebind uses the newer waybill.
     */
    private Waybill mWaybill;
    // Waybill field ids shown in the car and goods summary lines
    private int[] mCarInfoField = new int[]{Waybill.FIELD_GOODS_SCALE, Waybill.FIELD_CAR_LENGTH, Waybill.FIELD_CAR_MODEL, Waybill.FIELD_GOODS_WEIGHT_VOLUME};
    private int[] mGoodsInfoField = new int[]{Waybill.FIELD_GOODS_INFO, Waybill.FIELD_PACKAGE_TYPE, Waybill.FIELD_SHIPPING_TIME_NEW, Waybill.FIELD_NUMBER};

    public ShipperWaybillViewBinder(BaseFragment baseFragment) {
        super(baseFragment);
    }

    @Override
    public View onInit(Context context, ViewGroup parent, int viewType) {
        mView = LayoutInflater.from(context).inflate(R.layout.item_waybill, parent, false);
        // This must follow inflate. It fills every @BindView field from mView; without it the
        // first setText in onBind would hit a null field.
        ButterKnife.bind(this, mView);

        return mView;
    }

    @Override
    public void onBind(Object itemObject, int position) {

        // The cast assumes the adapter only hands Waybill items to this binder; any other type
        // throws ClassCastException here.
        mWaybill = (Waybill) itemObject;

        mStartPlaceText.setText(mWaybill.getLoadSiteName());
        mToPlaceText.setText(mWaybill.getUnLoadSiteName());
        // The goods fields are joined with a single space and the car fields with " | "; the third
        // argument is passed as null in both calls.
        mGoodsInfoText.setText(mWaybill.getOrderMessage(" ", mGoodsInfoField, null));
        mCarInfoText.setText(mWaybill.getOrderMessage(" | ", mCarInfoField, null));

        // Rows are recycled, so each branch sets visibility explicitly. An empty detail address
        // collapses its line with GONE, and a non-empty one must restore VISIBLE in case an
        // earlier item hid it.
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

        // These three helpers all read mWaybill, so they only work after it has been assigned
        // above.
        updateUserInfoUI();

        updateStateUI();

        updateButtonUI();

        // Without a pay amount the text is cleared rather than left alone, so a recycled row shows
        // no stale fee. For example, if formatMoney returned "100.00", the full line contains that
        // string and addSizeSpan draws just that part at 1.5 times the size.
        if(mWaybill.getPayAmount()!=null) {
            String money = NumberUtils.formatMoney(mWaybill.getPayAmount());
            String str = "定金：¥ " + money + " 元";
            mInfoFeeText.setText(ViewUtils.addSizeSpan(1.5f, str, money));
        } else {
            mInfoFeeText.setText("");
        }

        // Listeners are reattached on every bind. Navigation runs from the waybill's first start
        // place to its last destination.
        truckNavigation.setOnClickListener(view -> AmapUtils.getInstence(getContext(),mWaybill.getFirstStartPlace(),mWaybill.getLastToPlace()));

        mPhoneView.setOnClickListener((v) -> {
            // The click event is logged before the phone list dialog opens for the driver's uid.
            EventService.syncEvent(EventTypes.TYPE_CLICK_CLICK_PHONE, null, null);
            OrderPhoneListDialog.show(mBaseFragment.getSafeActivity(), mWaybill.getDriverUid());
        });

        // Tapping anywhere else on the row opens the waybill detail page by its id.
        mView.setOnClickListener((v) -> {
            LibApp.getStarter().startWaybillDetail(mBaseFragment.getSafeActivity(), mWaybill.getWaybillId());
        });
    }


    /**
     * The driver name is always set. The avatar falls back to the bundled driver icon when the
     * photo value is empty, and otherwise the image is loaded from the stored photo value.
     */
    private void updateUserInfoUI() {
        mUserNameText.setText(mWaybill.getDriverName());

        if (Utils.isEmpty(mWaybill.getDriverPhoto())) {
            mDriverAvatarView.setImageResource(R.mipmap.ic_avatar_driver);
        } else {
            ImageLoaderUtils.loadOssImage(mDriverAvatarView, mWaybill.getDriverPhoto());
        }
    }

    /**
     * TO_PAY gets the orange badge, PAID and FINISHED get blue, and CLOSED and REFUND get gray.
     * Any other status, including null, matches no branch and leaves the badge's text and
     * background unchanged.
     */
    private void updateStateUI() {
        TradeStatus status = mWaybill.getWaybillStatus();
        if (status == TradeStatus.TO_PAY) {
            tradeStatus.setText("待司机支付");
            tradeStatus.setBackground(getContext().getDrawable(R.drawable.ic_driver_waybill_state_orange));
        } else if (status == TradeStatus.PAID) {
            tradeStatus.setText("已支付-冻结中");
            tradeStatus.setBackground(getContext().getDrawable(R.drawable.ic_driver_waybill_state_blue));
        } else if (status == TradeStatus.FINISHED) {
            tradeStatus.setText("已支付-已解冻");
            tradeStatus.setBackground(getContext().getDrawable(R.drawable.ic_driver_waybill_state_blue));
        } else if (status == TradeStatus.CLOSED) {
            tradeStatus.setText("已关闭");
            tradeStatus.setBackground(getContext().getDrawable(R.drawable.ic_driver_waybill_state_gray));
        } else if (status == TradeStatus.REFUND) {
            tradeStatus.setText("已退款");
            tradeStatus.setBackground(getContext().getDrawable(R.drawable.ic_driver_waybill_state_gray));
        }
    }

    /**
     * The primary button is hidden on every bind for this binder.
     */
    private void updateButtonUI() {
        mPrimaryButton.setVisibility(View.GONE);
    }


}
