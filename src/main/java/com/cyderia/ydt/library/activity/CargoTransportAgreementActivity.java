/*
 * Shows a read-only transport agreement for a Waybill passed in as a Parcelable extra. onCreate
 * binds the views, then reads the extra and finishes if it is absent. initViews fills the labelled
 * rows from Waybill getters and formatting helpers. It then starts two background lookups that
 * fill the intermediate loading and unloading rows later, on the main thread. Finally it sets up
 * the agreement link, which takes a different form in the driver build and the shipper build.
 */
package com.cyderia.ydt.library.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.common.Constants;
import com.cyderia.ydt.library.common.util.NumberUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.common.util.ViewUtils;
import com.cyderia.ydt.library.model.Waybill;
import com.cyderia.ydt.library.net.BgTaskExecutor;
import com.cyderia.ydt.library.service.PlaceService;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.widget.ItemView2;
import com.cyderia.ydt.library.ui.widget.gouplayout.SelectGroupItemView2;
import com.cyderia.ydt.library.ui.widget.listener.OneClickListener;

import java.util.List;

public class CargoTransportAgreementActivity extends BaseActivity {

    /**
     * Intent extra key shared by start and onCreate.
     */
    private static final String EXTRA_WAYBILL = "waybill";

    @BindView(R.id.loading_place_item)
    SelectGroupItemView2 loadingPlaceItem;
    @BindView(R.id.unload_middle_item1)
    SelectGroupItemView2 unLoadMiddleItem1;
    @BindView(R.id.unload_middle_item2)
    SelectGroupItemView2 unLoadMiddleItem2;
    @BindView(R.id.load_middle_item1)
    SelectGroupItemView2 loadMiddleItem1;
    @BindView(R.id.load_middle_item2)
    SelectGroupItemView2 loadMiddleItem2;
    @BindView(R.id.unload_place_item)
    SelectGroupItemView2 unloadPlaceItem;
    @BindView(R.id.cargo_information_item)
    SelectGroupItemView2 cargoInformationItem;
    @BindView(R.id.vehicle_length_modle_item)
    SelectGroupItemView2 carModleItem;
    @BindView(R.id.load_unload_number_item)
    SelectGroupItemView2 loadUnloadNumberItem;
    @BindView(R.id.load_time_item)
    SelectGroupItemView2 loadTimeItem;
    @BindView(R.id.other_requirements_item)
    SelectGroupItemView2 otherRequstItem;
    @BindView(R.id.freight_payable_item)
    SelectGroupItemView2 freightPayableItem;
    @BindView(R.id.deposit_item)
    SelectGroupItemView2 depositItem;
    @BindView(R.id.shipper_name_item)
    SelectGroupItemView2 shipperNameItem;
    @BindView(R.id.shipper_phone_item)
    SelectGroupItemView2 shipperPhoneItem;
    @BindView(R.id.driver_name_item)
    SelectGroupItemView2 driverNameItem;
    @BindView(R.id.driver_phone_item)
    SelectGroupItemView2 driverPhoneItem;
    @BindView(R.id.car_number_item)
    SelectGroupItemView2 driverCarNumberItem;

    @BindView(R.id.agreement_text)
    TextView mAgreementText;
    @BindView(R.id.driver_agreement_layout)
    ViewGroup mDriverAgreementLayout;
    @BindView(R.id.shipper_agreement_layout)
    ItemView2 mShipperAgreementLayout;

    private Waybill waybill;

    /**
     * No task flag is added, so the caller must pass an Activity context.
     */
    public static void start(Context context, Waybill mItem) {

        Intent intent = new Intent(context, CargoTransportAgreementActivity.class);
        intent.putExtra(EXTRA_WAYBILL, mItem);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_transport_agreement);

        ButterKnife.bind(this);

        Waybill waybill = getIntent().getParcelableExtra(EXTRA_WAYBILL);

        if (null == waybill) {
            finish();
            return;
        }

        // Stored in a field because initViews and both background place lookups read it.
        this.waybill = waybill;

        setTitle("货物运输协议");

        initViews();

        loadData();
    }

    /**
     * The driver build shows inline text with a URL span over the bracketed agreement title.
     * LinkMovementMethod is what makes taps on that span open the link. The shipper build hides
     * that text and instead opens the same agreement URL in NormalWebActivity when the whole row
     * is tapped.
     */
    private void updateAgreementUI() {

        if (AppConfig.IS_DRIVER) {
            mDriverAgreementLayout.setVisibility(View.VISIBLE);
            mShipperAgreementLayout.setVisibility(View.GONE);

            mAgreementText.setText(
                    ViewUtils.addUrlSpan(
                            Constants.getTransportAgreement(),
                            "同意《货物信息发布协议》",
                            "《货物信息发布协议》"
                    )
            );

            mAgreementText.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            mDriverAgreementLayout.setVisibility(View.GONE);
            mShipperAgreementLayout.setVisibility(View.VISIBLE);

            mShipperAgreementLayout.setOnClickListener(new OneClickListener() {
                @Override
                public void doClick(View v) {
                    NormalWebActivity.start(
                            CargoTransportAgreementActivity.this,
                            Constants.getTransportAgreement(),
                            "货物运输协议"
                    );
                }
            });
        }
    }

    private void initViews() {

        // The cargo summary parts are joined in this order with a full-width comma; the
        // package-type string passes through Utils.replace with "," and "/" first.
        String[] arr = {
                waybill.getGoodsInfoStr(),
                Utils.replace(waybill.getPackageTypeStr(), ",", "/"),
                waybill.getGoodsWeightStr(),
                waybill.getGoodsVolumeStr()
        };

        // The area and the detailed address are joined with a single space.
        loadingPlaceItem.setValueText(Utils.join(waybill.getStartPlace(), waybill.getStartDetailAddr(), " "));
        unloadPlaceItem.setValueText(Utils.join(waybill.getEndPlace(), waybill.getEndDetailAddr(), " "));
        cargoInformationItem.setValueText(Utils.join(arr, "，"));
        carModleItem.setValueText(waybill.getCarInfoStr("，"));
        loadUnloadNumberItem.setValueText(waybill.getNumStr());

        loadTimeItem.setValueText(waybill.getConvertedShippingDateTime(" "));
        otherRequstItem.setValueText(waybill.getRemarkStr());

        // A missing or zero expected price shows the fixed "negotiable" label instead of an
        // amount.
        if (Utils.nullOrZero(waybill.getExpectShippingPrice())) {
            freightPayableItem.setValueText("面议");
        } else {
            freightPayableItem.setValueText(waybill.getExpectShippingPriceStr());
        }

        // The deposit row appears only for a non-null, non-zero pay amount: 0 hides it, while
        // 120.5 shows the NumberUtils.formatMoney result followed by " 元".
        if (null != waybill.getPayAmount() && waybill.getPayAmount().doubleValue() != 0) {
            depositItem.setVisibility(View.VISIBLE);
            depositItem.setValueText(NumberUtils.formatMoney(waybill.getPayAmount()) + " 元");
        } else {
            depositItem.setVisibility(View.GONE);
        }

        shipperNameItem.setValueText(waybill.getShipperRealName());
        shipperPhoneItem.setValueText(waybill.getShipperPhone());

        driverNameItem.setValueText(waybill.getDriverRealName());
        // Unlike the shipper phone, the driver phone is passed through Utils.encryptPhone before
        // it is shown.
        driverPhoneItem.setValueText(Utils.encryptPhone(waybill.getDriverPhone()));
        // The car number row is hidden when the driving number is empty.
        if (Utils.isEmpty(waybill.getDrivingNo())) {
            driverCarNumberItem.setVisibility(View.GONE);
        } else {
            driverCarNumberItem.setVisibility(View.VISIBLE);
            driverCarNumberItem.setValueText(waybill.getDrivingNo());
        }

        // Both place updates are asynchronous and fill their rows after initViews returns.
        updateLoadMiddlePlaceUI();
        updateUnLoadMiddlePlaceUI();
        updateAgreementUI();
    }

    private void updateLoadMiddlePlaceUI() {

        // PlaceService.middlePlaceList runs off the main thread, and true selects the loading
        // side. The layout has two rows: an empty list hides both, one place fills only the first,
        // and two or more fill the first two, so any places after the second are not displayed.
        BgTaskExecutor.execute(callback -> callback.respData(PlaceService.middlePlaceList(waybill, true)),
                new BgTaskExecutor.MainThreadCallback<List<String>>() {
            @Override
            public void onData(List<String> placeList) {

                if (Utils.isEmpty(placeList)) {
                    loadMiddleItem1.setVisibility(View.GONE);
                    loadMiddleItem2.setVisibility(View.GONE);
                } else if (placeList.size() == 1) {
                    loadMiddleItem1.setVisibility(View.VISIBLE);
                    loadMiddleItem2.setVisibility(View.GONE);
                    loadMiddleItem1.setValueText(placeList.get(0));
                } else {
                    loadMiddleItem1.setVisibility(View.VISIBLE);
                    loadMiddleItem2.setVisibility(View.VISIBLE);
                    loadMiddleItem1.setValueText(placeList.get(0));
                    loadMiddleItem2.setValueText(placeList.get(1));
                }
            }

            // On failure the override leaves both rows as the layout defines them.
            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    private void updateUnLoadMiddlePlaceUI() {
        // Mirrors the loading-side update, with false selecting the unloading side and the same
        // rule of at most two shown rows.
        BgTaskExecutor.execute(callback -> callback.respData(PlaceService.middlePlaceList(waybill, false)),
                new BgTaskExecutor.MainThreadCallback<List<String>>() {
            @Override
            public void onData(List<String> placeList) {

                if (Utils.isEmpty(placeList)) {
                    unLoadMiddleItem1.setVisibility(View.GONE);
                    unLoadMiddleItem2.setVisibility(View.GONE);
                } else if (placeList.size() == 1) {
                    unLoadMiddleItem1.setVisibility(View.VISIBLE);
                    unLoadMiddleItem2.setVisibility(View.GONE);
                    unLoadMiddleItem1.setValueText(placeList.get(0));
                } else {
                    unLoadMiddleItem1.setVisibility(View.VISIBLE);
                    unLoadMiddleItem2.setVisibility(View.VISIBLE);
                    unLoadMiddleItem1.setValueText(placeList.get(0));
                    unLoadMiddleItem2.setValueText(placeList.get(1));
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    private void loadData() {

    }
}
