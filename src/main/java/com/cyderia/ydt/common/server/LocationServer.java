/*
 * Obtains the device position with the Baidu location SDK every three minutes, or on demand, and
 * publishes each successful fix. A ServerTimer fires immediately on construction and then every
 * 180 seconds; each tick creates a fresh LocationClient with the options below and starts it. The
 * listener accepts only GPS or network fixes and stops the client after the first good one. It
 * broadcasts that fix as JSON inside the app's package and hands it to LastData. Six bad results
 * in a row also stop the client until the next tick. Receivers subscribe through register and
 * decode with parseLocationMessage.
 */
package com.cyderia.ydt.common.server;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.cyderia.data.local.preferences.LastData;
import com.cyderia.mpc.LocationMessage;
import com.cyderia.mpc.LocationType;

public class LocationServer extends SubServer implements ServerTimer.TimerHandler {
    private static final String ACTION_LOCATION = "com.cyderia.ydt.common.server.location";
    private static final String FIELD_OF_LOCATION_MESSAGE = "location_message_key";

    private LocationClient locationClient;
    private BDLocationListener bdLocationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Once the inherited context is null, the result is discarded and the timer is
            // stopped, so no further ticks start the client.
            if (context == null) {
                timer.stop();
            } else {
                double longitude = bdLocation.getLongitude();
                double latitude = bdLocation.getLatitude();

                // Any result type other than these two counts as a failure.
                if (bdLocation.getLocType() != BDLocation.TypeGpsLocation &&
                        bdLocation.getLocType() != BDLocation.TypeNetWorkLocation) {
                    getFailCount++;
                    // The count is checked after incrementing, so the sixth consecutive failure
                    // raises it to 6, resets it to 0 and stops the client.
                    if (getFailCount > 5) {
                        getFailCount = 0;
                        stopLocation();
                    }
                    System.err.println("获取定位失败" + getFailCount + "次");
                } else {
                    getFailCount = 0;
                    LocationMessage locationMessage = new LocationMessage(longitude, latitude);
                    if (bdLocation.getLocType() == BDLocation.TypeGpsLocation) {
                        locationMessage.setType(LocationType.BAIDU_GPS);
                    } else {
                        locationMessage.setType(LocationType.BAIDU_NETWORK);
                    }
                    locationMessage.setProvince(bdLocation.getProvince());
                    locationMessage.setCity(bdLocation.getCity());
                    locationMessage.setAddress(bdLocation.getAddrStr());
                    locationMessage.setTime(System.currentTimeMillis());

                    // With the one-second scan span the client keeps reporting, so it is stopped
                    // after the first good fix to end this run until the next tick or getLocation
                    // call.
                    stopLocation();
                    sendBroadcast(locationMessage);
                    LastData.saveLocationMessage(locationMessage);
                    System.err.println("获取定位成功");
                }
            }
        }
    };

    private ServerTimer timer;

    /**
     * Consecutive non-GPS, non-network results; reset to zero on every good fix and after stopping
     * at the sixth failure.
     */
    private int getFailCount;

    public LocationServer(Context context) {
        super(context);

        timer = new ServerTimer(this);
        timer.sendEmptyMessage(0);
    }

    @Override
    public void destroy() {
        timer.stop();
        stopLocation();
        super.destroy();
    }

    @Override
    public void handle(Message message) {
        startLocation();
        // The next tick is queued right after starting, so the three-minute cycle continues
        // whether or not this run ever produces a fix.
        timer.sendEmptyMessageDelayed(0, 3 * 60 * 1000);
    }

    private void startLocation() {
        // release a client that is still running before replacing it
        stopLocation();
        locationClient = new LocationClient(context);
        locationClient.setLocOption(getLocationClientOption());
        locationClient.registerLocationListener(bdLocationListener);
        locationClient.start();
    }

    /**
     * A null client means nothing is running, so destroy, the listener and startLocation can call
     * this in any order and repeatedly without effect.
     */
    private void stopLocation() {
        if (locationClient != null) {
            locationClient.stop();
            locationClient.unRegisterLocationListener(bdLocationListener);
            locationClient = null;
        }
    }

    private LocationClientOption getLocationClientOption() {
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；

        option.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标

        option.setScanSpan(1000);//可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效

        option.setIsNeedAddress(true);//需要返回地址信息

        option.setOpenGps(true);//可选，设置是否使用gps，默认false
        //使用高精度和仅用设备两种定位模式的，参数必须设置为true

        option.setLocationNotify(true);//可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false

        // No location description is requested; only province, city and the address string are
        // read from results.
        option.setIsNeedLocationDescribe(false);

        option.setIsNeedLocationPoiList(false);//可选，设置是否收集Poi信息，默认（建议）false，如果需要poi信息，请设置为ture

        option.setIgnoreKillProcess(false);//可选，定位SDK内部是一个service，并放到了独立进程。
        //设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)

        option.SetIgnoreCacheException(false);//可选，设置是否收集Crash信息，默认收集，即参数为false
        option.setEnableSimulateGps(false);//可选，设置是否需要过滤gps仿真结果，默认需要，即参数为false

        return option;
    }

    private void sendBroadcast(LocationMessage locationMessage) {
        if (context != null) {
            Intent intent = new Intent(ACTION_LOCATION);
            intent.setPackage(context.getPackageName());
            // The message is serialized with fastjson so it travels as a plain string extra;
            // parseLocationMessage reverses this.
            intent.putExtra(FIELD_OF_LOCATION_MESSAGE, JSON.toJSONString(locationMessage));
            context.sendBroadcast(intent);
        }
    }

    /**
     * Starts an extra run at once without touching the timer, so the three-minute schedule is
     * unchanged; a run already in progress is replaced.
     */
    public void getLocation() {
        startLocation();
    }

    public static void register(Context context, BroadcastReceiver broadcastReceiver) {
        IntentFilter intentFilter = new IntentFilter(ACTION_LOCATION);
        context.registerReceiver(broadcastReceiver, intentFilter);
    }

    public static void unregister(Context context, BroadcastReceiver broadcastReceiver) {
        context.unregisterReceiver(broadcastReceiver);
    }

    public static LocationMessage parseLocationMessage(Intent intent) {
        // Reads back the JSON string written by sendBroadcast, so it only suits intents from this
        // broadcast.
        return JSON.parseObject(intent.getStringExtra(FIELD_OF_LOCATION_MESSAGE), LocationMessage.class);
    }
}
