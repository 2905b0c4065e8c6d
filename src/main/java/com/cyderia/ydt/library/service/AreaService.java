/*
 * Supplies the area dataset. It is parsed with Gson from the bundled asset area_data.json on first
 * request and kept in a static field for later calls. saveToCache serialises a dataset to
 * area_data.json in the app cache directory.
 */
package com.cyderia.ydt.library.service;

import com.cyderia.ydt.library.LibApp;
import com.cyderia.ydt.library.common.util.FileUtils;
import com.cyderia.ydt.library.common.util.GsonUtil;
import com.cyderia.ydt.library.common.util.NewFileUtils;
import com.cyderia.ydt.library.model.AreaData;
import com.cyderia.ydt.library.net.APIException;

import java.io.File;

public class AreaService {

    /**
     * Null until the first getAreaData; if parsing yields null it stays null and the next call
     * parses the asset again.
     */
    private static AreaData sAreaData;

    public static AreaData getAreaData() throws APIException{
        if(sAreaData != null){
            return sAreaData;
        }
        sAreaData = getFromCache();
        return sAreaData;
    }


    private static void saveToCache(AreaData areaData){
        File path = LibApp.getApp().getCacheDir();
        File cacheFile = new File(path.getPath(),"area_data.json");
        String data = GsonUtil.createGson().toJson(areaData);
        NewFileUtils.writeToFile(cacheFile,data);
    }

    private static AreaData getFromCache(){
        // Reads from the app's assets, not from the cache directory that saveToCache writes.
        String data = FileUtils.readAssetsFile(LibApp.getApp(), "area_data.json",false);
        return GsonUtil.createGson().fromJson(data,AreaData.class);
    }
}
