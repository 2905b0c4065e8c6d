/*
 * Shows a two-button XPopup confirm dialog and keeps the open dialog for each tag in a shared map.
 * If a call uses a tag that is already in the map, the earlier dialog is dismissed and replaced by
 * the new one. When the context is a ComponentActivity, a lifecycle observer dismisses the dialog
 * and drops its map entry when the activity is destroyed.
 */
package com.cyderia.ydt.library.common.util

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.view.Gravity
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

object G7DialogUtils {
    /**
     * This map is shared by all callers. An entry leaves it only when the same tag is shown again
     * or its ComponentActivity is destroyed.
     */
    val cacheDialogMap = mutableMapOf<String, ConfirmPopupView>()
    /**
     * The default tag joins the context class name and the message, for example
     * "dialog_MainActivity_Delete?". Repeat calls with the same message from the same activity
     * class therefore replace each other.
     */
    fun showCustomDoubleDialog(
        context: Context,
        title: String?,
        message: CharSequence?,
        onConfirmListener: OnConfirmListener?,
        confirmTxt: String?,
        onCancelListener: OnCancelListener?,
        cancelTxt: String?,
        tag: String = "dialog_${context::class.java.simpleName}_$message",
    ): ConfirmPopupView {
        cacheDialogMap[tag]?.let {
            it.dismiss()
            cacheDialogMap.remove(tag)
        }
        // Back presses and taps outside the dialog do not close it, so only its buttons or the
        // code below can.
        val customPopView = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asConfirm(
                title, message,
                cancelTxt, confirmTxt,
                onConfirmListener, onCancelListener, false
            )
        val titleView = customPopView.titleTextView
        titleView.typeface = Typeface.DEFAULT_BOLD
        // The title can hold clickable spans, and link taps only register with LinkMovementMethod
        // set.
        titleView.movementMethod = LinkMovementMethod.getInstance()
        titleView.setLinkTextColor(Color.BLUE)
        val contentView = customPopView.contentTextView
        contentView.gravity = Gravity.LEFT
        customPopView.show()
        cacheDialogMap[tag] = customPopView

        // Dismiss and drop the cached dialog when the hosting activity is destroyed
        if (context is ComponentActivity){
            val listener = object: LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy(owner: LifecycleOwner) {
                    // The dialog may already have been closed by its buttons, so it is dismissed
                    // only if it is still showing.
                    if (customPopView.isShow){
                        customPopView.dismiss()
                    }
                    cacheDialogMap.remove(tag)
                    // The observer unregisters itself so the lifecycle no longer holds this
                    // callback.
                    context.lifecycle.removeObserver(this)
                }
            }
            context.lifecycle.addObserver(listener)
        }
        return customPopView
    }

}
