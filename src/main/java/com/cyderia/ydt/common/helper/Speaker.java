/*
 * Wraps a TextToSpeech engine that starts up asynchronously. onInit marks it ready and speaks the
 * one queued text. Before then, speak keeps only the latest text, so earlier ones are dropped.
 */
package com.cyderia.ydt.common.helper;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Reads tips aloud through the system's text-to-speech; a text asked for before the engine is
 * ready is spoken once it is.
 */
public class Speaker implements TextToSpeech.OnInitListener {
    private TextToSpeech textToSpeech;
    private boolean ready;
    private String pending;

    public Speaker(Context context) {
        // The application context keeps the engine from holding on to an activity.
        textToSpeech = new TextToSpeech(context.getApplicationContext(), this);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS && textToSpeech != null) {
            textToSpeech.setLanguage(Locale.CHINA);
            ready = true;
            if (pending != null) {
                speak(pending);
                pending = null;
            }
        }
    }

    public void speak(String text) {
        if (!ready) {
            pending = text;
            return;
        }
        // QUEUE_FLUSH cuts off anything being spoken, and the current time in milliseconds serves
        // as the utterance id.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, String.valueOf(System.currentTimeMillis()));
    }

    public void release() {
        if (textToSpeech != null) {
            textToSpeech.shutdown();
            // After release, ready is false, so later speak calls only store the pending text.
            textToSpeech = null;
        }
        ready = false;
    }
}
