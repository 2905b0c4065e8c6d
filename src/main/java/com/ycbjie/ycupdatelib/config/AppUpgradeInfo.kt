package com.ycbjie.ycupdatelib.config

//
//  调用版本更新接口时候返回的信息，这里加了几个额外的信息，方便记录状态
//
data class AppUpgradeInfo(
        //版本更新信息
        var checkVersionRst: CheckVersionRst? = null,
        //下载地址
        var downLoadUrl: String? = null) {
    //上次弹框日期
    var lastShowDialogDate = 0L
    //上次弹框网络环境
    var lastShowNetWork = ""

}
