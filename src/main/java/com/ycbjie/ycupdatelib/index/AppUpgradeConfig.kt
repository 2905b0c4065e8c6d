package com.ycbjie.ycupdatelib.index

import com.ycbjie.ycupdatelib.config.AppUpgradeInfo
import com.ycbjie.ycupdatelib.config.DefaultAppConfig
import com.ycbjie.ycupdatelib.config.IAppCacheConfig

/**
 * The store of the last check's result, kept across starts.
 */
internal fun createConfigHelper(): IAppCacheConfig<AppUpgradeInfo> = DefaultAppConfig(AppUpgradeInfo())
