package com.g7.mylibrary

import android.app.Application
import com.g7.mylibrary.listener.Ig7BuryStaticsDataFetch

/**
 * Settings of the usage tracking: the application, the tracker address and site id, debug logging,
 * the user id sent with each event and the lookup of screen titles.
 */
class G7BuryConfig(val app: Application, val apiUrl: String, val siteId: Int) {
    var debug: Boolean = false
    var userId: String? = null
    var ig7BuryDataFetch: Ig7BuryStaticsDataFetch? = null
}
