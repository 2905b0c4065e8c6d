package com.cyderia.ydt.library.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

/**
 * Works out the distance in whole km between two places, each given by its coordinates or by its
 * name. The result comes to the listener on the main thread, after startCalculate returns.
 * <p>
 * Between coordinates the distance is the great-circle one. Finding a place by its name needs the
 * map's geocoding service, which is not available here, so a place given only by name ends in
 * onError.
 */
public class DistanceCalculator {

    private static final double EARTH_RADIUS_KM = 6371.0088;

    public interface OnCalculateListener {
        void onCompleted(int distance);

        void onError(String message);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private LatLonPoint mFromPoint;
    private LatLonPoint mToPoint;
    private String mFromPlace;
    private String mToPlace;
    private OnCalculateListener mListener;

    public DistanceCalculator(Context context) {
    }

    public void setFromPoint(LatLonPoint fromPoint) {
        mFromPoint = fromPoint;
    }

    public void setToPoint(LatLonPoint toPoint) {
        mToPoint = toPoint;
    }

    public void setFromPlace(String fromPlace) {
        mFromPlace = fromPlace;
    }

    public void setToPlace(String toPlace) {
        mToPlace = toPlace;
    }

    /** The start's coordinates; null when it was given by name. */
    public LatLonPoint getFromPoint() {
        return mFromPoint;
    }

    /** The end's coordinates; null when it was given by name. */
    public LatLonPoint getToPoint() {
        return mToPoint;
    }

    public void setOnCalculateListener(OnCalculateListener listener) {
        mListener = listener;
    }

    public void startCalculate() {
        final LatLonPoint from = mFromPoint;
        final LatLonPoint to = mToPoint;
        mHandler.post(() -> {
            if (mListener == null) {
                return;
            }
            if (from == null || to == null) {
                String name = from == null ? mFromPlace : mToPlace;
                mListener.onError("无法定位地点：" + name + "（地址解析服务不可用）");
                return;
            }
            mListener.onCompleted((int) Math.round(distanceKm(from, to)));
        });
    }

    /**
     * The great-circle distance between the points, in km.
     */
    static double distanceKm(LatLonPoint from, LatLonPoint to) {
        double lat1 = Math.toRadians(from.getLatitude());
        double lat2 = Math.toRadians(to.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.getLongitude() - from.getLongitude());
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
