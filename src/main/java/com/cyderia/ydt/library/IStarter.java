package com.cyderia.ydt.library;

import android.content.Context;

import com.cyderia.ydt.library.model.Waybill;

/**
 * Screen-launch entry points that the library asks the app for, each started from the given
 * Context. The detail screens are keyed by ftorderguid. The app hands its implementation to
 * LibApp.
 */
public interface IStarter {
    void startLogin(Context context);

    void startVerify(Context context);

    void startMain(Context context);

    void startOrderPublish(Context context);

    void startOrderUpdate(Context context, String ftorderguid);

    void startWaybillPay(Context context, Waybill waybill);

    void startWaybillDetail(Context context, String ftorderguid);

    /** orderViewFrom tells the detail screen which list or page it was opened from. */
    void startOrderDetail(Context context, String ftorderguid, Integer orderViewFrom);

    void startTruckLocationQuery(Context context, String truckNo);
}
