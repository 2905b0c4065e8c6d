/*
 * Supplies version results; success may pass null when the server returns no version info.
 */
package com.ycbjie.ycupdatelib.index

import androidx.fragment.app.FragmentActivity
import com.ycbjie.ycupdatelib.config.CheckVersionRst

interface IAppUpgradeNet {
    fun checkVersion(baseAct: FragmentActivity, foreShowIfNew: Boolean = false, success: (CheckVersionRst?) -> Unit, fail: (Throwable) -> Unit)
}
