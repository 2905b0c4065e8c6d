/*
 * Keeps one process-wide cache of the signed-in user's profile and strategy list, both fetched
 * from the remote API. loadData and loadUserStrategy return the cached value unless refresh is
 * true or nothing is cached. Otherwise they enqueue a request and overwrite the cache with
 * whatever comes back. hasStrategy reads only the cached list, so it finds entries only after
 * loadUserStrategy has succeeded.
 */
package com.cyderia.ydt.library.service;

import android.content.Context;

import com.g7.mylibrary.G7BuryEngineHelper;
import com.cyderia.ydt.library.activity.LoginActivity;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.UserInfo;
import com.cyderia.ydt.library.model.UserStrategy;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;

import java.util.ArrayList;

public class UserManager {

    /**
     * These are event type codes compared against UserStrategy.getEventType in hasStrategy.
     */
    public static final String STRATEGY_EVENT_TYPE_FORWARD = "2";
    public static final String STRATEGY_EVENT_TYPE_INVITE = "3";
    public static final String STRATEGY_EVENT_TYPE_PUBLISH = "6";
    public static final String STRATEGY_EVENT_TYPE_PHONE = "7";
    public static final String STRATEGY_EVENT_TYPE_SIGNIN = "25";

    private static UserManager manager;
    private final Context mContext;
    private UserInfo mUserInfo;
    private ArrayList<UserStrategy> mUserStrategyList;

    private UserManager(Context context) {
        // The application context is kept because the singleton outlives any Activity. It is later
        // used to start LoginActivity.
        mContext = context.getApplicationContext();
    }

    /**
     * Synchronized so that two threads cannot create separate instances. The context passed on
     * later calls is ignored.
     */
    public synchronized static UserManager get(Context context) {
        if (manager == null)
            manager = new UserManager(context);
        return manager;
    }

    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    public void loadUserStrategy(final APICallback<ArrayList<UserStrategy>> callback,
                                 boolean refresh) {
        // On a cache hit the callback fires synchronously, before this method returns. A null
        // response leaves the field null, so the next call fetches again.
        if (mUserStrategyList != null && !refresh) {
            if (callback != null)
                callback.onData(mUserStrategyList);
            return;
        }

        APIBuilder.getSoulAPI().getUserStrategy(RetrofitJsonBody.create().build())
                .enqueue(new APICallback<ArrayList<UserStrategy>>() {

                    @Override
                    public void onData(ArrayList<UserStrategy> data) {
                        mUserStrategyList = data;
                        if (callback != null)
                            callback.onData(data);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        if (callback != null)
                            callback.onFail(errorMsg);
                    }
                });
    }


    /**
     * 判断是否已经存在某个活动奖励
     *
     * @param type 事件类型
     */
    public boolean hasStrategy(String type) {
        if (Utils.isEmpty(mUserStrategyList))
            return false;
        // type must be non-null once the list has entries, because equals is called on it. For
        // example, hasStrategy(STRATEGY_EVENT_TYPE_SIGNIN) returns true only if some cached
        // strategy has event type "25".
        for (UserStrategy strategy : mUserStrategyList) {
            if (type.equals(strategy.getEventType())) {
                return true;
            }
        }
        return false;
    }

    public void loadData(final APICallback<UserInfo> callback,
                         boolean refresh) {
        if (mUserInfo != null && !refresh) {
            if (callback != null)
                callback.onData(mUserInfo);
            return;
        }

        APIBuilder.getSoulAPI().getUserInfo(RetrofitJsonBody.create().build())
                .enqueue(new APICallback<UserInfo>() {

                    @Override
                    public void onData(UserInfo data) {
                        // The uid goes to G7BuryEngineHelper before the cache is replaced. A null
                        // response skips this step but still sets mUserInfo to null.
                        if (data != null)
                            G7BuryEngineHelper.INSTANCE.updateUserId(data.getUid());
                        mUserInfo = data;
                        // The callback runs after the field is set, so getUserInfo returns the
                        // fresh value inside it. It also runs before the extended user id is saved
                        // to AccountStore.
                        if (callback != null)
                            callback.onData(mUserInfo);
                        if (mUserInfo != null) {
                            AccountStore.get().saveUserIdExt(mUserInfo.getUserIdExt());
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        if (callback != null)
                            callback.onFail(errorMsg);
                    }

                    @Override
                    protected void onTokenInvalid() {
                        // This acts only while a token is still stored, so a session that is
                        // already cleared is not sent to the login screen again.
                        if (AccountStore.get().hasToken()) {
                            AccountStore.get().clear();
                            LoginActivity.start(mContext);
                        }
                    }
                });
    }
}
