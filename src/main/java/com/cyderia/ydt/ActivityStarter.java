/*
 * Implements IStarter by forwarding each navigation request to a concrete activity's static
 * launcher. Several methods cast the given context to BaseActivity, so callers must pass such an
 * activity there. startOrderDetail instead checks the context type and falls back to a
 * plain-context launcher. startMain also starts a shipper data load and binds the push account.
 */
package com.cyderia.ydt;

import android.content.Context;

import com.cyderia.ydt.activity.OrderAddActivity;
import com.cyderia.ydt.activity.OrderCopyActivity;
import com.cyderia.ydt.activity.ShipperActivity;
import com.cyderia.ydt.activity.ShipperOrderDetailActivity;
import com.cyderia.ydt.activity.ShipperVerifyActivity;
import com.cyderia.ydt.activity.ShipperWaybillDetailActivity;
import com.cyderia.ydt.activity.TruckLocationQueryActivity;
import com.cyderia.ydt.library.IStarter;
import com.cyderia.ydt.library.activity.LoginActivity;
import com.cyderia.ydt.library.common.util.AliPushUtils;
import com.cyderia.ydt.library.model.OrderAddTypes;
import com.cyderia.ydt.library.model.Waybill;
import com.cyderia.ydt.library.service.ShipperManager;
import com.cyderia.ydt.library.ui.BaseActivity;

public class ActivityStarter implements IStarter{

    public void startLogin(Context context) {
        LoginActivity.start(context);
    }

    public void startMain(Context context) {
        // After opening the main screen, the shipper data load starts with a null first argument
        // and a true flag, and then the push account is bound for this context.
        ShipperActivity.start(context);
        ShipperManager.get(context).loadData(null, true);

        // alipush
        AliPushUtils.bindAccount(context);
    }

    public void startVerify(Context context) {
        ShipperVerifyActivity.startVerify(context);
    }

    public void startWaybillDetail(Context context, String waybillId){
        // The context is cast, so passing anything other than a BaseActivity throws
        // ClassCastException here.
        ShipperWaybillDetailActivity.start((BaseActivity) context, waybillId);
    }

    public void startWaybillPay(Context context, Waybill waybill) {
    }
    public void startOrderDetail(Context context, String orderId, Integer orderViewFrom) {
        // The launcher is chosen by context type: a BaseActivity uses the activity-based variant,
        // and any other context, such as an application context, uses the context-based one.
        if (context instanceof BaseActivity) {
            ShipperOrderDetailActivity.startFroShipper((BaseActivity) context, orderId, orderViewFrom);
        } else {
            ShipperOrderDetailActivity.startWithContext(context, orderId, orderViewFrom);
        }
    }

    public void startOrderPublish(Context context) {
        // The order screen opens in the normal add mode, and the unchecked cast gives the same
        // BaseActivity precondition as the other launchers.
        OrderAddActivity.start((BaseActivity) context, OrderAddTypes.TYPE_NORMAL);
    }

    public void startOrderUpdate(Context context, String orderId) {
        // Updating reuses the copy screen, with the mode value 6 passed through unchanged.
        OrderCopyActivity.startForCopy((BaseActivity) context, orderId, 6);
    }

    public void startTruckLocationQuery(Context context, String truckNo) {
        TruckLocationQueryActivity.start(context, truckNo);
    }
}
