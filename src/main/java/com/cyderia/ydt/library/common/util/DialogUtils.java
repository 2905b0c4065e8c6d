package com.cyderia.ydt.library.common.util;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * The app's common confirm dialogs.
 */
public class DialogUtils {

    /**
     * A "提示" dialog with the text, 取消 and 确定; 确定 runs the listener.
     */
    public static void showTipsDialog(Context context, String content, OnConfirmListener confirmListener) {
        new XPopup.Builder(context)
                .asConfirm("提示", content, "取消", "确定", confirmListener, null, false)
                .show();
    }

    /**
     * A dialog with the text and two buttons, 取消 and 确定, each running its listener. It closes
     * only through the buttons, so one of the two always runs.
     */
    public static void showDoubleDialog(Context context, String content, OnConfirmListener confirmListener,
                                        OnCancelListener cancelListener) {
        new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(null, content, "取消", "确定", confirmListener, cancelListener, false)
                .show();
    }
}
