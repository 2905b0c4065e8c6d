package com.cyderia.ydt.common.helper;

import android.content.Context;
import android.media.AudioManager;

/**
 * Opens the system's volume control for the sound that announces new cargo.
 */
public class AudioHelper {

    public static void adjustVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
        }
    }
}
