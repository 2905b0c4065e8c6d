/*
 * Sends event-log requests to the library API without waiting for them. addOrderVoiceEvent reads
 * the current user id and logs an "ORDER_VOICE" event for one order through addEvent. Success
 * results are ignored and failures are only written to the log.
 */
package com.cyderia.ydt.library.service;

import com.cyderia.ydt.library.LibApp;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.common.util.LogUtils;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;

import okhttp3.RequestBody;

public class OrderLogService {


     /**
      * The JSON body carries eventType and eventObjectId; the call is enqueued, so this returns
      * before the server answers.
      */
     public static void addEvent(String userId, String eventType, String eventObjectId) {
         RequestBody body = RetrofitJsonBody.create()
                 .add("eventType", eventType)
                 .add("eventObjectId", eventObjectId)
                 .build();
         APIBuilder.getLibraryAPI().addEvent(body).enqueue(new APICallback<String>() {

             @Override
             public void onData(String data) {

             }

             @Override
             public void onFail(String message) {
                 // No retry follows; a failed event is lost apart from this log line under
                 // LibApp.TAG.
                 LogUtils.i(LibApp.TAG, message);
             }
         });
     }

     public static void addOrderVoiceEvent(String orderId) {
        String userId = AccountStore.get().getUserId();
        addEvent(userId, "ORDER_VOICE", orderId);
     }


}
