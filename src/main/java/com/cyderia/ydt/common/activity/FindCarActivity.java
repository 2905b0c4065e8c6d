/*
 * Shows vehicles found near the user's last saved location on a Baidu map, filtered by length,
 * type and an optional from/to route, and lets the user pay to see a vehicle's plate and driver
 * details. onCreate reads the route, centers the map, loads cached detail results into resultMap
 * and runs findCar. Each filter change (length, type, destination) calls findCar again, and
 * findCarListener redraws every marker. Each car marker carries its FindCar in the marker's extra
 * Bundle, so onMarkerClick can get it back. A click either shows cached details or, after a fee
 * prompt, fetches them through getCarInfo, whose listener caches the result and marks that car
 * with the clicked icon.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.cyderia.core.MoneyCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.local.mpc.MpcHelper;
import com.cyderia.data.local.preferences.LastData;
import com.cyderia.data.module.FindCar;
import com.cyderia.data.module.FindCarInfo;
import com.cyderia.data.module.LocationItem;
import com.cyderia.lib.util.Utils;
import com.cyderia.mpc.LocationMessage;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.cyderia.ydt.common.window.ListOptionWindow;
import com.cyderia.ydt.common.window.ShowImageWindow;
import com.soltevio.view.finder.AutoFind;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@AutoFind
public class FindCarActivity extends BaseActivity<FindCarViewFinder> implements BaiduMap
        .OnMarkerClickListener {

    /**
     * These keys serve both as Intent extras in startActivity and as saved-state keys, so a
     * recreated activity keeps the route it was launched with or changed to.
     */
    private static final String FIELD_FROM = "from_field";
    private static final String FIELD_TO = "to_field";

    @Auto
    public MoneyCore moneyCore;

    private LocationMessage locationMessage;

    private BaiduMap map;

    /**
     * Set on the first successful search, so the disclaimer in tip appears once per activity
     * instance; it is not saved, so a recreated activity shows it again.
     */
    private boolean isTip;

    private ShowImageWindow showImageWindow;

    /**
     * The last entry means no limit and maps length to 0; every other position maps to position +
     * 1 (see selectCarLength).
     */
    private final String[] LENGTHS = {"6米以下", "6-9米", "9-11米", "11-15米", "15-18米",
            "18-23米", "23米以上", "不限"};

    /**
     * Same scheme as LENGTHS: the last entry maps type to 0 and the others to position + 1.
     */
    private final String[] TYPES = {"栏板车", "高栏车", "厢式货车", "自卸车", "冷藏车", "混凝土车",
            "平板车", "其他", "集装箱车", "牵引车", "不限"};

    private ListOptionWindow carLengthWindow;
    /**
     * Filter code sent by findCar; 0 means no length filter.
     */
    private int length = 0;

    private ListOptionWindow carTypeWindow;
    private int type = 0;

    /**
     * Location ids for the route, where 0 means unset; when both are non-zero, onCreate shows a
     * route title and hides the destination picker.
     */
    private int from = 0;
    private int to = 0;

    private List<FindCar> carList = new ArrayList<>();
    /**
     * Detail results keyed by vid, seeded from LastData and added to after each paid lookup; a vid
     * found here means details show without the fee prompt and the marker uses the clicked icon.
     */
    private Map<String, FindCarInfo> resultMap = new HashMap<>();

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_find_car;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state wins over the intent, so a destination picked in onActivityResult survives
        // recreation.
        if (savedInstanceState != null) {
            from = savedInstanceState.getInt(FIELD_FROM, 0);
            to = savedInstanceState.getInt(FIELD_TO, 0);
        } else {
            from = getIntent().getIntExtra(FIELD_FROM, 0);
            to = getIntent().getIntExtra(FIELD_TO, 0);
        }

        locationMessage = LastData.getLocationMessage();
        // Without a stored location there is nothing to center on or search around, so the
        // activity closes and none of the map setup below runs.
        if (locationMessage == null) {
            toast("定位失败");
            finish();
        } else {
            setWhiteStatusBar();

            if (from != 0 && to != 0) {
                finder.titleView.setText(MpcHelper.locIdToName(from, 1) + " → " +
                        MpcHelper.locIdToName(to, 1));
                finder.toView.setVisibility(View.GONE);
            } else {
                finder.titleView.setText("附近找车");
            }

            // The map must be set before showLocation, and resultMap must be filled before the
            // async findCar result arrives, so the first markers get the right icons.
            map = finder.mapView.getMap();
            map.setOnMarkerClickListener(this);

            showLocation();

            initResultMap();

            findCar();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(FIELD_FROM, from);
        outState.putInt(FIELD_TO, to);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lifecycle calls are forwarded to the MapView, which needs its host's destroy, resume and
        // pause events.
        finder.mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        finder.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        finder.mapView.onPause();
    }

    private void showLocation() {
        LatLng centerPoint = new LatLng(locationMessage.getLatitude(), locationMessage.getLongitude());
        // Centers on the user at zoom level 12.
        MapStatus mapStatus = new MapStatus.Builder().target(centerPoint).zoom(12).build();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
        map.setMapStatus(mapStatusUpdate);

        // The own-location marker carries a null car, so clicking it shows nothing.
        markLocation(locationMessage.getLatitude(), locationMessage.getLongitude(), R.drawable.icon_location_mark, null);
    }

    /**
     * Adds one marker and stores car under the key "car", which onMarkerClick reads back, so the
     * key must match there; markers are not tracked and only map.clear in findCarListener removes
     * them.
     */
    private void markLocation(double latitude, double longitude, int markImageResource, FindCar car) {
        LatLng point = new LatLng(latitude, longitude);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(markImageResource);
        OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
        Overlay marker = map.addOverlay(option);
        Bundle info = new Bundle();
        info.putSerializable("car", car);
        marker.setExtraInfo(info);
    }

    /**
     * A later entry with the same vid overwrites an earlier one.
     */
    private void initResultMap() {
        List<FindCarInfo> infoList = LastData.getFindCarInfos();
        for (FindCarInfo info : infoList) {
            resultMap.put(info.vid, info);
        }
    }

    /**
     * Car from the most recent marker click; getCarInfoListener reads it to show details and mark
     * the car, so each async result is tied to whatever was clicked last, and clicking the
     * own-location marker sets it to null.
     */
    private FindCar clickCar;

    @Override
    public boolean onMarkerClick(Marker marker) {
        Bundle info = marker.getExtraInfo();
        if (info != null) {
            clickCar = (FindCar) info.getSerializable("car");
            if (clickCar != null) {
                // Already paid for: cached details are shown without the fee prompt.
                if (resultMap.containsKey(clickCar.vid)) {
                    showCarInfo(clickCar, resultMap.get(clickCar.vid));
                } else {
                    // Warns of a 1-yuan charge; confirming calls getCarInfo, while the other
                    // button opens MoneyActivity instead.
                    TipDialog.create(this)
                            .setTitle("资费说明")
                            .setContent("点开查看车辆司机资料将扣除余额1元，是否继续查看？")
                            .setOkButtonListener("继续查看", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getCarInfo(clickCar);
                                }
                            })
                            .setCancelButtonListener("查看余额", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    go(MoneyActivity.class);
                                }
                            })
                            .show();
                }
            }
        }
        return false;
    }

    public void selectCarLength(View view) {
        // Built once and reused. For example, picking "9-11米" at position 2 shows that label and
        // sets length to 3, while picking the last entry clears the label and sets 0; either way
        // the search runs again.
        if (carLengthWindow == null) {
            carLengthWindow = new ListOptionWindow(this, "选择车长", Arrays.asList(LENGTHS));
            carLengthWindow.setOnListOptionItemSelectedListener(new ListOptionWindow.OnListOptionItemSelectedListener() {
                @Override
                public void onListOptionItemSelected(int position, String option) {
                    if (position == LENGTHS.length - 1) {
                        finder.carLengthView.setText("");
                        length = 0;
                    } else {
                        finder.carLengthView.setText(option);
                        length = position + 1;
                    }
                    findCar();
                }
            });
        }
        carLengthWindow.showBottom(findViewById(android.R.id.content));
    }

    public void selectCarType(View view) {
        // With 11 entries, position 10 clears the label and sets type to 0, and position 0 sets
        // type to 1.
        if (carTypeWindow == null) {
            carTypeWindow = new ListOptionWindow(this, "选择车型", Arrays.asList(TYPES));
            carTypeWindow.setOnListOptionItemSelectedListener(new ListOptionWindow.OnListOptionItemSelectedListener() {
                @Override
                public void onListOptionItemSelected(int position, String option) {
                    if (position == TYPES.length - 1) {
                        finder.carTypeView.setText("");
                        type = 0;
                    } else {
                        finder.carTypeView.setText(option);
                        type = position + 1;
                    }
                    findCar();
                }
            });
        }
        carTypeWindow.showBottom(findViewById(android.R.id.content));
    }

    private static final int REQUEST_SELECT_LOCATION = 0x50;

    public void selectTo(View view) {
        SelectLocationActivity.startActivity(this, "选择目的地", REQUEST_SELECT_LOCATION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; only a confirmed destination replaces to and reruns the
        // search with the existing from.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_LOCATION:
                    LocationItem locationItem = SelectLocationActivity.parseLocationItem(data);
                    to = locationItem.id;
                    finder.toView.setText(locationItem.name);
                    findCar();
                    break;
            }
        }
    }

    private void tip() {
        if (!isTip) {
            isTip = true;
            TipDialog.create(this)
                    .setTitle("郑重声明")
                    .setContent("此功能查询结果车辆数据，不属于本平台注册车辆。这些车辆数据源于国有数据库，未经车辆所有人允许，使用此功能查询及定位车辆信息发生的纠纷，本平台不承担任何相关及法律责任。")
                    .setContentGravity(Gravity.LEFT)
                    .setOkButtonTip("我知道了")
                    .show();

        }
    }

    private void findCar() {
        // Both callbacks of findCarListener hide this indicator; all five filters are sent
        // together, and zeros mean unset.
        showWaiting();
        moneyCore.findCar(locationMessage, length, type, from, to, findCarListener);
    }

    private ActionListener<List<FindCar>> findCarListener = new ActionListener<List<FindCar>>() {
        @Override
        public void onSuccess(List<FindCar> data) {
            hideWaiting();
            tip();

            carList.clear();
            carList.addAll(data);

            // Clearing removes every earlier marker, so the own-location marker has to be added
            // again before the car markers.
            map.clear();

            markLocation(locationMessage.getLatitude(), locationMessage.getLongitude(), R.drawable.icon_location_mark, null);

            for (FindCar car : carList) {
                int markImageResource = R.drawable.icon_car_mark;
                // Cars already in resultMap get the clicked icon, so the user can tell which ones
                // are paid for.
                if (resultMap.containsKey(car.vid)) {
                    markImageResource = R.drawable.icon_clicked_car_mark;
                }
                markLocation(car.lat, car.lon, markImageResource, car);
            }
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();
            TipDialog.create(FindCarActivity.this)
                    .setTitle("查找失败")
                    .setContent(message)
                    .show();
        }
    };

    private void getCarInfo(FindCar car) {
        showWaiting();
        // Per the fee prompt, this lookup is the charged step; its result goes to
        // getCarInfoListener.
        moneyCore.getCarInfo(car, getCarInfoListener);
    }

    private ActionListener<FindCarInfo> getCarInfoListener = new ActionListener<FindCarInfo>() {
        @Override
        public void onSuccess(FindCarInfo info) {
            hideWaiting();
            // Caching both in memory and in LastData stops later clicks and later instances of
            // this screen from prompting again for this vid.
            resultMap.put(info.vid, info);
            LastData.addFindCarInfo(info);
            if (clickCar != null) {
                showCarInfo(clickCar, info);

                // A new marker with the clicked icon is added at the car's position; the earlier
                // marker stays until the next findCar clears the map.
                markLocation(clickCar.lat, clickCar.lon, R.drawable.icon_clicked_car_mark, clickCar);
            }
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();
            // 2017: balance below 1 yuan
            if (code == 2017) {
                // The recharge case offers RechargeActivity; any other error shows the server's
                // message as-is.
                TipDialog.create(FindCarActivity.this)
                        .setTitle("获取失败")
                        .setContent("您账户的余额不足1元，请充值后重试")
                        .setOkButtonListener("去充值", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                go(RechargeActivity.class);
                            }
                        })
                        .setCancelButtonTip("取消")
                        .show();
            } else {
                TipDialog.create(FindCarActivity.this)
                        .setTitle("获取车辆资料失败")
                        .setContent(message)
                        .show();
            }
        }
    };

    /**
     * The plate and driver come from info, while type, length, load and image come from car.
     * Length and load are divided by 1000 and printed with one decimal, so a vehicleLength of 9600
     * prints "9.6 米" and a ratifyLoad of 30000 prints "30.0 吨".
     */
    private void showCarInfo(final FindCar car, final FindCarInfo info) {
        StringBuilder builder = new StringBuilder();
        builder.append("车牌 : ").append(info.vehicleno).append("\n");
        builder.append("车型 : ").append(car.vcltype).append("\n");
        builder.append("车长 : ").append(String.format("%.1f 米", car.vehicleLength / 1000.0F)).append("\n");
        builder.append("载重 : ").append(String.format("%.1f 吨", car.ratifyLoad / 1000.0F)).append("\n");
        builder.append("司机 : ").append(info.vehicleOwnerName);

        TipDialog.create(this)
                .setTitle("车辆资料")
                .setContent(builder.toString())
                .setContentGravity(Gravity.LEFT)
                .setOkButtonListener("联系司机", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.callMobile(FindCarActivity.this, info.vehicleOwnerPhone);
                    }
                })
                .setCancelButtonListener("车辆图片", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The image window is created on first use and reused; img_default_car is
                        // passed as the fallback alongside car.img.
                        if (showImageWindow == null) {
                            showImageWindow = new ShowImageWindow(FindCarActivity.this);
                        }
                        showImageWindow.setImageUrl(car.img, R.drawable.img_default_car);
                        showImageWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.NO_GRAVITY, 0, 0);
                    }
                })
                .show();
    }

    /**
     * Passing 0 for both from and to opens the nearby search, titled 附近找车, with the destination
     * picker shown.
     */
    public static void startActivity(Activity activity, int from, int to) {
        Intent intent = new Intent(activity, FindCarActivity.class);
        intent.putExtra(FIELD_FROM, from);
        intent.putExtra(FIELD_TO, to);
        activity.startActivity(intent);
    }

}
