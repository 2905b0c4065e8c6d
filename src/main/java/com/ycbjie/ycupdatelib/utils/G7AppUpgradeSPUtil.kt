package com.ycbjie.ycupdatelib.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * The upgrade check's own small store: objects kept as JSON strings under a name.
 */
object G7AppUpgradeSPUtil {
    private const val FILE_NAME = "app_upgrade"
    private val gson = Gson()
    private var sp: SharedPreferences? = null

    fun init(context: Context) {
        sp = context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    /** Saves the object as JSON; a String is saved as it is (an empty one clears the entry). */
    fun saveGsonStr2(name: String, value: Any) {
        val str = if (value is String) value else gson.toJson(value)
        sp?.edit()?.putString(name, str)?.apply()
    }

    /** The object saved under the name, or null when none (or an empty one) is saved. */
    fun <T> getGsonModel2(name: String, clazz: Class<T>): T? {
        val str = sp?.getString(name, null)
        if (str.isNullOrEmpty()) {
            return null
        }
        return try {
            gson.fromJson(str, clazz)
        } catch (e: Exception) {
            null
        }
    }
}
