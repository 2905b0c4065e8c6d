/*
 * Shows one driver's last reported position on a Baidu map: a marker, an info window with the
 * driver's name, the report time, and a reverse-geocoded address. Input is either a user id, which
 * triggers a fetch through userCore, or a ready UserDetail; both arrive as intent extras under the
 * same keys that saved state reuses. Whichever way the record arrives, initView checks its
 * coordinates and then runs the marker, info window, time and address steps in turn. The map view
 * and the lazily created GeoCoder follow the activity lifecycle and are released in onDestroy.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.cyderia.core.UserCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.module.UserDetail;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.helper.Auto;
import com.soltevio.view.finder.AutoFind;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 司机位置界面
 */
@AutoFind
public class DriverTrackActivity extends BaseActivity<DriverTrackViewFinder> {

    /**
     * Used both as the intent extra key written by startActivity and as the saved-state key, as is
     * FIELD_INFO below.
     */
    private static final String FIELD_ID = "id_field";

    private static final String FIELD_INFO = "info_field";

    @Auto
    public UserCore userCore;

    private String id;

    /**
     * Holds only a record handed in by the caller; a record fetched by id is drawn but not stored
     * here, so a recreated screen that has an id fetches it again.
     */
    private UserDetail info;

    private GeoCoder geoCoder; // 语义化解析辅助类

    private BaiduMap map;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_driver_track;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            id = savedInstanceState.getString(FIELD_ID);
            info = (UserDetail) savedInstanceState.getSerializable(FIELD_INFO);
        } else {
            id = getIntent().getStringExtra(FIELD_ID);
            info = (UserDetail) getIntent().getSerializableExtra(FIELD_INFO);
        }

        // With neither input there is nothing to show, so the screen closes before touching the
        // finder or the map.
        if (id == null && info == null) {
            finish();
        } else {
            setWhiteStatusBar();

            finder.titleView.setText("司机位置");
            map = finder.mapView.getMap();

            showWaiting();
            // An id takes priority: when both extras are present, the record is still fetched and
            // the passed info is not used.
            if (id != null) {
                userCore.getUserDetailFree(id, getUserDetailListener);
            } else if (info != null) {
                hideWaiting();
                initView(info);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString(FIELD_ID, id);
        outState.putSerializable(FIELD_INFO, info);
        super.onSaveInstanceState(outState);
    }

    /**
     * The MapView needs its own lifecycle calls; resume is forwarded after super, and pause before
     * super.
     */
    @Override
    protected void onResume() {
        super.onResume();
        finder.mapView.onResume();
    }

    @Override
    protected void onPause() {
        finder.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (geoCoder != null) {
            geoCoder.destroy();
            geoCoder = null;
        }
        finder.mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Created along with the activity, so it exists before onCreate starts the fetch; on error the
     * screen closes with a toast instead of showing an empty map.
     */
    private ActionListener<UserDetail> getUserDetailListener = new ActionListener<UserDetail>() {
        @Override
        public void onSuccess(UserDetail data) {
            hideWaiting();

            initView(data);
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();

            toast("获取用户位置信息失败");
            finish();
        }
    };

    private void initView(UserDetail info) {
        // A null record returns quietly, with no toast and no finish, which leaves an empty map on
        // screen.
        if (info == null) {
            return;
        } else if (info.xlng < 1 || info.ylat < 1) {
            toast("该用户没有上传位置信息");
            finish();
            return;
        }

        // 标记位置
        markLocation(info.xlng, info.ylat);
        // 显示信息窗口
        showInfoWindow(info.xlng, info.ylat, info.username);
        // 显示时间
        showTime(info.time);
        // 显示位置信息详情
        showLocationInfo(info.xlng, info.ylat);
    }

    /**
     * LatLng takes latitude first, so the arguments swap order: xlng 116.4 and ylat 39.9 give
     * LatLng(39.9, 116.4). Each call adds a marker without removing earlier ones, then centers the
     * map on the point at zoom 18.
     */
    private void markLocation(double longitude, double latitude) {
        LatLng point = new LatLng(latitude, longitude);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_driver_location);
        OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
        map.addOverlay(option);

        map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(point, 18));
    }

    private void showInfoWindow(double longitude, double latitude, String name) {
        TextView view = new TextView(getApplicationContext());
        view.setText(name + " 师傅");
        view.setTextColor(ContextCompat.getColor(this, android.R.color.white));
        // getDimensionPixelSize already returns pixels, so the unit must be COMPLEX_UNIT_PX; the
        // default SP unit would scale the size a second time.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_tip));
        int padding = getResources().getDimensionPixelOffset(R.dimen.layout_space);
        view.setPadding(padding, padding, padding, padding);
        view.setBackgroundResource(R.drawable.map_info_window_background);

        // Measuring with UNSPECIFIED lets the unattached view compute its natural size;
        // getMeasuredHeight below reads 0 without this step.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasureSpec);

        LatLng point = new LatLng(latitude, longitude);
        // 物标离气泡顶端距离
        int margin = -view.getMeasuredHeight();
        InfoWindow infoWindow = new InfoWindow(view, point, margin);
        map.showInfoWindow(infoWindow);
    }

    private void showTime(long time) {
        // Formats epoch milliseconds with the default locale and time zone as month-day
        // hour:minute, leaving out the year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
        finder.timeView.setText(dateFormat.format(new Date(time)));
    }

    private void showLocationInfo(double longitude, double latitude) {
        if (geoCoder == null) {
            geoCoder = GeoCoder.newInstance();
            geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                    // 忽略
                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                    // The result arrives asynchronously; on a null result or any error the
                    // location section is hidden instead of showing stale text.
                    if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                        finder.describeView.setText(result.getAddress());

                        finder.locationLayout.setVisibility(View.VISIBLE);
                    } else {
                        finder.locationLayout.setVisibility(View.GONE);
                    }
                }
            });
        }

        LatLng point = new LatLng(latitude, longitude);
        ReverseGeoCodeOption option = new ReverseGeoCodeOption().location(point);
        geoCoder.reverseGeoCode(option);
    }

    /**
     * This overload makes the screen fetch the record by id; the next one passes the UserDetail
     * itself, which must be Serializable, and skips the fetch.
     */
    public static void startActivity(Activity activity, String id) {
        Intent intent = new Intent(activity, DriverTrackActivity.class);
        intent.putExtra(FIELD_ID, id);
        activity.startActivity(intent);
    }

    public static void startActivity(Activity activity, UserDetail info) {
        Intent intent = new Intent(activity, DriverTrackActivity.class);
        intent.putExtra(FIELD_INFO, info);
        activity.startActivity(intent);
    }

}
