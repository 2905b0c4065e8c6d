/*
 * Acts as the singleton entry point for analytics. init stores the config, creates a MatomoEngine
 * from its app, apiUrl and siteId, and then configures the tracker. Every other method reaches the
 * tracker through iG7BuryEngine, so calling one before init throws on the unset lateinit fields.
 */
package com.g7.mylibrary

import android.util.Log
import com.g7.mylibrary.listener.Ig7BuryEngine
import org.matomo.sdk.Tracker
import org.matomo.sdk.extra.DownloadTracker
import org.matomo.sdk.extra.TrackHelper

object G7BuryEngineHelper {
    private const val TAG = "G7BuryEngineHelper"
    lateinit var mG7BuryConfig: G7BuryConfig
    lateinit var iG7BuryEngine: Ig7BuryEngine

    /**
     * 初始化方法
     */
    fun init(g7BuryConfig: G7BuryConfig){
        mG7BuryConfig = g7BuryConfig
        iG7BuryEngine = MatomoEngine(g7BuryConfig.app,g7BuryConfig.apiUrl,g7BuryConfig.siteId)
        // onInitTracker reads both lateinit fields, so it must run after the two assignments
        // above.
        onInitTracker()
    }

    /**
     * app统计
     */
    private fun onInitTracker(){
        // Sets the user id, records an APK download event, enables automatic screen tracking, and
        // adds a logging callback.
        getTracker().userId = mG7BuryConfig.userId
        // 统计安装次数
        TrackHelper.track().download().identifier(DownloadTracker.Extra.ApkChecksum(mG7BuryConfig.app)).with(getTracker())
        // 自动统计Activity
        G7AppTracking(TrackHelper.track(), mG7BuryConfig.app,mG7BuryConfig.ig7BuryDataFetch).with(getTracker())
        // 调试模式下打印上报的事件
        getTracker().addTrackingCallback {
            // The debug flag is checked for each event, not once when the callback is added.
            if (mG7BuryConfig.debug) {
                val list: MutableList<String> = mutableListOf()
                for (entry in it.toMap().entries) {
                    list.add("${entry.key}:${entry.value}")
                }
                Log.i(TAG, String.format("Tracker.Callback.onTrack(%s)", list.joinToString { it }))
            }
            // Returning the same event passes it on unchanged.
            return@addTrackingCallback it
        }
    }

    /**
     * 获取Tracker
     */
    fun getTracker():Tracker{
        return iG7BuryEngine.getTracker()
    }

    /**
     * 自定义事件
     */
    fun buryEvent(category:String,action:String){
        TrackHelper.track().event(category, action).with(getTracker())
    }

    /**
     * 手动更新用户ID
     */
    fun updateUserId(userId:String?){
        // The config and the tracker are updated together so they hold the same user id.
        mG7BuryConfig.userId = userId
        getTracker().userId = userId
    }

    fun onLowMemory(){
        iG7BuryEngine.onLowMemory()
    }

    fun onTrimMemory(level :Int){
        iG7BuryEngine.onTrimMemory(level)
    }
}
