/*
 * Connects version checking to the app's own API. Callers go through startCheckVersion, which
 * passes the call to G7AppUpgradeHelper, while checkVersion is the IAppUpgradeNet side that posts
 * the platform, version, market and product to versionCheck. Only forced checks show a loading
 * dialog, and it is kept in one shared field until a result or a failure arrives.
 */
package com.cyderia.ydt.library

import android.app.Activity
import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.cyderia.ydt.library.dialog.LoadingDialog
import com.cyderia.ydt.library.net.APIBuilder
import com.cyderia.ydt.library.net.APICallback
import com.cyderia.ydt.library.net.RetrofitJsonBody
import com.ycbjie.ycupdatelib.config.CheckVersionRst
import com.ycbjie.ycupdatelib.index.G7AppUpgradeHelper
import com.ycbjie.ycupdatelib.index.IAppUpgradeNet

object UpgradeHelper : IAppUpgradeNet {

    /**
     * Forced variant, where foreShowIfNew is true, so checkVersion also shows the loading dialog.
     */
    fun startCheckVersionIfNeedShow(
        baseAct: FragmentActivity,
        needShowCb: ((checkVersionRst: CheckVersionRst?) -> Unit)?,
        noCb: ((checkVersionRst: CheckVersionRst?) -> Unit)?,
    ) {
        startCheckVersion(baseAct, true, needShowCb, noCb)
    }


    fun startCheckVersion(
        baseAct: FragmentActivity,
        foreShowIfNew: Boolean = false,
        needShowCb: ((checkVersionRst: CheckVersionRst?) -> Unit)?,
        noCb: ((checkVersionRst: CheckVersionRst?) -> Unit)?,
    ) {
        // The library takes non-null functions, so missing callbacks become empty lambdas.
        G7AppUpgradeHelper.startCheckVersion(baseAct, foreShowIfNew, needShowCb ?: {}, noCb ?: {})
    }

    /**
     * Shared between getLoading and dismissLoading so the dialog that was shown is the one closed;
     * it is cleared afterwards so the next forced check builds a new dialog for its own activity.
     */
    private var mLoadingDialog: LoadingDialog? = null

    internal fun dismissLoading() {
        mLoadingDialog?.dismiss()
        mLoadingDialog = null
    }

    private fun showLoadingDialog(baseAct: Activity) {
        getLoading(baseAct).show()
    }

    private fun getLoading(ctx: Context): LoadingDialog {
        // Reuses an existing dialog instead of stacking a second one; it can be closed with back
        // but not by touching outside.
        if (null == mLoadingDialog) {
            mLoadingDialog = LoadingDialog(ctx).apply {
                setCanceledOnTouchOutside(false)
                setCancelable(true)
            }
        }
        return mLoadingDialog!!
    }

    override fun checkVersion(
        baseAct: FragmentActivity,
        foreShowIfNew: Boolean,
        success: (CheckVersionRst?) -> Unit,
        fail: (Throwable) -> Unit
    ) {
        // A silent check, such as the one from the lifecycle callbacks, shows no dialog;
        // dismissLoading is still called and does nothing when none exists.
        if (foreShowIfNew) {
            showLoadingDialog(baseAct)
        }
        RetrofitJsonBody.create()
            .add("platform", "android")
            .add("local_version", AppConfig.VERSION_NAME)
            .add("market", "tgmatch")
            .apply {
                // The product value depends on AppConfig.IS_DRIVER, either the driver or the
                // shipper variant.
                if (AppConfig.IS_DRIVER)
                    add("product", "tag_match_driver")
                else add("product", "tag_match_shipper")
            }
            .build().run {
                APIBuilder.getSoulAPI().versionCheck(this)
            }.enqueue(object : APICallback<CheckVersionRst>() {
                override fun onData(data: CheckVersionRst?) {
                    dismissLoading()
                    success(data)
                }

                // The server message is wrapped in a RuntimeException to fit the Throwable-based
                // fail callback.
                override fun onFail(message: String) {
                    dismissLoading()
                    fail(RuntimeException(message))
                }
            })
    }
}
