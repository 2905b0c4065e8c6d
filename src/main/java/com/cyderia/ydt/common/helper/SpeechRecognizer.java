/*
 * Adapts the platform recognizer to the smaller OnRecognizeListener. Each platform callback is
 * forwarded when a listener is set, with result bundles turned into string arrays whose first
 * entry is the best guess. The platform recognizer is created lazily on the first start and reused
 * until release destroys it, and a start after release creates a new one. Platform recognizers are
 * used from the main thread.
 */
package com.cyderia.ydt.common.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;

import java.util.ArrayList;

/**
 * Speech input through the system's recognizer (Chinese): start listens, stop ends the speech and
 * the listener gets the volume, partial and final results. Without a recognizer on the phone,
 * start reports onError.
 */
public class SpeechRecognizer implements RecognitionListener {
    private final Context context;
    /**
     * Fully qualified because this class shares the platform class's simple name.
     */
    private android.speech.SpeechRecognizer recognizer;
    private OnRecognizeListener onRecognizeListener;

    public interface OnRecognizeListener {
        void onStart();

        void onVolume(int value);

        void onTemp(String[] results, String result);

        void onFinish(String[] results, String result);

        void onStop();

        void onError();
    }

    public SpeechRecognizer(Context context) {
        this.context = context;
    }

    public void setOnRecognizeListener(OnRecognizeListener onRecognizeListener) {
        this.onRecognizeListener = onRecognizeListener;
    }

    public void start() {
        // Checked on every start, so a missing recognition service reports onError before anything
        // is created.
        if (!android.speech.SpeechRecognizer.isRecognitionAvailable(context)) {
            if (onRecognizeListener != null) {
                onRecognizeListener.onError();
            }
            return;
        }
        // Created once and reused, so repeated start calls listen again on the same instance.
        if (recognizer == null) {
            recognizer = android.speech.SpeechRecognizer.createSpeechRecognizer(context);
            recognizer.setRecognitionListener(this);
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
        // Partial results drive onTemp while the user is speaking.
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        recognizer.startListening(intent);
    }

    public void stop() {
        if (recognizer != null) {
            recognizer.stopListening();
        }
    }

    public void release() {
        if (recognizer != null) {
            recognizer.destroy();
            recognizer = null;
        }
    }

    private static String[] texts(Bundle bundle) {
        ArrayList<String> list = bundle == null ? null : bundle.getStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION);
        // A null bundle or a missing key gives an empty array rather than null, so callers can
        // test the length.
        return list == null ? new String[0] : list.toArray(new String[list.size()]);
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        if (onRecognizeListener != null) onRecognizeListener.onStart();
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
        // rmsdB is scaled by ten, clamped to 0..100 and truncated. For example, 3.57 gives 35, a
        // negative value gives 0, and 10 or more gives 100.
        if (onRecognizeListener != null) onRecognizeListener.onVolume((int) Math.max(0, Math.min(100, rmsdB * 10)));
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
        // End of speech maps to onStop, and the final text arrives later through onResults.
        if (onRecognizeListener != null) onRecognizeListener.onStop();
    }

    @Override
    public void onError(int error) {
        if (onRecognizeListener != null) onRecognizeListener.onError();
    }

    @Override
    public void onResults(Bundle results) {
        String[] texts = texts(results);
        // An empty string stands in for the top guess when the recognizer returns no text.
        if (onRecognizeListener != null) onRecognizeListener.onFinish(texts, texts.length > 0 ? texts[0] : "");
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        String[] texts = texts(partialResults);
        if (onRecognizeListener != null) onRecognizeListener.onTemp(texts, texts.length > 0 ? texts[0] : "");
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
