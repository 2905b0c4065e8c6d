/*
 * Declares the tracking engine: memory callbacks plus access to the Matomo instance and its
 * Tracker.
 */
package com.g7.mylibrary.listener

import org.matomo.sdk.Matomo
import org.matomo.sdk.Tracker

interface Ig7BuryEngine {
    fun onLowMemory()
    fun onTrimMemory(level: Int)
    fun getTracker(): Tracker
    fun getMatomo(): Matomo
}
