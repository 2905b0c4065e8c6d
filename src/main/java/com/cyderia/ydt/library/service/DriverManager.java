/*
 * Singleton cache of the current driver's info. loadData returns the cached info unless forced;
 * otherwise it fetches on a background thread and stores the result on the main thread. On an
 * invalid token, when a token is stored, it clears the account and opens LoginActivity.
 */
package com.cyderia.ydt.library.service;

import android.content.Context;

import com.cyderia.ydt.library.activity.LoginActivity;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.model.DriverInfo;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.APIUtils;
import com.cyderia.ydt.library.net.BgTaskExecutor;
import com.cyderia.ydt.library.net.RetrofitJsonBody;

public class DriverManager {
    private static DriverManager manager;

    private final Context mContext;
    /**
     * Null until the first successful load; a failure leaves the previous value.
     */
    private DriverInfo mUserInfo;

    private DriverManager(Context context){
        mContext = context.getApplicationContext();
    }

    public synchronized static DriverManager get(Context context){
        if(manager == null){
            manager = new DriverManager(context);
        }
        return manager;
    }

    public DriverInfo getUserInfo() {
        return mUserInfo;
    }

    /**
     * Passing force=true always refetches; otherwise cached info goes to the callback
     * synchronously.
     */
    public void loadData(final APICallback<DriverInfo> callback, final boolean force){
        if(mUserInfo != null && !force){
            if(callback != null){
                callback.onData(mUserInfo);
            }
            return;
        }

        BgTaskExecutor.execute(respCallback -> {
            DriverInfo driverInfo = APIUtils.executeAPI(APIBuilder.getSoulAPI().getDriverInfo(RetrofitJsonBody.create().build()));
            respCallback.respData(driverInfo);
        }, new BgTaskExecutor.MainThreadCallback<DriverInfo>(){
            @Override
            protected void onData(DriverInfo data) {
                // Stored before the callback runs, so getUserInfo already returns the new data
                // inside it.
                mUserInfo = data;
                if(callback != null){
                    callback.onData(mUserInfo);
                }
            }

            @Override
            protected void onFail(int errorCode, String msg) {
                if(callback != null){
                    callback.onFail(msg);
                }
            }

            @Override
            protected void onTokenInvalid() {
                // 1: 满足重定向到登录所有条件
                if (!AccountStore.get().hasToken()) {
                    return;
                }
                // 2: 重定向到登录
                AccountStore.get().clear();
                // Started with the application context held by the manager.
                LoginActivity.start(mContext);
            }
        });
    }

}
