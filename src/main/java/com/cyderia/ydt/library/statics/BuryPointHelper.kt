/*
 * Holds the bury-engine config and drives the engine. preSetUpG7BuryConfig must run before init,
 * because reading the lateinit config earlier throws. Later calls forward memory signals and
 * events to the engine.
 */
package com.cyderia.ydt.library.statics

import com.g7.mylibrary.G7BuryConfig
import com.g7.mylibrary.G7BuryEngineHelper
import com.cyderia.ydt.library.service.UserManager

object BuryPointHelper {
	lateinit var mG7BuryConfig: G7BuryConfig
	
	
	fun preSetUpG7BuryConfig(g7BuryConfig: G7BuryConfig) {
	mG7BuryConfig = g7BuryConfig
	}
	
	fun init() {
		val userInfo = UserManager.get(mG7BuryConfig.app).userInfo
		// The user id becomes null when no user info is stored.
		mG7BuryConfig.userId = userInfo?.uid
		val ig7BuryDataFetch = mG7BuryConfig.ig7BuryDataFetch
		if(null != ig7BuryDataFetch){
			// The wrapper lets BaseActivity titles override the outer fetcher's activity resume
			// data.
			mG7BuryConfig.ig7BuryDataFetch = DataFetchProxy(ig7BuryDataFetch)
		}

		G7BuryEngineHelper.init(mG7BuryConfig)
	}
	
	fun onLowMemory() {
		G7BuryEngineHelper.onLowMemory()
	}
	
	fun onTrimMemory(level: Int) {
		G7BuryEngineHelper.onTrimMemory(level)
	}
	
	fun buryEvent(event: BaseEvent){
		G7BuryEngineHelper.buryEvent(event.category,event.action)
	}
}
