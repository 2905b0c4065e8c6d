/*
 * Sets up automatic app version checks: it hands UpgradeHelper to the upgrade library as its
 * network layer, then counts activity starts and stops to decide when a silent check should run. A
 * check runs when a non-welcome activity starts while the counter is zero, meaning no activity was
 * started before it, or once when the counter is already positive and ifCheckVersionOne is still
 * false.
 */
package com.cyderia.ydt.library

import android.app.Activity

import androidx.fragment.app.FragmentActivity

import com.cyderia.ydt.library.activity.WelcomeActivity
import com.cyderia.ydt.library.common.util.LogUtils
import com.ycbjie.ycupdatelib.index.G7AppUpgradeHelper

fun LibApp.setupAppVersionCheck() {

    G7AppUpgradeHelper.init(LibApp.getApp(), UpgradeHelper)
    LibApp.getApp().registerActivityLifecycleCallbacks(object : MyActivityLifecycleCallbacks() {

        override fun onActivityStarted(activity: Activity) {
            super.onActivityStarted(activity)
            LogUtils.i(
                "setupAppVersionCheck",
                "${activity.toString()}onActivityStarted$resumeActivityCount"
            )

            // WelcomeActivity never triggers a check, but it is still counted below, so the next
            // screen after it sees a counter of 1 and takes the first-time branch.
            if (activity !is WelcomeActivity) {
                //todo 当前activity是否要显示，或是否为主界面?

                //判断当前app是否在前台
                if (resumeActivityCount <= 0) {
                    //再次切回app,检查更新
                    if (activity is FragmentActivity)
                        UpgradeHelper.startCheckVersion(activity, false, null, null)
                } else if (!ifCheckVersionOne && activity is FragmentActivity) {
                    //oncreate后，第一次触发
                    UpgradeHelper.startCheckVersion(activity, false, null, null)
                    ifCheckVersionOne = true//oncreate后，第一次触发
                }
            }
            // Incremented only after the checks, so the branches above see the count from before
            // this start.
            resumeActivityCount++
        }

        override fun onActivityStopped(activity: Activity) {
            super.onActivityStopped(activity)
            LogUtils.i(
                "setupAppVersionCheck",
                "${activity.toString()}onActivityStopped$resumeActivityCount"
            )
            // Balances the increment in onActivityStarted; once every started activity has stopped
            // the counter is back at 0, and the next start is treated as a return to the app.
            this@setupAppVersionCheck.resumeActivityCount--
        }
    })
}
