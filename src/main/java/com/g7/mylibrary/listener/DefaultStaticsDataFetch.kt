/*
 * Keeps screen tracking data in a map keyed by name. Each onResume overload looks up the fully
 * qualified class name of the resumed activity or fragment, so an entry is only found if it was
 * registered under that exact name; otherwise the result is null.
 */
package com.g7.mylibrary.listener

import android.app.Activity
import android.app.Fragment

import com.g7.mylibrary.G7BuryStaticsData

class DefaultStaticsDataFetch(private val mapTitle:HashMap<String,G7BuryStaticsData> = HashMap()): Ig7BuryStaticsDataFetch {
    override fun onResume( act: Activity): G7BuryStaticsData? {
        return mapTitle[act.javaClass.name]
    }

    override fun onResume( frag: Fragment): G7BuryStaticsData? {
      return mapTitle[frag.javaClass.name]
    }

    override fun onResume( frag: androidx.fragment.app.Fragment): G7BuryStaticsData? {
        return mapTitle[frag.javaClass.name]
    }

    override fun registerKV(key: String, data: G7BuryStaticsData) {
        // Fills an empty path with the key, changing the passed object itself; registering again
        // under the same key replaces the earlier entry.
        if(data.path.isEmpty()){
            data.path = key
        }
        mapTitle[key] = data
    }
    override fun removeKV(key: String):G7BuryStaticsData? {
        return mapTitle.remove(key)
    }

    override fun getKVByKey(key: String): G7BuryStaticsData? {
        return mapTitle[key]
    }


}
