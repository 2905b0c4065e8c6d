/*
 * Singleton that fetches the user's recently used goods entries on a background task and caches
 * them for later synchronous reads. loadHistoryData sends a request tagged GOOD_INFO, keeps only
 * the entries that convert to Goods, and stores the list in the main-thread callback.
 * getHistoryList returns whatever the last successful load stored, or null until a load has
 * finished.
 */
package com.cyderia.ydt.library.service;

import android.content.Context;

import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.Goods;
import com.cyderia.ydt.library.model.GoodsData;
import com.cyderia.ydt.library.model.LRUData;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APIUtils;
import com.cyderia.ydt.library.net.BgTaskExecutor;
import com.cyderia.ydt.library.net.RetrofitJsonBody;

import java.util.ArrayList;

import okhttp3.RequestBody;

public class GoodsInfoManager {

    private final Context mContext;

    private GoodsData mGoodsData;

    private static GoodsInfoManager manager;

    private ArrayList<Goods> historyList;

    /**
     * Only the application context is kept, so the singleton does not hold on to the Activity that
     * first asked for it.
     */
    private GoodsInfoManager(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Synchronized so that two first calls cannot create two instances; once created, later calls
     * ignore their context argument.
     */
    public static synchronized GoodsInfoManager get(Context context) {
        if (manager == null) {
            manager = new GoodsInfoManager(context);
        }
        return manager;
    }

    public void loadHistoryData() {
        final RequestBody requestBody = RetrofitJsonBody.create()
                .add("type", "GOOD_INFO")
                .build();

        BgTaskExecutor.execute(new BgTaskExecutor.BgTask<ArrayList<Goods>>() {
            @Override
            public void execute(BgTaskExecutor.MainThreadCallback<ArrayList<Goods>> callback) throws Exception {
                ArrayList<LRUData> lruDatas = APIUtils.executeAPI(APIBuilder.getSoulAPI().getLRUData(requestBody));
                // An empty server result becomes an empty list rather than being skipped, so a
                // finished load still replaces historyList.
                if (Utils.isEmpty(lruDatas)) {
                    callback.respData(new ArrayList<>(0));
                    return;
                }

                ArrayList<Goods> goodsGroups = new ArrayList<>();
                for (LRUData lruData : lruDatas) {
                    // Entries whose getAsGoods is null are dropped, so the result can be shorter
                    // than the server list.
                    if (lruData.getAsGoods() != null) {
                        goodsGroups.add(lruData.getAsGoods());
                    }
                }
                callback.respData(goodsGroups);
            }
        }, new BgTaskExecutor.MainThreadCallback<ArrayList<Goods>>() {
            @Override
            protected void onData(ArrayList<Goods> data) {
                // The list is assigned only here; a failed load reaches the empty onFail and
                // leaves the previous list in place.
                historyList = data;
            }

            @Override
            protected void onFail(int code, String msg) {
            }
        });
    }

    public ArrayList<Goods> getHistoryList() {
        return historyList;
    }
}
