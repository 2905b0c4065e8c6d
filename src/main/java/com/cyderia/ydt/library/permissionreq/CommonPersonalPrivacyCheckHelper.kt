/*
 * Shows a one-time privacy consent dialog before features that collect personal data, and
 * remembers each acceptance in app preferences. Each public check method builds a title and a
 * message, some parsed from HTML with a policy link, and passes them to startCheck under a key
 * built from the current call stack. startCheck runs confirm at once if that key is already stored
 * as true. Otherwise it shows a two-button dialog: accepting stores the flag and then runs
 * confirm, while declining runs cancel and stores nothing, so the dialog appears again on the next
 * call.
 */
package com.cyderia.ydt.library.permissionreq

import android.app.Activity
import android.text.Html

import com.cyderia.ydt.library.common.Constants
import com.cyderia.ydt.library.common.util.G7DialogUtils

object CommonPersonalPrivacyCheckHelper {

    /**
     * Prefixes every stored key, giving keys such as KEY_PREFIX + "_" + methodName, so they stay
     * apart from other preference entries.
     */
    private const val KEY_PREFIX = "CommonPersonalPrivacyCheckHelper"

    fun checkByTelList(act: Activity, confirm: Runnable, cancel: Runnable) {
        // Passes a plain-text message, so no link is shown in this dialog.
        startCheck(
            act, getCurrentMethodWrapName(), "收集使用个人敏感信息提示",
            "我们将获取您手机通信的信息，用来添加为熟车联系人，如您不同意，则不能继续使用当前功能。",
            "同意", "不同意", confirm, cancel
        )
    }

    fun checkByMsgPush(act: Activity, confirm: Runnable, cancel: Runnable) {
        // Html.fromHtml turns the anchor into a link span, and the agreement URL is read from
        // Constants each time this runs.
        val htmlText = Html.fromHtml(
            "为了及时通知您新货源消息，我们将应用手机的消息推送功能，需要收集和使用您手机的设备信息（设备的硬件信息、系统基本信息和系统设置），来实现消息推送。" +
                    "根据您手机的品牌，我们使用的消息推送sdk包括华为、小米、OPPO、VIVO、阿里云，" +
                    "对应相关sdk的隐私政策请阅读<a href='${Constants.getPrivacyAgreement()}'>《隐私协议》</a>中第三方合作清单。" +
                    "您选择取消即代表不同意相关政策条款，将不能使用一点通货源消息推送功能。"
        )
        startCheck(
            act, getCurrentMethodWrapName(), "货源消息通知", htmlText, "确认", "取消", confirm, cancel
        )
    }


    fun checkByBaiDuSpeech(act: Activity, confirm: Runnable, cancel: Runnable) {
        val htmlText = Html.fromHtml("为向您提供【文本转语音】功能/服务，我们集成了【百度语音合成】SDK。" +
                "在为您提供【文本转语音】功能/服务时，【语音合成】SDK收集、使用您的【设备信息（即WIFI状态）】信息，用于【判断当前是否WIFI是否连接，如WIFI已连接，则向最终用户提供在线合成功能】目的/用途。" +
                "具体请您仔细阅读<a href='https://ai.baidu.com/ai-doc/REFERENCE/Qkdykq1r3'>《【语音合成】SDK隐私政策》</a>了解。"
        )
        startCheck(act, getCurrentMethodWrapName(), "开启货源语音播报", htmlText, "确认", "取消", confirm, cancel)
    }

    fun checkByAMap(act: Activity, confirm: Runnable, cancel: Runnable) {
        val htmlText =
            Html.fromHtml(
                "为了智能推荐货源以及根据您的位置信息自动计算货源发货地的距离，在您授权位置信息的前提下，我们使用了高德地图的路径规划服务，需收集和使用的信息包括设备品牌及型号、操作系统、运营商信息、IP地址、网络类型、基站定位、经纬度等，" +
                        "更详细的信息使用说明请仔细阅读<a href='https://lbs.amap.com/pages/privacy/'>高德地图隐私政策</a>。"
            )
        startCheck(act, getCurrentMethodWrapName(), "位置信息及距离计算", htmlText, "确认", "取消", confirm, cancel)
    }

    fun checkByOneKeyLogin(act: Activity, confirm: Runnable, cancel: Runnable) {
        val htmlText =
            Html.fromHtml(
                "为了快捷登录/注册一点通，我们提供了本手机号一键登录功能，本功能使用阿里云号码识别认证服务，需收集你的网络类型、设备信息（含IP地址、设备制造商、设备型号、手机操作系统、SIM卡信息SIM State），请仔细阅读<a href='https://terms.aliyun.com/legal-agreement/terms/suit_bu1_ali_cloud/suit_bu1_ali_cloud202112211045_86198.html?spm=a2c4g.11186623.0.0.457f3765z227jd'>号码认证服务隐私权政策</a>，若您取消则代表放弃使用一键登录功能。"
            )
        startCheck(act, getCurrentMethodWrapName(), "本机手机号一键登录", htmlText, "确认", "取消", confirm, cancel)
    }

    fun checkByIDVerify(act: Activity, confirm: Runnable, cancel: Runnable) {
        startCheck(
            act, getCurrentMethodWrapName(), "收集个人敏感信息提示",
            "我们将收集您的身份证信息，用于实名认以证保障交易安全，如您不同意，则不能继续使用当前功能",
            "同意", "不同意", confirm, cancel
        )
    }

    // 以调用 checkByXxx 方法的上层方法名作为存储 key
    private fun getCurrentMethodWrapName(): String {
        val stackTrace = Thread.currentThread().stackTrace
        // Index 3 is a fixed depth in the stack. Adding or removing a call between a public check
        // method and this one changes the key, so users who already accepted would be asked again.
        return KEY_PREFIX + '_' + stackTrace[3].methodName
    }

    private fun startCheck(
        act: Activity,
        key: String,
        title: String,
        tips: CharSequence,
        confirmTxt: String,
        cancelTxt: String,
        confirm: Runnable,
        cancel: Runnable
    ) {
        // A missing key defaults to false, so the first call for each key always shows the dialog.
        val checked = AppPreferenceUtils.getBoolean(key, false)

        if (checked) {
            confirm.run()
        } else {
            G7DialogUtils.showCustomDoubleDialog(
                act,
                title,
                tips,
                {
                    //记录已同意，之后不再弹窗
                    AppPreferenceUtils.saveBoolean(key, true)
                    // The flag is saved before confirm runs, so the acceptance is stored whatever
                    // confirm then does.
                    confirm.run()
                },
                confirmTxt,
                { cancel.run() },
                cancelTxt
            )
        }
    }
}
