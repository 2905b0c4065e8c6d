package com.cyderia.ydt.library.common.util;

import android.content.Context;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.taobao.accs.utl.JsonUtility;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The push service: binding the user's account to this phone, and reading a push's extras.
 */
public class AliPushUtils {

    private static final String TAG = "AliPushUtils";

    /**
     * Binds the logged-in user's id, so that pushes to the user reach this phone.
     */
    public static void bindAccount(Context context) {
        bindAccount(context, AccountStore.get().getUserId());
    }

    /**
     * Binds the account ("0" after a logout, so that the phone hears no one's pushes). A failure
     * is only logged.
     */
    public static void bindAccount(Context context, String account) {
        if (Utils.isEmpty(account)) {
            return;
        }
        PushServiceFactory.getCloudPushService().bindAccount(account, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtils.i(TAG, "bindAccount " + account + ": " + response);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                LogUtils.e(TAG, "bindAccount " + account + " failed: " + errorCode + " " + errorMessage);
            }
        });
    }

    /**
     * The fields of the push's "extra" (a JSON object in text); empty when there is none or it
     * doesn't parse.
     */
    public static Map<String, String> getExtraMap(Map<String, String> map) {
        String extra = map == null ? null : map.get("extra");
        if (Utils.isEmpty(extra)) {
            return new HashMap<>();
        }
        try {
            return JsonUtility.toMap(new JSONObject(extra));
        } catch (JSONException e) {
            LogUtils.e(TAG, "getExtraMap", e);
            return new HashMap<>();
        }
    }

    /**
     * What the opened-push event reports: the push's type and its extras.
     */
    public static JSONObject getEventExtra(Map<String, String> map) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", map.get("type"));
            for (Map.Entry<String, String> entry : getExtraMap(map).entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            LogUtils.e(TAG, "getEventExtra", e);
        }
        return json;
    }
}
