package com.ycbjie.ycupdatelib

import androidx.fragment.app.DialogFragment

/**
 * Base of the upgrade dialogs: shown once by tag, and dismissed without caring whether the state
 * was already saved.
 */
open class BaseDialogFragment : DialogFragment() {

    fun dismissSafely() {
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }
}
