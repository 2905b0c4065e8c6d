/*
 * Keeps short most-recent-first lists of strings in history.xml, each list saved as one
 * comma-joined string under its key. addHistoryItem reads the list through getHistoryItems, moves
 * or inserts the new item at the front, trims the list to the size limit and writes it back.
 */
package com.cyderia.ydt.library.common.store;

import com.cyderia.ydt.library.common.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HistoryStore extends BaseStore {


  // 历史地址
  public static final String KEY_ORDER_HISTORY_LIST = "order_history_list";//历史地址key
  public static final String KEY_ROUTE_AREA_HISTORY_LIST = "route_area_history_list";//行驶路线搜索历史地址
  public static final String KEY_ORDER_SEARCH_AREA_HISTORY_LIST = "order_search_area_history_list";//订单搜索地址历史

  private int DEFAULT_MAX_SIZE = 10;

  private static HistoryStore sInstance;

  public synchronized static HistoryStore get() {
    if (null == sInstance) {
      sInstance = new HistoryStore("history.xml");
    }
    return sInstance;
  }

  public HistoryStore(String configFileName) {
    super(configFileName);
  }

  /**
   * 获取历史项目
   *
   * @param historyKey
   * @return
   */
  public List<String> getHistoryItems(String historyKey) {
    // Returns null rather than an empty list for an empty key or a missing value; the list from
    // Arrays.asList is fixed-size.
    if (Utils.isEmpty(historyKey)) {
      return null;
    }
    String str = getStringPreference(historyKey);
    if (Utils.isEmpty(str)) {
      return null;
    }
    String[] items = str.split(",");
    return Arrays.asList(items);
  }

  /**
   * 历史纪录最多保存10条
   *
   * @param historyKey
   * @param area
   */
  public void addHistoryItem(String historyKey, String area) {
    addHistoryItem(historyKey, area, DEFAULT_MAX_SIZE);
  }

  /**
   * 历史纪录最多保存maxSize条
   *
   * @param historyKey
   * @param area
   * @param maxSize
   */
  public void addHistoryItem(String historyKey, String area, int maxSize) {
    if (Utils.isEmpty(historyKey)) {
      return;
    }
    List<String> historyItems = getHistoryItems(historyKey);
    if (Utils.isEmpty(historyItems)) {
      saveStringPreference(historyKey, area);
      return;
    }
    // 历史地址会在xml文件中，字符串格式做缓存
    ArrayList<String> arrayList = new ArrayList<>(historyItems);
    // An existing item moves to the front without trimming; a new item drops the oldest one when
    // the list is full. With maxSize 3 and "A,B,C", adding B gives "B,A,C" and adding D gives
    // "D,A,B".
    if (arrayList.contains(area)) {
      arrayList.remove(area);
    } else if (arrayList.size() >= maxSize) {
      arrayList.remove(arrayList.size() - 1);
    }
    arrayList.add(0, area);
    saveStringPreference(historyKey, Utils.join(arrayList, ","));
  }

  public void clearHistoryItems(String historyKey) {
    removePreference(historyKey);
  }

  public boolean isNotEmpty(String key) {
    if (Utils.isEmpty(key)) {
      return false;
    }
    return Utils.isNotEmpty(getStringPreference(key));
  }
}
