/*
 * Decides, after a server version check, whether to show an upgrade dialog, and tracks the one
 * dialog currently shown. init must run first; startCheckVersion calls checkVersion, which
 * compares the server result with the result cached in configHelper and either calls noCb or saves
 * the new result and calls back so an UpdateFragment is built. A forced update only counts when
 * the current network type (wifi or gprs) appears in force_update_network. The network type at
 * last show is stored to detect changes. updGradeDialogIfShow and mBaseDialogFragment hold shared
 * dialog state, reset by a lifecycle observer when the dialog is destroyed.
 */
package com.ycbjie.ycupdatelib.index

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ycbjie.ycupdatelib.BaseDialogFragment
import com.ycbjie.ycupdatelib.UpdateFragment
import com.ycbjie.ycupdatelib.config.AppUpgradeInfo
import com.ycbjie.ycupdatelib.config.CheckVersionRst
import com.ycbjie.ycupdatelib.config.IAppCacheConfig
import com.ycbjie.ycupdatelib.utils.G7AppUpgradeSPUtil
import java.util.Date

object G7AppUpgradeHelper {

    private lateinit var mIAppUpgradeNet: IAppUpgradeNet
    /**
     * Must be called before startCheckVersion; otherwise reading the lateinit mIAppUpgradeNet
     * throws UninitializedPropertyAccessException.
     */
    fun init(context: Context, iAppUpgradeNet: IAppUpgradeNet) {
        mIAppUpgradeNet = iAppUpgradeNet
        G7AppUpgradeSPUtil.init(context)
    }

    /**
     * A dialog is only created for source_type "file" or "link"; any other type still reaches
     * needShowCb, but without a dialog.
     */
    fun startCheckVersion(
        baseAct: FragmentActivity,
        foreShowIfNew: Boolean = false,
        needShowCb: (CheckVersionRst?) -> Unit, noCb: (CheckVersionRst?) -> Unit
    ) {
        checkVersion(baseAct, foreShowIfNew, {
            val rst = it
            //创建更新dialog
            val createUpdDialog: (String) -> Unit = { downloadUrl ->
                //最终的强制更新规则
                val finalForceUpdate = obtainFinalForceUpdateStatus(baseAct, rst)
                val mBaseDialogFragment = UpdateFragment.showFragment(
                    baseAct, finalForceUpdate, downloadUrl, "司小宝" + rst.version,
                    rst.content, baseAct.packageName, rst.version, rst.source_type
                )
                updGradeDialogIfShow = true
                //记录上次显示时间、记录上次显示网络
                configHelper.saveConfig(configHelper.getConfig().apply {
                    // Later checks use a positive lastShowDialogDate to skip repeating the same
                    // version, and lastShowNetWork to detect a network change.
                    lastShowDialogDate = Date().time
                    lastShowNetWork = obtainCurNetType(baseAct)
                })
                //弹窗销毁时重置状态并移除监听
                var observer: LifecycleObserver? = null
                observer = object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroy() {
                        // Shared state is cleared only if this dialog is still the current one, so
                        // a newer dialog replacing it is not reset.
                        if (this@G7AppUpgradeHelper.mBaseDialogFragment === mBaseDialogFragment) {
                            updGradeDialogIfShow = false
                            this@G7AppUpgradeHelper.mBaseDialogFragment = null
                        }
                        // The observer is held in a captured var so it can remove itself from the
                        // dialog's lifecycle.
                        observer?.let { mBaseDialogFragment.lifecycle.removeObserver(it) }
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                    fun onResume() {

                    }
                }
                mBaseDialogFragment.lifecycle.addObserver(observer)
                this.mBaseDialogFragment = mBaseDialogFragment
            }
            // A null type or url becomes an empty string, which matches neither branch.
            val sourceType = rst.source_type ?: ""
            val sourceUrl = rst.source_url ?: ""
            when (sourceType) {
                "file" -> {
                    createUpdDialog(sourceUrl)
                }
                "link" -> {
                    createUpdDialog(sourceUrl)
                }
            }
            needShowCb(it)
        }, {
            noCb(it)
        })
    }

    ///检测新版本，对结果进行处理
    private fun checkVersion(
        baseAct: FragmentActivity,
        foreShowIfNew: Boolean = false,
        needShowCb: (CheckVersionRst) -> Unit, noCb: (CheckVersionRst?) -> Unit
    ) {
        mIAppUpgradeNet.checkVersion(baseAct, foreShowIfNew, {
            //后台未返回版本信息
            if (it == null) {
                // No version info from the server: close any open dialog and drop the cache, so
                // the next result is treated as a first check.
                UpdateFragment.dismissFrag(baseAct, mBaseDialogFragment)
                configHelper.clearConfig()
                noCb(null)
                return@checkVersion
            }
            //上次检测时的信息
            val appUpGradeInfo = configHelper.getConfig()
            //客户端本地上次的版本信息
            val localVersionRst = appUpGradeInfo.checkVersionRst
            val netVersionRst = it

            // Saves the server result and its download url as the new cache; needShowCb fires only
            // when need_update is 1, otherwise neither callback is called.
            fun foreShowAct() {
                appUpGradeInfo.checkVersionRst = it
                //出现版本更新时候，将下载地址存储
                appUpGradeInfo.downLoadUrl = it.source_url
                configHelper.saveConfig(appUpGradeInfo)
                if (it.need_update == 1) {
                    needShowCb(it)
                }
            }
            // With nothing cached, the server result is always saved and possibly shown.
            if (localVersionRst == null) {
                foreShowAct()
                return@checkVersion
            }
            // When foreShowIfNew is true, both skip rules below are bypassed.
            if (!foreShowIfNew) {
                //不需要强制更新，且上次的版本信息与本次一致，且已显示过更新弹窗
                if (netVersionRst.force_update != 1
                    && netVersionRst.version_md5 == localVersionRst.version_md5
                    && appUpGradeInfo.lastShowDialogDate > 0
                ) {
                    noCb(netVersionRst)
                    return@checkVersion
                }
                //需要强制更新、且上次的版本信息与本次一致、且已显示过更新弹窗
                if (netVersionRst.force_update == 1 &&
                    netVersionRst.version_md5 == localVersionRst.version_md5
                    && appUpGradeInfo.lastShowDialogDate > 0
                ) {
                    //当前网络下不强制更新、且网络未变化，则不再继续
                    if (checkFinalForceUpdateIfIntercept(baseAct, appUpGradeInfo)) {
                        noCb(netVersionRst)
                        return@checkVersion
                    }
                }
            }
            //弹窗正在显示
            if (updGradeDialogIfShow) {
                //需要升级、但非强制或者需要升级、是强制但网络未发生改变
                if (!(netVersionRst.need_update == 1 && (netVersionRst.force_update != 1 || !obtainNetIfChange(
                        appUpGradeInfo,
                        baseAct
                    )))
                ) {
                    //不需要升级、或强制更新且网络已变化，则关闭当前弹窗
                    UpdateFragment.dismissFrag(baseAct, mBaseDialogFragment)
                } else {
                    //版本信息与上次一致，则保留当前弹窗
                    if (netVersionRst.version_md5 == localVersionRst.version_md5) {
                        noCb(netVersionRst)
                        return@checkVersion
                    }
                    UpdateFragment.dismissFrag(baseAct, mBaseDialogFragment)
                }
            }
            //更新文件信息
            foreShowAct()
            return@checkVersion
        }, {
            noCb(null)
        })

    }

    //最终强制更新状态
    internal fun obtainFinalForceUpdateStatus(baseAct: FragmentActivity, rst: CheckVersionRst): Boolean {
        // Example: with force_update 1 on wifi, the result is true only if force_update_network
        // contains "wifi", ignoring case; a non-wifi connection, including none, checks for
        // "gprs".
        val isForceUpdate = rst.force_update == 1
        if (!isForceUpdate) {
            return false
        }
        //按当前网络类型判断是否强制更新
        val forceUpdateNetWork = rst.force_update_network ?: ""
        val cm = baseAct.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (isWiFiNetwork(cm)) {
            forceUpdateNetWork.contains("wifi", true)
        } else {
            forceUpdateNetWork.contains("gprs", true)
        }
    }

    //检测最终强制更新是否拦截
    internal fun checkFinalForceUpdateIfIntercept(baseAct: FragmentActivity, appUpGradeInfo: AppUpgradeInfo) =
        !obtainFinalForceUpdateStatus(baseAct, appUpGradeInfo.checkVersionRst!!) &&
                !obtainNetIfChange(appUpGradeInfo, baseAct)

    /**
     * True when the network type stored at the last show differs from the current one, ignoring
     * case.
     */
    internal fun obtainNetIfChange(appUpGradeInfo: AppUpgradeInfo, baseAct: FragmentActivity) =
        !appUpGradeInfo.lastShowNetWork.equals(obtainCurNetType(baseAct), true)

    internal fun obtainCurNetType(baseAct: FragmentActivity) =
        when (isWiFiNetwork(
            baseAct.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        )) {
            true -> "wifi"
            else -> "gprs"
        }

    //网络判断
    private fun isWiFiNetwork(connectivityManager: ConnectivityManager) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A missing active network or capabilities gives false, so it counts as gprs.
            when (connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }?.hasTransport(
                NetworkCapabilities.TRANSPORT_WIFI
            )) {
                true -> true
                else -> false
            }
        } else {
            // Below API 23, the per-type network info is checked for a connected or connecting
            // wifi link.
            val networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            networkInfo != null && networkInfo.isConnectedOrConnecting
        }

    //更新配置
    val configHelper: IAppCacheConfig<AppUpgradeInfo> by lazy { createConfigHelper() }
    //弹出窗
    private var mBaseDialogFragment: BaseDialogFragment? = null
    //判断弹窗是否正在显示
    var updGradeDialogIfShow = false
}
