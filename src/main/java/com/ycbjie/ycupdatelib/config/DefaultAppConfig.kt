/*
 * Keeps one config value in memory, starting as defaultM, and mirrors it through
 * G7AppUpgradeSPUtil under a class-name key; getConfig reads the cache only while the held value
 * still equals the default.
 */
package com.ycbjie.ycupdatelib.config

import com.ycbjie.ycupdatelib.utils.G7AppUpgradeSPUtil

class DefaultAppConfig<T>(private val defaultM: T) : IAppCacheConfig<T> {

    var entity: T = defaultM

    override fun saveConfig(config: T) {
        this.entity = config
        // The key is config's runtime class name, while getConfig and clearConfig use defaultM's
        // class name, so the two classes must match for a save to be found.
        val name = config!!::class.java.name
        G7AppUpgradeSPUtil.saveGsonStr2(name, config)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getConfig(): T {
        // 仍为默认值时，尝试从本地缓存中读取
        if (this.entity == defaultM) {
            val name = defaultM!!::class.java.name
            val gsonModel2 = G7AppUpgradeSPUtil.getGsonModel2(name, defaultM!!::class.java)
            this.entity = if (gsonModel2 == null) defaultM else gsonModel2 as T
        }
        return this.entity
    }

    override fun clearConfig() {
        this.entity = defaultM
        val name = defaultM!!::class.java.name
        G7AppUpgradeSPUtil.saveGsonStr2(name, "")
    }

}
