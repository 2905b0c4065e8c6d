package com.cyderia.ydt.library.common.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reads texts aloud in Chinese through the system's TextToSpeech. Texts given before the engine is
 * ready wait and are spoken once it is; when there is no engine or no Chinese voice they are
 * dropped.
 */
public class Speaker implements TextToSpeech.OnInitListener {

    private final TextToSpeech mTextToSpeech;
    private final List<String> mPending = new ArrayList<>();
    private boolean mReady;
    private boolean mFailed;

    public Speaker(Context context) {
        mTextToSpeech = new TextToSpeech(context.getApplicationContext(), this);
    }

    @Override
    public synchronized void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = mTextToSpeech.setLanguage(Locale.CHINA);
            mReady = result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED;
        }
        mFailed = !mReady;
        if (mReady) {
            for (String text : mPending) {
                say(text);
            }
        }
        mPending.clear();
    }

    /**
     * Queues the text after whatever is being spoken. Empty texts are ignored.
     */
    public synchronized void speak(String text) {
        if (Utils.isEmpty(text) || mFailed) {
            return;
        }
        if (mReady) {
            say(text);
        } else {
            mPending.add(text);
        }
    }

    private void say(String text) {
        mTextToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, String.valueOf(text.hashCode()));
    }
}
