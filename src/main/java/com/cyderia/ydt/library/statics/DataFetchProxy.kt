/*
 * Wraps a bury data fetcher. A resume from a BaseActivity whose mTitlte is non-empty reports that
 * title and the activity's class name. Every other call is passed unchanged to the wrapped
 * fetcher, including fragment resumes and the key-value registry.
 */
package com.cyderia.ydt.library.statics

import android.app.Activity
import android.app.Fragment
import com.g7.mylibrary.G7BuryStaticsData
import com.g7.mylibrary.listener.Ig7BuryStaticsDataFetch
import com.cyderia.ydt.library.ui.BaseActivity

class DataFetchProxy(private val outer:Ig7BuryStaticsDataFetch):Ig7BuryStaticsDataFetch {
	override fun onResume(act: Activity): G7BuryStaticsData? {
		if(act is BaseActivity){
			val mTitlte = act.mTitlte
			// A null or empty title falls back to the outer fetcher.
			if(null != mTitlte && mTitlte.isNotEmpty()){
				return G7BuryStaticsData(mTitlte.toString(),act.javaClass.name);
			}
		}
		return outer.onResume(act)
	}

	override fun getKVByKey(key: String): G7BuryStaticsData? {
		return outer.getKVByKey(key)
	}

	override fun onResume(frag: Fragment): G7BuryStaticsData? {
		return outer.onResume(frag)
	}

	override fun onResume(frag: androidx.fragment.app.Fragment): G7BuryStaticsData? {
		return outer.onResume(frag)
	}

	override fun registerKV(key: String, data: G7BuryStaticsData) {
		outer.registerKV(key,data)
	}

	override fun removeKV(key: String): G7BuryStaticsData? {
		return outer.removeKV(key)
	}

}
