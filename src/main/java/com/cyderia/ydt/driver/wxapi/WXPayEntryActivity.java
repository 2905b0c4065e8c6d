/*
 * Receives WeChat payment results through the WeChat OpenSDK and passes them on to the rest of the
 * app as a local broadcast, then closes itself. onCreate and onNewIntent both hand the incoming
 * intent to IWXAPI.handleIntent, which calls back onResp, and notifyWxpayResult packs errCode and
 * errStr into an ACTION_WXPAY_RESULT intent. Screens waiting for the result register a receiver
 * with the static helpers and read the extras with parseCode and parseMessage.
 */
package com.cyderia.ydt.driver.wxapi;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.cyderia.ydt.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

	/**
	 * Public so receivers can compare the value from parseCode against success and user cancel
	 * without importing the SDK constants.
	 */
	public static final int CODE_SUCCESS = BaseResp.ErrCode.ERR_OK;
	public static final int CODE_CANCEL = BaseResp.ErrCode.ERR_USER_CANCEL;

	private static final String ACTION_WXPAY_RESULT = "com.cyderia.ydt.wxapi.wxpay_result";
	private static final String FIELD_OF_CODE = "code";
	private static final String FIELD_OF_MSG = "message";

    private IWXAPI api;
	
	@Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_pay_entry);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }
    @Override
   protected void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // setIntent keeps getIntent pointing at the newest intent when this activity is reused
      // instead of recreated.
      setIntent(intent);
      api.handleIntent(intent, this);
   }

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {
        notifyWxpayResult(resp);
	}

    /**
     * Runs on each response: the broadcast carries only errCode and errStr, and finish closes this
     * activity once the result has been sent.
     */
    private void notifyWxpayResult(BaseResp resp){
        Intent intent = new Intent(ACTION_WXPAY_RESULT);
        intent.putExtra(FIELD_OF_CODE, resp.errCode);
        intent.putExtra(FIELD_OF_MSG, resp.errStr);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        finish();
    }

    /**
     * The receiver sees results only while registered, so register before starting payment and
     * pair each call with unregisterWxpayReceiver using the same receiver object.
     */
    public static void registerWxpayReceiver(Activity activity, BroadcastReceiver receiver){
        IntentFilter filter = new IntentFilter(ACTION_WXPAY_RESULT);
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, filter);
    }

    public static void unregisterWxpayReceiver(Activity activity, BroadcastReceiver receiver){
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
    }

    public static int parseCode(Intent data){
        // An intent with no code extra reads as ERR_OK, so a missing extra is treated the same as
        // success.
        return data.getIntExtra(FIELD_OF_CODE, BaseResp.ErrCode.ERR_OK);
    }

    public static String parseMessage(Intent data){
        return data.getStringExtra(FIELD_OF_MSG);
    }
}
