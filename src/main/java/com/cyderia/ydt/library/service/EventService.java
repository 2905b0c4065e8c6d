/*
 * Reports analytics events to the server without waiting for or acting on the result. Each event
 * carries the user id, ANDROID_ID, app version, type, time, JSON business data and an optional
 * target id. Banner and popup impressions are sent once per id until reset, which
 * AccountService.doLogout calls.
 */
package com.cyderia.ydt.library.service;

import android.provider.Settings;

import com.google.gson.JsonElement;
import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.LibApp;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.common.util.TimeUtils;
import com.cyderia.ydt.library.model.EventTypes;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;

import java.util.HashSet;

import org.json.JSONObject;

public class EventService {
    /**
     * Created lazily; these sets are read and changed inside synchronized static methods.
     */
    private static HashSet<String> sendBannerIdList;
    private static HashSet<String> sendPopupIdList;

    public static void sendEvent(String eventType, String targetId, String bussinessData){
        final String userId = AccountStore.get().getUserId();
        String deviceId = Settings.Secure.getString(LibApp.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        String appVer = AppConfig.VERSION_NAME;

        RetrofitJsonBody body = RetrofitJsonBody.create().add("user_id", userId)
                .add("device_id", deviceId)
                .add("version",appVer)
                .add("event_type", eventType)
                .add("event_time", TimeUtils.getTime())
                .add("bussiness_data", bussinessData);
        // target_id is omitted entirely when null, rather than sent empty.
        if(targetId != null){
            body.add("target_id", targetId);
        }
        // Both success and failure are ignored, and there is no retry.
        APIBuilder.getSoulAPI().syncEvent(body.build()).enqueue(new APICallback<JsonElement>(){
            @Override
            public void onData(JsonElement data) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    public static void syncEvent(final String eventType, final String targetId, JSONObject json){
        JSONObject json1;
        // A null json becomes an empty object, so bussiness_data is sent as "{}".
        if(json == null){
            json1 = new JSONObject();
        }else {
            json1 = json;
        }

        String bussinessData = json1.toString();
        sendEvent(eventType, targetId, bussinessData);

    }

    /**
     * The first show of a banner id sends an event; later shows of the same id are skipped until
     * reset.
     */
    public static synchronized void showBanner(String bannerId){
        if(sendBannerIdList == null){
            sendBannerIdList = new HashSet<>();
        }
        if(sendBannerIdList.contains(bannerId)){
            return;
        }
        syncEvent(EventTypes.TYPE_BANNER_SHOW, bannerId, null);
        sendBannerIdList.add(bannerId);
    }

    public static synchronized void showPopup(String popupId){
        if(sendPopupIdList == null){
            sendPopupIdList = new HashSet<>();
        }
        if(sendPopupIdList.contains(popupId)){
            return;
        }
        syncEvent(EventTypes.TYPE_POPUP_SHOW, popupId, null);
        sendPopupIdList.add(popupId);
    }

    /**
     * Clears the sets rather than nulling them, so each id can be reported once again.
     */
    public static synchronized void reset() {
        if(sendBannerIdList != null){
            sendBannerIdList.clear();
        }
        if(sendPopupIdList != null){
            sendPopupIdList.clear();
        }
    }
}
