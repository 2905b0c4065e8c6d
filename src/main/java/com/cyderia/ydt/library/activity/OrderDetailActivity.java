/*
 * Shows the details of a freight order passed in as a parcelable intent extra, with driving
 * distances, map navigation, copying the order number and subscribing to the order's route.
 * onCreate binds the views, registers with EventBus, reads the order and finishes when it is
 * absent, fills the static fields in initViews, and then calculateDistance starts two asynchronous
 * distance computations: from the stored device location to the first loading place, and from the
 * first loading place to the last unloading place. Each result shows kilometres and installs a tap
 * handler that checks storage permission, then opens driving navigation between the calculator's
 * points. If no location is stored and GPS or location permission is off, the load row asks for
 * location access and sets a preference flag. A later GpsSuccess2Event sees that flag, reruns the
 * calculation and replays the tap. Subclasses supply the layout and choose whether the
 * subscription section appears.
 */
package com.cyderia.ydt.library.activity;

import android.Manifest;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.services.core.LatLonPoint;
import com.google.gson.JsonElement;
import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.adapter.OrderPlaceAdapter;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.common.store.CommonStore;
import com.cyderia.ydt.library.common.util.DialogUtils;
import com.cyderia.ydt.library.common.util.DistanceCalculator;
import com.cyderia.ydt.library.common.util.GpsUtils;
import com.cyderia.ydt.library.common.util.NumberUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.common.util.ViewUtils;
import com.cyderia.ydt.library.component.RedPacketComponent;
import com.cyderia.ydt.library.event.GpsSuccess2Event;
import com.cyderia.ydt.library.event.RouteAddEvent;
import com.cyderia.ydt.library.model.Area;
import com.cyderia.ydt.library.model.ESOrder;
import com.cyderia.ydt.library.model.ESOrderPlace;
import com.cyderia.ydt.library.model.OrderStatus;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.ActivityCallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.service.AreaManager;
import com.cyderia.ydt.library.statics.BuryPointHelper;
import com.cyderia.ydt.library.statics.SupplyDetailDriverELoadDistance;
import com.cyderia.ydt.library.statics.SupplyDetailDriverEOneSubscribe;
import com.cyderia.ydt.library.statics.SupplyDetailDriverEShipDistance;
import com.cyderia.ydt.library.statics.SupplyDetailELoadDistance;
import com.cyderia.ydt.library.statics.SupplyDetailEShipDistance;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.widget.SingleToast;
import com.cyderia.ydt.library.ui.widget.URLColorSpan;
import com.cyderia.ydt.library.ui.widget.gouplayout.SelectGroupItemView2;
import com.cyderia.ydt.library.ui.widget.listener.OneClickListener;
import com.luck.picture.lib.tools.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tbruyelle.rxpermissions3.RxPermissions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * Subclasses must supply getLayoutResId, and that layout must contain every view bound below,
 * because ButterKnife.bind in onCreate binds these fields to it.
 */
public abstract class OrderDetailActivity extends BaseActivity {


    /**
     * Shown only to drivers and hidden for everyone else in initViews.
     */
    @BindView(R2.id.rl_conscience_platform)
    RelativeLayout rlConsciencePlatform;
    @BindView(R2.id.goods_info_item)
    SelectGroupItemView2 mGoodsInfoItem;

    @BindView(R2.id.car_info_item)
    SelectGroupItemView2 mCarInfoItem;

    @BindView(R2.id.order_no_text)
    TextView mOrderNoText;

    @BindView(R2.id.place_list_view)
    RecyclerView mPlaceListView;

    @BindView(R2.id.other_require_item)
    SelectGroupItemView2 mOtherRequireItem;

    @BindView(R2.id.load_layout)
    View mLoadLayout;

    /**
     * Holds the distance from the device to the first loading place, or a placeholder while
     * location access is missing.
     */
    @BindView(R2.id.load_distance_text)
    TextView mLoadDistanceText;

    @BindView(R2.id.transport_layout)
    View mTransportLayout;
    @BindView(R2.id.transport_distance_text)
    TextView mTransportDistanceText;

    @BindView(R2.id.shipping_price_item)
    SelectGroupItemView2 mShippingPriceItem;

    @BindView(R2.id.shipping_time_item)
    SelectGroupItemView2 mShippingTimeItem;

    @BindView(R2.id.shipping_info_text)
    TextView mShippingInfoText;

    @BindView(R2.id.info_fee_item)
    SelectGroupItemView2 mInfoFeeItem;

    @BindView(R2.id.subscribe_layout)
    ViewGroup mSubscribeLayout;

    @BindView(R2.id.subscribe_from_text)
    TextView mSubscribeFromText;

    @BindView(R2.id.subscribe_to_text)
    TextView mSubscribeToText;

    @BindView(R2.id.pay_tips_text)
    TextView mPayTipsText;


    /**
     * Set once in onCreate from the intent extra, and protected so subclasses can read it. Every
     * later method assumes it is non-null, because onCreate finishes before initViews when it is
     * missing.
     */
    protected ESOrder mOrder;

    private LayoutInflater mLayoutInflater;

    private OrderPlaceAdapter mOrderPlaceAdapter;

    /**
     * Set only by onOrderRefreshEvent and cleared by the next load distance result. It stays set
     * if that rerun does not produce one.
     */
    private boolean mPendingLoadClick;

    /**
     * Intent extra key under which callers put the ESOrder parcelable.
     */
    public static String EXTRA_ORDER = "order";

    /**
     * 返回页面的布局资源 id
     */
    protected abstract int getLayoutResId();

    /**
     * Subclasses override this to true to show the subscription section with the load and unload
     * names used by addOrderRoute.
     */
    protected boolean isShowSubscribeLayout() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and both must come before initViews,
        // or the bound fields would be null.
        super.onCreate(savedInstanceState);
        mLayoutInflater = LayoutInflater.from(this);
        setTitle("货源详情");
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        // Registration happens before the null-order check, so onDestroy's unregister also runs
        // for an activity that finishes at once.
        EventBus.getDefault().register(this);
        mOrder = getIntent().getParcelableExtra(EXTRA_ORDER);
        if (mOrder == null) {
            finish();
            return;
        }
        getLifecycle().addObserver(new RedPacketComponent(this));

        initViews();
        calculateDistance();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderRefreshEvent(GpsSuccess2Event event) {
        // The flag is only set by the permission handler in setupGoToOpenLocationPermission.
        // Resetting it first means a single location fix triggers at most one recalculation.
        if (SPUtils.getInstance().getBoolean("isRefreshOrderDetail", false)) {
            SPUtils.getInstance().put("isRefreshOrderDetail", false);
            // The row is tapped again once the load distance result has assigned its listener.
            mPendingLoadClick = true;
            // Recomputes both distances, not just the load one.
            calculateDistance();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected void initViews() {
        mOrderNoText.setText("货源编号：" + mOrder.getOrderId());
        // The remark row is hidden when the remark string is empty, so only orders with remarks
        // take up space for it.
        mGoodsInfoItem.setValueText(mOrder.getGoodsInfoStrForDetail(" "));
        mCarInfoItem.setValueText(mOrder.getCarInfoStrForDetail());

        mShippingTimeItem.setValueText(mOrder.getShippingDesc());
        if (Utils.isEmpty(mOrder.getRemarkStr())) {
            mOtherRequireItem.setVisibility(View.GONE);
        } else {
            mOtherRequireItem.setVisibility(View.VISIBLE);
            mOtherRequireItem.setValueText(mOrder.getRemarkStr());
        }
        // A null or zero expected price shows the fixed negotiable-price label instead of a
        // formatted amount.
        if (Utils.nullOrZero(mOrder.getExpectShippingPrice())) {
            mShippingPriceItem.setValueText("面议");
        } else {
            mShippingPriceItem.setValueText(mOrder.getExpectShippingPriceStr());
        }


        // The adapter is kept in a field and filled with all loading and unloading places of the
        // order, in list order.
        mPlaceListView.setAdapter(mOrderPlaceAdapter = new OrderPlaceAdapter(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mPlaceListView.setLayoutManager(layoutManager);
        mOrderPlaceAdapter.updateData(mOrder.getOrderPlaceList());

        // A null fee and a fee equal to 0.0 both hide the row. Any other value is shown through
        // NumberUtils.formatMoney with a yuan suffix.
        if (mOrder.getInfoFee() == null || mOrder.getInfoFee().doubleValue() == 0) {
            mInfoFeeItem.setVisibility(View.GONE);
        } else {
            mInfoFeeItem.setVisibility(View.VISIBLE);
            mInfoFeeItem.setValueText(NumberUtils.formatMoney(mOrder.getInfoFee()) + " 元");
        }
        mShippingInfoText.setText(mOrder.getShippingDesc()+" 可装货，"+mOrder.getNumStr());

        if (isShowSubscribeLayout()) {
            mSubscribeLayout.setVisibility(View.VISIBLE);
            mSubscribeFromText.setText(mOrder.getSubscribeLoadName());
            mSubscribeToText.setText(mOrder.getSubscibeUnLoadName());
        } else {
            mSubscribeLayout.setVisibility(View.GONE);
        }

        // The payment tip is shown only to drivers viewing a platform order, meaning not external,
        // that is still in the PUBLISHED state.
        if (AppConfig.IS_DRIVER && !mOrder.isExternal() && mOrder.getOrderStatus() == OrderStatus.PUBLISHED) {
            mPayTipsText.setVisibility(View.VISIBLE);
        } else {
            mPayTipsText.setVisibility(View.GONE);
        }

        if (AppConfig.IS_DRIVER) {
            rlConsciencePlatform.setVisibility(View.VISIBLE);
        }else {
            rlConsciencePlatform.setVisibility(View.GONE);
        }

        // The link opens the blacklist page and carries the current user's token as a query
        // parameter.
        String url = AppConfig.H5_URL + "#/h5/blackList" + "?token=" + AccountStore.get().getUserToken();
        mPayTipsText.setText(ViewUtils.addUrlSpan(new URLColorSpan(url,"黑名单",0xffffde15),"请通过平台支付信息费，严禁微信或支付宝私对私转账。上当受骗，平台无法保证追回。遇到可疑情况，您可以搜索黑名单提前核实。","黑名单"));
        // LinkMovementMethod is needed for taps on the URL span inside the tip text to be handled.
        mPayTipsText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Runs the action at once if the permission is already granted. Otherwise it goes through an
     * explanation dialog and then a system request, so the action may run later or never.
     */
    private void checkPermission(String permission,Runnable runnable) {
        RxPermissions rxPermissions = new RxPermissions(this);
        if (rxPermissions.isGranted(permission)) {
            runnable.run();
        } else {
            showPermissionDialog(permission,runnable);
        }
    }

    private void showPermissionDialog(String permission,Runnable runnable) {
        // The confirm callback is the only way on to the system request. Dismissing the dialog
        // drops the action.
        new XPopup.Builder(this)
                .asConfirm("温馨提示", "使用地图导航，会用到您的【写入外置存储器】权限，用于【存储缓存信息】,平台不会用作其他用途。",
                        null, "我知道了",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                requestPermission(permission,runnable);
                            }
                        }, null, true)
                .show();
    }

    private void requestPermission(String permission,Runnable runnable) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The action runs only on a grant. A denial shows a toast pointing the user to the phone's
        // settings, and nothing is retried.
        rxPermissions.request(permission).subscribe(granted -> {
            if (granted) {
                runnable.run();
            } else {
                SingleToast.showToast(this, "为了更好地为您服务，请点击手机设置-权限-打开所需权限");
            }
        });
    }

    private void calculateDistance() {
        // Both distances need a first start place and a last destination. Without either, nothing
        // is calculated and the rows keep their layout defaults.
        ESOrderPlace firstPlace = mOrder.getFirstStartPlace();
        ESOrderPlace lastPlace = mOrder.getLastToPlace();

        if (firstPlace == null || lastPlace == null) {
            return;
        }

        // The device location is read as strings from preferences. The load distance runs only
        // when both are non-empty and both parse as doubles.
        String latStr = CommonStore.get().getStringPreference("latitude", null);
        String lngStr = CommonStore.get().getStringPreference("longitude", null);
        if (Utils.isNotEmpty(latStr) && Utils.isNotEmpty(lngStr)) {
            double lat = 0;
            double lng = 0;
            try {
                lat = Double.parseDouble(latStr);
                lng = Double.parseDouble(lngStr);

                LatLonPoint fromPoint = new LatLonPoint(lat, lng);

                final DistanceCalculator calculator = new DistanceCalculator(this);
                calculator.setFromPoint(fromPoint);

                // A place without coordinates is resolved by its name and detail text. Otherwise
                // its lat/lon strings are parsed directly.
                if (firstPlace.getLocation() == null || firstPlace.getLocation().isEmpty()) {
                    calculator.setToPlace(firstPlace.getPlaceAndDetailName());
                } else {
                    calculator.setToPoint(convert2LatLonPoint(firstPlace));
                }


                calculator.setOnCalculateListener(new DistanceCalculator.OnCalculateListener() {
                    @Override
                    public void onCompleted(int distance) {
                        // The distance arrives as an int and is shown as-is with a km suffix, for
                        // example 37 becomes 37km.
                        mLoadDistanceText.setText(distance + "km");
                        mLoadDistanceText.setOnClickListener(null);
                        // Replaces any permission-request handler installed by
                        // setupGoToOpenLocationPermission, so the row opens navigation from now
                        // on.
                        mLoadLayout.setOnClickListener(new OneClickListener() {
                            @Override
                            public void doClick(View v) {
                                if (AppConfig.IS_DRIVER) {
                                    BuryPointHelper.INSTANCE.buryEvent(SupplyDetailDriverELoadDistance.INSTANCE);
                                } else {
                                    BuryPointHelper.INSTANCE.buryEvent(SupplyDetailELoadDistance.INSTANCE);
                                }
                                // The calculator is captured so viewMap can take the resolved from
                                // and to points from it when the row is tapped.
                                checkPermission( Manifest.permission.WRITE_EXTERNAL_STORAGE,()-> viewMap("我的位置", firstPlace.getPlaceAndDetailName(), calculator) );
                            }
                        });
                        if (mPendingLoadClick) {
                            mPendingLoadClick = false;
                            // Runs the navigation handler assigned just above, completing the tap
                            // the user made before location was available.
                            mLoadLayout.callOnClick();//重新点击
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // On failure the distance text and the row's click handler are left as
                        // they were.
                        Log.e(getClass().getName(), message);
                    }
                });
                calculator.startCalculate();
            } catch (Exception ex) {

            }
        } else {
            // Reached only when no stored location exists. If GPS and permission are both on,
            // nothing changes here and the row waits for a stored location.
            boolean openPerm = checkLocationPermissionOpen();
            if (!openPerm) {
                setupGoToOpenLocationPermission(mLoadDistanceText);
            }
        }

        // Runs whether or not the load distance was started. As in the block above, a parse
        // failure in convert2LatLonPoint skips this distance.
        final DistanceCalculator calculator = new DistanceCalculator(this);

        try {
            if (firstPlace.getLocation() == null || firstPlace.getLocation().isEmpty()) {
                calculator.setFromPlace(firstPlace.getPlaceAndDetailName());
            } else {
                calculator.setFromPoint(convert2LatLonPoint(firstPlace));
            }


            // The transport distance chooses between name and coordinates for the last place in
            // the same way as for the first place.
            if (lastPlace.getLocation() == null || lastPlace.getLocation().isEmpty()) {
                calculator.setToPlace(lastPlace.getPlaceAndDetailName());
            } else {
                calculator.setToPoint(convert2LatLonPoint(lastPlace));
            }
        } catch (Exception ex) {
            // Abandons only the transport distance. The load distance, if it was started, keeps
            // running.
            return;
        }

        calculator.setOnCalculateListener(new DistanceCalculator.OnCalculateListener() {
            @Override
            public void onCompleted(int distance) {
                mTransportDistanceText.setText(distance + "km");
                mTransportDistanceText.setOnClickListener(null);
                mTransportLayout.setOnClickListener(new OneClickListener() {
                    @Override
                    public void doClick(View v) {
                        if (AppConfig.IS_DRIVER) {
                            BuryPointHelper.INSTANCE.buryEvent(SupplyDetailDriverEShipDistance.INSTANCE);
                        } else {
                            BuryPointHelper.INSTANCE.buryEvent(SupplyDetailEShipDistance.INSTANCE);
                        }
                        // The route runs from the first loading place to the last unloading place,
                        // ignoring any intermediate places in the list.
                        checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,()->viewMap(firstPlace.getPlaceAndDetailName(), lastPlace.getPlaceAndDetailName(), calculator));
                    }
                });

            }

            @Override
            public void onError(String message) {
                Log.e(getClass().getName(), message);
            }
        });
        calculator.startCalculate();
    }

    private void setupGoToOpenLocationPermission(TextView tv) {
        // The placeholder replaces the distance until a location is available.
        tv.setText("???km");
        mLoadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once the location check succeeds, the callback sets the flag that
                // onOrderRefreshEvent looks for when the next GpsSuccess2Event arrives.
                startCheckLocationPermission(()-> SPUtils.getInstance().put("isRefreshOrderDetail", true));
            }
        });
    }

    /**
     * Both GPS and the location permission must be on. If either is off the result is false.
     */
    private boolean checkLocationPermissionOpen() {
        // 验证GPS是否开启
        boolean gpsEnabled = GpsUtils.checkGPSEnabled(this);
        // 验证定位权限
        return gpsEnabled && GpsUtils.checkLocationPermission(this);
    }

    /**
     * Throws NumberFormatException, or NullPointerException on a null coordinate string. Both
     * callers wrap it in try/catch, which skips the affected distance.
     */
    private LatLonPoint convert2LatLonPoint(ESOrderPlace place) {
        double lat = Double.parseDouble(place.getLocation().getLat());
        double lng = Double.parseDouble(place.getLocation().getLon());

        return new LatLonPoint(lat, lng);
    }


    /**
     * Does nothing unless the calculator holds both a from point and a to point. The names are
     * only labels on the navigation page.
     */
    public void viewMap(String startplace_name,String toplace_name, DistanceCalculator calculator) {
        LatLonPoint startPoint = null;
        LatLonPoint endPoint = null;
        if (calculator != null) {
            startPoint = calculator.getFromPoint();
            endPoint = calculator.getToPoint();
        }
        if (startPoint == null || endPoint == null) {
            return;
        }

        Poi s = new Poi(startplace_name, new LatLng(startPoint.getLatitude(), startPoint.getLongitude()), "");
        Poi e = new Poi(toplace_name, new LatLng(endPoint.getLatitude(), endPoint.getLongitude()), "");
        // Opens route planning for driving from s to e with no waypoints, using the application
        // context.
        AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), new AmapNaviParams(s, (List<Poi>) null, e, AmapNaviType.DRIVER), null);
    }


    @OnClick(R2.id.btn_copy_no)
    public void copyOrderNo(View v) {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Copies only the numeric order id, without the label prefix shown in mOrderNoText.
        cm.setText(String.valueOf(mOrder.getOrderId()));
        showInfo("复制成功");
    }

    @OnClick(R2.id.subscribe_btn)
    public void onSubscribeClick(View v){
        // This tracking event is recorded on every tap, before the user confirms.
        BuryPointHelper.INSTANCE.buryEvent(SupplyDetailDriverEOneSubscribe.INSTANCE);
        DialogUtils.showTipsDialog(this, "确定订阅？订阅成功后可在配货页面找到。", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // The route is added only after the user confirms the dialog.
                addOrderRoute();
            }
        });

    }


    public void addOrderRoute(){
        showLoading();
        RetrofitJsonBody body = RetrofitJsonBody.create();
        // Spaces are stripped from the place names, and the place codes are raised to their
        // city-level codes before sending.
        body.add("start_place", mOrder.getSubscribeLoadName().replace(" ", ""));
        body.add("start_place_code", getCityAreaCode(mOrder.getStartPlaceCode()));
        body.add("to_place", mOrder.getSubscibeUnLoadName().replace(" ", ""));
        body.add("to_place_code", getCityAreaCode(mOrder.getToPlaceCode()));

        showLoading();

        // ActivityCallback is built with this activity. Both outcomes hide the loading indicator
        // before showing a message.
        APIBuilder.getSoulAPI().addRoute(body.build()).enqueue(new ActivityCallback<JsonElement>(this) {
            @Override
            public void onData(JsonElement data) {
                hideLoading();
                showInfo("订阅成功");
                // Posts RouteAddEvent so that other subscribers can refresh their route lists
                // after a successful subscription.
                EventBus.getDefault().post(new RouteAddEvent());

            }

            @Override
            public void onFail(String message) {
                hideLoading();
                showError(message);
            }
        });
    }

    /**
     * Maps an area code to the code of its city area. For example, a district code whose area has
     * city code C returns the code of the area looked up by C. If either lookup returns null, the
     * input code is returned unchanged.
     */
    private String getCityAreaCode(String code) {
        Area area = AreaManager.get(this).getArea(code);
        if (area == null) {
            return code;
        }
        Area cityArea = AreaManager.get(this).getArea(area.getCityCode());
        if (cityArea == null) {
            return code;
        }
        return cityArea.getCode();
    }
}
