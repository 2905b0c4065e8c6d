/*
 * Picks one image from the gallery after a storage permission check and compresses it with Luban.
 * It then passes the resulting file path to `success`. Denying permission or cancelling the picker
 * calls `cancel`. If `useCamera` is true, it only shows a toast and calls `cancel`, without
 * opening any picker.
 */
package com.cyderia.ydt.library.helper

import android.app.Activity
import android.widget.Toast
import com.cyderia.ydt.library.common.GlideEngine
import com.cyderia.ydt.library.common.util.Utils
import com.cyderia.ydt.library.permissionreq.CommonPermissionCheckHelper
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

object MediaSelectHelper {

    fun startSelectPicture(
        useCamera: Boolean, act: Activity,
        success: (imagePath: String) -> Unit,
        cancel: () -> Unit
    ) {
        val selector = PictureSelector.create(act)
        val listener = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                // An empty result returns without calling either `success` or `cancel`.
                if (Utils.isEmpty(result)) {
                    return
                }
                // The compressed path is preferred. When there is none, for example because
                // compression reported null, the real path is used instead. Only the first item is
                // read.
                if (result[0].compressPath != null) {
                    success(result[0].compressPath)
                } else {
                    success(result[0].realPath)
                }
            }

            override fun onCancel() {
                cancel()
            }
        }
        // Each source is passed to Luban. On success, the callback gets the compressed file's
        // absolute path. On error, it gets null for the compressed path.
        val engine = CompressFileEngine { context, source, call ->
            Luban.with(context).load(source)
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(source: String, compressFile: File) {
                        call?.onCallback(source, compressFile.absolutePath)
                    }

                    override fun onError(source: String, e: Throwable) {
                        call?.onCallback(source, null)
                    }
                }).launch()
        }

        if (useCamera) {
            Toast.makeText(act, "拍照功能开发中", Toast.LENGTH_SHORT).show()
            cancel()
        } else CommonPermissionCheckHelper.checkSdCardPermissionByAlbum(act, {
            // Only images are listed, with no camera entry in the grid, and the engine above
            // compresses the chosen file.
            selector.openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(false)
                .setCompressEngine(engine)
                .forResult(listener)
        }, {
            // Runs when the storage permission check fails.
            cancel()
        })
    }
}
