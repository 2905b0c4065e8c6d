/*
 * Wraps one named private SharedPreferences file with typed getters and setters, plus Gson-based
 * object storage. Every method fetches the file again through LibApp.getApp(), using the name
 * given at construction. Writes go through Editor.apply, which updates memory at once and persists
 * in the background. put instead routes through SharedPreferencesCompat, which can fall back to
 * commit. Subclasses supply the file name and keys and expose a singleton.
 */
package com.cyderia.ydt.library.common.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.google.gson.Gson;
import com.cyderia.ydt.library.LibApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;

public class BaseStore {

  /**
   * Name of the preference file; stores built with the same name read and write the same data.
   */
  private final String configFileName;

  public BaseStore(String configFileName) {
    this.configFileName = configFileName;
  }

  /**
   * 获取配置项的boolean值
   *
   * @param keyName
   */
  public boolean getBoolPreference(String keyName) {

    SharedPreferences appState = LibApp.getApp()
        .getSharedPreferences(this.configFileName, Context.MODE_PRIVATE);

    return appState.getBoolean(keyName, false);
  }

  /**
   * 获取配置项的boolean值
   *
   * @param keyName
   */
  public boolean getBoolPreference(String keyName, boolean defaultValue) {

    SharedPreferences appState = LibApp.getApp()
        .getSharedPreferences(this.configFileName, Context.MODE_PRIVATE);

    return appState.getBoolean(keyName, defaultValue);
  }

  /**
   * 保存配置项的boolean值
   *
   * @param keyName
   * @param value
   */
  public void saveBoolPreference(String keyName, boolean value) {

    SharedPreferences appState = LibApp.getApp()
        .getSharedPreferences(this.configFileName, Context.MODE_PRIVATE);

    Editor editor = appState.edit();
    editor.putBoolean(keyName, value);
    editor.apply();
  }

  /**
   * 获取配置项的Float值
   *
   * @param keyName
   */
  public float getFloatPreference(String keyName, float defautValue) {

    SharedPreferences appState = LibApp.getApp()
        .getSharedPreferences(this.configFileName, Context.MODE_PRIVATE);

    return appState.getFloat(keyName, defautValue);
  }

  /**
   * 保存配置项的float值
   *
   * @param keyName
   * @param value
   */
  public void saveFloatPreference(String keyName, float value) {

    SharedPreferences appState = LibApp.getApp()
        .getSharedPreferences(this.configFileName, Context.MODE_PRIVATE);

    Editor editor = appState.edit();
    editor.putFloat(keyName, value);
    editor.apply();
  }

  /**
   * 获取配置项的int值
   *
   * @param keyName
   */
  public int getIntPreference(String keyName, int defautValue) {

    SharedPreferences appState = LibApp.getApp()
        .getSharedPreferences(this.configFileName, Context.MODE_PRIVATE);

    return appState.getInt(keyName, defautValue);
  }

  /**
   * 获取Integer值，不存在时返回null
   *
   * @param keyName
   * @return
   */
  public Integer getIntegerPreference(String keyName) {

    // contains separates a missing key from a stored int, so a missing key gives null rather than
    // the -1 fallback. If the key holds another type, getInt throws ClassCastException, and the
    // catch turns that into null as well.
    SharedPreferences appState = LibApp.getApp()
        .getSharedPreferences(this.configFileName, Context.MODE_PRIVATE);
    try {
      if (appState.contains(keyName)) {
        return appState.getInt(keyName, -1);
      }
    } catch (Exception e) {

    }
    return null;
  }

  /**
   * 保存Integer值，Integer为空时不保存
   *
   * @param keyName
   * @param value
   */
  public void saveIntegerPreference(String keyName, Integer value) {
    // A null Integer leaves any existing stored value untouched; it does not remove it.
    if (value == null) {
      return;
    }
    saveIntPreference(keyName, value.intValue());
  }

  /**
   * 获取配置项的long值
   *
   * @param keyName
   */
  public long getLongPreference(String keyName, int defautValue) {

    // The int default is widened to long, so a default outside int range cannot be passed.
    SharedPreferences appState = LibApp.getApp()
        .getSharedPreferences(this.configFileName, Context.MODE_PRIVATE);

    return appState.getLong(keyName, defautValue);
  }

  /**
   * 保存配置项的long值
   *
   * @param keyName
   * @param value
   */
  public void saveLongPreference(String keyName, long value) {

    SharedPreferences appState = LibApp.getApp()
        .getSharedPreferences(this.configFileName, Context.MODE_PRIVATE);

    Editor editor = appState.edit();
    editor.putLong(keyName, value);
    editor.apply();
  }

  /**
   * 保存配置项的int值
   *
   * @param keyName
   * @param value
   */
  public void saveIntPreference(String keyName, int value) {

    SharedPreferences appState = LibApp.getApp()
        .getSharedPreferences(this.configFileName, Context.MODE_PRIVATE);

    Editor editor = appState.edit();
    editor.putInt(keyName, value);
    editor.apply();
  }

  /**
   * 获取配置项的string值
   *
   * @param keyName
   */
  public String getStringPreference(String keyName) {

    SharedPreferences appState = LibApp.getApp()
        .getSharedPreferences(this.configFileName, Context.MODE_PRIVATE);

    return appState.getString(keyName, null);
  }

  /**
   * 获取配置项的string值
   *
   * @param keyName
   */
  public String getStringPreference(String keyName, String defaultValue) {

    SharedPreferences appState = LibApp.getApp()
        .getSharedPreferences(this.configFileName, Context.MODE_PRIVATE);

    return appState.getString(keyName, defaultValue);
  }

  /**
   * 获得首选项的编辑器。
   *
   * @return
   */
  public Editor getPreferenceEditor() {

    // Returns a fresh editor; nothing is saved until the caller calls apply or commit on it.
    SharedPreferences appState = LibApp.getApp()
        .getSharedPreferences(this.configFileName, Context.MODE_PRIVATE);

    return appState.edit();
  }

  /**
   * 保存配置项的string值
   *
   * @param keyName
   * @param value
   */
  public void saveStringPreference(String keyName, String value) {

    SharedPreferences appState = LibApp.getApp()
        .getSharedPreferences(this.configFileName, Context.MODE_PRIVATE);

    Editor editor = appState.edit();
    editor.putString(keyName, value);
    editor.apply();
  }

  /**
   * 保存date(long)配置项
   *
   * @param keyName
   * @param value
   */
  public void saveDatePreference(String keyName, Date value) {

    SharedPreferences appState = LibApp.getApp()
        .getSharedPreferences(this.configFileName, Context.MODE_PRIVATE);

    Editor editor = appState.edit();
    // value must be non-null; the date is stored as milliseconds since the epoch and read back by
    // getDatePreference.
    editor.putLong(keyName, value.getTime());
    editor.apply();
  }

  /**
   * 获取Date配置项
   *
   * @param keyName
   * @return
   */
  public Date getDatePreference(String keyName) {
    // 0 stands for absent, so a missing key and a stored time of exactly 0 ms both give null. Any
    // other value, such as 1000, becomes new Date(1000).
    long longVal = getLongPreference(keyName, 0);
    if (longVal != 0) {
      return new Date(longVal);
    } else {
      return null;
    }
  }

  /**
   * 删除某个SharedPreference的值
   *
   * @param keyName
   */
  public void removePreference(String keyName) {

    SharedPreferences appState = LibApp.getApp()
        .getSharedPreferences(this.configFileName, Context.MODE_PRIVATE);

    Editor editor = appState.edit();
    editor.remove(keyName);
    editor.apply();
  }

  /**
   * 删除所有
   */
  public void removeAll() {
    SharedPreferences appState = LibApp.getApp()
        .getSharedPreferences(this.configFileName, Context.MODE_PRIVATE);
    // Clears only this store's file; the files of other stores are untouched.
    appState.edit().clear().apply();
  }

  /**
   * Serializes the object with Gson to a JSON string and stores it through put, so any object Gson
   * can map is kept under one key.
   */
  public void putObject(String key, Object object) {
    Gson gson = new Gson();
    put(key, gson.toJson(object));
  }

  public <T> T getObject(String key, Class<?> T) {
    // The "" default makes a missing key read as an empty string, and the String cast requires the
    // key to hold a string. The JSON is then parsed into the given class and cast unchecked to the
    // caller's T.
    String string = (String) get(key, "");

    Gson gson = new Gson();

    return (T) gson.fromJson(string, T);
  }

  /**
   * 获取obj
   */
  public Object get(String key, Object obj) {

    SharedPreferences sp = LibApp.getApp()
        .getSharedPreferences(this.configFileName, Context.MODE_PRIVATE);
    // The runtime type of the default picks the getter, so the default must match the stored type.
    // For example, get(k, 0L) calls getLong. A null or unsupported default returns null without
    // reading anything.
    if (obj instanceof String) {
      return sp.getString(key, (String) obj);
    } else if (obj instanceof Integer) {
      return sp.getInt(key, (Integer) obj);
    } else if (obj instanceof Boolean) {
      return sp.getBoolean(key, (Boolean) obj);
    } else if (obj instanceof Float) {
      return sp.getFloat(key, (Float) obj);
    } else if (obj instanceof Long) {
      return sp.getLong(key, (Long) obj);
    } else {
      return null;
    }
  }

  /**
   * 保存obj
   */
  public void put(String key, Object obj) {
    SharedPreferences sp = LibApp.getApp()
        .getSharedPreferences(this.configFileName, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sp.edit();
    // Uses the same type dispatch as get. Any other type is stored as its toString() text, and obj
    // must be non-null to reach that call.
    if (obj instanceof String) {
      editor.putString(key, (String) obj);
    } else if (obj instanceof Integer) {
      editor.putInt(key, (Integer) obj);
    } else if (obj instanceof Boolean) {
      editor.putBoolean(key, (Boolean) obj);
    } else if (obj instanceof Float) {
      editor.putFloat(key, (Float) obj);
    } else if (obj instanceof Long) {
      editor.putLong(key, (Long) obj);
    } else {
      editor.putString(key, obj.toString());
    }
    SharedPreferencesCompat.apply(editor);
  }

  /**
   * Looks up Editor.apply by reflection once, when the class is first used, and keeps the Method
   * in sApplyMethod.
   */
  private static class SharedPreferencesCompat {
    private static final Method sApplyMethod = findApplyMethod();

    private static Method findApplyMethod() {
      try {
        Class cls = SharedPreferences.Editor.class;
        return cls.getMethod("apply");
      } catch (NoSuchMethodException e) {
      }
      return null;
    }

    /**
     * If apply was found, it is invoked and the method returns, even when apply itself throws; the
     * InvocationTargetException is only printed. If apply was not found, or invoking it fails with
     * an access or argument error, commit writes synchronously instead.
     */
    public static void apply(SharedPreferences.Editor editor) {
      try {
        if (sApplyMethod != null) {
          try {
            sApplyMethod.invoke(editor);
          } catch (InvocationTargetException e) {
            e.printStackTrace();
          }
          return;
        }
      } catch (IllegalArgumentException | IllegalAccessException ignored) {
      }
      editor.commit();
    }
  }
}
