package com.ycbjie.ycupdatelib.config

//
//  调用版本更新接口时候返回的JSON
//
data class CheckVersionRst(
        val version: String? = "",


        // 更新日志
        val content: String? = "",

        //来源
        val source_type: String? = "",

        //新版本下载地址
        val source_url: String? = "",

        val version_md5: String? = "",

        //如果是强制更新时候，在wifi网络下 自动下载APK，并直接安装
        val force_update_network: String? = "",

        //是否需要更新    0不更新   1需要
        val need_update: Int = 1,

        //是否强制更新  0否    1是
        val force_update: Int = 0)
