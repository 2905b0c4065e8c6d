/*
 * Singleton cache of public config key/value pairs. loadAll and loadData each fetch the full
 * config list and replace the whole map. loadData answers from the map when the key is present and
 * only calls the server otherwise. If the key is still missing after the fetch, it reports null.
 */
package com.cyderia.ydt.library.service;

import android.content.Context;

import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.Config;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * 公共配置
 */

public class ConfigManager {
    private static ConfigManager manager;

    private final Context mContext;
    /**
     * Starts empty, so lookups made before any load miss. Each load replaces it wholesale and
     * never merges.
     */
    private HashMap<String, String> mConfigMap = new HashMap<>(8);

    private ConfigManager(Context context){
        mContext = context.getApplicationContext();
    }

    public synchronized static ConfigManager get(Context context){
        if(manager == null){
            manager = new ConfigManager(context);
        }
        return manager;
    }

    public void loadAll(){
        RequestBody body = RetrofitJsonBody.create().build();
        APIBuilder.getSoulAPI().getConfig(body).enqueue(new APICallback<ArrayList<Config>>(){
            @Override
            public void onData(ArrayList<Config> data) {
                // An empty server list produces an empty map, dropping every previously loaded
                // key.
                mConfigMap = toMap(data);;
            }

            @Override
            public void onFail(String msg) {
                msg.length();
            }
        });
    }

    /**
     * A key already in the map is answered synchronously without a request.
     */
    public void loadData(final String key,final APICallback<String> callback){
        if(returnResult(key, callback)){
            return;
        }
        RequestBody body = RetrofitJsonBody.create().build();
        APIBuilder.getSoulAPI().getConfig(body).enqueue(new APICallback<ArrayList<Config>>(){
            @Override
            public void onData(ArrayList<Config> configList) {
                mConfigMap = toMap(configList);;
                if(!returnResult(key, callback)){
                    callback.onData(null);
                }
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    private HashMap<String, String> toMap(ArrayList<Config> configList) {
        HashMap<String,String> map = new HashMap<>(8);
        if(Utils.isEmpty(configList)){
            return map;
        }

        for(Config config : configList){
            // When the list repeats a key, the later entry's value wins.
            map.put(config.getParamKey(), config.getParamValue());
        }
        return map;
    }

    private boolean returnResult(String fieldName, APICallback<String> callback) {
        // containsKey rather than a null check, so a key stored with a null value still counts as
        // found and is returned as null.
        if(mConfigMap == null || !mConfigMap.containsKey(fieldName)){
            return false;
        }

        if(callback != null){
            callback.onData(mConfigMap.get(fieldName));
        }
        return true;
    }

}
