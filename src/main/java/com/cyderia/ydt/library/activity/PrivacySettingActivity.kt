/*
 * Shows a single push toggle whose selected state is copied into the companion flag `open`, so the
 * setting persists across reopening this screen within the same process but not across a restart.
 * On create the layout is set, initData copies the flag into the view, and each click flips the
 * view and writes the new state back to the flag.
 */
package com.cyderia.ydt.library.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import com.google.gson.JsonElement
import com.cyderia.ydt.library.R
import com.cyderia.ydt.library.common.util.Consumer
import com.cyderia.ydt.library.net.ActivityCallback
import com.cyderia.ydt.library.net.APIBuilder
import com.cyderia.ydt.library.net.RetrofitJsonBody
import com.cyderia.ydt.library.ui.BaseActivity

class PrivacySettingActivity : BaseActivity() {

    companion object {
        // Push switch state, kept in memory only
        var open=false
        fun start(context: Context) {
            context.startActivity(Intent(context, PrivacySettingActivity::class.java))
        }
    }


    /**
     * Resolved lazily on first use, so it must not be touched before setContentView; before that
     * findViewById finds nothing and the `!!` throws.
     */
    val cbPush: ImageView by lazy { findViewById<ImageView>(R.id.cb_push)!! }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "隐私设置"
        setContentView(R.layout.activity_privacy_switch_setting)
        // Must follow setContentView because it is the first access to cbPush.
        initData()

        cbPush.setOnClickListener {
            // The view is flipped first and then copied, so `open` always matches what the view
            // shows; tapping twice returns both to the starting value.
            cbPush.isSelected = !cbPush.isSelected
            open=cbPush.isSelected
        }
    }

    private fun callVoiceToggleAPI(on: Boolean, consumer: Consumer<Void?>) {
        val body = RetrofitJsonBody.create()
        if (on) {
            body.add("set_status", "1")
        } else {
            body.add("set_status", "0")
        }
        showLoading()
        APIBuilder.getSoulAPI()
            .setPushSwitch(body.build())
            .enqueue(object : ActivityCallback<JsonElement>(this) {
                override fun onData(data: JsonElement?) {
                    hideLoading()
                    consumer.accept(null)
                }

                override fun onFail(message: String) {
                    hideLoading()
                    showError(message)
                }
            })
    }

    private fun initData() {
        cbPush.isSelected = open
    }


}
