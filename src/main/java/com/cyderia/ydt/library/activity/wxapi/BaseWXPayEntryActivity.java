/*
 * Receives payment results from the WeChat SDK: onCreate and onNewIntent both hand the current
 * intent to the IWXAPI, which calls back onResp. A cancel or a success is posted on the default
 * EventBus for other screens to act on, and an error is shown as a toast; each of these three
 * outcomes closes the activity.
 */
package com.cyderia.ydt.library.activity.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.event.PayCancelEvent;
import com.cyderia.ydt.library.event.PaySuccessEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付结果通知
 */

public class BaseWXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The api is created here, before either handleIntent call, so onNewIntent depends on
        // onCreate having run first.
        api = WXAPIFactory.createWXAPI(this, AppConfig.WX_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this intent instead of the one that first
        // started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any type other than 5 are ignored and leave the activity open, as do error
        // codes other than -2, -1 and 0.
        if (resp.getType() != 5) {
            return;
        }
        if (resp.errCode == -2) {
            // 支付取消
            EventBus.getDefault().post(new PayCancelEvent());
            finish();
        } else if (resp.errCode == -1) {
            // 支付异常
            String msg = resp.errStr;
            msg = Utils.isEmpty(msg) ? "支付失败" : msg;
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            finish();
        } else if (resp.errCode == 0) {
            // 成功
            EventBus.getDefault().post(new PaySuccessEvent());
            finish();
        }
    }
}
