package com.cyderia.ydt.common.helper;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Starts a WeChat payment from the pay parameters that the money server gave (JSON: appid,
 * partnerid, prepayid, package, noncestr, timestamp, sign). The result comes back through
 * WXPayEntryActivity.
 */
public class PayHelper {

    public static void payByWX(Context context, String data) {
        JSONObject params = JSON.parseObject(data);
        String appId = params.getString("appid");
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "没有安装微信，无法支付", Toast.LENGTH_SHORT).show();
            return;
        }
        api.registerApp(appId);
        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = params.getString("partnerid");
        request.prepayId = params.getString("prepayid");
        request.packageValue = params.getString("package");
        request.nonceStr = params.getString("noncestr");
        request.timeStamp = params.getString("timestamp");
        request.sign = params.getString("sign");
        api.sendReq(request);
    }
}
