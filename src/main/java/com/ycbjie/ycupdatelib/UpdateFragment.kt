/*
 * Shows and closes the app upgrade dialog. showFragment packs the force flag, link, title and
 * notes into the fragment's arguments and shows the dialog under one fixed tag. onCreateView reads
 * those same arguments back, so a recreated fragment rebuilds the same dialog.
 */
package com.ycbjie.ycupdatelib

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cyderia.ydt.library.R

/**
 * The "new version" dialog: title, release notes and an update button that hands the download
 * link (an APK file or a page) to the system. A forced update can't be closed.
 */
class UpdateFragment : BaseDialogFragment() {

    companion object {
        private const val TAG = "UpdateFragment"
        /**
         * These are the keys of the arguments bundle; showFragment writes each one and
         * onCreateView reads it.
         */
        private const val ARG_FORCE = "force"
        private const val ARG_URL = "url"
        private const val ARG_TITLE = "title"
        private const val ARG_CONTENT = "content"

        @JvmStatic
        fun showFragment(
            activity: FragmentActivity, isForceUpdate: Boolean, downloadUrl: String, title: String,
            content: String?, packageName: String, version: String?, sourceType: String?
        ): BaseDialogFragment {
            val fm = activity.supportFragmentManager
            // A pending show or dismiss runs first; a dialog still open under TAG is replaced, not stacked.
            fm.executePendingTransactions()
            (fm.findFragmentByTag(TAG) as? BaseDialogFragment)?.dismissSafely()
            val fragment = UpdateFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(ARG_FORCE, isForceUpdate)
                putString(ARG_URL, downloadUrl)
                putString(ARG_TITLE, title)
                putString(ARG_CONTENT, content)
            }
            // A forced update turns off closing by back press or outside tap, and onCreateView
            // also hides the close button, so the dialog offers no way out.
            fragment.isCancelable = !isForceUpdate
            fragment.show(activity.supportFragmentManager, TAG)
            return fragment
        }

        @JvmStatic
        fun dismissFrag(activity: FragmentActivity, fragment: BaseDialogFragment?) {
            // A null fragment, or one not yet added, is left as it is.
            fragment?.dismissSafely()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_update_app, container, false)
        val args = requireArguments()
        // The notes may be null, which leaves the content text empty.
        view.findViewById<TextView>(R.id.update_title_text)!!.text = args.getString(ARG_TITLE)
        view.findViewById<TextView>(R.id.update_content_text)!!.text = args.getString(ARG_CONTENT)
        val closeBtn = view.findViewById<TextView>(R.id.update_close_btn)!!
        closeBtn.visibility = if (args.getBoolean(ARG_FORCE)) View.GONE else View.VISIBLE
        closeBtn.setOnClickListener { dismissSafely() }
        view.findViewById<TextView>(R.id.update_ok_btn)!!.setOnClickListener {
            val url = args.getString(ARG_URL)
            // A null or empty link makes the update button do nothing. The dialog stays open after
            // the link is handed on, whether or not an app took it.
            if (!url.isNullOrEmpty()) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    // no installed app can open the link
                }
            }
        }
        return view
    }
}
