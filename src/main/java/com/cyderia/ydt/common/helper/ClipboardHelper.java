/*
 * Reads only the first item of the primary clip. An empty string stands for a missing clipboard
 * service, clip or item alike.
 */
package com.cyderia.ydt.common.helper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * The text on the clipboard ("" when there is none).
 */
public class ClipboardHelper {

    public static String getClipContent(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null || !manager.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = manager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // coerceToText turns a non-text item, such as a URI or an intent, into text, so a text
        // result comes back even for those.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }
}
