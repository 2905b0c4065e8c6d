/*
 * Reports screen views to a Matomo tracker on its own. with() registers activity lifecycle
 * callbacks on the application that record a screen each time an activity resumes. Each created
 * activity also gets fragment lifecycle callbacks that record a screen when a fragment resumes.
 * Path and title come first from the optional ig7BuryDataFetch result and fall back to class
 * names. When the task's root activity stops, the tracker is flushed. Each call to with()
 * registers one more set of callbacks, so repeated calls report every screen more than once.
 */
package com.g7.mylibrary

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.g7.mylibrary.listener.Ig7BuryStaticsDataFetch
import org.matomo.sdk.Tracker
import org.matomo.sdk.extra.TrackHelper

/**
 * 埋点自动监听当前的Activity和Fragment
 */
class G7AppTracking(internal val mBaseBuilder: TrackHelper,
                    private val mApplication: Application,
                    internal val ig7BuryDataFetch: Ig7BuryStaticsDataFetch?
){

    /**
     * Builds the callbacks object, registers it on mApplication, and returns that same instance.
     */
    fun with(tracker: Tracker): Application.ActivityLifecycleCallbacks {
        val mActivityLifecycleCallbacks: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is FragmentActivity) {
                    // The true argument makes the registration recursive, so child fragments
                    // nested inside other fragments are reported too.
                    activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                        override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
                            super.onFragmentResumed(fm, fragment)
                            val g7AppTrackBean = ig7BuryDataFetch?.onResume(fragment)
                            // With no fetch result, a fragment of class com.x.HomeFragment is
                            // reported with path "com.x.HomeFragment" and title "HomeFragment".
                            val path: String = g7AppTrackBean?.path ?: fragment.javaClass.name ?: "unKnow"
                            val title: String = g7AppTrackBean?.title ?: fragment.javaClass.simpleName ?: "unKnow"
                            // Every screen event, whether for an activity or a fragment, is built
                            // from the one mBaseBuilder given to the constructor.
                            mBaseBuilder.screen(path)
                                    .title(title)
                                    .with(tracker)
                        }
                    }, true)
                } else {
                    // 系统Fragment的生命周期回调从 API 26 开始提供
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // This branch covers activities that do not extend FragmentActivity. Below
                        // API 26 their platform fragments are not reported at all.
                        activity.fragmentManager.registerFragmentLifecycleCallbacks(object : android.app.FragmentManager.FragmentLifecycleCallbacks() {
                            override fun onFragmentResumed(fm: android.app.FragmentManager?, fragment: android.app.Fragment?) {
                                super.onFragmentResumed(fm, fragment)
                                // The platform callback passes a nullable fragment, so the fetch
                                // is consulted only when both the fragment and the fetch are
                                // non-null. A null fragment ends up with path and title "unKnow".
                                val g7AppTrackBean: G7BuryStaticsData? = if (fragment != null && ig7BuryDataFetch != null)
                                    ig7BuryDataFetch.onResume(fragment)
                                else
                                    null
                                val path: String = g7AppTrackBean?.path ?: fragment?.javaClass?.name ?: "unKnow"
                                val title: String = g7AppTrackBean?.title ?: fragment?.javaClass?.simpleName ?: "unKnow"
                                mBaseBuilder.screen(path)
                                        .title(title)
                                        .with(tracker)
                            }
                        }, true)
                    }
                }
            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {
                // This runs on every resume, so coming back to an activity from another screen
                // records a new view.
                val g7AppTrackBean = ig7BuryDataFetch?.onResume(activity)
                val path: String = g7AppTrackBean?.path ?: activity.javaClass.name
                // The title falls back in order: the fetched title, then the activity's own title
                // if it is non-null, then the simple class name.
                val title: String = g7AppTrackBean?.title ?: activity.title?.toString()
                ?: activity.javaClass.simpleName
                mBaseBuilder.screen(path)
                        .title(title)
                        .with(tracker)
            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {
                // Queued events are flushed only when the task's root activity stops, not on every
                // switch between activities.
                if (activity.isTaskRoot) {
                    tracker.dispatch()
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }
        }
        mApplication.registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks)
        return mActivityLifecycleCallbacks
    }
}
