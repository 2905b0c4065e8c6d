/*
 * Shows a map screen where the user looks up a truck's position and sees how many location queries
 * remain. onCreate binds the views, finds the embedded query fragment, sets up the map and fetches
 * the query balance. A plate number passed in the start intent, or in a later onNewIntent, is
 * handed to the fragment to query at once. The fragment reports each result through its callback,
 * which hides the fragment, reloads the balance, and then either draws a rotated truck marker with
 * speed, course and address or shows a not-found prompt. The balance kept in locationQueryTimes
 * decides whether showFragment puts the fragment into its no-times state, and a
 * GoodsPaySuccessEvent reloads that balance.
 */
package com.cyderia.ydt.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.fragment.TruckLocationQueryFragment;
import com.cyderia.ydt.library.activity.NormalWebActivity;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.common.store.CommonStore;
import com.cyderia.ydt.library.common.util.TimeUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.event.GoodsPaySuccessEvent;
import com.cyderia.ydt.library.model.LocationQueryTimes;
import com.cyderia.ydt.library.model.TruckInfo;
import com.cyderia.ydt.library.net.ActivityCallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.widget.listener.OneClickListener;
import com.cyderia.ydt.net.APIGetter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TruckLocationQueryActivity extends BaseActivity {
    /**
     * Intent extra key that start writes and that onCreate and onNewIntent read to get the plate
     * number to query immediately.
     */
    private static String EXTRA_TRUCK_NO = "truck_no";

    @BindView(R.id.map_view)
    MapView aMapView;
    @BindView(R.id.et_search_truck_num)
    EditText etSearchTruckNum;

    @BindView(R.id.iv_truck_status)
    ImageView ivTruckStatus;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.tv_gps_addr)
    TextView tvGpsAddr;
    @BindView(R.id.tv_gps_time)
    TextView tvGpsTime;
    @BindView(R.id.tv_notfind_truck_prompt)
    TextView tvNotfindTruckPrompt;
    @BindView(R.id.ll_truck_info)
    LinearLayout llTruckInfo;
    @BindView(R.id.ll_common_truck_info)
    LinearLayout llCommonTruckInfo;
    @BindView(R.id.tv_query_history)
    TextView tvQueryHistory;
    @BindView(R.id.tv_search_truck_num)
    TextView tvSearchTruckNum;
    @BindView(R.id.tv_truck_num)
    TextView tvTruckNum;
    /**
     * Fragment declared in the layout and looked up in initViews; it must be set before onCreate's
     * automatic query, onNewIntent, showFragment or the back handlers touch it.
     */
    TruckLocationQueryFragment truckLocationQueryFragment;

    /**
     * Latest balance reply from getLocationAccount; it stays null until the first reply, and while
     * null showFragment treats the user as having times left.
     */
    LocationQueryTimes locationQueryTimes;

    @BindView(R.id.tv_remainder_times)
    TextView tvRemainderTimes;

    /**
     * Plate number from the most recent intent; null or empty means no automatic query.
     */
    private String mTruckNo;

    /**
     * FLAG_ACTIVITY_NEW_TASK is added only for non-Activity contexts, such as an application
     * context, because starting an activity from those requires a new task.
     */
    public static void start(Context context, String truckNo) {
        final Intent intent = new Intent(context, TruckLocationQueryActivity.class);
        intent.putExtra(EXTRA_TRUCK_NO, truckNo);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("货车定位查询");
        mTruckNo = getIntent().getStringExtra(EXTRA_TRUCK_NO);
        setContentView(R.layout.activity_trucklocation_query);
        // ButterKnife.bind must come after setContentView so the views exist, and before
        // aMapView.onCreate because aMapView is null until bound.
        ButterKnife.bind(this);
        // The MapView needs onCreate, with the saved state, before initViews calls getMap on it.
        aMapView.onCreate(savedInstanceState);
        initViews();
        initData();
        // The automatic query runs only on a fresh start, so recreating the activity with saved
        // state does not repeat it.
        if (savedInstanceState == null && Utils.isNotEmpty(mTruckNo)) {
            truckLocationQueryFragment.onClickQueryAgain(mTruckNo);
        }
        // Registration comes after setup because the event handler calls initData, which writes to
        // bound views.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored plate; an intent without the extra leaves it null and triggers no
        // query.
        this.mTruckNo = intent.getStringExtra(EXTRA_TRUCK_NO);
        if (Utils.isNotEmpty(mTruckNo)) {
            truckLocationQueryFragment.onClickQueryAgain(mTruckNo);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        aMapView.onDestroy();
        // Pairs with the register in onCreate so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause are forwarded so the map renders only while the screen is visible.
        aMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        aMapView.onPause();
    }

    /**
     * Delivered on the main thread because initData touches views; a payment success reloads the
     * balance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDepositMoneySuccessed(GoodsPaySuccessEvent goodsPaySuccessEvent) {
        initData();
    }

    /**
     * Fetches the balance with an empty JSON body. A reply whose uid is null opens the free-times
     * popup and leaves the counter unchanged; any other reply shows paid plus free times.
     */
    private void initData() {
        showLoading();
        RetrofitJsonBody jsonBody = RetrofitJsonBody.create();
        APIGetter.getSoulAPI().getLocationAccount(jsonBody.build())
        .enqueue(new ActivityCallback<LocationQueryTimes>(this) {
            @Override
            public void onData(LocationQueryTimes data) {
                hideLoading();
                // Stored before branching, so showFragment can read this reply even when the popup
                // path is taken.
                locationQueryTimes = data;
                if (data.getUid() == null) {
                    // Touching outside does not close the popup; the confirm button is the only
                    // dismissal wired here.
                    new XPopup.Builder(TruckLocationQueryActivity.this)
                            .dismissOnTouchOutside(false)
                            .asCustom(new CenterPopupView(TruckLocationQueryActivity.this) {
                                @Override
                                protected void onCreate() {
                                    super.onCreate();

                                    // These ids come from the library's resources and must exist
                                    // in the xpopup_truck_location layout returned by
                                    // getImplLayoutId.
                                    TextView tvContent = findViewById(com.cyderia.ydt.library.R.id.tv_content);
                                    TextView tvConfirm = findViewById(com.cyderia.ydt.library.R.id.tv_confirm);
                                    tvContent.setText(Html.fromHtml(" 免费送您<font color='#17A84A'>10次</font>查询大礼包"));
                                    tvConfirm.setOnClickListener(new OneClickListener() {
                                        @Override
                                        public void doClick(View v) {
                                            setFreeLocationNum();
                                            dismiss();
                                        }
                                    });

                                }

                                @Override
                                protected int getImplLayoutId() {
                                    return R.layout.xpopup_truck_location;
                                }
                            })
                            .show();
                } else {
                    // For example, payNum 3 and freeNum 7 shows 10; appending "" makes a String,
                    // because setText(int) would look the number up as a resource id.
                    int num = data.getPayNum() + data.getFreeNum();
                    tvRemainderTimes.setText(num + "");
                }
            }

            @Override
            public void onFail(String message) {
                hideLoading();
                showError(message);
            }
        });
    }

    /**
     * Claims the free times, ignores the returned data and calls initData, so both the counter and
     * locationQueryTimes pick up the new numbers.
     */
    private void setFreeLocationNum() {
        showLoading();
        RetrofitJsonBody jsonBody = RetrofitJsonBody.create();
        APIGetter.getSoulAPI().setFreeLocationNum(jsonBody.build())
                .enqueue(new ActivityCallback<LocationQueryTimes>(this) {
                    @Override
                    public void onData(LocationQueryTimes data) {
                        hideLoading();
                        showInfo("领取成功");
                        initData();
                    }

                    @Override
                    public void onFail(String message) {
                        hideLoading();
                        showError(message);
                    }
                });
    }

    public void showFragment(boolean isShow) {
        if (isShow) {
            // commitAllowingStateLoss lets the transaction run even after the state has been
            // saved, for example from a network callback.
            getSupportFragmentManager().beginTransaction().show(truckLocationQueryFragment).commitAllowingStateLoss();
            // The no-times state is shown only when a balance is known and both the free and the
            // paid counts are zero.
            if(locationQueryTimes != null && locationQueryTimes.getFreeNum()==0 && locationQueryTimes.getPayNum()==0){
                truckLocationQueryFragment.showNoQueryTimes();
            }else{
                truckLocationQueryFragment.hideNoQueryTimes();
            }
        } else
            getSupportFragmentManager().beginTransaction().hide(truckLocationQueryFragment).commitAllowingStateLoss();
    }

    /**
     * Tapping the search bar opens the query fragment over the map.
     */
    @OnClick(R.id.serch_layout)
    public void onClick(View view) {
        showFragment(true);
    }

    private void initViews() {
        truckLocationQueryFragment = (TruckLocationQueryFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_trucklocation_query);
        // The fragment starts hidden so the map is visible, and the truck number is shown in a
        // read-only TextView instead of the EditText.
        showFragment(false);
        etSearchTruckNum.setVisibility(View.GONE);
        tvSearchTruckNum.setVisibility(View.VISIBLE);
        truckLocationQueryFragment.setcallBackDataListner(new TruckLocationQueryFragment.CallBackDataListner() {
            @Override
            public void callBackData(TruckInfo data) {
                // Every result closes the fragment and reloads the balance before the result is
                // drawn.
                showFragment(false);
                initData();
                llTruckInfo.setVisibility(View.VISIBLE);
                tvSearchTruckNum.setText(data.getPlateNum());
                // An empty address is treated as truck not found: the info rows and status icon
                // are hidden, the map is cleared and the camera moves to the stored user position
                // if both coordinates exist.
                if (TextUtils.isEmpty(data.getAddress())) {
                    llCommonTruckInfo.setVisibility(View.GONE);
                    tvNotfindTruckPrompt.setVisibility(View.VISIBLE);
                    ivTruckStatus.setVisibility(View.GONE);
                    aMapView.getMap().clear();
                    // 判断定位(如果能获取到经纬度，定位当前位置；否则，不定位)
                    String latitude = CommonStore.get().getStringPreference("latitude");
                    String longitude = CommonStore.get().getStringPreference("longitude");
                    if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                        aMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(
                                new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)), 16));
                    }
                } else {
                    llCommonTruckInfo.setVisibility(View.VISIBLE);
                    tvNotfindTruckPrompt.setVisibility(View.GONE);
                    ivTruckStatus.setVisibility(View.VISIBLE);
                    // Distance and speed get unit suffixes here; gpstime is parsed as a long and
                    // formatted by TimeUtils.
                    tvDistance.setText(data.getDistance() + "km");
                    tvCourse.setText(data.getCourseDesc());
                    tvSpeed.setText(data.getSpeed() + "km/h");
                    tvGpsAddr.setText(data.getAddress());
                    tvGpsTime.setText(TimeUtils.getTime(Long.parseLong(data.getGpstime())));
                    // The speed is compared as the exact string "0", so a value such as "0.0"
                    // shows the moving icon.
                    if ("0".equals(data.getSpeed())) {
                        ivTruckStatus.setImageResource(com.cyderia.ydt.library.R.drawable.icon_truck_stop);
                    } else {
                        ivTruckStatus.setImageResource(com.cyderia.ydt.library.R.drawable.icon_truck_going);
                    }
                    // Clearing first keeps only one truck marker on the map.
                    aMapView.getMap().clear();

                    LatLng latLng = new LatLng(data.getLat(), data.getLng());

                    BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(com.cyderia.ydt.library.R.drawable.icon_truck_sign);

                    aMapView.getMap().addMarker(new MarkerOptions()
                            .position(latLng)
                            .icon(icon)
                            .rotateAngle(360 - data.getCourse())
                            .draggable(false));

                    aMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                }
                // The plate text is set in both branches.
                tvTruckNum.setText(data.getPlateNum());
            }
        });
        // Runs after the fragment callback is wired, so the map gets traffic and the location dot
        // on first show.
        setMyLocation();
    }

    private void setMyLocation() {
        AMap aMap = aMapView.getMap();
        aMap.setTrafficEnabled(true);
        //自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Location updates every 2000 ms.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(5);

        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);

        // 判断定位(如果能获取到经纬度，定位当前位置；否则，不定位)
        String latitude = CommonStore.get().getStringPreference("latitude");
        String longitude = CommonStore.get().getStringPreference("longitude");
        // With stored coordinates the camera centers on them at zoom 16; otherwise it only zooms
        // to 13 and keeps the current center.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)), 16));
        } else {
            aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
        }
    }

    /**
     * Passes no plate, so nothing is queried automatically; unlike the other overload it adds no
     * NEW_TASK flag and so expects an Activity context.
     */
    public static void start(Context context) {
        final Intent intent = new Intent(context, TruckLocationQueryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back closes the fragment first if it is showing, and only leaves the screen once the
        // fragment is hidden.
        if (this.truckLocationQueryFragment.isHidden()) {
            super.onBackPressed();
        } else {
            showFragment(false);
        }
    }

    /**
     * Window in milliseconds within which a second click is ignored.
     */
    private static long DIFF = 500L;

    private long lastClickTime = 0L;

    /**
     * Only accepted clicks update lastClickTime, and the starting 0 lets the first click through.
     * Taps at 0, 300 and 600 ms: 300 is rejected (300 < 500), and 600 is accepted because it is
     * measured from 0.
     */
    public boolean isFastDoubleClick() {
        long nCurrentTime = System.currentTimeMillis();

        if ((lastClickTime > 0) && (nCurrentTime - lastClickTime) < DIFF) {
            return true;
        }

        lastClickTime = nCurrentTime;
        return false;
    }

    @OnClick(R.id.tv_query_history)
    public void onClickQuery() {
        if (isFastDoubleClick()){
            return;
        }
        // Opens the query history web page with the user's token appended; it shares the click
        // throttle with onClickQueryTimes.
        NormalWebActivity.start(this, "https://webapp.example/#/h5/positioningRecord?token=" + AccountStore.get().getUserToken(), "查询记录");
    }

    @OnClick(R.id.ll_remainder_times)
    public void onClickQueryTimes() {
        if (isFastDoubleClick()){
            return;
        }
        // Opens the available-times web page with the same token and the same throttle.
        NormalWebActivity.start(this, "https://webapp.example/#/h5/positioningTimes?token=" + AccountStore.get().getUserToken(), "可用次数");
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Mirrors onBackPressed; it returns false after closing the fragment so no up navigation
        // happens.
        if (this.truckLocationQueryFragment.isHidden()) {
            return super.onSupportNavigateUp();
        } else {
            showFragment(false);
            return false;
        }

    }
}
