/*
 * Wraps the app's default SharedPreferences in a singleton with typed save and get helpers keyed
 * by strings. Every write goes through edit() and apply(), so later reads in this process see the
 * value at once while the disk write happens in the background. Writes with a null or empty key
 * are dropped, and reads with such a key return the caller's default. The KEY_ constants hold the
 * flags that the permission-prompt helper sets once a rationale dialog is accepted.
 */
package com.cyderia.ydt.library.permissionreq

import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.text.TextUtils
import com.cyderia.ydt.library.LibApp

object AppPreferenceUtils {
    val TAG = AppPreferenceUtils::class.java.getSimpleName()

    //弹窗key
    const val KEY_Show_camera_PERMISSION = "KEY_Show_camera_PERMISSION" //相机权限
    const val KEY_ShowSdcard_camera_PERMISSION = "KEY_ShowSdcard_camera_PERMISSION" //sdcard/相机权限
    const val KEY_ShowSdcard_by_scan_PERMISSION = "KEY_ShowSdcard_by_scan_PERMISSION"//sdcard权限
    const val KEY_ShowSdcard_by_update_avatar_PERMISSION =
        "KEY_ShowSdcard_by_update_avatar_PERMISSION"//sdcard/相机权限

    /**
     * Created once, on first access to the object, so LibApp.getApp() must already return a usable
     * context by then.
     */
    private val mPreferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(LibApp.getApp())

    /**
     * 存储数据
     *
     * @param key
     * @param value
     */
    fun save(key: String?, value: String?) {
        // An empty value is dropped as well, so save cannot blank a key; clear does that by
        // writing "".
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return
        }
        mPreferences.edit().putString(key, value).apply()
    }

    /**
     * 根据key清空值
     *
     * @param key
     */
    fun clear(key: String?) {
        // Writes an empty string rather than removing the entry, so a later getString returns ""
        // and not defValue.
        mPreferences.edit().putString(key, "").apply()
    }

    /**
     * 存储Long数据
     *
     * @param key
     * @param value
     */
    fun saveLong(key: String?, value: Long?) {
        if (TextUtils.isEmpty(key)) {
            return
        }
        val editor = mPreferences.edit()
        // Callers must pass a non-null value: once the key check passes, a null value makes the !!
        // throw.
        editor.putLong(key, value!!).apply()
    }

    /**
     * 根据key获取值，如果不存在该key，则返回默认值defValue
     *
     * @param key
     * @param defValue
     * @return
     */
    fun getString(key: String?, defValue: String?): String? {
        // A key that was stored with another type makes SharedPreferences.getString throw
        // ClassCastException instead of returning defValue.
        return if (!TextUtils.isEmpty(key)) mPreferences.getString(key, defValue) else defValue
    }

    /**
     * 根据key获取值，如果不存在该key，则返回默认值defValue
     *
     * @param key
     * @param defValue
     * @return
     */
    fun getLong(key: String?, defValue: Long): Long {
        return if (!TextUtils.isEmpty(key)) mPreferences.getLong(key, defValue) else defValue
    }

    /**
     * 存储Int型数据
     *
     * @param key
     * @param value
     */
    fun saveInt(key: String?, value: Int) {
        if (TextUtils.isEmpty(key)) {
            return
        }
        mPreferences.edit().putInt(key, value).apply()
    }

    /**
     * 根据key获取Int型值，如果不存在该key，则返回默认值defValue
     *
     * @param key
     * @param defValue
     * @return
     */
    fun getInt(key: String?, defValue: Int): Int {
        return if (!TextUtils.isEmpty(key)) mPreferences.getInt(key, defValue) else defValue
    }

    /**
     * 存储boolean型数据
     *
     * @param key
     * @param value
     */
    @JvmStatic
    fun saveBoolean(key: String?, value: Boolean) {
        if (TextUtils.isEmpty(key)) {
            return
        }
        mPreferences.edit().putBoolean(key, value).apply()
    }

    /**
     * 根据key获取boolean型值，如果不存在该key，则返回默认值defValue
     *
     * @param key
     * @param defValue
     * @return
     */
    @JvmStatic
    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        // With a null or empty key the store is not read at all, so the result is always defValue.
        return if (!TextUtils.isEmpty(key)) mPreferences.getBoolean(key, defValue) else defValue
    }

}
