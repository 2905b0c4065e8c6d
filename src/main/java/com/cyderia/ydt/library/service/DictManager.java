/*
 * Singleton cache of public_dicts dictionary entries, grouped by field. loadAll and loadData fetch
 * the same list. convert2Map keeps only entries whose object is "public_dicts" and groups them per
 * field in server order. loadData serves a cached field directly. Otherwise it fetches, replaces
 * the whole map, then returns that field's list or an empty list.
 */
package com.cyderia.ydt.library.service;

import android.content.Context;

import com.cyderia.ydt.library.model.Dict;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * public_dicts 字典接口
 */

public class DictManager {
    private static DictManager manager;

    private final Context mContext;

    /**
     * Keyed by field name; empty until a load succeeds.
     */
    private HashMap<String, List<Dict>> mDictMap = new HashMap<>(8);

    private DictManager(Context context){
        mContext = context.getApplicationContext();
    }

    public synchronized static DictManager get(Context context){
        if(manager == null){
            manager = new DictManager(context);
        }
        return manager;
    }

    public void loadAll(){
        RequestBody body = RetrofitJsonBody.create()
                .add("object","public_dicts")
                .build();
        APIBuilder.getSoulAPI().dictList(body).enqueue(new APICallback<ArrayList<Dict>>(){

            @Override
            public void onData(ArrayList<Dict> allList) {
                // A null or empty response keeps the previous map instead of clearing it.
                if (allList == null || allList.size() ==0 ){
                    return;
                }

                mDictMap = convert2Map(allList);
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    /**
     * Example: entries (public_dicts, a), (other, a), (public_dicts, b), (public_dicts, a) give
     * {a: [first, fourth], b: [third]}.
     */
    private HashMap<String, List<Dict>> convert2Map(List<Dict> allList) {
        HashMap<String,List<Dict>> hashMap = new HashMap<>(8);
        for (Dict dict : allList){
            if (!"public_dicts".equals(dict.getObject())){
                continue;
            }
            List<Dict> list = hashMap.get(dict.getField());
            if(list == null){
                list = new ArrayList<>();
                hashMap.put(dict.getField(),list);
            }
            list.add(dict);
        }
        return hashMap;
    }

    public void loadData(final String fieldName, final APICallback<List<Dict>> callback){

        if(returnResult(fieldName, callback)){
            return;
        }

        RequestBody body = RetrofitJsonBody.create()
                .add("object","public_dicts")
                .build();
        APIBuilder.getSoulAPI().dictList(body).enqueue(new APICallback<ArrayList<Dict>>(){
            @Override
            public void onData(ArrayList<Dict> allList) {
                // In this path an empty response returns without calling the callback at all.
                if (allList == null || allList.size() ==0 ){
                    return;
                }

                mDictMap = convert2Map(allList);
                // A field missing after the refresh yields an empty list, not null and not a
                // failure.
                if(!returnResult(fieldName, callback) && callback != null){

                    callback.onData(new ArrayList<Dict>(0));
                }
            }

            @Override
            public void onFail(String msg) {
                // Request failures are passed on to the caller.
                if(callback != null){
                    callback.onFail(msg);
                }
            }
        });
    }

    /**
     * Returns true only when the field was found and the callback, if any, has been answered.
     */
    private boolean returnResult(String fieldName, APICallback<List<Dict>> callback) {
        if(mDictMap == null || !mDictMap.containsKey(fieldName)){
            return false;
        }

        if(callback != null){
            callback.onData(mDictMap.get(fieldName));
        }
        return true;
    }

}
