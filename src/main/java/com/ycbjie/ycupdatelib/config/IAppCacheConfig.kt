/*
 * A contract for one cached config value that can be saved, read and reset.
 */
package com.ycbjie.ycupdatelib.config

interface IAppCacheConfig<T> {

    fun saveConfig(config: T)

    fun getConfig(): T

    fun clearConfig()

}
