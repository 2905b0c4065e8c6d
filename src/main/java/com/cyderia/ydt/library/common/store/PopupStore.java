/*
 * Counts how often each popup id has been shown on the current day, in popup.xml. Each count lives
 * under a key made of today's formatted date followed by the id, so on a new day every id starts
 * again at 0. runCleanTask removes older keys on a background thread.
 */
package com.cyderia.ydt.library.common.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyderia.ydt.library.LibApp;
import com.cyderia.ydt.library.common.util.TimeUtils;

import java.util.Date;
import java.util.Map;

public class PopupStore extends BaseStore {

  private static final String CONFIG_FILE_NAME = "popup.xml";

  private static PopupStore sInstance;

  public synchronized static PopupStore get() {
    if (null == sInstance) {
      sInstance = new PopupStore(CONFIG_FILE_NAME);
    }
    return sInstance;
  }

  private PopupStore(String configFileName) {
    super(configFileName);
  }

  public void addPopupShowNum(String id) {
    saveShowPopupShowNum(id, getPopupShowNum(id) + 1);
  }

  private void saveShowPopupShowNum(String id, int showNum) {
    saveIntPreference(getKey(id), showNum);
  }

  public int getPopupShowNum(String id) {
      return getIntPreference(getKey(id), 0);
  }

  private String getKey(String id){
    return TimeUtils.getTime(TimeUtils.SDF_YMD,new Date()) + id;
  }

  public void runCleanTask() {

    new Thread() {
      @Override
      public void run() {
        cleanBefore();
      }
    }.start();
  }

  /**
   * 清理今天之前的记录
   */
  private void cleanBefore() {
    SharedPreferences shared = LibApp.getApp().getSharedPreferences(CONFIG_FILE_NAME,
        Context.MODE_PRIVATE);
    Map<String, ?> map = shared.getAll();
    // Cleanup is skipped while the file holds 5 or fewer entries; above that, each key not
    // starting with today's date string is removed.
    if (null == map || map.size() <= 5) {
      return;
    }

    String today = TimeUtils.getTime(TimeUtils.SDF_YMD, new Date());
    for (Map.Entry<String, ?> entry : map.entrySet()) {
      if (!entry.getKey().startsWith(today)) {
        removePreference(entry.getKey());
      }
    }
  }
}
