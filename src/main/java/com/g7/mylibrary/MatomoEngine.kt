/*
 * Implements the engine with Matomo. The tracker is built lazily from apiUrl and siteId on first
 * use, and the memory callbacks flush queued events.
 */
package com.g7.mylibrary

import android.app.Application
import android.content.ComponentCallbacks2
import com.g7.mylibrary.listener.Ig7BuryEngine
import org.matomo.sdk.Matomo
import org.matomo.sdk.Tracker
import org.matomo.sdk.TrackerBuilder

/**
 * 使用的是matomo
 */
class MatomoEngine(val app: Application, private val apiUrl:String, private val siteId:Int) : Ig7BuryEngine {
    override fun getMatomo(): Matomo {
        return Matomo.getInstance(app)
    }

    override fun onLowMemory() {
        mMatomoTracker.dispatch()
    }

    override fun onTrimMemory(level: Int) {
        when (level){
            // Only these two trim levels trigger a dispatch. All other levels are ignored.
            ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN,
            ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> mMatomoTracker.dispatch()
        }
    }

    override fun getTracker(): Tracker {
        return mMatomoTracker
    }

    /**
     * by lazy creates a single tracker per engine instance, bound to the Matomo instance for app.
     */
    private val mMatomoTracker: Tracker by lazy {
        TrackerBuilder.createDefault(apiUrl, siteId).build(getMatomo())
    }

}
