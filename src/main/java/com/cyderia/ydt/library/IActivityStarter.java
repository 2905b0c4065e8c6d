package com.cyderia.ydt.library;

import android.content.Context;

import com.cyderia.ydt.library.model.Waybill;

/**
 * Screen-launch entry points, each started from the given Context. The detail screens are keyed by
 * ftorderguid.
 */
public interface IActivityStarter {
    void startLogin(Context context);

    void startVerify(Context context);

    void startMain(Context context);

    void startOrderPublish(Context context);

    void startWaybillPay(Context context, Waybill waybill);

    void startWaybillDetail(Context context, String ftorderguid);

    void startOrderDetail(Context context, String ftorderguid);
}
