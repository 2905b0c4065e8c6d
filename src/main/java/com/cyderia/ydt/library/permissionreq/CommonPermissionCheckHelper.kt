/*
 * Shows a one-time rationale dialog before camera or media access and remembers acceptance per
 * feature through AppPreferenceUtils. Each check reads a boolean flag that defaults to false. If
 * the flag is set, confirm runs at once with no dialog; otherwise a two-button dialog appears.
 * Pressing 确认 stores the flag and then runs confirm, so that prompt is skipped from then on, while
 * 取消 stores nothing and the prompt returns on the next call. The four methods differ only in key
 * and message, and none of them requests an Android runtime permission itself.
 */
package com.cyderia.ydt.library.permissionreq

import android.app.Activity
import com.cyderia.ydt.library.common.util.G7DialogUtils

/**
 * 文件描述: 通用的权限检查辅助类
 */

object CommonPermissionCheckHelper {

    /**
     * Example: on the first call the flag is false and the dialog shows; after 确认 it becomes true,
     * and a second call runs confirm straight away.
     */
    fun checkCameraPermission(act: Activity, confirm: Runnable, cancel: Runnable) {
        val show = AppPreferenceUtils.getBoolean(AppPreferenceUtils.KEY_Show_camera_PERMISSION, false)
        if (show) {
            confirm.run()
        } else {
            G7DialogUtils.showCustomDoubleDialog(
                act, "权限申请", "为了您可以正常使用拍照功能，我们需要获取相机权限。",
                {
                    // The flag is saved before confirm runs, so it persists even if confirm throws
                    // or closes the activity.
                    AppPreferenceUtils.saveBoolean(AppPreferenceUtils.KEY_Show_camera_PERMISSION, true)
                    confirm.run()
                }, "确认",
                { cancel.run() }, "取消"
            )
        }
    }

    fun checkSdCardPermissionByAlbum(act: Activity, confirm: Runnable, cancel: Runnable) {
        // This key is separate from the camera key, so accepting the camera prompt does not skip
        // this one.
        val show = AppPreferenceUtils.getBoolean(AppPreferenceUtils.KEY_ShowSdcard_by_scan_PERMISSION, false)
        if (show) {
            confirm.run()
        } else {
            G7DialogUtils.showCustomDoubleDialog(
                act, "权限申请", "为了您能从手机相册选取照片，我们需要获取媒体（包括图片、视频）读取权限",
                {
                    AppPreferenceUtils.saveBoolean(
                        AppPreferenceUtils.KEY_ShowSdcard_by_scan_PERMISSION,
                        true
                    )
                    confirm.run()
                }, "确认",
                { cancel.run() }, "取消"
            )
        }
    }

    fun checkPermissionByAlbumAndCamera(act: Activity, confirm: Runnable, cancel: Runnable) {
        // This combined key is independent: accepting it marks neither the camera key nor the
        // album key, and accepting either of those does not mark it.
        val show = AppPreferenceUtils.getBoolean(AppPreferenceUtils.KEY_ShowSdcard_camera_PERMISSION, false)
        if (show) {
            confirm.run()
        } else {
            G7DialogUtils.showCustomDoubleDialog(
                act, "权限申请", "为了您能从手机相册选取照片和拍摄照片，我们需要获取媒体（包括图片、视频）读取权限、相机权限",
                {
                    AppPreferenceUtils.saveBoolean(
                        AppPreferenceUtils.KEY_ShowSdcard_camera_PERMISSION,
                        true
                    )
                    confirm.run()
                }, "确认",
                { cancel.run() }, "取消"
            )
        }
    }

    fun checkSdCardPermissionByUpdateAvatar(act: Activity, confirm: Runnable, cancel: Runnable) {
        // The avatar prompt has its own key, so it appears even after the album or camera prompts
        // were accepted.
        val show =
            AppPreferenceUtils.getBoolean(AppPreferenceUtils.KEY_ShowSdcard_by_update_avatar_PERMISSION, false)
        if (show) {
            confirm.run()
        } else {
            G7DialogUtils.showCustomDoubleDialog(
                act, "权限申请", "为了您能正常使用选择图片功能，我们需要获取存储权限和相机权限",
                {
                    AppPreferenceUtils.saveBoolean(
                        AppPreferenceUtils.KEY_ShowSdcard_by_update_avatar_PERMISSION,
                        true
                    )
                    confirm.run()
                }, "确认",
                { cancel.run() }, "取消"
            )
        }
    }
}
