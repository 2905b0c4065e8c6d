/*
 * Shows a shipper's detail screen for one waybill and lets the shipper refund the deposit while it
 * is paid. The public start method fetches the waybill by trade number, then opens the screen with
 * it as a Parcelable extra. onCreate reads that extra, registers with EventBus, binds views and
 * calls initViews, which fills the status fragment, the order, price and driver sections and the
 * bottom button from mWaybill. A refund or any WaybillUpdateEvent triggers loadData, which
 * replaces mWaybill and runs initViews again, so every section reads the shared field afresh.
 */
package com.cyderia.ydt.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.fragment.ShipperWaybillStatusFragment;
import com.cyderia.ydt.library.activity.CargoTransportAgreementActivity;
import com.cyderia.ydt.library.adapter.WaybillPlaceAdapter;
import com.cyderia.ydt.library.common.util.ImageLoaderUtils;
import com.cyderia.ydt.library.common.util.NumberUtils;
import com.cyderia.ydt.library.common.util.TimeUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.dialog.OrderPhoneListDialog;
import com.cyderia.ydt.library.event.WaybillUpdateEvent;
import com.cyderia.ydt.library.model.EventTypes;
import com.cyderia.ydt.library.model.OrderPlace;
import com.cyderia.ydt.library.model.TradeStatus;
import com.cyderia.ydt.library.model.Waybill;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.ActivityCallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.service.EventService;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.widget.gouplayout.GroupLayout;
import com.cyderia.ydt.library.ui.widget.gouplayout.SelectGroupItemView2;
import com.cyderia.ydt.net.APIGetter;
import com.lxj.xpopup.XPopup;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 货主运单详情
 */
public class ShipperWaybillDetailActivity extends BaseActivity {

    /**
     * Intent key written by the private start and read in onCreate; both must use the same value.
     */
    private static String EXTRA_WAYBILL = "waybill";

    @BindView(R.id.driver_avatar_view)
    RoundedImageView mDriverAvatarView;
    @BindView(R.id.phone_view)
    ImageView mPhoneView;
    /**
     * Not bound by ButterKnife; initViews looks it up in the layout's fragment manager on every
     * pass.
     */
    ShipperWaybillStatusFragment mShipperWaybillStatusFragment;
    @BindView(R.id.shipping_time_text)
    TextView mShippingTimeText;
    @BindView(R.id.car_info_text)
    TextView mCarInfoText;
    @BindView(R.id.goods_info_text)
    TextView mGoodsInfoText;
    @BindView(R.id.arrow_view)
    ImageView mArrowView;
    @BindView(R.id.goods_info_group)
    GroupLayout mGoodsInfoGroup;
    @BindView(R.id.place_list_view)
    RecyclerView mPlaceListView;
    @BindView(R.id.shipper_name_text)
    TextView mShipperNameText;
    @BindView(R.id.create_time_text)
    TextView mCreateTimeText;

    @BindView(R.id.bottom_btn_layout)
    LinearLayout mBottomBtnLayout;//按钮
    @BindView(R.id.bottom_btn)
    TextView mBottomBtn;
    @BindView(R.id.tv_waybill_id)
    TextView waybillIdText;
    @BindView(R.id.shipping_price_item)
    SelectGroupItemView2 mShippingPriceItem;
    @BindView(R.id.info_fee_item)
    SelectGroupItemView2 mInfoFeeItem;

    private Waybill mWaybill;
    private WaybillPlaceAdapter mWaybillPlaceAdapter;

    /**
     * The screen opens only after the detail request succeeds; on failure the loading state is
     * cleared, the server message is shown and nothing is launched.
     */
    public static void start(BaseActivity activity, String waybillId) {
        activity.showLoading();
        APIGetter.getSoulAPI().shipperTradeDetail(RetrofitJsonBody.create()
                .add("trade_no", waybillId)
                .build()).enqueue(new ActivityCallback<Waybill>(activity) {
            @Override
            public void onData(Waybill order) {
                activity.hideLoading();
                start(activity, order);
            }

            @Override
            public void onFail(String message) {
                activity.hideLoading();
                activity.showError(message);
            }
        });
    }

    /**
     * Private, so outside callers must pass a trade number and go through the network request.
     */
    private static void start(Context context, Waybill waybill) {
        Intent intent = new Intent(context, ShipperWaybillDetailActivity.class);
        intent.putExtra(EXTRA_WAYBILL, waybill);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWaybill = getIntent().getParcelableExtra(EXTRA_WAYBILL);
        // Without a waybill there is nothing to show, so the activity closes before registering
        // for events or inflating views.
        if (mWaybill == null) {
            finish();
            return;
        }

        // Balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setTitle("订单详情");
        setContentView(R.layout.activity_shipper_waybill_detail);
        // Must follow setContentView so the bound views exist before initViews uses them.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        // initViews also runs from the asynchronous loadData callback, which can arrive after the
        // screen has closed; this stops it touching views then.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        mShipperWaybillStatusFragment = (ShipperWaybillStatusFragment) getSupportFragmentManager()
                .findFragmentById(R.id.waybill_status_fragment);
        mShipperWaybillStatusFragment.intData(mWaybill, getSupportFragmentManager());
        updateOrderInfoUI();
        updatePriceInfoUI();
        waybillIdText.setText(mWaybill.getWaybillId());
        mCreateTimeText.setText(TimeUtils.getTime(TimeUtils.SDF_ALL, mWaybill.getCreateTime()));
        updateUserInfoUI();

        // Only a PAID waybill offers the refund button; after a reload with another status the
        // layout is hidden again.
        if (mWaybill.getWaybillStatus() == TradeStatus.PAID) {
            mBottomBtnLayout.setVisibility(View.VISIBLE);
            mBottomBtn.setText("退还定金");
            mBottomBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    refundWaybill();
                }
            });
        } else {
            mBottomBtnLayout.setVisibility(View.GONE);
        }
    }

    private void updateUserInfoUI() {
        mShipperNameText.setText(mWaybill.getDriverName());
        // An empty photo path falls back to the bundled driver avatar instead of loading from
        // storage.
        if (Utils.isEmpty(mWaybill.getDriverPhoto())) {
            mDriverAvatarView.setImageResource(R.mipmap.ic_avatar_driver);
        } else {
            ImageLoaderUtils.loadOssImage(mDriverAvatarView, mWaybill.getDriverPhoto());
        }
        // The listener is set again on each initViews pass and reads mWaybill when tapped, so it
        // always uses the latest driver uid.
        mPhoneView.setOnClickListener(view -> {
            EventService.syncEvent(EventTypes.TYPE_CLICK_CLICK_PHONE,null,null);
            OrderPhoneListDialog.show(this, mWaybill.getDriverUid());
        });
    }

    private void updatePriceInfoUI() {
        // A null or zero expected price shows the negotiable label instead of an amount.
        if (Utils.nullOrZero(mWaybill.getExpectShippingPrice())) {
            mShippingPriceItem.setValueText("面议");
        } else {
            mShippingPriceItem.setValueText(mWaybill.getExpectShippingPriceStr());
        }
        // The info-fee row is shown only for a non-null, non-zero pay amount, formatted with
        // NumberUtils plus a currency suffix.
        if (mWaybill.getPayAmount() == null || mWaybill.getPayAmount().doubleValue() == 0) {
            mInfoFeeItem.setVisibility(View.GONE);
        } else {
            mInfoFeeItem.setVisibility(View.VISIBLE);
            mInfoFeeItem.setValueText(NumberUtils.formatMoney(mWaybill.getPayAmount()) + " 元");
        }
    }

    private void updateOrderInfoUI() {
        mGoodsInfoGroup.getSecondaryTextView().setText(mWaybill.getNumStr());
        mShippingTimeText.setText(mWaybill.getConvertedShippingDateTime("") + "可装");
        mGoodsInfoText.setText(mWaybill.getGoodsInfoStr("，"));
        mCarInfoText.setText(mWaybill.getCarInfoStr(","));
        // A new adapter is made on each pass, so a reload replaces the place list instead of
        // appending to the old one.
        mWaybillPlaceAdapter = new WaybillPlaceAdapter(this);
        mPlaceListView.setAdapter(mWaybillPlaceAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mPlaceListView.setLayoutManager(linearLayoutManager);
        getOrderPlace(mWaybill, mWaybillPlaceAdapter);
    }

    /**
     * Marks each place as load or unload and flags one main place per side before adding both
     * lists to the adapter; the OrderPlace objects inside the waybill are changed in place.
     */
    private void getOrderPlace(Waybill waybill, WaybillPlaceAdapter waybillPlaceAdapter) {
        List<OrderPlace> loodSite = waybill.getLoadSite();
        if (loodSite != null) {
            for (int i = 0; i < loodSite.size(); i++) {
                OrderPlace site = loodSite.get(i);
                // The first load site is the main one; with two load sites, index 0 is main and
                // index 1 is not.
                site.setIsMain(i == 0);
                site.setLoad(true);
            }
            waybillPlaceAdapter.addData(loodSite, true);
        }

        List<OrderPlace> unloodSite = waybill.getUnLoadSite();
        if (unloodSite != null) {
            for (int i = 0; i < unloodSite.size(); i++) {
                OrderPlace site = unloodSite.get(i);
                // The last unload site is the main one; with three unload sites only index 2 is
                // flagged, and a single site is flagged as main.
                site.setIsMain(i == unloodSite.size() - 1);
                site.setLoad(false);
            }
            waybillPlaceAdapter.addData(unloodSite, false);
        }
    }

    /**
     * The refund request is sent only when the user confirms; the cancel action does nothing.
     */
    private void refundWaybill() {
        new XPopup.Builder(this)
                .asConfirm("温馨提示", "确认后定金将原路返还给司机", "取消", "确定返还",
                        () -> doRefundWaybill(), () -> {
                        }, false).show();
    }

    private void doRefundWaybill() {
        showLoading();
        APIGetter.getSoulAPI().payRefund(RetrofitJsonBody.create()
                .add("trade_no", mWaybill.getWaybillId())
                .build()).enqueue(new APICallback<Waybill>() {
            @Override
            public void onData(Waybill o) {
                hideLoading();
                showInfo("退款成功");
                loadData();
                EventBus.getDefault().post(new WaybillUpdateEvent());
            }

            @Override
            public void onFail(String err) {
                hideLoading();
                showError(err);
            }
        });
    }

    /**
     * Copies whatever text the waybill id view currently shows to the clipboard.
     */
    @OnClick(R.id.tv_waybill_id)
    public void btnBottom() {
        ClipboardManager myClipboard;
        myClipboard = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
        myClipboard.setText(waybillIdText.getText());
        showInfo("复制成功");
    }


    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no further event is delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so loadData starts there and initViews later updates views
     * from its callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWaybillUpdateEvent(WaybillUpdateEvent event) {
        loadData();
    }

    /**
     * Fetches the current waybill by its id; a null result or a failure keeps the current data and
     * shows nothing.
     */
    private void loadData() {
        APIGetter.getSoulAPI().shipperTradeDetail(RetrofitJsonBody.create()
                .add("trade_no", mWaybill.getWaybillId())
                .build()).enqueue(new ActivityCallback<Waybill>(this) {
            @Override
            public void onData(Waybill o) {
                if (o != null) {
                    mWaybill = o;
                    initViews();
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Opens the cargo transport agreement for the waybill currently held.
     */
    @OnClick(R.id.ly_cargotransport_agreement)
    public void onViewClicked() {
        CargoTransportAgreementActivity.start(this, mWaybill);
    }
}
