/*
 * Singleton that caches the shipper profile. loadData hands back the cached value at once unless
 * nothing is cached or forceRequest is set. Otherwise it fetches the profile on a background task
 * and updates the cache before notifying the caller. An invalid-token response clears the stored
 * account and opens the login screen.
 */
package com.cyderia.ydt.library.service;

import android.content.Context;

import com.cyderia.ydt.library.activity.LoginActivity;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.model.ShipperInfo;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.APIUtils;
import com.cyderia.ydt.library.net.BgTaskExecutor;
import com.cyderia.ydt.library.net.RetrofitJsonBody;

import okhttp3.RequestBody;

public class ShipperManager {

    private final Context mContext;

    private ShipperInfo mUserInfo;

    private static ShipperManager manager;

    private ShipperManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized ShipperManager get(Context context) {
        if (manager == null) {
            manager = new ShipperManager(context);
        }
        return manager;
    }

    public ShipperInfo getUserInfo() {
        return mUserInfo;
    }

    /**
     * callback may be null. Two calls made while nothing is cached each start their own request,
     * and the cache keeps whichever answer arrives last.
     */
    public void loadData(final APICallback<ShipperInfo> callback, boolean forceRequest) {
        if (mUserInfo == null || forceRequest) {
            BgTaskExecutor.execute(new BgTaskExecutor.BgTask<ShipperInfo>() {
                @Override
                public void execute(BgTaskExecutor.MainThreadCallback<ShipperInfo> callback) throws Exception {
                    RequestBody body = RetrofitJsonBody.create().build();
                    ShipperInfo data = APIUtils.executeAPI(APIBuilder.getSoulAPI().getShipperInfo(body));
                    callback.respData(data);
                }
            }, new BgTaskExecutor.MainThreadCallback<ShipperInfo>() {
                @Override
                protected void onData(ShipperInfo data) {
                    // The cache is set before the caller is notified, so getUserInfo inside the
                    // callback already returns the new profile.
                    mUserInfo = data;
                    if (callback != null) {
                        callback.onData(mUserInfo);
                    }
                }

                @Override
                protected void onFail(int code, String msg) {
                    // A failure passes only the message on and keeps any earlier cached profile.
                    if (callback != null) {
                        callback.onFail(msg);
                    }
                }

                @Override
                protected void onTokenInvalid() {
                    // Login is opened only while a token is still stored; the account is cleared
                    // first, so a later invalid-token response does nothing. The caller's callback
                    // is not called on this path.
                    if (AccountStore.get().hasToken()) {
                        AccountStore.get().clear();
                        LoginActivity.start(mContext);
                    }
                }
            });
        } else if (callback != null) {
            callback.onData(mUserInfo);
        }
    }
}
