/*
 * Process-wide singleton holding the area dataset and the user's recent order-place areas.
 * loadData fetches AreaData on a background thread through AreaService and caches it on success.
 * Until then getArea, getAreaList and getLocationCity return null or an empty list.
 * loadHistoryData asks the server for LRU data of type ORDER_PLACE and keeps the converted areas
 * for getHistoryList.
 */
package com.cyderia.ydt.library.service;

import android.content.Context;

import com.cyderia.ydt.library.common.store.CommonStore;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.Area;
import com.cyderia.ydt.library.model.AreaData;
import com.cyderia.ydt.library.model.LRUArea;
import com.cyderia.ydt.library.model.LRUData;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.APIUtils;
import com.cyderia.ydt.library.net.BgTaskExecutor;
import com.cyderia.ydt.library.net.RetrofitJsonBody;

import java.util.ArrayList;

import okhttp3.RequestBody;

public class AreaManager {
    private static AreaManager manager;

    /**
     * The application context is kept, so the singleton holds no activity.
     */
    private final Context mContext;
    /**
     * Null until loadData succeeds; it is assigned only in the main-thread callback.
     */
    private AreaData mAdreaData;
    /**
     * Null until the history request succeeds; a failed request leaves the previous value in
     * place.
     */
    private ArrayList<Area> historyList;
    private AreaManager(Context context){
        mContext = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used; later contexts are ignored once the instance
     * exists.
     */
    public synchronized static AreaManager get(Context context){
        if(manager == null){
            manager = new AreaManager(context);
        }
        return manager;
    }

    public Area getArea(String areaCode){
        if(mAdreaData == null){
            return null;
        }

        if(areaCode == null){
            return null;
        }
        return mAdreaData.getArea(areaCode);
    }

    /**
     * codeStr is comma-separated. For "A,B" where only A is known, the result holds just A's area;
     * unknown codes are dropped silently.
     */
    public ArrayList<Area> getAreaList(String codeStr){
        ArrayList<Area> list = new ArrayList<>();
        if(mAdreaData == null){
            return list;
        }
        if(Utils.isEmpty(codeStr)){
            return list;
        }

        String[] codes = codeStr.split(",");
        for(String code : codes){
            Area area = mAdreaData.getArea(code);
            if(area != null){
                list.add(area);
            }
        }
        return list;
    }


    public void loadHistoryData(){
        RequestBody requestBody = RetrofitJsonBody.create()
                .add("type", "ORDER_PLACE")
                .build();

        BgTaskExecutor.execute(new BgTaskExecutor.BgTask<ArrayList<Area>>() {
            @Override
            public void execute(BgTaskExecutor.MainThreadCallback<ArrayList<Area>> callback) throws Exception {
                 ArrayList<LRUData> historyDataArrayList = APIUtils.executeAPI(APIBuilder.getSoulAPI().getLRUData(requestBody));
                 // A null or empty server result gives an empty list rather than null.
                 if (Utils.isEmpty(historyDataArrayList)){
                     callback.respData(new ArrayList<>(0));
                     return;
                 }
                 ArrayList<Area> list = new ArrayList<>();
                 for (LRUData data : historyDataArrayList){
                     LRUArea lruArea = data.getAsArea();
                     // Entries whose getAsArea returns null are skipped, so the list can be
                     // shorter than the response.
                     if (lruArea != null){
                     	   list.add(lruArea.toArea());
                     }
                 }
                 callback.respData(list);
             }
         }, new BgTaskExecutor.MainThreadCallback<ArrayList<Area>>(){
             @Override
             protected void onData(ArrayList<Area> areaList) {
                 historyList = areaList;
             }

             @Override
             protected void onFail(int errorCode, String msg) {

             }
         });
    }

    /**
     * With data already cached the callback runs synchronously on the caller's thread; otherwise
     * it runs later on the main thread. Two calls made before the first load finishes each start
     * their own load.
     */
    public void loadData(final APICallback<AreaData> callback){
        if(mAdreaData != null){
            if(callback != null){
                callback.onData(mAdreaData);
            }
            return;
        }
        BgTaskExecutor.execute(respCallback -> respCallback.respData(AreaService.getAreaData()), new BgTaskExecutor.MainThreadCallback<AreaData>(){
            @Override
            protected void onData(AreaData areaData) {
                mAdreaData = areaData;
                if(callback != null){
                    callback.onData(areaData);
                }
            }

            @Override
            protected void onFail(int errorCode, String msg) {
                if(callback != null){
                    callback.onFail(msg);
                }
            }
        });
    }

    /**
     * Looks up the stored area_id and returns its city by cityCode, falling back to parentCode.
     * Returns null when the id is missing or unknown, or when area data is not loaded yet.
     */
    public Area getLocationCity(){
        String areaId = CommonStore.get().getStringPreference("area_id");
        if (Utils.isNotEmpty(areaId)){
            Area area = getArea(areaId);
            if (area != null){
                Area city = getArea(area.getCityCode());
                if (city == null){
                    city = getArea(area.getParentCode());
                }
                return city;
            }
        }
        return null;
    }

    public ArrayList<Area> getHistoryList(){
        return historyList;
    }
}
